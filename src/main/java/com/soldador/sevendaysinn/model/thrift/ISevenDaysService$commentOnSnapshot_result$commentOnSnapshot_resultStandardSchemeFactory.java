/*
 * Supplies the standard scheme that commentOnSnapshot_result registers under c.class; each
 * getScheme call builds a new scheme, which holds no state.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultStandardSchemeFactory implements b {
    ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultStandardSchemeFactory() {
    }

    public ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultStandardScheme getScheme() {
        return new ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultStandardScheme();
    }
}
