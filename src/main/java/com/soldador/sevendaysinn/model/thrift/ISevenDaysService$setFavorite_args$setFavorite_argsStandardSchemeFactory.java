/*
 * Creates a new standard scheme on every getScheme call for the args class's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setFavorite_args$setFavorite_argsStandardSchemeFactory implements b {
   public ISevenDaysService$setFavorite_args$setFavorite_argsStandardScheme getScheme() {
      return new ISevenDaysService$setFavorite_args$setFavorite_argsStandardScheme();
   }
}
