/*
 * Reads and writes a loginWithoutPow_args value as tagged fields, each carrying its id and type
 * code. read loops over field headers until a type code of 0 ends the struct, then validates the
 * result. write validates first, then emits field 1 only when signature is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsStandardScheme
        extends c<ISevenDaysService$loginWithoutPow_args>
{
    @Override
    public void read(
            h iprot,
            ISevenDaysService$loginWithoutPow_args struct )
            throws j
    {
        d schemeField;
        iprot.e();
        while ( true )
        {
            schemeField = iprot.g();
            if ( schemeField.b == 0 ) // field type STOP
            {
                break;
            }
            // Only id 1 with type code 12 becomes a Signature. Any other pair, such as id 2 or id
            // 1 with another type code, goes to k.a with its type code, and nothing is stored.
            switch ( schemeField.c )
            {
                case 1: // SIGNATURE
                    if ( schemeField.b == 12 ) // field type STRUCT
                    {
                        struct.signature = new Signature();
                        struct.signature.read( iprot );
                        struct.setSignatureIsSet( true );
                    }
                    else
                    {
                        k.a( iprot, schemeField.b );
                    }
                    break;
                default:
                    k.a( iprot, schemeField.b );
            }
        }
        iprot.f();
        struct.validate();
    }

    @Override
    public void write(
            h oprot,
            ISevenDaysService$loginWithoutPow_args struct )
            throws j
    {
        struct.validate();

        m_2 STRUCT_DESC = ISevenDaysService$loginWithoutPow_args.STRUCT_DESC;
        oprot.a();
        // A null signature is left out entirely, so readers see no field 1.
        if ( struct.signature != null )
        {
            oprot.a( ISevenDaysService$loginWithoutPow_args.SIGNATURE_FIELD_DESC );
            struct.signature.write( oprot );
        }
        oprot.c();
        oprot.b();
    }

}
