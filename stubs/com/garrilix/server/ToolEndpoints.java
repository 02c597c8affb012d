// Part of the replacement for the app's backend server (see ReplacementServer): the files the tool face's lists
// point at (charging animations with their covers, charging voices, white-noise tracks and covers). Each is a small
// placeholder of its kind; the app downloads or streams it like the real one.
package com.garrilix.server;

import java.nio.charset.StandardCharsets;

final class ToolEndpoints {
    static final int ANIMATIONS = 6;
    static final int VOICES = 4;
    static final int TRACKS = 4;

    private ToolEndpoints() {
    }

    static void install() {
        for (int i = 1; i <= ANIMATIONS; i++) {
            ReplacementServer.file("charge/" + i + ".mp4", mp4("charge" + i));
            ReplacementServer.file("charge/" + i + ".png", PNG);
        }
        for (int i = 1; i <= VOICES; i++) {
            ReplacementServer.file("voice/" + i + ".mp3", mp3("voice" + i));
        }
        for (int i = 1; i <= TRACKS; i++) {
            ReplacementServer.file("music/" + i + ".mp3", mp3("music" + i));
            ReplacementServer.file("music/" + i + ".png", PNG);
        }
    }

    /** An mp4 holding only its file-type box and a free box naming it. */
    private static byte[] mp4(String name) {
        byte[] tag = name.getBytes(StandardCharsets.US_ASCII);
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        byte[] out = new byte[head.length + 8 + tag.length];
        System.arraycopy(head, 0, out, 0, head.length);
        int size = 8 + tag.length;
        out[24] = (byte) (size >>> 24);
        out[25] = (byte) (size >>> 16);
        out[26] = (byte) (size >>> 8);
        out[27] = (byte) size;
        out[28] = 'f';
        out[29] = 'r';
        out[30] = 'e';
        out[31] = 'e';
        System.arraycopy(tag, 0, out, 32, tag.length);
        return out;
    }

    /** An mp3 holding only an ID3v2 tag with its title. */
    private static byte[] mp3(String title) {
        byte[] text = title.getBytes(StandardCharsets.ISO_8859_1);
        int frame = 10 + 1 + text.length;
        byte[] out = new byte[10 + frame];
        byte[] head = {'I', 'D', '3', 3, 0, 0, 0, 0, (byte) (frame >>> 7), (byte) (frame & 0x7f)};
        System.arraycopy(head, 0, out, 0, 10);
        byte[] fh = {'T', 'I', 'T', '2', 0, 0, (byte) ((1 + text.length) >>> 8), (byte) (1 + text.length), 0, 0};
        System.arraycopy(fh, 0, out, 10, 10);
        System.arraycopy(text, 0, out, 21, text.length);
        return out;
    }

    /** A 1x1 grey PNG. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AwAAzgDN1GaQsAAAAABJRU5ErkJggg==");
}
