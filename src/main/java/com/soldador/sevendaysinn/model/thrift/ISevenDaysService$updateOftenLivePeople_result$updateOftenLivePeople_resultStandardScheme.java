/*
 * Reads and writes the updateOftenLivePeople result field by field, each field tagged with a type
 * and an id. Reading loops until a field of type 0 arrives, keeps success only when id 0 comes
 * with type 2, and calls validate at the end. Writing emits success only when its flag is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$updateOftenLivePeople_result$updateOftenLivePeople_resultStandardScheme
  extends c<ISevenDaysService$updateOftenLivePeople_result>
{
  @Override
  public void read(h paramTProtocol, ISevenDaysService$updateOftenLivePeople_result paramupdateOftenLivePeople_result)
    throws j
  {
    paramTProtocol.e();
    for (;;)
    {
      d locald = paramTProtocol.g();
      // a field of type 0 marks the end of the struct
      if (locald.b == 0)
      {
        paramTProtocol.f();
        paramupdateOftenLivePeople_result.validate();
        return;
      }
      switch (locald.c)
      {
      // Any id other than 0 is handed to k.a with its type and leaves the result unchanged.
      default: 
        k.a(paramTProtocol, locald.b);
        break;
      case 0: 
        // Type 2 matches SUCCESS_FIELD_DESC. Id 0 with any other type goes to k.a, and success
        // keeps its prior value and flag.
        if (locald.b == 2)
        {
          paramupdateOftenLivePeople_result.success = paramTProtocol.k();
          paramupdateOftenLivePeople_result.setSuccessIsSet(true);
        }
        else
        {
          k.a(paramTProtocol, locald.b);
        }
        break;
      }
    }
  }
  
  @Override
  public void write(h paramTProtocol, ISevenDaysService$updateOftenLivePeople_result paramupdateOftenLivePeople_result)
    throws j
  {
    paramupdateOftenLivePeople_result.validate();
    m_2 structDesc = ISevenDaysService$updateOftenLivePeople_result.STRUCT_DESC;
    paramTProtocol.a();
    // An unset success is left out, so a reader of this output leaves its own flag clear.
    if (paramupdateOftenLivePeople_result.isSetSuccess())
    {
      paramTProtocol.a(ISevenDaysService$updateOftenLivePeople_result.SUCCESS_FIELD_DESC);
      paramTProtocol.a(paramupdateOftenLivePeople_result.success);
    }
    paramTProtocol.c();
    paramTProtocol.b();
  }
}
