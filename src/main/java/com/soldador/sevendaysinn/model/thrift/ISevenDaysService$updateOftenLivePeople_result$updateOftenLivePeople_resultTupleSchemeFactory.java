/*
 * Supplies a new tuple scheme on each getScheme call; the result class registers it under
 * org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultTupleScheme();
  }
}
