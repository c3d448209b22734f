/*
 * Wraps a VoucherInsideWrapper result; unlike the other wrappers here, it does not extend
 * EntityWrapper.
 */
package com.melnevik.botao.model.entity.order;

public class VoucherEntityWrapper 
{
    private VoucherInsideWrapper result;

    public VoucherInsideWrapper getResult()
    {
        return result;
    }

    public void setResult(VoucherInsideWrapper result)
    {
        this.result = result;
    }

}
