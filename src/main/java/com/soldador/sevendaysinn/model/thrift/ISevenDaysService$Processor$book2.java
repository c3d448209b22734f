/*
 * Serves the "book2" operation: getResult hands args.request to iface.book2 and keeps the
 * Reservation2 it returns in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$book2<I extends ISevenDaysService$Iface>
    extends b_2<I, ISevenDaysService$book2_args> {
  public ISevenDaysService$Processor$book2() {
    super("book2");
  }

  @Override
  public ISevenDaysService$book2_args getEmptyArgsInstance() {
    return new ISevenDaysService$book2_args();
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$book2_result getResult(I iface, ISevenDaysService$book2_args args) throws j {
    ISevenDaysService$book2_result result = new ISevenDaysService$book2_result();
    // A j thrown by iface.book2 is not caught here, so it leaves getResult before any result is
    // returned.
    result.success = iface.book2(args.request);
    return result;
  }
}
