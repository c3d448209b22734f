/*
 * Serves the "book" operation: getResult passes args.request to iface.book and stores the returned
 * Reservation in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$book<I extends ISevenDaysService$Iface>
    extends b_2<I, ISevenDaysService$book_args> {
  public ISevenDaysService$Processor$book() {
    super("book");
  }

  @Override
  public ISevenDaysService$book_args getEmptyArgsInstance() {
    return new ISevenDaysService$book_args();
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$book_result getResult(I iface, ISevenDaysService$book_args args) throws j {
    ISevenDaysService$book_result result = new ISevenDaysService$book_result();
    // No setSuccessIsSet call follows, unlike boolean results; a null Reservation from iface.book
    // is stored as null.
    result.success = iface.book(args.request);
    return result;
  }
}
