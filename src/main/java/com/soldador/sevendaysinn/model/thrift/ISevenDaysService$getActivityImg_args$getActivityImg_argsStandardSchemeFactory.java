/*
 * Supplies the standard scheme for the argument struct, building a new instance on each getScheme
 * call; the struct's static map registers it under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getActivityImg_args$getActivityImg_argsStandardSchemeFactory implements b {

    public ISevenDaysService$getActivityImg_args$getActivityImg_argsStandardScheme getScheme() {
        return new ISevenDaysService$getActivityImg_args$getActivityImg_argsStandardScheme();
    }
}
