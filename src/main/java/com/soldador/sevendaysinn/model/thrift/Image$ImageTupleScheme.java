/*
 * Encodes an Image as a one-bit BitSet that marks whether url is set, followed by the url only
 * when that bit is on. read takes the same steps in the same order, so both sides stay aligned.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Image$ImageTupleScheme extends d<Image> {

    @Override
    public void write(h prot, Image struct) throws j {
      // If prot is not an n, the cast throws ClassCastException.
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetUrl()) {
        optionals.set(0);
      }
      oprot.a(optionals, 1);
      if (struct.isSetUrl()) {
        oprot.a(struct.url);
      }
    }

    @Override
    public void read(h prot, Image struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        struct.url = iprot.q();
        struct.setUrlIsSet(true);
      }
    }
  }
