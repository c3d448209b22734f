package com.melnevik.botao.model.provider;

/**
 * 服务器异常: the server answered, but not with a usable reply.
 */
public class NetWorkRequestException extends RuntimeException {

	private static final long serialVersionUID = -4511374870310349512L;

	public NetWorkRequestException(String message) {
		super(message);
	}

}
