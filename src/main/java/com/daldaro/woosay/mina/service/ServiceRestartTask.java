/*
 * Connects the service's client; a RuntimeException from connect makes it call the service's
 * onDestroy.
 */
package com.daldaro.woosay.mina.service;

/** 建立连接，失败时销毁服务 */
class ServiceRestartTask implements Runnable {

	final MinaService service;

	ServiceRestartTask(MinaService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			service.client.connect();
		} catch (RuntimeException e) {
			service.onDestroy();
		}
	}
}
