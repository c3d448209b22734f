/*
 * Serves as the tuple scheme for the args struct. Its write and read leave both the protocol and
 * the struct untouched, so nothing is sent or filled in this form.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.d;

class ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsTupleScheme extends d<ISevenDaysService$getTimeFromServer_args> {
    ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsTupleScheme() {
    }

    public void write(h prot, ISevenDaysService$getTimeFromServer_args iSevenDaysService$getTimeFromServer_args) {
    }

    public void read(h prot, ISevenDaysService$getTimeFromServer_args iSevenDaysService$getTimeFromServer_args) {
    }
}
