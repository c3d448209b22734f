/*
 * Serves signUp: getResult passes args.member to iface.signUp and returns the reply in a new
 * result object, with no setSuccessIsSet call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$signUp<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$signUp_args> {
  public ISevenDaysService$Processor$signUp() {
    super("signUp");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$signUp_args getEmptyArgsInstance() {
    return new ISevenDaysService$signUp_args();
  }

  /**
   * An exception from iface propagates out of getResult unchanged, since nothing here catches it.
   */
  @Override
  public ISevenDaysService$signUp_result getResult(I iface, ISevenDaysService$signUp_args args) throws j {
    ISevenDaysService$signUp_result result = new ISevenDaysService$signUp_result();
    result.success = iface.signUp(args.member);
    return result;
  }
}
