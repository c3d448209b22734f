package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

/**
 * 取消预订后返回Warper对象
 */
public class CancelBookingHotelResponseEntityWrapper extends EntityWrapper {

}
