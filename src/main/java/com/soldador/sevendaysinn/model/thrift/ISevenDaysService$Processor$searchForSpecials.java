/*
 * Serves searchForSpecials: getEmptyArgsInstance supplies a blank args object, and getResult
 * passes its request to iface.searchForSpecials and stores the reply in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$searchForSpecials<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$searchForSpecials_args> {
  public ISevenDaysService$Processor$searchForSpecials() {
    super("searchForSpecials");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$searchForSpecials_args getEmptyArgsInstance() {
    return new ISevenDaysService$searchForSpecials_args();
  }

  /**
   * The reply goes into success as is, null included; an exception from iface propagates, so no
   * result is returned.
   */
  @Override
  public ISevenDaysService$searchForSpecials_result getResult(I iface, ISevenDaysService$searchForSpecials_args args) throws j {
    ISevenDaysService$searchForSpecials_result result = new ISevenDaysService$searchForSpecials_result();
    result.success = iface.searchForSpecials(args.request);
    return result;
  }
}
