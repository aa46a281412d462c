/*
 * Callback that receives the MINA session once it has opened.
 */
package com.daldaro.woosay.mina.service;

import org.apache.mina.core.session.IoSession;

public interface SessionOpenedListener {
    public void onSessionOpened(final IoSession session);
}
