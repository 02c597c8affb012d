/*
 * Writes two files of 629146 bytes, one under the internal cache dir and one under the external
 * cache dir. It then checks that getCacheSizeMb reports 1, and that clearCache removes the
 * internal subfolder and brings the size to 0.
 */
package com.garrilix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    private static void fill(File file, long bytes) throws Exception {
        // Creates the parent folders, such as "a" under the internal cache dir, before the file is
        // opened.
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing its bytes.
            raf.setLength(bytes);
        }
    }

    @Test
    public void sizeSumsBothCachesBeforeTruncatingAndClearRemovesThem() throws Exception {
        // With storage mounted, getExternalCacheDir gives a directory for the second file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = RuntimeEnvironment.getApplication();
        // 629146 is 0.6 MiB (0.6 × 1048576 = 629145.6) rounded up. Two files sum to 1258292 bytes,
        // 1.2 MiB, which truncates to 1, while each file truncated on its own would give 0 + 0 =
        // 0.
        long sixTenthsMb = 629146;
        fill(new File(context.getCacheDir(), "a/one.bin"), sixTenthsMb);
        fill(new File(context.getExternalCacheDir(), "two.bin"), sixTenthsMb);

        assertEquals(1, CacheUtils.getCacheSizeMb(context));

        CacheUtils.clearCache(context);
        assertFalse(new File(context.getCacheDir(), "a").exists());
        assertEquals(0, CacheUtils.getCacheSizeMb(context));
    }
}
