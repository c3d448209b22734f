/*
 * Reads and writes VoucherConsumption field by field, with each field's id and type carried
 * alongside its value. read loops over incoming fields until the end marker and stores voucherId
 * or value only when both id and type match. It then sets the matching isset flag and passes
 * anything else to k.a with its type. write validates first, then emits voucherId and value in id
 * order, using the descriptors VoucherConsumption defines in its static block.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class VoucherConsumption$VoucherConsumptionStandardScheme extends c<VoucherConsumption>
{
    @Override
    public void read(h protocol, VoucherConsumption struct)
            throws j
    {
        protocol.e();
        do
        {
            d field = protocol.g();
            // a field of type 0 marks the end of the struct
            if(field.b == 0)
            {
                break;
            }
            // Dispatch is on the field id; a known id with the wrong type, such as id 1 arriving
            // as type 4, goes to k.a like an unknown id and leaves that field's flag unset.
            switch(field.c)
            {
                case 1:
                    // voucherId is an i64 (type 10)
                    if(field.b == 10)
                    {
                        struct.voucherId = protocol.o();
                        struct.setVoucherIdIsSet(true);
                    } else
                    {
                        k.a(protocol, field.b);
                    }
                    break;

                case 2:
                    // value is a double (type 4)
                    if(field.b == 4)
                    {
                        struct.value = protocol.p();
                        struct.setValueIsSet(true);
                    } else
                    {
                        k.a(protocol, field.b);
                    }
                    break;

                default:
                    k.a(protocol, field.b);
                    break;
            }
        } while(true);
        protocol.f();
        struct.validate();
    }

    @Override
    public void write(h protocol, VoucherConsumption struct)
            throws j
    {
        // Both fields are emitted whatever their isset flags say, so an unset voucherId goes out
        // as its current value, 0 after clear or the no-argument constructor.
        struct.validate();
        m_2 structDesc = VoucherConsumption.STRUCT_DESC;
        protocol.a();
        protocol.a(VoucherConsumption.VOUCHER_ID_FIELD_DESC);
        protocol.a(struct.voucherId);
        protocol.a(VoucherConsumption.VALUE_FIELD_DESC);
        protocol.a(struct.value);
        protocol.c();
        protocol.b();
    }

}
