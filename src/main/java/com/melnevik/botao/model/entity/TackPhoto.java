/*
 * Serializable class with no fields or methods beyond its serialVersionUID.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class TackPhoto implements Serializable {

	private static final long serialVersionUID = 1L;
}
