/*
 * Creates a fresh tuple scheme per getScheme call; Supplies registers this factory under
 * org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Supplies$SuppliesTupleSchemeFactory implements b {
   public Supplies$SuppliesTupleScheme getScheme() {
      return new Supplies$SuppliesTupleScheme();
   }
}
