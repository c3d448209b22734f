/*
 * Implements the tuple-scheme counterpart for the argument struct; both methods have empty bodies,
 * so they leave the protocol and the struct exactly as they were.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.d;

class ISevenDaysService$getMemberAsset_args$getMemberAsset_argsTupleScheme extends d<ISevenDaysService$getMemberAsset_args>
{
    @Override
    public void write(final h prot, final ISevenDaysService$getMemberAsset_args struct) {
    }
    
    @Override
    public void read(final h prot, final ISevenDaysService$getMemberAsset_args struct) {
    }
}
