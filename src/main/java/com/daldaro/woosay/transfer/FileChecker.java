package com.daldaro.woosay.transfer;

import java.io.File;

/**
 * Tells whether a downloaded file is already on disk.
 */
public class FileChecker {

	public boolean exists(String path) {
		return new File(path).exists();
	}
}
