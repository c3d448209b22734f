/*
 * Hands out a new RegisterRequestStandardScheme on every getScheme call; RegisterRequest registers
 * it under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RegisterRequest$RegisterRequestStandardSchemeFactory
  implements b
{
  public RegisterRequest$RegisterRequestStandardScheme getScheme()
  {
    return new RegisterRequest$RegisterRequestStandardScheme();
  }
}
