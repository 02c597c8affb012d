/*
 * Implements the RC4 stream cipher. createState runs key scheduling into a 256-entry permutation,
 * and process XORs the data with the keystream while advancing that state, so the same call both
 * encrypts and decrypts. decrypt builds a fresh state from a fixed key on every call, so each call
 * starts at the beginning of the keystream.
 */
package unnamed;

public class Rc4Codec {
    // 内部维护的数组
    public static class Rc4State {
        public int index;
        public int counter;
        public int sbox[] = new int[256];
    }

    public static byte[] decrypt(byte[] value) {
        byte[] result = null;
        if (value != null) {
            Rc4State state = createState("YOUR_RC4_KEY");
            if (state != null)
                result = process(value, state);
        }
        return result;
    }

    // 初始化,使用指定的key初始化内部数组
    public static Rc4State createState(String key) {
        if (key == null)
            return null;

        Rc4State rc4 = new Rc4State();
        for (int i = 0; i < 256; i++)
            rc4.sbox[i] = i;

        rc4.counter = 0;
        rc4.index = 0; // 内部数组的索引

        // Each of the 256 steps swaps sbox[i] with a position mixed from the current key
        // character, cycling keyPos through the key. An empty key makes charAt throw, so null is
        // returned.
        for (int i = 0, keyPos = 0, index2 = 0; i < 256; i++) {
            int t;

            try {
                index2 = (key.charAt(keyPos) + rc4.sbox[i] + index2) % 256;
                t = rc4.sbox[i];
                rc4.sbox[i] = rc4.sbox[index2];
                rc4.sbox[index2] = t;
                keyPos++;
                keyPos = keyPos % key.length();
            } catch (Exception e) {
                return null;
            }
        }
        return rc4;
    }

    // 执行加密,可用于加密解密
    public static byte[] process(byte[] data, Rc4State rc4) {
        byte[] result = null;
        if (data != null && rc4 != null) {
            int i, t;
            // Counter and index are written back to the state, so a later call continues the same
            // keystream. The input array itself is overwritten and returned.
            int counter = rc4.counter;
            int index = rc4.index;
            for (i = 0; i < data.length; i++) {
                counter = (counter + 1) % 256;
                index = (rc4.sbox[counter] + index) % 256;
                t = rc4.sbox[counter];
                rc4.sbox[counter] = rc4.sbox[index];
                rc4.sbox[index] = t;
                t = (rc4.sbox[counter] + rc4.sbox[index]) % 256;
                data[i] = (byte) (data[i] ^ rc4.sbox[t]);
            }
            rc4.counter = counter;
            rc4.index = index;
            result = data;
        }
        return result;
    }
}
