/*
 * Creates a new result standard scheme on each getScheme call, so no scheme object is shared
 * between reads or writes.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultStandardScheme();
  }
}
