/*
 * Returns a new tuple scheme for addOftenLivePeople results on each getScheme call; it is
 * registered under the org.apache.thrift.d.d class key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultTupleSchemeFactory
  implements b
{
  public ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultTupleScheme();
  }
}
