/*
 * Encodes a SuppliesOrder compactly as a three-bit mask saying which fields are set, followed by
 * only those values in id order, with no field ids or type codes. Writer and reader must agree on
 * this bit order, because read trusts the mask to know which values follow.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class SuppliesOrder$SuppliesOrderTupleScheme extends d<SuppliesOrder> {

        @Override
        public void write(h prot, SuppliesOrder struct) throws org.apache.thrift.j {
            n oprot = (n) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSupplyId()) {
                optionals.set(0);
            }
            if (struct.isSetQuantity()) {
                optionals.set(1);
            }
            if (struct.isSetPrice()) {
                optionals.set(2);
            }
            // Example: with only quantity and price set, bits 1 and 2 are written, then quantity
            // and price; supplyId is skipped entirely.
            oprot.a(optionals, 3);
            if (struct.isSetSupplyId()) {
                oprot.a(struct.supplyId);
            }
            if (struct.isSetQuantity()) {
                oprot.a(struct.quantity);
            }
            if (struct.isSetPrice()) {
                oprot.a(struct.price);
            }
        }

        @Override
        public void read(h prot, SuppliesOrder struct) throws org.apache.thrift.j {
            n iprot = (n) prot;
            // Fields whose bit is clear are left untouched and keep whatever value and flag the
            // struct had before.
            BitSet incoming = iprot.b(3);
            if (incoming.get(0)) {
                struct.supplyId = iprot.n();
                struct.setSupplyIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.quantity = iprot.n();
                struct.setQuantityIsSet(true);
            }
            if (incoming.get(2)) {
                struct.price = iprot.p();
                struct.setPriceIsSet(true);
            }
        }
    }
