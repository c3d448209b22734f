/*
 * Tuple-form scheme for the argument struct; because the struct carries no fields, both write and
 * read leave the protocol and the struct untouched.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.d;

class ISevenDaysService$getActivityImg_args$getActivityImg_argsTupleScheme extends d<ISevenDaysService$getActivityImg_args> {

    public void write(h prot, ISevenDaysService$getActivityImg_args struct) {

    }

    public void read(h prot, ISevenDaysService$getActivityImg_args struct) {

    }
}
