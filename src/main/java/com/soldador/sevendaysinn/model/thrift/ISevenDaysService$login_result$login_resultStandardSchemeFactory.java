/*
 * Hands out a new standard scheme on each getScheme call; login_result registers this factory
 * under the c class key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$login_result$login_resultStandardSchemeFactory implements b {
    public ISevenDaysService$login_result$login_resultStandardScheme getScheme() {
        return new ISevenDaysService$login_result$login_resultStandardScheme();
    }
}
