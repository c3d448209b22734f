/*
 * The tuple form of the empty argument struct has nothing to encode. read and write both leave the
 * protocol and the object untouched.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.d;

class ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsTupleScheme
  extends d<ISevenDaysService$getLastSuppliesOrder_args>
{
  public void read(h protocol, ISevenDaysService$getLastSuppliesOrder_args args) {}
  
  public void write(h protocol, ISevenDaysService$getLastSuppliesOrder_args args) {}
}
