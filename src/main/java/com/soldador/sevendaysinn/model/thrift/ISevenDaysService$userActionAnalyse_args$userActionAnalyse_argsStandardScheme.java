/*
 * Reads and writes the userActionAnalyse arguments as tagged fields. Reading stops at a field of
 * type 0 and then validates. userAction is taken only from id 1 with type 11, and writing emits it
 * only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsStandardScheme
  extends c<ISevenDaysService$userActionAnalyse_args>
{
  @Override
  public void read(h paramTProtocol, ISevenDaysService$userActionAnalyse_args paramuserActionAnalyse_args)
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
        paramuserActionAnalyse_args.validate();
        return;
      }
      switch (locald.c)
      {
      // Unknown ids go to k.a with their type and change nothing.
      default: 
        k.a(paramTProtocol, locald.b);
        break;
      case 1: 
        // Id 1 with a type other than 11 also goes to k.a, so userAction and its flag keep their
        // prior state.
        if (locald.b == 11)
        {
          paramuserActionAnalyse_args.userAction = paramTProtocol.q();
          paramuserActionAnalyse_args.setUserActionIsSet(true);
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
  public void write(h paramTProtocol, ISevenDaysService$userActionAnalyse_args paramuserActionAnalyse_args)
    throws j
  {
    paramuserActionAnalyse_args.validate();
    m_2 structDesc = ISevenDaysService$userActionAnalyse_args.STRUCT_DESC;
    paramTProtocol.a();
    // The null check decides presence here, whereas the tuple scheme asks isSetUserAction.
    if (paramuserActionAnalyse_args.userAction != null)
    {
      paramTProtocol.a(ISevenDaysService$userActionAnalyse_args.USER_ACTION_FIELD_DESC);
      paramTProtocol.a(paramuserActionAnalyse_args.userAction);
    }
    paramTProtocol.c();
    paramTProtocol.b();
  }
}
