/*
 * Hands out a new RegisterRequestTupleScheme on every getScheme call; RegisterRequest registers it
 * under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RegisterRequest$RegisterRequestTupleSchemeFactory
  implements b
{
  public RegisterRequest$RegisterRequestTupleScheme getScheme()
  {
    return new RegisterRequest$RegisterRequestTupleScheme();
  }
}
