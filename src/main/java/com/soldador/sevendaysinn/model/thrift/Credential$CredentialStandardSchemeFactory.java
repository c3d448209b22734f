/*
 * Creates a new standard scheme on every getScheme call; Credential registers this factory under
 * c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Credential$CredentialStandardSchemeFactory implements b {
    public Credential$CredentialStandardScheme getScheme() {
      return new Credential$CredentialStandardScheme();
    }
  }
