/*
 * Reads and writes the result as a sequence of entries. Only an entry whose c is 0 and whose b is
 * 12 fills the success Asset2; every other entry is passed to k.a with its b value. Reading loops
 * until an entry with b of 0 appears, then calls f() and validate. Writing validates first and
 * emits success only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultStandardScheme extends c<ISevenDaysService$getAvailableAsset2_result>
{
    @Override
    public void read(final h protocol, final ISevenDaysService$getAvailableAsset2_result getAvailableAsset2_result) throws j {
        protocol.e();
        while (true) {
            final d field = protocol.g();
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                case 0: {
                    // The byte 12 matches the one in SUCCESS_FIELD_DESC; an entry with c of 0 but
                    // another b goes to k.a instead of being read.
                    if (field.b == 12) {
                        (getAvailableAsset2_result.success = new Asset2()).read(protocol);
                        getAvailableAsset2_result.setSuccessIsSet(true);
                    }
                    else {
                        k.a(protocol, field.b);
                    }
                    continue;
                }
                default: {
                    k.a(protocol, field.b);
                    continue;
                }
            }
        }
        protocol.f();
        // Validation runs only after the whole struct has been consumed from the protocol.
        getAvailableAsset2_result.validate();
    }
    
    @Override
    public void write(final h protocol, final ISevenDaysService$getAvailableAsset2_result getAvailableAsset2_result) throws j {
        getAvailableAsset2_result.validate();
        protocol.a();
        // A null success writes no entry, which a reader then sees as unset.
        if (getAvailableAsset2_result.success != null) {
            protocol.a(ISevenDaysService$getAvailableAsset2_result.SUCCESS_FIELD_DESC);
            getAvailableAsset2_result.success.write(protocol);
        }
        protocol.c();
        protocol.b();
    }
}
