/*
 * Hands out the tuple scheme for getSnapshot_result, building a new instance on each getScheme
 * call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getSnapshot_result$getSnapshot_resultTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$getSnapshot_result$getSnapshot_resultTupleScheme getScheme() {
      return new ISevenDaysService$getSnapshot_result$getSnapshot_resultTupleScheme();
    }
  }
