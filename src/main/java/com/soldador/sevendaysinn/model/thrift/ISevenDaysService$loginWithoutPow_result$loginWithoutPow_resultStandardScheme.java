/*
 * Reads and writes a loginWithoutPow_result value as tagged fields, each carrying its id and type
 * code. read loops over field headers until a type code of 0 ends the struct, then validates the
 * result. write validates first, then emits field 0 only when success is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$loginWithoutPow_result$loginWithoutPow_resultStandardScheme
        extends c<ISevenDaysService$loginWithoutPow_result>
{
    @Override
    public void read(
            h iprot,
            ISevenDaysService$loginWithoutPow_result struct )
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
            switch ( schemeField.c )
            {
                // Only id 0 with type code 12 becomes a Credential. Any other pair, such as id 1
                // or id 0 with another type code, goes to k.a with its type code, and nothing is
                // stored.
                case 0: // SUCCESS
                    if ( schemeField.b == 12 ) // field type STRUCT
                    {
                        struct.success = new Credential();
                        struct.success.read( iprot );
                        struct.setSuccessIsSet( true );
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
            ISevenDaysService$loginWithoutPow_result struct )
            throws j
    {
        struct.validate();

        m_2 STRUCT_DESC = ISevenDaysService$loginWithoutPow_result.STRUCT_DESC;
        oprot.a();
        // A null success is left out entirely, so readers see no field 0.
        if ( struct.success != null )
        {
            oprot.a( ISevenDaysService$loginWithoutPow_result.SUCCESS_FIELD_DESC );
            struct.success.write( oprot );
        }
        oprot.c();
        oprot.b();
    }

}
