/*
 * Returns a new tuple scheme for willpayBook_result on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$willpayBook_result$willpayBook_resultTupleSchemeFactory implements b {
   public ISevenDaysService$willpayBook_result$willpayBook_resultTupleScheme getScheme() {
      return new ISevenDaysService$willpayBook_result$willpayBook_resultTupleScheme();
   }
}
