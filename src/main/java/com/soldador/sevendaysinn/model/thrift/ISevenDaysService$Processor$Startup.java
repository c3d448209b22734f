/*
 * Serves the "Startup" operation. The superclass gets that name, getEmptyArgsInstance supplies a
 * fresh args object, and getResult forwards args.clientInfo to iface.Startup, returning a new
 * result that holds its answer.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$Startup<I extends ISevenDaysService$Iface>
    extends b_2<I, ISevenDaysService$Startup_args> {
  public ISevenDaysService$Processor$Startup() {
    super("Startup");
  }

  @Override
  public ISevenDaysService$Startup_args getEmptyArgsInstance() {
    return new ISevenDaysService$Startup_args();
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$Startup_result getResult(I iface, ISevenDaysService$Startup_args args) throws j {
    ISevenDaysService$Startup_result result = new ISevenDaysService$Startup_result();
    result.success = iface.Startup(args.clientInfo);
    return result;
  }
}
