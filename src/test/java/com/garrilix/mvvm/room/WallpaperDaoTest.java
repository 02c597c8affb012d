/*
 * Inserts wallpapers a, b and c with create times 100, 200 and 300, then checks that a 0 bound in
 * getWallpaperList acts as open: (0, 250) gives a and b, (150, 0) gives b and c, and (0, 0) gives
 * all three.
 */
package com.garrilix.mvvm.room;

import static org.junit.Assert.assertEquals;

import com.garrilix.mvvm.room.manager.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import unnamed.WallpaperDao;
import unnamed.WallpaperEntity;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDaoTest {

    private static WallpaperEntity at(String id, long time) {
        WallpaperEntity entity = new WallpaperEntity(id);
        entity.setCreateTime(time);
        return entity;
    }

    private static List<String> ids(List<WallpaperEntity> rows) {
        // Keeps only this test's ids, in the order the query returned them, so the comparison
        // checks that order too.
        return rows.stream().map(WallpaperEntity::getWallpaperId).filter(List.of("a", "b", "c")::contains)
                .collect(Collectors.toList());
    }

    @Test
    public void openBoundsFallBackToTheStoredEarliestAndLatestTimes() throws Exception {
        // The database stays open across tests, so rows other tests stored are left out of the check.
        List<List<String>> results = Executors.newSingleThreadExecutor().submit(() -> {
            WallpaperDao dao = DatabaseManager.INSTANCE.wallpaperDao();
            dao.insertWallpapers(at("a", 100), at("b", 200), at("c", 300));
            return List.of(ids(dao.getWallpaperList(0, 250)), ids(dao.getWallpaperList(150, 0)),
                    ids(dao.getWallpaperList(0, 0)));
        }).get();

        // Upper bound 250 cuts c at 300; the open lower bound keeps a at 100.
        assertEquals(List.of("a", "b"), results.get(0));
        // Lower bound 150 cuts a at 100; the open upper bound keeps c at 300.
        assertEquals(List.of("b", "c"), results.get(1));
        assertEquals(List.of("a", "b", "c"), results.get(2));
    }
}
