/*
 * Converts an ExchangeCodeInfo to and from a sequence of tagged fields, where each value is
 * preceded by one of the static descriptors that ExchangeCodeInfo declares. read loops over
 * incoming descriptors until one has b equal to 0. It matches each descriptor by id c and by its
 * expected type byte, stores the value and sets the matching isset flag. A descriptor with an
 * unknown id or the wrong type byte goes to k.a and nothing is stored. write calls validate, then
 * emits the ten fields in id order and leaves out any string field that is null. ExchangeCodeInfo
 * obtains this scheme through ExchangeCodeInfoStandardSchemeFactory, which it looks up by the
 * protocol's scheme class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ExchangeCodeInfo$ExchangeCodeInfoStandardScheme extends c<ExchangeCodeInfo> {
    ExchangeCodeInfo$ExchangeCodeInfoStandardScheme() {
    }

    /**
     * Fills the given struct in place and never clears it first, so a field that is absent from
     * the input keeps whatever value and isset flag it already had.
     */
    public void read(h iprot, ExchangeCodeInfo struct) throws j {
        // e() is called once before the loop and f() once after it; every descriptor read by g()
        // falls between those two calls.
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // A descriptor whose b is 0 ends the loop; any other b is a type byte that the
            // matching case checks below.
            if (schemeField.b == (byte) 0) {
                break;
            }
            // The ids 1 to 10 here must match the ids in ExchangeCodeInfo's FIELD_DESC constants
            // and in ExchangeCodeInfo$_Fields, or values land in the wrong field.
            switch (schemeField.c) {
                case (short) 1:
                    // Each case accepts only the type byte that its descriptor declares: 8 for the
                    // int fields configID, marketId and flag, 10 for the three long time fields,
                    // and 11 for the four strings. If field 1 arrives with type 10, configID and
                    // its flag are left untouched and the value goes to k.a.
                    if (schemeField.b != (byte) 8) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.configID = iprot.n();
                        // The isset bit matters after reading, because tuple write and compareTo
                        // consult it; equals does not.
                        struct.setConfigIDIsSet(true);
                        break;
                    }
                case (short) 2:
                    if (schemeField.b != (byte) 10) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.beginTime = iprot.o();
                        struct.setBeginTimeIsSet(true);
                        break;
                    }
                case (short) 3:
                    if (schemeField.b != (byte) 10) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.endTime = iprot.o();
                        struct.setEndTimeIsSet(true);
                        break;
                    }
                case (short) 4:
                    if (schemeField.b != (byte) 10) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.exchangeTime = iprot.o();
                        struct.setExchangeTimeIsSet(true);
                        break;
                    }
                case (short) 5:
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        // String fields have no isset bit; they count as present when non-null, so
                        // setExchangeCodeIsSet(true) on the next line changes nothing.
                        struct.exchangeCode = iprot.q();
                        struct.setExchangeCodeIsSet(true);
                        break;
                    }
                case (short) 6:
                    if (schemeField.b != (byte) 8) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.marketId = iprot.n();
                        struct.setMarketIdIsSet(true);
                        break;
                    }
                case (short) 7:
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.codeName = iprot.q();
                        struct.setCodeNameIsSet(true);
                        break;
                    }
                case (short) 8:
                    if (schemeField.b != (byte) 8) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.flag = iprot.n();
                        struct.setFlagIsSet(true);
                        break;
                    }
                case (short) 9:
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.message = iprot.q();
                        struct.setMessageIsSet(true);
                        break;
                    }
                case (short) 10:
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.remarks = iprot.q();
                        struct.setRemarksIsSet(true);
                        break;
                    }
                // Ids outside 1 to 10 are not stored; they are handed to k.a with their type byte,
                // the same as type mismatches, and the loop goes on.
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        // validate in ExchangeCodeInfo has an empty body, so no required-field check follows a
        // read.
        struct.validate();
    }

    public void write(h oprot, ExchangeCodeInfo struct) throws j {
        // Runs before anything is emitted, so a future check here would stop the write before any
        // output.
        struct.validate();
        m_2 structDesc = ExchangeCodeInfo.STRUCT_DESC;
        oprot.a();
        // Primitive fields are written whatever their isset flag says, so an unset configID still
        // goes out as its current value, which is 0 after clear() or the no-argument constructor.
        oprot.a(ExchangeCodeInfo.CONFIG_ID_FIELD_DESC);
        oprot.a(struct.configID);
        oprot.a(ExchangeCodeInfo.BEGIN_TIME_FIELD_DESC);
        oprot.a(struct.beginTime);
        oprot.a(ExchangeCodeInfo.END_TIME_FIELD_DESC);
        oprot.a(struct.endTime);
        oprot.a(ExchangeCodeInfo.EXCHANGE_TIME_FIELD_DESC);
        oprot.a(struct.exchangeTime);
        // A null string field is left out entirely, and a reader of this output then keeps its own
        // previous value for that field.
        if (struct.exchangeCode != null) {
            oprot.a(ExchangeCodeInfo.EXCHANGE_CODE_FIELD_DESC);
            oprot.a(struct.exchangeCode);
        }
        oprot.a(ExchangeCodeInfo.MARKET_ID_FIELD_DESC);
        oprot.a(struct.marketId);
        if (struct.codeName != null) {
            oprot.a(ExchangeCodeInfo.CODE_NAME_FIELD_DESC);
            oprot.a(struct.codeName);
        }
        oprot.a(ExchangeCodeInfo.FLAG_FIELD_DESC);
        oprot.a(struct.flag);
        if (struct.message != null) {
            oprot.a(ExchangeCodeInfo.MESSAGE_FIELD_DESC);
            oprot.a(struct.message);
        }
        if (struct.remarks != null) {
            oprot.a(ExchangeCodeInfo.REMARKS_FIELD_DESC);
            oprot.a(struct.remarks);
        }
        // c() and then b() finish the write after the last field, in the reverse order of the
        // single a() call that opened it.
        oprot.c();
        oprot.b();
    }
}
