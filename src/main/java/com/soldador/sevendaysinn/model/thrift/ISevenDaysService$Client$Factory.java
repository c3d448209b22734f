/*
 * Builds ISevenDaysService$Client instances from either one h or an iprot/oprot pair of h values.
 * The _2 and _3 variants delegate to those overloads and return the same client typed as n.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.h;
import org.apache.thrift.n;

public class ISevenDaysService$Client$Factory {

  public ISevenDaysService$Client getClient(h prot) {
    return new ISevenDaysService$Client(prot);
  }

  public ISevenDaysService$Client getClient(h iprot, h oprot) {
    return new ISevenDaysService$Client(iprot, oprot);
  }

  // Same clients, typed as the generic thrift client
  public n getClient_2(h prot) {
    return getClient(prot);
  }

  public n getClient_3(h iprot, h oprot) {
    return getClient(iprot, oprot);
  }
}
