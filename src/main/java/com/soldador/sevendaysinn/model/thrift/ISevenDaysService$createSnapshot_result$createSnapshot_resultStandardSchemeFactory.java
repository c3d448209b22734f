/*
 * Hands out a fresh standard scheme for the createSnapshot result on each getScheme call; the
 * result class registers it under c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$createSnapshot_result$createSnapshot_resultStandardSchemeFactory implements b {

    public ISevenDaysService$createSnapshot_result$createSnapshot_resultStandardScheme getScheme() {
        return new ISevenDaysService$createSnapshot_result$createSnapshot_resultStandardScheme();
    }
}
