/*
 * Serves willpayBook by passing args.bookInfo and args.payInfo, in that order, to
 * iface.willpayBook and returning its reply as success in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$willpayBook<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$willpayBook_args> {
  public ISevenDaysService$Processor$willpayBook() {
    super("willpayBook");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$willpayBook_args getEmptyArgsInstance() {
    return new ISevenDaysService$willpayBook_args();
  }

  /**
   * Either args field may be null when it reaches iface, as nothing here checks them.
   */
  @Override
  public ISevenDaysService$willpayBook_result getResult(I iface, ISevenDaysService$willpayBook_args args) throws j {
    ISevenDaysService$willpayBook_result result = new ISevenDaysService$willpayBook_result();
    result.success = iface.willpayBook(args.bookInfo, args.payInfo);
    return result;
  }
}
