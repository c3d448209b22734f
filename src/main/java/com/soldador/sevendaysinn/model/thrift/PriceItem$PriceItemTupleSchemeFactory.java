/*
 * Returns a new tuple scheme object on each getScheme call; PriceItem registers this factory under
 * org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

class PriceItem$PriceItemTupleSchemeFactory
        implements org.apache.thrift.d.b
{
    public PriceItem$PriceItemTupleScheme getScheme()
    {
        return new PriceItem$PriceItemTupleScheme();
    }
}
