/*
 * Tuple-layout scheme for arguments that have no fields. Both read and write leave the protocol
 * and the struct untouched, so nothing is written or consumed.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.d.d;

class ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsTupleScheme extends d<ISevenDaysService$getFreeExchangeCodeInfo_args>
{
  @Override
  public void write(h prot, ISevenDaysService$getFreeExchangeCodeInfo_args struct)
  {
  }

  @Override
  public void read(h prot, ISevenDaysService$getFreeExchangeCodeInfo_args struct)
  {
  }
}
