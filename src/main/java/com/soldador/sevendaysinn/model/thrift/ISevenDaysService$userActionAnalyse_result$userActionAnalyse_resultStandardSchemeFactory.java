/*
 * Returns a new standard scheme on each getScheme call; the result class registers one instance of
 * this factory in its scheme map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultStandardSchemeFactory implements b {
    ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultStandardSchemeFactory() {
    }

    public ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultStandardScheme getScheme() {
        return new ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultStandardScheme();
    }
}
