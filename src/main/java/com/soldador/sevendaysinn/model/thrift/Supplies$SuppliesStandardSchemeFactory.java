/*
 * Creates a fresh standard scheme per getScheme call; Supplies registers this factory under class
 * c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Supplies$SuppliesStandardSchemeFactory implements b {
   public Supplies$SuppliesStandardScheme getScheme() {
      return new Supplies$SuppliesStandardScheme();
   }
}
