/*
 * Supplies the tuple scheme for setFavorite_result, creating a new scheme object on every
 * getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setFavorite_result$setFavorite_resultTupleSchemeFactory implements b {

    @Override
    public ISevenDaysService$setFavorite_result$setFavorite_resultTupleScheme getScheme() {
        return new ISevenDaysService$setFavorite_result$setFavorite_resultTupleScheme();
    }
}
