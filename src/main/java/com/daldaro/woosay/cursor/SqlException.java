/*
 * Checked exception that execStatements and createTables use to report failures.
 */
package com.daldaro.woosay.cursor;

public class SqlException extends Exception {
	public SqlException() {
		super();
	}

	public SqlException(String message) {
		super(message);
	}
}
