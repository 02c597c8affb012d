/*
 * Stream helpers for closing without throwing and for decompressing a gzip byte array into a
 * string in a given charset.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class IoUtils {
	/**
	 * Returns true for null or a successful close, and false when close throws an IOException,
	 * which is swallowed.
	 */
	public static boolean closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return true;
		}
		try {
			closeable.close();
			return true;
		} catch (IOException e) {
		}
		return false;
	}

	public static String gunzip(byte[] bytes, String charsetName) {
		// Null or empty input returns null straight away.
		if ((bytes == null) || (bytes.length == 0)) {
			return null;
		}
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
		GZIPInputStream gzipInputStream = null;
		try {
			gzipInputStream = new GZIPInputStream(inputStream);
			byte[] buffer = new byte[256];
			while (true) {
				int read = gzipInputStream.read(buffer);
				if (read < 0) {
					break;
				}
				outputStream.write(buffer, 0, read);
			}
			gzipInputStream.close();
			// An unknown charsetName throws UnsupportedEncodingException, an IOException, so it
			// also lands in the catch and yields null.
			return outputStream.toString(charsetName);
		} catch (IOException e) {
			// Any read or decode failure, such as a corrupt or truncated stream, closes all three
			// streams and returns null rather than partial text.
			closeQuietly(gzipInputStream);
			closeQuietly(inputStream);
			closeQuietly(outputStream);
			return null;
		}
	}
}
