/*
 * Reads and writes loginWithoutPow_args in a compact form with no field ids. A one-bit set says
 * whether a signature follows, and the signature comes after it only when the bit is on. read and
 * write must keep this order, and both cast the protocol to n, so only an n can be passed.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsTupleScheme
        extends d<ISevenDaysService$loginWithoutPow_args>
{
    @Override
    public void read(
            h prot,
            ISevenDaysService$loginWithoutPow_args struct )
            throws j
    {
        n iprot = (n)prot;
        BitSet incoming = iprot.b( 1 );
        // When bit 0 is clear, signature stays null.
        if ( incoming.get( 0 ) )
        {
            struct.signature = new Signature();
            struct.signature.read( iprot );
            struct.setSignatureIsSet( true );
        }
    }

    @Override
    public void write(
            h prot,
            ISevenDaysService$loginWithoutPow_args struct )
            throws j
    {
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if ( struct.isSetSignature() )
        {
            optionals.set( 0 );
        }
        oprot.a( optionals, 1 );
        if ( struct.isSetSignature() )
        {
            struct.signature.write( oprot );
        }
    }
}
