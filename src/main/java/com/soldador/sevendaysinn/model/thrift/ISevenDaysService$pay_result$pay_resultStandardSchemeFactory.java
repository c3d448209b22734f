/*
 * Gives each getScheme call a fresh pay_result standard scheme, as registered in pay_result's
 * schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$pay_result$pay_resultStandardSchemeFactory implements b {
  public ISevenDaysService$pay_result$pay_resultStandardScheme getScheme() {
    return new ISevenDaysService$pay_result$pay_resultStandardScheme();
  }
}
