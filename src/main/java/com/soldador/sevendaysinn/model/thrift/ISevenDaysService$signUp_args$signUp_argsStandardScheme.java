/*
 * Reads and writes a signUp argument struct one field at a time by field id, calling validate
 * after reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$signUp_args$signUp_argsStandardScheme extends c<ISevenDaysService$signUp_args>
{
  public void read(h protocol, ISevenDaysService$signUp_args args)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // type 0 marks the end of the struct
      if (field.b == 0)
        break;
      // Only id 1 with a b value of 12, the same value given to MEMBER_FIELD_DESC, fills member;
      // any other id or value goes to k.a and leaves the object untouched.
      switch (field.c)
      {
      default:
        k.a(protocol, field.b);
        break;
      case 1:
        if (field.b == 12)
        {
          args.member = new Member();
          args.member.read(protocol);
          args.setMemberIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      }
    }
    protocol.f();
    args.validate();
  }

  public void write(h protocol, ISevenDaysService$signUp_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$signUp_args.STRUCT_DESC;
    protocol.a();
    // A null member writes no field at all, so a reader finds no id 1 and leaves member as it was.
    if (args.member != null)
    {
      protocol.a(ISevenDaysService$signUp_args.MEMBER_FIELD_DESC);
      args.member.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}
