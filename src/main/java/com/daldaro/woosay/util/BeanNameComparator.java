/*
 * Orders FlagBean items by subtitle with the default-locale Collator, so the order follows the
 * locale's language rules rather than raw char codes.
 */
package com.daldaro.woosay.util;

import com.daldaro.woosay.bean.FlagBean;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

public class BeanNameComparator implements Comparator<FlagBean> {
	Collator collator = Collator.getInstance();

	private int compareNames(FlagBean lhs, FlagBean rhs) {

		CollationKey lhsKey = collator.getCollationKey(lhs.getSubtitle());
		CollationKey rhsKey = collator.getCollationKey(rhs.getSubtitle());
		// Collation keys compare faster than calling collator.compare on the same strings many
		// times.
		return lhsKey.compareTo(rhsKey);
	}

	@Override
	public int compare(FlagBean lhs, FlagBean rhs) {
		return compareNames(lhs, rhs);
	}
}
