/*
 * Hands out the standard scheme for the argument struct, building a new instance on every
 * getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$searchHourRoom_args$searchHourRoom_argsStandardSchemeFactory implements b {
    public ISevenDaysService$searchHourRoom_args$searchHourRoom_argsStandardScheme getScheme() {
        return new ISevenDaysService$searchHourRoom_args$searchHourRoom_argsStandardScheme();
    }
}
