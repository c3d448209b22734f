/*
 * Supplies a new tuple scheme object on every getScheme call, and the result class registers it
 * under the tuple scheme class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAdvertise_result$getAdvertise_resultTupleSchemeFactory implements b {
    public ISevenDaysService$getAdvertise_result$getAdvertise_resultTupleScheme getScheme() {
      return new ISevenDaysService$getAdvertise_result$getAdvertise_resultTupleScheme();
    }
  }
