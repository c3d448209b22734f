/*
 * Unchecked wrapper for network failures, which Task reports with a network-unavailable message.
 */
package com.melnevik.botao.model.provider;

/**
 * 网络异常
 */
public class NetWorkException extends RuntimeException {

	private static final long serialVersionUID = 1929959479962172673L;

	public NetWorkException(Throwable e) {
        super(e);
    }

}
