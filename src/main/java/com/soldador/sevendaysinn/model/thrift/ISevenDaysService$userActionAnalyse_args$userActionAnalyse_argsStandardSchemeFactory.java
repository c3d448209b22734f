/*
 * Supplies a new standard scheme for userActionAnalyse arguments on each getScheme call, with no
 * state shared between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsStandardScheme();
  }
}
