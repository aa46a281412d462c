/*
 * Holds three strings in public fields of a Serializable object; with no getters, callers read the
 * fields directly, and the setters only assign.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class TripleHolder implements Serializable {
	public String first;
	public String second;
	public String third;
	
	public void setFirst(String first) {
		this.first = first;
	}
	
	public void setSecond(String second) {
		this.second = second;
	}
	
	public void setThird(String third) {
		this.third = third;
	}
}
