/*
 * Reads and writes a getPointRuleList result in the field-by-field form, where each field is
 * preceded by a header. Only the success field, a RuleInfo, is handled. Every other header is
 * passed on to k.a.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getPointRuleList_result$getPointRuleList_resultStandardScheme
  extends c<ISevenDaysService$getPointRuleList_result>
{
  public void read(h iprot, ISevenDaysService$getPointRuleList_result struct)
    throws j
  {
    iprot.e();
    // The loop ends at a header whose b is 0, and every other header is dispatched on c. Header id
    // 0 is read as a RuleInfo only when its b is 12. Any other combination goes to k.a with b, and
    // success is left untouched.
    for (;;)
    {
      d schemeField = iprot.g();
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c)
      {
      case 0: 
        if (schemeField.b == 12)
        {
          struct.success = new RuleInfo();
          struct.success.read(iprot);
          struct.setSuccessIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      default: 
        k.a(iprot, schemeField.b);
      }
    }
    iprot.f();
    struct.validate();
  }
  
  public void write(h oprot, ISevenDaysService$getPointRuleList_result struct)
    throws j
  {
    // validate runs before any output is written, so nothing is written if it throws.
    struct.validate();
    
    m_2 struct_desc = ISevenDaysService$getPointRuleList_result.STRUCT_DESC;
    oprot.a();
    // A null success produces no field at all, so a reader of this output leaves success unset.
    if (struct.success != null)
    {
      oprot.a(ISevenDaysService$getPointRuleList_result.SUCCESS_FIELD_DESC);
      struct.success.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}
