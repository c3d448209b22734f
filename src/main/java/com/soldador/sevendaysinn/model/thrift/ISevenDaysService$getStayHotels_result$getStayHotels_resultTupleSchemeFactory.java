/*
 * Hands out a new tuple scheme on every getScheme call, for the tuple entry of the result's
 * schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getStayHotels_result$getStayHotels_resultTupleSchemeFactory implements b {
   public ISevenDaysService$getStayHotels_result$getStayHotels_resultTupleScheme getScheme() {
      return new ISevenDaysService$getStayHotels_result$getStayHotels_resultTupleScheme();
   }
}
