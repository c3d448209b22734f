/*
 * Creates a fresh tuple scheme for resetPassword_result on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$resetPassword_result$resetPassword_resultTupleSchemeFactory
    implements b
{
    public ISevenDaysService$resetPassword_result$resetPassword_resultTupleScheme getScheme()
    {
        return new ISevenDaysService$resetPassword_result$resetPassword_resultTupleScheme();
    }
}
