/*
 * Serves the "createSnapshot" operation: getResult passes args.snapshot to iface.createSnapshot
 * and stores the returned String in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$createSnapshot<I extends ISevenDaysService$Iface>
    extends b_2<I, ISevenDaysService$createSnapshot_args> {
  public ISevenDaysService$Processor$createSnapshot() {
    super("createSnapshot");
  }

  @Override
  public ISevenDaysService$createSnapshot_args getEmptyArgsInstance() {
    return new ISevenDaysService$createSnapshot_args();
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$createSnapshot_result getResult(I iface, ISevenDaysService$createSnapshot_args args) throws j {
    ISevenDaysService$createSnapshot_result result = new ISevenDaysService$createSnapshot_result();
    // The String is a reference, so no setSuccessIsSet call follows as it does for boolean
    // results; a null return stays null in result.success.
    result.success = iface.createSnapshot(args.snapshot);
    return result;
  }
}
