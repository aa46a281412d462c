package com.daldaro.woosay.rpc;

import org.apache.b.c.a_2;
import org.apache.b.c.b_2;

class ResponseSchemeFactory implements b_2 {

	public ResponseScheme newScheme() {
		return new ResponseScheme();
	}

	@Override
	public a_2 b() {
		return newScheme();
	}

}
