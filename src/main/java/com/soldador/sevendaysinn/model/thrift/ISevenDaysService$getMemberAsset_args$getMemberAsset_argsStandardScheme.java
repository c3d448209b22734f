/*
 * Reads and writes the argument struct in the standard scheme. read loops over values from
 * iprot.g(), stopping at one whose b is 0 and passing every other b to k.a, so nothing is stored
 * in the struct before validate runs. write validates first and then makes only the calls on
 * oprot, with no field content between them.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$getMemberAsset_args$getMemberAsset_argsStandardScheme extends c<ISevenDaysService$getMemberAsset_args>
        {
    @Override
    public void read(final h iprot, final ISevenDaysService$getMemberAsset_args struct) throws j {
        iprot.e();
        while (true) {
            final d schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }
            // No field id is matched here, so every entry goes to k.a.
            k.a(iprot, schemeField.b);
        }
        iprot.f();
        struct.validate();
    }
    
    @Override
    public void write(final h oprot, final ISevenDaysService$getMemberAsset_args struct) throws j {
        struct.validate();
        oprot.a();
        oprot.c();
        oprot.b();
    }
        }
