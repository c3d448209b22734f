/*
 * Compact form of signUp_args: a one-bit BitSet records whether member is present, and the Member
 * follows only if that bit is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$signUp_args$signUp_argsTupleScheme extends d<ISevenDaysService$signUp_args>
{
  public void read(h protocol, ISevenDaysService$signUp_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    if (tupleProtocol.b(1).get(0))
    {
      args.member = new Member();
      args.member.read(tupleProtocol);
      args.setMemberIsSet(true);
    }
  }

  public void write(h protocol, ISevenDaysService$signUp_args args)
    throws j
  {
    n tupleProtocol = (n)protocol;
    BitSet optionals = new BitSet();
    if (args.isSetMember())
      optionals.set(0);
    // The width 1 must match the b(1) in read, which takes this same bit before any Member data.
    tupleProtocol.a(optionals, 1);
    if (args.isSetMember())
      args.member.write(tupleProtocol);
  }
}
