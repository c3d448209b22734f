/*
 * Returns a fresh standard scheme on every getScheme call; the args class registers this factory
 * in its schemes map under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsStandardSchemeFactory implements b {
    public ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsStandardScheme getScheme() {
      return new ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsStandardScheme();
    }
  }
