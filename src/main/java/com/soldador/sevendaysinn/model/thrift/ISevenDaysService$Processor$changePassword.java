/*
 * Serves the "changePassword" operation by passing args.request to iface.changePassword, which
 * takes a ModifyRequest, and returning its boolean answer inside a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$changePassword<I extends ISevenDaysService$Iface>
    extends b_2<I, ISevenDaysService$changePassword_args> {
  public ISevenDaysService$Processor$changePassword() {
    super("changePassword");
  }

  @Override
  public ISevenDaysService$changePassword_args getEmptyArgsInstance() {
    return new ISevenDaysService$changePassword_args();
  }

  @Override
  protected boolean isOneway() {
    // Declares the call not one-way, which fits getResult producing a result to hand back.
    return false;
  }

  @Override
  public ISevenDaysService$changePassword_result getResult(I iface, ISevenDaysService$changePassword_args args) throws j {
    ISevenDaysService$changePassword_result result = new ISevenDaysService$changePassword_result();
    result.success = iface.changePassword(args.request);
    result.setSuccessIsSet(true);
    return result;
  }
}
