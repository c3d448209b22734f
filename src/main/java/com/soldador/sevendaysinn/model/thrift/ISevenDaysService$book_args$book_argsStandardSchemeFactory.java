/*
 * Creates a fresh standard scheme on each getScheme call; book_args registers one instance under
 * c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$book_args$book_argsStandardSchemeFactory implements b {
    @Override
    public ISevenDaysService$book_args$book_argsStandardScheme getScheme() {
        return new ISevenDaysService$book_args$book_argsStandardScheme();
    }
}
