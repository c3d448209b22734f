/*
 * Creates a fresh standard scheme for resetPassword_result on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$resetPassword_result$resetPassword_resultStandardSchemeFactory
    implements b
{
    public ISevenDaysService$resetPassword_result$resetPassword_resultStandardScheme getScheme()
    {
        return new ISevenDaysService$resetPassword_result$resetPassword_resultStandardScheme();
    }
}
