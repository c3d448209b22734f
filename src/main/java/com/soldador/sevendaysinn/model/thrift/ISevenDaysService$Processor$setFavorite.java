/*
 * Serves setFavorite along the same path as setFastPay: a blank args object per call, args.request
 * passed to iface.setFavorite, and the reply stored and flagged set in a fresh result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$setFavorite<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$setFavorite_args> {
  public ISevenDaysService$Processor$setFavorite() {
    super("setFavorite");
  }

  @Override
  protected boolean isOneway() {
    return false;
  }

  @Override
  public ISevenDaysService$setFavorite_args getEmptyArgsInstance() {
    return new ISevenDaysService$setFavorite_args();
  }

  /**
   * Nothing is shared between calls; each one gets its own result.
   */
  @Override
  public ISevenDaysService$setFavorite_result getResult(I iface, ISevenDaysService$setFavorite_args args) throws j {
    ISevenDaysService$setFavorite_result result = new ISevenDaysService$setFavorite_result();
    result.success = iface.setFavorite(args.request);
    result.setSuccessIsSet(true);
    return result;
  }
}
