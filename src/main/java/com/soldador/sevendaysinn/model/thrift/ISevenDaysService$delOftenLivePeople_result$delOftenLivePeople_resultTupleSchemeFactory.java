/*
 * Creates a new result tuple scheme on each getScheme call, so every tuple read or write gets its
 * own scheme object.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$delOftenLivePeople_result$delOftenLivePeople_resultTupleScheme();
  }
}
