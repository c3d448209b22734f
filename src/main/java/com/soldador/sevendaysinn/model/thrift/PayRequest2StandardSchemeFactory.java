/*
 * Supplies a new PayRequest2StandardScheme on each call; PayRequest2.schemes holds it for
 * standard-protocol reads and writes.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class PayRequest2StandardSchemeFactory implements b {
  public PayRequest2StandardScheme getScheme() {
    return new PayRequest2StandardScheme();
  }
}
