/*
 * Orders NoticeBean items by ascending getType, which parseUpdates fills with the version number,
 * by subtracting one value from the other.
 */
package com.daldaro.woosay.util;

import com.daldaro.woosay.bean.NoticeBean;

import java.util.Comparator;

class VersionComparator implements Comparator<NoticeBean>{

	@Override
	public int compare(NoticeBean lhs, NoticeBean rhs) {
		return compareVersions(lhs, rhs);
	}

	private int compareVersions(NoticeBean lhs, NoticeBean rhs) {
		return lhs.getType() - rhs.getType();
	}

}
