/*
 * Hands out a new scheme on each call; the result struct's schemes map stores this factory under
 * c, the class that scheme extends.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$deleteBooking_result$deleteBooking_resultStandardSchemeFactory implements b {
   public ISevenDaysService$deleteBooking_result$deleteBooking_resultStandardScheme getScheme() {
      return new ISevenDaysService$deleteBooking_result$deleteBooking_resultStandardScheme();
   }
}
