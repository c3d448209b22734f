/*
 * Serves the "cancel" operation: getResult forwards args.request to iface.cancel and wraps the
 * boolean answer in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$cancel<I extends ISevenDaysService$Iface>
    extends b_2<I, ISevenDaysService$cancel_args> {
  public ISevenDaysService$Processor$cancel() {
    super("cancel");
  }

  @Override
  public ISevenDaysService$cancel_args getEmptyArgsInstance() {
    return new ISevenDaysService$cancel_args();
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$cancel_result getResult(I iface, ISevenDaysService$cancel_args args) throws j {
    ISevenDaysService$cancel_result result = new ISevenDaysService$cancel_result();
    result.success = iface.cancel(args.request);
    // Marks success as set, since a boolean field has no null state; a false answer from cancel is
    // still recorded as set.
    result.setSuccessIsSet(true);
    return result;
  }
}
