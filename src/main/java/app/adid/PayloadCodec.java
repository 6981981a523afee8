package app.adid;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.DataFormatException;

public class PayloadCodec {

	static {
		ELibrary.getLibrary().i1("MjkxNA==");
	}

	public static byte[] encode(String data, String nullStr) throws IOException {
		return null;

	}

	/**
	 * Public, static and non-final, so one value is shared by all callers and threads, and any
	 * code may change it.
	 */
	public static int mode;

	public static byte[] compress(byte[] data) throws IOException {
		return null;
	}

	public static String decompressToString(byte[] data, String charset) throws UnsupportedEncodingException, DataFormatException {
		return null;

	}

	/**
	 * DataFormatException, from java.util.zip, signals input that is not valid compressed data.
	 */
	public static byte[] decompress(byte[] data) throws UnsupportedEncodingException, DataFormatException {
		return null;

	}
}
