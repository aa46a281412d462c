/*
 * Orders objects by their toString() text using the collation rules of the default locale, which
 * Collator.getInstance picks when each comparator is created.
 */
package com.daldaro.woosay.util;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

@SuppressWarnings("rawtypes")
public class LocaleStringComparator implements Comparator
{
	Collator collator = Collator.getInstance();

	// 按当前语言环境的规则比较字符串
	@Override
	@SuppressWarnings("unchecked")
	public int compare(Object lhs, Object rhs)
	{
		// A null argument throws NullPointerException when toString() is called on it.
		CollationKey key1 = collator.getCollationKey(lhs.toString());
		CollationKey key2 = collator.getCollationKey(rhs.toString());
		return key1.compareTo(key2);
	}
}
