/*
 * Compact encoding of sendVerificationCode_args: instead of per-field headers, a one-bit set
 * records whether signature is present, and the signature body follows only when that bit is on.
 * Unlike the standard scheme, neither method calls validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsTupleScheme extends d<ISevenDaysService$sendVerificationCode_args> {

    @Override
    public void write(h prot, ISevenDaysService$sendVerificationCode_args struct) throws j {
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSignature()) {
        optionals.set(0);
      }
      // write passes width 1 and read asks for 1, and bit 0 means signature on both sides, so
      // adding a field means changing both methods together.
      oprot.a(optionals, 1);
      if (struct.isSetSignature()) {
        struct.signature.write(oprot);
      }
    }

    @Override
    public void read(h prot, ISevenDaysService$sendVerificationCode_args struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        struct.signature = new Signature();
        struct.signature.read(iprot);
        struct.setSignatureIsSet(true);
      }
    }
}
