/*
 * Holds two strings plus a list of items in a Serializable bean.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PairListBean implements Serializable {
	private String first;
	private String second;
	/**
	 * This raw List is created once and has no setter. getItems returns this same list, so callers
	 * add or remove items through it directly, and any element type is accepted.
	 */
	private List items= new ArrayList<String>();
	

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
	
	public List getItems() {
		return items;
	}
}
