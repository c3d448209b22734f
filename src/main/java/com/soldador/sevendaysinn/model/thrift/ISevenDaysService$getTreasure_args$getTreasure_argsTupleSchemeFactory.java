/*
 * Gives a new tuple scheme for the treasure arguments on each getScheme call; the args class
 * registers it under org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getTreasure_args$getTreasure_argsTupleSchemeFactory implements b {

  public ISevenDaysService$getTreasure_args$getTreasure_argsTupleScheme getScheme() {
    return new ISevenDaysService$getTreasure_args$getTreasure_argsTupleScheme();
  }
}
