/*
 * Moves the success value of a getDeposit result through a protocol of type n, with a one-bit
 * BitSet before it that marks whether a DepositDetail follows. Read and write must match: bit
 * first, then the body only when bit 0 is set. Neither direction calls validate, unlike the
 * standard scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getDeposit_result$getDeposit_resultTupleScheme extends d<ISevenDaysService$getDeposit_result> {
    ISevenDaysService$getDeposit_result$getDeposit_resultTupleScheme() {
    }

    public void read(h iprot, ISevenDaysService$getDeposit_result struct) throws j {
        n tupleProtocol = (n) iprot;
        BitSet incoming = tupleProtocol.b(1);
        // If bit 0 is clear, success is not touched and stays null on a fresh struct.
        if (incoming.get(0)) {
            struct.success = new DepositDetail();
            struct.success.read(tupleProtocol);
            struct.setSuccessIsSet(true);
        }
    }

    public void write(h oprot, ISevenDaysService$getDeposit_result struct) throws j {
        BitSet optionals;
        n tupleProtocol = (n) oprot;
        // For example, a set success yields bits {0} and then the DepositDetail body; an unset one
        // yields only an empty one-bit set.
        optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        tupleProtocol.a(optionals, 1);
        if (struct.isSetSuccess()) {
            struct.success.write(tupleProtocol);
        }
    }
}
