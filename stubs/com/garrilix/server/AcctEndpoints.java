// Part of the replacement for the app's backend server (see ReplacementServer): the wallpaper images the wallpaper
// list points at, each a small placeholder PNG of one colour that the app shows and downloads like the real one.
package com.garrilix.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class AcctEndpoints {
    private AcctEndpoints() {
    }

    static void install() {
        for (int i = 1; i <= Endpoints.WALLPAPERS; i++) {
            ReplacementServer.file("wallpaper/" + i + ".png", png(0x336699 + i * 0x0a0a0a));
        }
    }

    /** A 4x4 PNG of one RGB colour. */
    private static byte[] png(int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 4; y++) {
                raw.write(0);
                for (int x = 0; x < 4; x++) {
                    raw.write(rgb >> 16 & 0xff);
                    raw.write(rgb >> 8 & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            byte[] buf = new byte[256];
            int n = deflater.deflate(buf);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(data, "IHDR", new byte[]{0, 0, 0, 4, 0, 0, 0, 4, 8, 2, 0, 0, 0});
            byte[] idat = new byte[n];
            System.arraycopy(buf, 0, idat, 0, n);
            chunk(data, "IDAT", idat);
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream data, String type, byte[] body) throws IOException {
        data.writeInt(body.length);
        byte[] t = type.getBytes("US-ASCII");
        data.write(t);
        data.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        data.writeInt((int) crc.getValue());
    }
}
