/*
 * Holds a host string and an int port, which LoginMessage.saveLoginFiles fills and saves as
 * AppThriftBean.bin; the port is 0 until set.
 */
package com.daldaro.woosay.bean;

import java.io.Serializable;

public class ThriftEndpoint implements Serializable {

	private String ip;
	private int port;
	
	public void setPort(int port) {
		this.port=port;
	}
	public void setIp(String ip) {
		this.ip=ip;
	}
	public int getPort() {
		return port;
	}
	public String getIp() {
		return ip;
	}
}
