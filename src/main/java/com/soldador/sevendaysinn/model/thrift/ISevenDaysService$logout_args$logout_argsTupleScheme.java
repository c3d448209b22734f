/*
 * Both methods are empty, so in the tuple encoding a logout_args writes and reads nothing, keeping
 * the two sides symmetric.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.d;

class ISevenDaysService$logout_args$logout_argsTupleScheme extends d<ISevenDaysService$logout_args> {
    public void write(h prot, ISevenDaysService$logout_args struct) {
    }

    public void read(h prot, ISevenDaysService$logout_args struct) {
    }
}
