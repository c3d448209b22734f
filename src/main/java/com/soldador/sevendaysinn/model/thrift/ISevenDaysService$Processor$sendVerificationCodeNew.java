/*
 * Serves sendVerificationCodeNew, which takes the same args.signature input as
 * sendVerificationCode but calls iface.sendVerificationCodeNew and wraps its answer in a fresh
 * result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$sendVerificationCodeNew<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$sendVerificationCodeNew_args> {
  public ISevenDaysService$Processor$sendVerificationCodeNew() {
    super("sendVerificationCodeNew");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$sendVerificationCodeNew_args getEmptyArgsInstance() {
    return new ISevenDaysService$sendVerificationCodeNew_args();
  }

  /**
   * Unlike the sendVerificationCode handler, no setSuccessIsSet call follows the assignment; the
   * result carries only the value iface returned, null included.
   */
  @Override
  public ISevenDaysService$sendVerificationCodeNew_result getResult(I iface, ISevenDaysService$sendVerificationCodeNew_args args) throws j {
    ISevenDaysService$sendVerificationCodeNew_result result = new ISevenDaysService$sendVerificationCodeNew_result();
    result.success = iface.sendVerificationCodeNew(args.signature);
    return result;
  }
}
