/*
 * Returns a new tuple scheme on each getScheme call; the result class registers one instance of
 * this factory in its scheme map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultTupleSchemeFactory implements b {
    ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultTupleSchemeFactory() {
    }

    public ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultTupleScheme getScheme() {
        return new ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultTupleScheme();
    }
}
