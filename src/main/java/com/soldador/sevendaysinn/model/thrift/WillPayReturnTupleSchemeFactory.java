/*
 * Creates a new tuple scheme on each request; WillPayReturn registers this factory under
 * org.apache.thrift.d.d, the class the scheme extends.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class WillPayReturnTupleSchemeFactory
  implements b
{
  public WillPayReturnTupleScheme getScheme()
  {
    return new WillPayReturnTupleScheme();
  }
}
