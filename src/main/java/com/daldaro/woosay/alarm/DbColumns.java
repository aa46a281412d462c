package com.daldaro.woosay.alarm;

/**
 * Column lists of the alarms table. Each column is {name, SQL type and default}.
 */
public class DbColumns {

	/**
	 * Returns the column names, in order, for a query projection.
	 */
	public static String[] toProjection(String[][] columns) {
		String[] names = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			names[i] = columns[i][0];
		}
		return names;
	}
}
