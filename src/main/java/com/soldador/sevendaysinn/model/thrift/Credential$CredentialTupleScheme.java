/*
 * Writes a Credential in a compact form: a three-bit presence mask, then only the set values in
 * the fixed order token, member, notify, with no field ids. read must consume exactly that layout.
 * Unlike the standard scheme, neither direction calls validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Credential$CredentialTupleScheme extends d<Credential> {

    @Override
    public void write(h prot, Credential struct) throws j {
      // Both methods cast the protocol to n, so passing any other protocol object throws
      // ClassCastException.
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetToken()) {
        optionals.set(0);
      }
      if (struct.isSetMember()) {
        optionals.set(1);
      }
      if (struct.isSetNotify()) {
        optionals.set(2);
      }
      // For example, if token and notify are set, bits 0 and 2 are written, followed by the token
      // string and then the notify string. The width 3 must match the reader's b(3).
      oprot.a(optionals, 3);
      if (struct.isSetToken()) {
        oprot.a(struct.token);
      }
      if (struct.isSetMember()) {
        struct.member.write(oprot);
      }
      if (struct.isSetNotify()) {
        oprot.a(struct.notify);
      }
    }

    @Override
    public void read(h prot, Credential struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(3);
      if (incoming.get(0)) {
        struct.token = iprot.q();
        struct.setTokenIsSet(true);
      }
      if (incoming.get(1)) {
        struct.member = new Member();
        struct.member.read(iprot);
        struct.setMemberIsSet(true);
      }
      if (incoming.get(2)) {
        struct.notify = iprot.q();
        struct.setNotifyIsSet(true);
      }
    }
  }
