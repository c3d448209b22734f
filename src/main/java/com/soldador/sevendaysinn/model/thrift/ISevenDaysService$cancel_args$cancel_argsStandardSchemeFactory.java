/*
 * Supplies a fresh field-by-field scheme for the cancel arguments each time it is asked.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$cancel_args$cancel_argsStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$cancel_args$cancel_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$cancel_args$cancel_argsStandardScheme();
  }
}
