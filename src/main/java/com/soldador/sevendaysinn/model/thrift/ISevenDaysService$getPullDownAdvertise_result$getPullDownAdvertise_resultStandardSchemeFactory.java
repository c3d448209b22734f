/*
 * Supplies the standard scheme for the result, building a new instance on every getScheme call so
 * that no scheme state is shared between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getPullDownAdvertise_result$getPullDownAdvertise_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getPullDownAdvertise_result$getPullDownAdvertise_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$getPullDownAdvertise_result$getPullDownAdvertise_resultStandardScheme();
  }
}
