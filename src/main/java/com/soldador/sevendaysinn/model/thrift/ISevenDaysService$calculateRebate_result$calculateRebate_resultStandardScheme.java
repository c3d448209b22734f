/*
 * Reads and writes the rebate result field by field, keyed by numeric id, and calls validate after
 * reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$calculateRebate_result$calculateRebate_resultStandardScheme extends c<ISevenDaysService$calculateRebate_result>
{
  @Override
  public void read(h protocol, ISevenDaysService$calculateRebate_result result)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // a field of type 0 ends the struct
      if (field.b == 0)
        break;
      // The switch keys on field.c, the numeric id; only 0 maps to a member of the result.
      switch (field.c)
      {
      default:
        // skip unknown fields
        k.a(protocol, field.b);
        break;
      case 0:
        // The value is taken only when the descriptor's b equals 4, the same type byte given to
        // SUCCESS_FIELD_DESC; a mismatched type is skipped and leaves success unset.
        if (field.b == 4)
        {
          result.success = protocol.p();
          result.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      }
    }
    protocol.f();
    result.validate();
  }

  @Override
  public void write(h protocol, ISevenDaysService$calculateRebate_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$calculateRebate_result.STRUCT_DESC;
    protocol.a();
    // An unset success is left out entirely, so a reader sees no field 0 rather than 0.0.
    if (result.isSetSuccess())
    {
      protocol.a(ISevenDaysService$calculateRebate_result.SUCCESS_FIELD_DESC);
      protocol.a(result.success);
    }
    protocol.c();
    protocol.b();
  }
}
