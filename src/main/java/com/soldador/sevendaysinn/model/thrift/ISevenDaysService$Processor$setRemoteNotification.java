/*
 * Serves setRemoteNotification by forwarding args.request to the matching iface method, storing
 * the reply as success and calling setSuccessIsSet(true) on a newly built result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$setRemoteNotification<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$setRemoteNotification_args> {
  public ISevenDaysService$Processor$setRemoteNotification() {
    super("setRemoteNotification");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$setRemoteNotification_args getEmptyArgsInstance() {
    return new ISevenDaysService$setRemoteNotification_args();
  }

  /**
   * Nothing here catches exceptions: one thrown by iface ends getResult before success is
   * assigned, and it reaches the caller instead of a result.
   */
  @Override
  public ISevenDaysService$setRemoteNotification_result getResult(I iface, ISevenDaysService$setRemoteNotification_args args) throws j {
    ISevenDaysService$setRemoteNotification_result result = new ISevenDaysService$setRemoteNotification_result();
    result.success = iface.setRemoteNotification(args.request);
    result.setSuccessIsSet(true);
    return result;
  }
}
