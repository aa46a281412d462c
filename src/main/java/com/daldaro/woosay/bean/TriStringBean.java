/*
 * Holds three independent strings, first, second and third, each with its own getter and setter,
 * in a Serializable bean; none is validated and all start null.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class TriStringBean implements Serializable {
	private String first;
	private String second;
	private String third;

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

	public String getThird() {
		return third;
	}

	public void setThird(String third) {
		this.third = third;
	}
	
}
