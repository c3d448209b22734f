/*
 * Reads and writes a sendVerificationCodeNew_result one field at a time. read loops over field
 * headers until the end marker, builds a MsgInfo for id 0, skips every other field with k.a and
 * then calls validate. write validates first and emits the success field only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultStandardScheme
  extends c<ISevenDaysService$sendVerificationCodeNew_result>
{
  public void read(h protocol, ISevenDaysService$sendVerificationCodeNew_result result)
    throws j
  {
    protocol.e();
    while (true)
    {
      // field.b is the field type (0 ends the struct), field.c its id
      d field = protocol.g();
      if (field.b == 0)
        break;
      switch (field.c)
      {
      case 0:
        // Type byte 12 matches SUCCESS_FIELD_DESC; an id 0 field of any other type is skipped
        // instead of being read as a MsgInfo.
        if (field.b == 12)
        {
          result.success = new MsgInfo();
          result.success.read(protocol);
          result.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      default:
        // skip fields that are unknown here
        k.a(protocol, field.b);
      }
    }
    protocol.f();
    result.validate();
  }

  public void write(h protocol, ISevenDaysService$sendVerificationCodeNew_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$sendVerificationCodeNew_result.STRUCT_DESC;
    protocol.a();
    // An unset success writes no field at all, so a reader leaves success null.
    if (result.success != null)
    {
      protocol.a(ISevenDaysService$sendVerificationCodeNew_result.SUCCESS_FIELD_DESC);
      result.success.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}
