/*
 * Creates a new tuple scheme on every getScheme call for the args class's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setFavorite_args$setFavorite_argsTupleSchemeFactory implements b {
   public ISevenDaysService$setFavorite_args$setFavorite_argsTupleScheme getScheme() {
      return new ISevenDaysService$setFavorite_args$setFavorite_argsTupleScheme();
   }
}
