/*
 * Supplies a new PayRequest2TupleScheme on each call; PayRequest2.schemes holds it for
 * tuple-protocol reads and writes.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class PayRequest2TupleSchemeFactory implements b {
  public PayRequest2TupleScheme getScheme() {
    return new PayRequest2TupleScheme();
  }
}
