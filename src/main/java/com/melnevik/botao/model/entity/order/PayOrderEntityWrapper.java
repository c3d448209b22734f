/*
 * Carries an AlipayPostData result on top of what EntityWrapper holds; because the class is
 * serializable, a non-null result must itself be serializable for writing to succeed.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

import java.io.Serializable;

/**
 * 酒店订单提交返回包装类
 * 
 */
public class PayOrderEntityWrapper extends EntityWrapper implements Serializable
{
    private static final long serialVersionUID = 1L;

    private AlipayPostData result;

    public AlipayPostData getResult()
    {
        return result;
    }

    public void setResult(AlipayPostData result)
    {
        this.result = result;
    }
}
