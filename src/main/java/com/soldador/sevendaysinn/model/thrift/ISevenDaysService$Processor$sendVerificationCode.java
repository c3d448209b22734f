/*
 * Serves sendVerificationCode by passing args.signature, not a request object, to
 * iface.sendVerificationCode and returning the reply in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$sendVerificationCode<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$sendVerificationCode_args> {
  public ISevenDaysService$Processor$sendVerificationCode() {
    super("sendVerificationCode");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$sendVerificationCode_args getEmptyArgsInstance() {
    return new ISevenDaysService$sendVerificationCode_args();
  }

  /**
   * setSuccessIsSet(true) runs only after iface returns, so an exception from iface leaves the
   * flag unset and no result comes back at all.
   */
  @Override
  public ISevenDaysService$sendVerificationCode_result getResult(I iface, ISevenDaysService$sendVerificationCode_args args) throws j {
    ISevenDaysService$sendVerificationCode_result result = new ISevenDaysService$sendVerificationCode_result();
    result.success = iface.sendVerificationCode(args.signature);
    result.setSuccessIsSet(true);
    return result;
  }
}
