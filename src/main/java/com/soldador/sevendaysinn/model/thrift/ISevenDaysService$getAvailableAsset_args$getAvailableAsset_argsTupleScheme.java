/*
 * Encodes the getAvailableAsset arguments in tuple form. A presence bit set of width 1 comes
 * first, and the request struct follows only when bit 0 is set. Read consumes the same layout, so
 * the two methods must change together.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsTupleScheme
  extends d<ISevenDaysService$getAvailableAsset_args>
{
  public void read(h protocol, ISevenDaysService$getAvailableAsset_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // Width 1 must match the write below; when bit 0 is clear, request is left as it was.
    if (tupleProtocol.b(1).get(0))
    {
      args.request = new AssetRequest();
      args.request.read(tupleProtocol);
      args.setRequestIsSet(true);
    }
  }
  
  public void write(h protocol, ISevenDaysService$getAvailableAsset_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    // bit 0 marks whether the request is present
    BitSet optionals = new BitSet();
    if (args.isSetRequest()) {
      optionals.set(0);
    }
    tupleProtocol.a(optionals, 1);
    if (args.isSetRequest()) {
      args.request.write(tupleProtocol);
    }
  }
}
