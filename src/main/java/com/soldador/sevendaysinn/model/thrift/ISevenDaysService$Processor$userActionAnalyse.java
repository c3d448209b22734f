/*
 * Serves userActionAnalyse: args.userAction goes to iface.userActionAnalyse, and the reply is
 * stored as success and flagged set in a newly made result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$userActionAnalyse<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$userActionAnalyse_args> {
  public ISevenDaysService$Processor$userActionAnalyse() {
    super("userActionAnalyse");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$userActionAnalyse_args getEmptyArgsInstance() {
    return new ISevenDaysService$userActionAnalyse_args();
  }

  /**
   * The set flag is raised only once iface has returned, so when iface throws, no result is
   * returned.
   */
  @Override
  public ISevenDaysService$userActionAnalyse_result getResult(I iface, ISevenDaysService$userActionAnalyse_args args) throws j {
    ISevenDaysService$userActionAnalyse_result result = new ISevenDaysService$userActionAnalyse_result();
    result.success = iface.userActionAnalyse(args.userAction);
    result.setSuccessIsSet(true);
    return result;
  }
}
