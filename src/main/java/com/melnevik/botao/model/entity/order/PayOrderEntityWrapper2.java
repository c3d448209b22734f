/*
 * Same shape as PayOrderEntityWrapper: an EntityWrapper with an AlipayPostData result that is null
 * until set, and a non-null result must be serializable to write.
 */
package com.melnevik.botao.model.entity.order;

import com.melnevik.botao.model.entity.EntityWrapper;

import java.io.Serializable;

/**
 * 酒店订单提交返回包装类
 *
 */
public class PayOrderEntityWrapper2 extends EntityWrapper implements Serializable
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
