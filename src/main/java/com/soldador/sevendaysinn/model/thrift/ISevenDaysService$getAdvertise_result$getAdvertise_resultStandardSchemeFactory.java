/*
 * Supplies a new standard scheme object on every getScheme call, and the result class registers it
 * under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAdvertise_result$getAdvertise_resultStandardSchemeFactory implements b {
    public ISevenDaysService$getAdvertise_result$getAdvertise_resultStandardScheme getScheme() {
      return new ISevenDaysService$getAdvertise_result$getAdvertise_resultStandardScheme();
    }
  }
