/*
 * Serves verifyPhone by handing args.request to iface.verifyPhone and wrapping the reply, marked
 * set, in a new result object.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$verifyPhone<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$verifyPhone_args> {
  public ISevenDaysService$Processor$verifyPhone() {
    super("verifyPhone");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$verifyPhone_args getEmptyArgsInstance() {
    return new ISevenDaysService$verifyPhone_args();
  }

  /**
   * Whatever iface returns is stored without any check in this method, and any exception from
   * iface passes straight through.
   */
  @Override
  public ISevenDaysService$verifyPhone_result getResult(I iface, ISevenDaysService$verifyPhone_args args) throws j {
    ISevenDaysService$verifyPhone_result result = new ISevenDaysService$verifyPhone_result();
    result.success = iface.verifyPhone(args.request);
    result.setSuccessIsSet(true);
    return result;
  }
}
