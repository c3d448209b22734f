/*
 * Serializes getAvailableVoucher_args without per-field ids: a one-bit BitSet says whether request
 * follows, and then the AssetRequest writes or reads itself.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsTupleScheme extends org.apache.thrift.d.d<ISevenDaysService$getAvailableVoucher_args> {

@Override
public void write(h prot, ISevenDaysService$getAvailableVoucher_args struct) throws j {
  org.apache.thrift.c.n oprot = (org.apache.thrift.c.n) prot;
  BitSet optionals = new BitSet();
  if (struct.isSetRequest()) {
    optionals.set(0);
  }
  oprot.a(optionals, 1);
  if (struct.isSetRequest()) {
    struct.request.write(oprot);
  }
}

@Override
public void read(h prot, ISevenDaysService$getAvailableVoucher_args struct) throws j {
  org.apache.thrift.c.n iprot = (org.apache.thrift.c.n) prot;
  BitSet incoming = iprot.b(1);
  // With bit 0 clear, request is left untouched, so a reused struct keeps its old value.
  if (incoming.get(0)) {
    struct.request = new AssetRequest();
    struct.request.read(iprot);
    struct.setRequestIsSet(true);
  }
}
}
