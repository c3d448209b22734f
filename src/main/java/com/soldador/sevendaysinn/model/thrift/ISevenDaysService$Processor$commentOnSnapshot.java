/*
 * Serves the "commentOnSnapshot" operation. An empty args object comes from getEmptyArgsInstance,
 * and getResult passes its request field to iface.commentOnSnapshot, storing the boolean answer.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$commentOnSnapshot<I extends ISevenDaysService$Iface>
    extends b_2<I, ISevenDaysService$commentOnSnapshot_args> {
  public ISevenDaysService$Processor$commentOnSnapshot() {
    super("commentOnSnapshot");
  }

  @Override
  public ISevenDaysService$commentOnSnapshot_args getEmptyArgsInstance() {
    // Each call gets a new args instance, so fields read by getResult never carry over from an
    // earlier invocation.
    return new ISevenDaysService$commentOnSnapshot_args();
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$commentOnSnapshot_result getResult(I iface, ISevenDaysService$commentOnSnapshot_args args) throws j {
    ISevenDaysService$commentOnSnapshot_result result = new ISevenDaysService$commentOnSnapshot_result();
    result.success = iface.commentOnSnapshot(args.request);
    result.setSuccessIsSet(true);
    return result;
  }
}
