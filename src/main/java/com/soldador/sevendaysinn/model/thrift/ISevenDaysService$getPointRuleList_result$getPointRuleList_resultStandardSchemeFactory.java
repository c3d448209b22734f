/*
 * Supplies the standard scheme for result structs, building a new scheme object, which has no
 * fields, on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getPointRuleList_result$getPointRuleList_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getPointRuleList_result$getPointRuleList_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$getPointRuleList_result$getPointRuleList_resultStandardScheme();
  }
}
