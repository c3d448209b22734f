/*
 * Serves the "calculateRebate" operation, passing args.bookedRoomInfo to iface.calculateRebate and
 * wrapping the double it returns in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$calculateRebate<I extends ISevenDaysService$Iface>
    extends b_2<I, ISevenDaysService$calculateRebate_args> {
  public ISevenDaysService$Processor$calculateRebate() {
    super("calculateRebate");
  }

  @Override
  public ISevenDaysService$calculateRebate_args getEmptyArgsInstance() {
    return new ISevenDaysService$calculateRebate_args();
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$calculateRebate_result getResult(I iface, ISevenDaysService$calculateRebate_args args) throws j {
    ISevenDaysService$calculateRebate_result result = new ISevenDaysService$calculateRebate_result();
    result.success = iface.calculateRebate(args.bookedRoomInfo);
    // A double field always holds a number, 0.0 by default, so the explicit flag set here is the
    // only mark that success was filled in, even for a rebate of 0.0.
    result.setSuccessIsSet(true);
    return result;
  }
}
