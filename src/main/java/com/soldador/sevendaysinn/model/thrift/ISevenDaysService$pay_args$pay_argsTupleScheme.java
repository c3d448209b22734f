/*
 * Writes and reads the pay arguments in tuple form: one presence bit, then the PayRequest only
 * when that bit is set. The protocol is cast to n in both directions, so only an n protocol works.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$pay_args$pay_argsTupleScheme
  extends d<ISevenDaysService$pay_args>
{
  public void write(h protocol, ISevenDaysService$pay_args struct)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // Bit 0 marks a request as present. write sends a width of 1 and read asks b for 1, and the
    // two must agree. Example: a null request sends only the cleared bit and nothing else.
    BitSet optionals = new BitSet();
    if (struct.isSetRequest()) {
      optionals.set(0);
    }
    tupleProtocol.a(optionals, 1);
    if (struct.isSetRequest()) {
      struct.request.write(tupleProtocol);
    }
  }
  
  public void read(h protocol, ISevenDaysService$pay_args struct)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet incoming = tupleProtocol.b(1);
    // A cleared bit leaves request untouched rather than setting it to null.
    if (incoming.get(0))
    {
      struct.request = new PayRequest();
      struct.request.read(tupleProtocol);
      struct.setRequestIsSet(true);
    }
  }
}
