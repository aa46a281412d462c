package com.daldaro.woosay.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IoUtil {

	/**
	 * Reads the stream to its end and returns its bytes as UTF-8 text. The stream is not closed.
	 */
	public static String readString(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			bos.write(buffer, 0, len);
		}
		return bos.toString("UTF-8");
	}
}
