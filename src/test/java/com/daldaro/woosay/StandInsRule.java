package com.daldaro.woosay;

import org.junit.rules.ExternalResource;

import stubserver.ChatServer;
import stubserver.StandIns;
import stubserver.Store;
import stubserver.ThriftServer;

/**
 * A screen test's stand-ins: before each test the stand-in servers start and the chat service's host is installed;
 * after it the servers stop. Hands on the members of the servers that the tests use.
 */
public final class StandInsRule extends ExternalResource {
	private StandIns servers;

	@Override
	protected void before() {
		servers = StandIns.start();
		ServiceHost.install();
	}

	@Override
	protected void after() {
		servers.stop();
	}

	public Store store() {
		return servers.store();
	}

	public ChatServer chat() {
		return servers.chat();
	}

	public ThriftServer thrift() {
		return servers.thrift();
	}

	public int chatPort() {
		return servers.chatPort();
	}

	public int thriftPort() {
		return servers.thriftPort();
	}

	public String webUrl() {
		return servers.webUrl();
	}
}
