/*
 * Serves updateOftenLivePeople by passing args.oftenLivePeople to the iface method of the same
 * name, then storing the reply as success and marking it set in a fresh result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$updateOftenLivePeople<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$updateOftenLivePeople_args> {
  public ISevenDaysService$Processor$updateOftenLivePeople() {
    super("updateOftenLivePeople");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$updateOftenLivePeople_args getEmptyArgsInstance() {
    return new ISevenDaysService$updateOftenLivePeople_args();
  }

  /**
   * getEmptyArgsInstance and this method each allocate a new object per call, so no args or result
   * outlives a call here.
   */
  @Override
  public ISevenDaysService$updateOftenLivePeople_result getResult(I iface, ISevenDaysService$updateOftenLivePeople_args args) throws j {
    ISevenDaysService$updateOftenLivePeople_result result = new ISevenDaysService$updateOftenLivePeople_result();
    result.success = iface.updateOftenLivePeople(args.oftenLivePeople);
    result.setSuccessIsSet(true);
    return result;
  }
}
