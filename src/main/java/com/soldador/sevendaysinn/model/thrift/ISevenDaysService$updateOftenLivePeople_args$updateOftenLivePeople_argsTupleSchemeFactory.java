/*
 * Returns a fresh tuple scheme for each getScheme call; the args struct registers it under key
 * org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsTupleSchemeFactory implements b {

	public ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsTupleScheme getScheme() {
        return new ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsTupleScheme();
    }

}
