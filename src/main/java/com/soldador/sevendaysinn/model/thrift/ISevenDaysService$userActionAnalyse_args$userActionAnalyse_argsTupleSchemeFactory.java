/*
 * Supplies a new tuple scheme for userActionAnalyse arguments on each getScheme call, with no
 * state shared between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsTupleScheme();
  }
}
