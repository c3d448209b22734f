/*
 * Serves setFastPay: getResult hands args.request to iface.setFastPay, stores the reply as success
 * and flags it as set before returning the new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$setFastPay<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$setFastPay_args> {
  public ISevenDaysService$Processor$setFastPay() {
    super("setFastPay");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$setFastPay_args getEmptyArgsInstance() {
    return new ISevenDaysService$setFastPay_args();
  }

  /**
   * Both the assignment and the flag follow a normal return from iface; if iface throws, neither
   * happens.
   */
  @Override
  public ISevenDaysService$setFastPay_result getResult(I iface, ISevenDaysService$setFastPay_args args) throws j {
    ISevenDaysService$setFastPay_result result = new ISevenDaysService$setFastPay_result();
    result.success = iface.setFastPay(args.request);
    result.setSuccessIsSet(true);
    return result;
  }
}
