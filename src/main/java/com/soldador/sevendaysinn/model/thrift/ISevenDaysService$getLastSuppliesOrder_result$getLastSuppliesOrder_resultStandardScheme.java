/*
 * Reads and writes a getLastSuppliesOrder result field by field. `read` loops over field headers
 * until it sees a type of 0, fills `success` from a list of `SuppliesOrder` structs, and passes
 * any other entry to `k.a`. `write` emits the list only when it is non-null and then closes the
 * struct.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultStandardScheme
  extends c<ISevenDaysService$getLastSuppliesOrder_result>
{
  @Override
  public void read(h protocol, ISevenDaysService$getLastSuppliesOrder_result result)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // field type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      // The case label 0 matches the id of `SUCCESS` in `_Fields`. Any other id goes to `k.a`
      // together with its type byte, so the loop can move past it.
      switch (field.c)
      {
      case 0: 
        // Type 15 is the same type byte that `SUCCESS_FIELD_DESC` carries. A field with id 0 but
        // another type does not fill `success`.
        if (field.b == 15)
        {
          e list = protocol.i();
          // The list is presized to the count read from the header, and each element is filled by
          // `SuppliesOrder.read` on the same protocol, in order.
          result.success = new ArrayList<>(list.b);
          for (int i = 0; i < list.b; i++)
          {
            SuppliesOrder order = new SuppliesOrder();
            order.read(protocol);
            result.success.add(order);
          }
          result.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      default: 
        k.a(protocol, field.b);
      }
    }
    protocol.f();
    // `validate` runs only after the whole struct has been consumed.
    result.validate();
  }
  
  @Override
  public void write(h protocol, ISevenDaysService$getLastSuppliesOrder_result result)
    throws j
  {
    result.validate();
    m_2 struct = ISevenDaysService$getLastSuppliesOrder_result.STRUCT_DESC;
    protocol.a();
    // When `success` is null, no field is written at all. A reader then never hits `case 0` and
    // leaves `success` null, so the unset state survives a round trip.
    if (result.success != null)
    {
      protocol.a(ISevenDaysService$getLastSuppliesOrder_result.SUCCESS_FIELD_DESC);
      // element type 12 is a struct
      protocol.a(new e((byte)12, result.success.size()));
      Iterator<SuppliesOrder> iterator = result.success.iterator();
      while (iterator.hasNext())
      {
        SuppliesOrder order = iterator.next();
        order.write(protocol);
      }
    }
    protocol.c();
    protocol.b();
  }
}
