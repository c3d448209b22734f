/*
 * Returns a new standard scheme object on each getScheme call; PriceItem registers this factory
 * under c.
 */
package com.soldador.sevendaysinn.model.thrift;

class PriceItem$PriceItemStandardSchemeFactory
        implements org.apache.thrift.d.b
{
    public PriceItem$PriceItemStandardScheme getScheme()
    {
        return new PriceItem$PriceItemStandardScheme();
    }
}
