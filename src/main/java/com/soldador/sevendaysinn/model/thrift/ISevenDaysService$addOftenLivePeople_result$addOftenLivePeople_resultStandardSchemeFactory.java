/*
 * Returns a new standard scheme for addOftenLivePeople results on each getScheme call; the result
 * class registers this factory under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultStandardScheme();
  }
}
