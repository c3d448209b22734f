/*
 * Tuple form of the empty getBrandList arguments: read and write do nothing, as there is no field
 * or presence bit to exchange.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.d;

class ISevenDaysService$getBrandList_args$getBrandList_argsTupleScheme
  extends d<ISevenDaysService$getBrandList_args>
{
  public void read(h protocol, ISevenDaysService$getBrandList_args args) {}
  
  public void write(h protocol, ISevenDaysService$getBrandList_args args) {}
}
