/*
 * Response wrapper for a hotel booking that adds the BookHotelEntity as result. It declares
 * Serializable itself, and its result type implements Serializable too.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

import java.io.Serializable;

/**
 * 预订酒店后返回Warper对象
 */
public class BookHotelResponseEntityWrapper extends EntityWrapper implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private BookHotelEntity result;

	public BookHotelEntity getResult() {
		return result;
	}

	public void setResult(BookHotelEntity result) {
		this.result = result;
	}

}
