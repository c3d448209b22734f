/*
 * Supplies the tuple scheme for getMemberInfo_result: each getScheme call returns a new
 * ISevenDaysService$getMemberInfo_result$getMemberInfo_resultTupleScheme instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberInfo_result$getMemberInfo_resultTupleSchemeFactory implements b {
   public ISevenDaysService$getMemberInfo_result$getMemberInfo_resultTupleScheme getScheme() {
      return new ISevenDaysService$getMemberInfo_result$getMemberInfo_resultTupleScheme();
   }
}
