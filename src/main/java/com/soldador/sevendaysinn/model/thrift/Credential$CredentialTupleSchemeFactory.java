/*
 * Creates a new tuple scheme on every getScheme call; Credential registers this factory under the
 * tuple class key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Credential$CredentialTupleSchemeFactory implements b {
    public Credential$CredentialTupleScheme getScheme() {
      return new Credential$CredentialTupleScheme();
    }
  }
