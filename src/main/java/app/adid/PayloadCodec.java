/*
 * Turns text into zlib-compressed bytes and back, using UTF-8 when no charset is given. encode
 * runs through compress, and decompressToString through decompress. The static mode field is
 * shared by every caller and sets the level for all later compress calls.
 */
package app.adid;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class PayloadCodec {

	static {
		ELibrary.getLibrary().i1("MjkxNA==");
	}

	/**
	 * data in the named charset (UTF-8 when null), compressed.
	 */
	public static byte[] encode(String data, String charset) throws IOException {
		return compress(data.getBytes(charset == null ? "UTF-8" : charset));

	}

	/**
	 * Passed straight to the Deflater as its level, except 0, which becomes the default level.
	 */
	public static int mode;

	/**
	 * Deflate (zlib format) at the level given by mode; 0, the default, means the Deflater's
	 * default level.
	 */
	public static byte[] compress(byte[] data) throws IOException {
		Deflater deflater = new Deflater(mode == 0 ? Deflater.DEFAULT_COMPRESSION : mode);
		try {
			deflater.setInput(data);
			deflater.finish();
			ByteArrayOutputStream out = new ByteArrayOutputStream(data.length / 2 + 16);
			byte[] buffer = new byte[4096];
			while (!deflater.finished()) {
				// Each deflate call fills at most 4096 bytes, so the loop drains output until the
				// whole finished input is written.
				out.write(buffer, 0, deflater.deflate(buffer));
			}
			return out.toByteArray();
		} finally {
			// Frees the Deflater's native memory, even when compression throws.
			deflater.end();
		}
	}

	public static String decompressToString(byte[] data, String charset) throws UnsupportedEncodingException, DataFormatException {
		return new String(decompress(data), charset == null ? "UTF-8" : charset);

	}

	public static byte[] decompress(byte[] data) throws UnsupportedEncodingException, DataFormatException {
		Inflater inflater = new Inflater();
		try {
			inflater.setInput(data);
			ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2 + 16);
			byte[] buffer = new byte[4096];
			while (!inflater.finished()) {
				int n = inflater.inflate(buffer);
				// No output while the inflater wants more input or a dictionary means the data
				// stopped early; without this check the loop would spin forever.
				if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
					throw new DataFormatException("truncated compressed data");
				}
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			inflater.end();
		}

	}
}
