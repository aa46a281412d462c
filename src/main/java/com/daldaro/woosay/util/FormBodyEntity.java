package com.daldaro.woosay.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;

/**
 * A url-encoded form body that reports its write progress, as a whole percent, to a listener.
 */
public class FormBodyEntity extends UrlEncodedFormEntity {
	private final ProgressListener listener;

	public FormBodyEntity(List params, String encoding, ProgressListener listener)
			throws UnsupportedEncodingException {
		super(params, encoding);
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		super.writeTo(new ProgressOutputStream(this, outstream, listener));
	}
}
