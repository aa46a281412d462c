/*
 * Holds an ordered pair of strings, first and second, each set on its own; a new instance has both
 * null.
 */
package com.daldaro.woosay.bean;

public class PairBean {

	private String first;

	private String second;
	public String getFirst() {
		return first;
	}
	public void setFirst(String first) {
		this.first = first;
	}
	public String getSecond() {
		return second;
	}
	public void setSecond(String second) {
		this.second = second;
	}
	
	
}
