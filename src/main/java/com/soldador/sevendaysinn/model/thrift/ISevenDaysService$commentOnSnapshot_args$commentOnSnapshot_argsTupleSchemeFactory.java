/*
 * Returns a fresh tuple scheme on every getScheme call; the args class registers this factory in
 * its schemes map under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsTupleSchemeFactory implements b {
    public ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsTupleScheme getScheme() {
      return new ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsTupleScheme();
    }
  }
