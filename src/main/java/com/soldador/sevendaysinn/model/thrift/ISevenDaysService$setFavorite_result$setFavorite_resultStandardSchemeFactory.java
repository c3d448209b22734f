/*
 * Supplies the standard scheme for setFavorite_result; getScheme builds a new scheme object on
 * each call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setFavorite_result$setFavorite_resultStandardSchemeFactory implements b {

    @Override
    public ISevenDaysService$setFavorite_result$setFavorite_resultStandardScheme getScheme() {
        return new ISevenDaysService$setFavorite_result$setFavorite_resultStandardScheme();
    }
}
