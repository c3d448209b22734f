package com.melnevik.botao.model.request;

import java.io.Serializable;

/**
 * Base of the request objects that are posted whole as a JSON body.
 */
public class RequestWrapper implements Serializable {

	private static final long serialVersionUID = 2409368312707731594L;

}
