/*
 * Returns a new tuple-scheme serializer for getVoucher_args on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getVoucher_args$getVoucher_argsTupleSchemeFactory
    implements b
{
    public ISevenDaysService$getVoucher_args$getVoucher_argsTupleScheme getScheme()
    {
        return new ISevenDaysService$getVoucher_args$getVoucher_argsTupleScheme();
    }
}
