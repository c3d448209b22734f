/*
 * Reads and writes a SuppliesOrder as a field-tagged record. read walks the incoming fields one at
 * a time until the stop marker and matches each by id and type code. write emits all three fields
 * with the descriptors defined in SuppliesOrder. SuppliesOrder.read and write reach this class
 * through the standard scheme factory in their static scheme map. Both directions call validate,
 * which checks nothing for SuppliesOrder.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class SuppliesOrder$SuppliesOrderStandardScheme extends c<SuppliesOrder> {

        public void read(h iprot, SuppliesOrder struct) throws j {
            d schemeField;
            iprot.e();
            while (true) {
                schemeField = iprot.g();
                if (schemeField.b == 0) { // stop
                    break;
                }
                // Only ids 1 to 3 with the expected type code are stored and flagged as set. A
                // wrong type or an unknown id is handed to k.a with its type byte instead of being
                // stored, and the loop goes on to the next field rather than failing.
                switch (schemeField.c) {
                    case 1: // SUPPLY_ID
                        if (schemeField.b == 8) { // i32
                            struct.supplyId = iprot.n();
                            struct.setSupplyIdIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 2: // QUANTITY
                        if (schemeField.b == 8) { // i32
                            struct.quantity = iprot.n();
                            struct.setQuantityIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    case 3: // PRICE
                        if (schemeField.b == 4) { // double
                            struct.price = iprot.p();
                            struct.setPriceIsSet(true);
                        } else {
                            k.a(iprot, schemeField.b);
                        }
                        break;
                    default:
                        k.a(iprot, schemeField.b);
                }
            }
            iprot.f();

            struct.validate();
        }

        public void write(h oprot, SuppliesOrder struct) throws j {
            struct.validate();

            // All three fields are written whether or not their isset flags are on, so an unset
            // field goes out as its current value, which is 0 by default.
            oprot.a();
            oprot.a(SuppliesOrder.SUPPLY_ID_FIELD_DESC);
            oprot.a(struct.supplyId);
            oprot.a(SuppliesOrder.QUANTITY_FIELD_DESC);
            oprot.a(struct.quantity);
            oprot.a(SuppliesOrder.PRICE_FIELD_DESC);
            oprot.a(struct.price);
            oprot.c();
            oprot.b();
        }

    }
