/*
 * Encodes updateOftenLivePeople_args as a one-bit presence set, followed by the struct body only
 * when bit 0 is set. read and write must keep the same bit count and order, since nothing else in
 * the stream says whether oftenLivePeople follows.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsTupleScheme extends d<ISevenDaysService$updateOftenLivePeople_args>{

	public void  read(h prot, ISevenDaysService$updateOftenLivePeople_args struct)
	        throws j
	{
	    n iprot = (n)prot;
	    // Reads exactly one bit; bit 0 set means an OftenLivePeople body follows.
	    BitSet incoming = iprot.b(1);
	    if(incoming.get(0))
	    {
	        struct.oftenLivePeople = new OftenLivePeople();
	        struct.oftenLivePeople.read(iprot);
	        struct.setOftenLivePeopleIsSet(true);
	    }
	}

	public void  write(h prot, ISevenDaysService$updateOftenLivePeople_args struct)
	        throws j
	{
	    n oprot = (n)prot;
	    BitSet optionals = new BitSet();
	    if(struct.isSetOftenLivePeople())
	        optionals.set(0);
	    // The presence bits go out before the body, matching the order read expects.
	    oprot.a(optionals, 1);
	    if(struct.isSetOftenLivePeople())
	        struct.oftenLivePeople.write(oprot);
	}
}
