/*
 * Serves shareRecord by passing args.activityId and args.channel, in that order, to
 * iface.shareRecord, then storing the reply as success and flagging it set.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$shareRecord<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$shareRecord_args> {
  public ISevenDaysService$Processor$shareRecord() {
    super("shareRecord");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$shareRecord_args getEmptyArgsInstance() {
    return new ISevenDaysService$shareRecord_args();
  }

  /**
   * Each call builds its own result, so calls share no state here.
   */
  @Override
  public ISevenDaysService$shareRecord_result getResult(I iface, ISevenDaysService$shareRecord_args args) throws j {
    ISevenDaysService$shareRecord_result result = new ISevenDaysService$shareRecord_result();
    result.success = iface.shareRecord(args.activityId, args.channel);
    result.setSuccessIsSet(true);
    return result;
  }
}
