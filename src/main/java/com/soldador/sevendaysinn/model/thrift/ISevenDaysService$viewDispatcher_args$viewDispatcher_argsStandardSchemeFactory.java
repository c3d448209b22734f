/*
 * Returns a new standard scheme on each getScheme call; read and write call getScheme every time.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$viewDispatcher_args$viewDispatcher_argsStandardSchemeFactory implements b {
  public ISevenDaysService$viewDispatcher_args$viewDispatcher_argsStandardScheme getScheme() {
    return new ISevenDaysService$viewDispatcher_args$viewDispatcher_argsStandardScheme();
  }
}
