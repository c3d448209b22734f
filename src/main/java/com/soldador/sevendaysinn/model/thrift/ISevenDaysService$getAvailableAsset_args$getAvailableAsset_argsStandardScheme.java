/*
 * Reads and writes the getAvailableAsset argument struct field by field, using the descriptors
 * declared on ISevenDaysService$getAvailableAsset_args. Reading loops until the stop field and
 * builds request only when field id 1 arrives with type byte 12. Any other field is passed with
 * its type byte to k.a. Writing emits request only when it is non-null, and validate runs after
 * reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsStandardScheme
  extends c<ISevenDaysService$getAvailableAsset_args>
{
  public void read(h protocol, ISevenDaysService$getAvailableAsset_args args)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // a stop field ends the struct
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      default: 
        k.a(protocol, field.b);
        break;
      case 1: 
        // Type byte 12 matches REQUEST_FIELD_DESC; a field 1 of any other type goes to k.a, and
        // request keeps its prior value.
        if (field.b == 12)
        {
          args.request = new AssetRequest();
          args.request.read(protocol);
          args.setRequestIsSet(true);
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
  
  public void write(h protocol, ISevenDaysService$getAvailableAsset_args args)
    throws j
  {
    args.validate();
    m_2 structDesc = ISevenDaysService$getAvailableAsset_args.STRUCT_DESC;
    protocol.a();
    // A null request writes no field, so the read side leaves request as it was, which is null on
    // a fresh struct.
    if (args.request != null)
    {
      protocol.a(ISevenDaysService$getAvailableAsset_args.REQUEST_FIELD_DESC);
      args.request.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}
