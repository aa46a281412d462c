/*
 * Computes MD5 digests of files, strings and byte arrays and renders each as 32 lowercase hex
 * characters through toHexString.
 */
package com.daldaro.woosay.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5生成器工具类
 * 
 */
public class Md5Utils {

	protected static char[] HEX_CHARS = { '0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String fileMd5(File f) throws IOException {
		FileInputStream fis = null;
		MessageDigest digester = null;
		// The file is read in 5 KB chunks, so it never has to fit in memory; read errors propagate
		// as IOException, and the finally block still closes the stream.
		byte[] buffer = new byte[1024 * 5];

		try {
			digester = MessageDigest.getInstance("MD5");
			fis = new FileInputStream(f);

			while (true) {
				int len = fis.read(buffer, 0, buffer.length);

				if (len == -1) {
					break;
				}

				digester.update(buffer, 0, len);
			}

			return toHexString(digester.digest());
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} finally {
			FileUtils.closeQuietly(fis);
		}
	}

	public static String stringMd5(String msg) {
		// getBytes() uses the platform default charset, so non-ASCII text can hash differently on
		// platforms with different defaults.
		return bytesMd5(msg.getBytes());
	}

	public static String bytesMd5(byte[] msgBytes) {
		MessageDigest digester = null;

		try {
			digester = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			// just for safe, it never occur
			throw new IllegalStateException(e);
		}

		digester.update(msgBytes);

		return toHexString(digester.digest());
	}

	private static String toHex(byte[] array, int start, int len) {
		StringBuffer buf = new StringBuffer(len * 2);

		for (int i = start, total = start + len; i < total; i++) {
			appendHexByte(array[i], buf);
		}

		return buf.toString();
	}

	private static void appendHexByte(byte b, StringBuffer buf) {
		// Masking before the shift avoids sign extension: byte 0xAB is the int -85, (-85 & 0xf0)
		// >> 4 is 10, giving 'a', and -85 & 0x0f is 11, giving 'b'.
		char high = HEX_CHARS[(b & 0xf0) >> 4];
		char low = HEX_CHARS[(b & 0x0f)];

		buf.append(high);
		buf.append(low);
	}

	private static String toHexString(byte[] hashBytes) {
		return toHex(hashBytes, 0, hashBytes.length);
	}
}
