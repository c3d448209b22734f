/*
 * Reads and writes updateOftenLivePeople_args as a run of field headers. read loops over headers
 * until one whose b value is 0, fills oftenLivePeople only for the pair 1 and 12, hands every
 * other header to k.a, then validates. write validates first and emits the field only when it is
 * non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsStandardScheme extends c<ISevenDaysService$updateOftenLivePeople_args>{

	public void read(h iprot, ISevenDaysService$updateOftenLivePeople_args struct)
	        throws j
	{
	    d _field;
	    iprot.e();
	    do
	    {
	        _field = iprot.g();
	        // The zero check is the only exit from the do-while loop.
	        if(_field.b == 0)
	            break;
	        switch(_field.c)
	        {
	        case 1: // '\001'
	            // These are the same numbers passed to OFTEN_LIVE_PEOPLE_FIELD_DESC. Id 1 with any
	            // other type goes to k.a just like an unknown id.
	            if(_field.b == 12)
	            {
	                struct.oftenLivePeople = new OftenLivePeople();
	                struct.oftenLivePeople.read(iprot);
	                struct.setOftenLivePeopleIsSet(true);
	            } else
	            {
	            	k.a(iprot, _field.b);
	            }
	            break;
	        default:
	        	k.a(iprot, _field.b);
	            break;
	        }
	    } while(true);
	    iprot.f();
	    struct.validate();
	}

	public void write(h oprot, ISevenDaysService$updateOftenLivePeople_args struct)
	        throws j
	{
	    struct.validate();
	    m_2 structDesc = ISevenDaysService$updateOftenLivePeople_args.STRUCT_DESC;
	    oprot.a();
	    // A null oftenLivePeople produces no header at all between oprot.a() and oprot.c().
	    if(struct.oftenLivePeople != null)
	    {
	        oprot.a(ISevenDaysService$updateOftenLivePeople_args.OFTEN_LIVE_PEOPLE_FIELD_DESC);
	        struct.oftenLivePeople.write(oprot);
	    }
	    oprot.c();
	    oprot.b();
	}

}
