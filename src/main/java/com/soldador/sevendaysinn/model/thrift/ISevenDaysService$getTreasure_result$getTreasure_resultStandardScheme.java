/*
 * Converts a getTreasure_result to and from the tagged field-by-field form, where each field
 * carries its own id and type header. write emits the success list only when it is non-null, as a
 * list header followed by each Treasure writing itself. read loops over incoming field headers
 * until the stop marker, fills success from field id 0, and passes every other field to k.a. Both
 * directions call the result's validate, whose body is empty.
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

class ISevenDaysService$getTreasure_result$getTreasure_resultStandardScheme extends c<ISevenDaysService$getTreasure_result>
{
    public void write(h protocol, ISevenDaysService$getTreasure_result result)
        throws j
    {
        result.validate();
        m_2 structDesc = ISevenDaysService$getTreasure_result.STRUCT_DESC;
        protocol.a();
        // A null list is left out entirely, so the reader sees no field 0 and success stays null;
        // an empty list is still written, with a count of 0.
        if (result.success != null)
        {
            protocol.a(ISevenDaysService$getTreasure_result.SUCCESS_FIELD_DESC);
            // list header: element type 12 (struct) and element count
            protocol.a(new org.apache.thrift.c.e((byte)12, result.success.size()));
            Iterator iterator = result.success.iterator();
            while (iterator.hasNext()) {
                ((Treasure)iterator.next()).write(protocol);
            }
        }
        protocol.c();
        protocol.b();
    }

    public void read(h protocol, ISevenDaysService$getTreasure_result result)
        throws j
    {
        protocol.e();
        while (true)
        {
            d field = protocol.g();
            // type 0 marks the end of the struct
            if (field.b == 0) {
                break;
            }
            switch (field.c)
            {
            default: 
                // Field ids other than 0 come here with their wire type instead of being stored in
                // the result.
                k.a(protocol, field.b);
                break;
            case 0: 
                // type 15 is a list
                if (field.b == 15)
                {
                    e list = protocol.i();
                    // The list is sized from the header's element count; with a count of 3, three
                    // Treasure structs are read in order and appended.
                    result.success = new ArrayList(list.b);
                    for (int i = 0; i < list.b; i++)
                    {
                        Treasure treasure = new Treasure();
                        treasure.read(protocol);
                        result.success.add(treasure);
                    }
                    // Passing true has no effect in setSuccessIsSet, because presence is tracked
                    // only by success being non-null.
                    result.setSuccessIsSet(true);
                }
                else
                {
                    // Field 0 with a type other than list is treated like an unknown field.
                    k.a(protocol, field.b);
                }
                break;
            }
        }
        protocol.f();
        result.validate();
    }
}
