/*
 * Serves the "addOftenLivePeople" operation by passing args.oftenLivePeople to the matching Iface
 * method and wrapping its boolean answer in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$addOftenLivePeople<I extends ISevenDaysService$Iface>
    extends b_2<I, ISevenDaysService$addOftenLivePeople_args> {
  public ISevenDaysService$Processor$addOftenLivePeople() {
    super("addOftenLivePeople");
  }

  @Override
  public ISevenDaysService$addOftenLivePeople_args getEmptyArgsInstance() {
    return new ISevenDaysService$addOftenLivePeople_args();
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$addOftenLivePeople_result getResult(I iface, ISevenDaysService$addOftenLivePeople_args args) throws j {
    ISevenDaysService$addOftenLivePeople_result result = new ISevenDaysService$addOftenLivePeople_result();
    result.success = iface.addOftenLivePeople(args.oftenLivePeople);
    // A boolean field cannot be null, so this call, not the field's value, marks success as
    // holding an answer, even when that answer is false.
    result.setSuccessIsSet(true);
    return result;
  }
}
