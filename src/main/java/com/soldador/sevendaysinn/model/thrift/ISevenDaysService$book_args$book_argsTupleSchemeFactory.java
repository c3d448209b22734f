/*
 * Creates a fresh tuple scheme on each getScheme call; book_args registers one under
 * org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$book_args$book_argsTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$book_args$book_argsTupleScheme getScheme() {
        return new ISevenDaysService$book_args$book_argsTupleScheme();
    }
}
