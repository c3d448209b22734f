/*
 * Encodes a ViewInfo as a two-bit presence mask followed by only the set strings, in field-id
 * order, and decodes that same layout. Both methods cast the protocol to n.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ViewInfo$ViewInfoTupleScheme extends d<ViewInfo> {

    @Override
    public void write(h prot, ViewInfo struct) throws j {
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetViewName()) {
        optionals.set(0);
      }
      if (struct.isSetJsonStr()) {
        optionals.set(1);
      }
      // Bit 0 marks viewName and bit 1 marks jsonStr. With only jsonStr set, the mask is {1} and a
      // single string follows.
      oprot.a(optionals, 2);
      if (struct.isSetViewName()) {
        oprot.a(struct.viewName);
      }
      if (struct.isSetJsonStr()) {
        oprot.a(struct.jsonStr);
      }
    }

    @Override
    public void read(h prot, ViewInfo struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(2);
      if (incoming.get(0)) {
        struct.viewName = iprot.q();
        struct.setViewNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.jsonStr = iprot.q();
        struct.setJsonStrIsSet(true);
      }
    }
  }
