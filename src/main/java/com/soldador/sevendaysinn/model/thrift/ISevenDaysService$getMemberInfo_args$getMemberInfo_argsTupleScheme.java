/*
 * Tuple scheme for getMemberInfo_args; both methods are empty because the struct has no fields, so
 * nothing is read or written.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.d;

class ISevenDaysService$getMemberInfo_args$getMemberInfo_argsTupleScheme extends d<ISevenDaysService$getMemberInfo_args> {
    public void write(h protocol, ISevenDaysService$getMemberInfo_args args) {
    }

    public void read(h protocol, ISevenDaysService$getMemberInfo_args args) {
    }
}
