/*
 * Factory registered in the result's schemes map for the tuple scheme; each getScheme call builds
 * a new scheme instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$searchForSpecials_result$searchForSpecials_resultTupleSchemeFactory implements b {

    @Override
    public ISevenDaysService$searchForSpecials_result$searchForSpecials_resultTupleScheme getScheme() {
        return new ISevenDaysService$searchForSpecials_result$searchForSpecials_resultTupleScheme();
    }
}
