/*
 * Serves viewDispatcher: getResult passes args.url to iface.viewDispatcher and returns the reply
 * as success in a fresh result, with no setSuccessIsSet call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$viewDispatcher<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$viewDispatcher_args> {
  public ISevenDaysService$Processor$viewDispatcher() {
    super("viewDispatcher");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$viewDispatcher_args getEmptyArgsInstance() {
    return new ISevenDaysService$viewDispatcher_args();
  }

  /**
   * A null or empty url reaches iface as is, since nothing here inspects it.
   */
  @Override
  public ISevenDaysService$viewDispatcher_result getResult(I iface, ISevenDaysService$viewDispatcher_args args) throws j {
    ISevenDaysService$viewDispatcher_result result = new ISevenDaysService$viewDispatcher_result();
    result.success = iface.viewDispatcher(args.url);
    return result;
  }
}
