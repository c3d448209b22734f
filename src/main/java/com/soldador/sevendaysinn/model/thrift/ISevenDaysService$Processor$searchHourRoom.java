/*
 * Serves searchHourRoom: the method name goes to the base constructor, getEmptyArgsInstance yields
 * a new args object each time, and getResult forwards args.request to iface.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$searchHourRoom<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$searchHourRoom_args> {
  public ISevenDaysService$Processor$searchHourRoom() {
    super("searchHourRoom");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$searchHourRoom_args getEmptyArgsInstance() {
    return new ISevenDaysService$searchHourRoom_args();
  }

  /**
   * No state is kept between calls, since each call builds its own result object.
   */
  @Override
  public ISevenDaysService$searchHourRoom_result getResult(I iface, ISevenDaysService$searchHourRoom_args args) throws j {
    ISevenDaysService$searchHourRoom_result result = new ISevenDaysService$searchHourRoom_result();
    result.success = iface.searchHourRoom(args.request);
    return result;
  }
}
