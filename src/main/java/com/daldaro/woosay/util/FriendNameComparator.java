/*
 * Orders Friend entries by user name in reverse of the default locale's collation order, for
 * example sorting "Zoe" before "Amy".
 */
package com.daldaro.woosay.util;

import com.daldaro.woosay.dao.Friend;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

public class FriendNameComparator implements Comparator<Friend> {
	Collator collator = Collator.getInstance();

	private int compareFriendNames(Friend lhs, Friend rhs) {
		int result = 0;
		// If either friend or either name is null, the pair is reported as equal (0), so such
		// entries keep their place in a stable sort.
		if (lhs != null && rhs != null && lhs.getUserName() != null
				&& rhs.getUserName() != null) {
			CollationKey lhsKey = collator.getCollationKey(lhs.getUserName());
			CollationKey rhsKey = collator.getCollationKey(rhs.getUserName());
			// The keys are compared right to left, which reverses the order.
			result = rhsKey.compareTo(lhsKey);
		}
		return result;
	}

	@Override
	public int compare(Friend lhs, Friend rhs) {
		return compareFriendNames(lhs, rhs);
	}
}
