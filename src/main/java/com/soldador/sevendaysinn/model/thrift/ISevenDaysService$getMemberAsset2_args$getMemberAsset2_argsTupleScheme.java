/*
 * Tuple scheme for the argument struct: that struct declares no fields, so write and read do
 * nothing and neither one touches the protocol.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.d;

class ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsTupleScheme
        extends d<ISevenDaysService$getMemberAsset2_args> {

    public void write(h prot,
                      ISevenDaysService$getMemberAsset2_args struct) {
    }

    public void read(h prot,
                     ISevenDaysService$getMemberAsset2_args struct) {
    }
}
