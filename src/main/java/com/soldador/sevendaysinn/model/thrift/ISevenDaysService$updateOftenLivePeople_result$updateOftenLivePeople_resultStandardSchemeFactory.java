/*
 * Supplies a new standard scheme on each getScheme call; the result class registers it in its
 * schemes map under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultStandardScheme();
  }
}
