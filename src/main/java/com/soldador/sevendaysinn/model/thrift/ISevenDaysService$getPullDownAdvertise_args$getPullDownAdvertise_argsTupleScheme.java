/*
 * Header-free form of getPullDownAdvertise_args. write sends one bit telling whether request is
 * set, then the AdRequest itself. read takes that bit and builds and reads a new AdRequest only
 * when the bit is set. No field id or type goes on the stream, so both ends must use this scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

class ISevenDaysService$getPullDownAdvertise_args$getPullDownAdvertise_argsTupleScheme extends org.apache.thrift.d.d<ISevenDaysService$getPullDownAdvertise_args> {

    @Override
    public void write(org.apache.thrift.c.h prot, ISevenDaysService$getPullDownAdvertise_args struct) throws org.apache.thrift.j {
      // The cast throws ClassCastException unless prot is an org.apache.thrift.c.n.
      org.apache.thrift.c.n oprot = (org.apache.thrift.c.n) prot;
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetRequest()) {
        optionals.set(0);
      }
      oprot.a(optionals, 1);
      if (struct.isSetRequest()) {
        struct.request.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.c.h prot, ISevenDaysService$getPullDownAdvertise_args struct) throws org.apache.thrift.j {
      org.apache.thrift.c.n iprot = (org.apache.thrift.c.n) prot;
      java.util.BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        struct.request = new AdRequest();
        struct.request.read(iprot);
        struct.setRequestIsSet(true);
      }
    }
  }
