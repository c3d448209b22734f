/*
 * Hands out the standard scheme for getSnapshot_result, building a new instance on each getScheme
 * call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getSnapshot_result$getSnapshot_resultStandardSchemeFactory implements b {
    @Override
    public ISevenDaysService$getSnapshot_result$getSnapshot_resultStandardScheme getScheme() {
      return new ISevenDaysService$getSnapshot_result$getSnapshot_resultStandardScheme();
    }
  }
