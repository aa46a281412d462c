/*
 * Orders files by last-modified time, oldest first, and FileUtils.listSortedFiles uses it for
 * sorting.
 */
package com.daldaro.woosay.util;

import java.io.File;
import java.util.Comparator;

class FileTimeComparator implements Comparator<File>{

	@Override
	public int compare(File lhs, File rhs) {
		return compareLastModified(lhs, rhs);
	}

	private int compareLastModified(File lhs, File rhs) {
		long lastModified = lhs.lastModified() - rhs.lastModified();
		// The long difference is reduced to -1, 0 or 1 rather than cast to int, so large time gaps
		// don't lose their sign.
		return lastModified > 0 ? 1 : (lastModified == 0 ) ? 0 : -1; 
	}

	@Override
	public boolean equals(Object o) {
		return true;
	}

}
