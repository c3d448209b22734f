/*
 * Hands out a new field-tagged reader-writer for the args struct on each getScheme call; the args
 * class stores this factory under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsStandardSchemeFactory implements b {
    public ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsStandardScheme getScheme() {
        return new ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsStandardScheme();
    }
}
