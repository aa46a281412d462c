/*
 * Pairs a name with an int count and an int total, such as count 3 of total 20; both ints default
 * to 0.
 */
package com.daldaro.woosay.bean;

public class CountBean {
     private String name;
	private int count;
	private int total;
	
	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	public int getCount() {
		return count;
	}
}
