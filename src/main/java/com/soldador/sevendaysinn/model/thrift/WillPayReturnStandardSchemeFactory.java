/*
 * Creates a new standard scheme on each request; WillPayReturn registers this factory in its
 * schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class WillPayReturnStandardSchemeFactory
  implements b
{
  public WillPayReturnStandardScheme getScheme()
  {
    return new WillPayReturnStandardScheme();
  }
}
