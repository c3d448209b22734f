/*
 * Encodes a getPointRuleList result compactly: a one-bit set says whether success follows, and
 * then the RuleInfo itself is written with no field header. write and read must use the same bit
 * width and order, because nothing else in the data marks what follows.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getPointRuleList_result$getPointRuleList_resultTupleScheme
  extends d<ISevenDaysService$getPointRuleList_result>
{
  public void write(h prot, ISevenDaysService$getPointRuleList_result struct)
    throws j
  {
    n oprot = (n)prot;
    // For example, a result with success set writes bit 0 set and then the RuleInfo. With success
    // null, only the cleared bit is written.
    BitSet optionals = new BitSet();
    if (struct.isSetSuccess()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetSuccess()) {
      struct.success.write(oprot);
    }
  }
  
  public void read(h prot, ISevenDaysService$getPointRuleList_result struct)
    throws j
  {
    n iprot = (n)prot;
    // Reads the same one-bit width that write uses. If bit 0 is clear, success keeps whatever
    // value the struct already held.
    BitSet incoming = iprot.b(1);
    if (incoming.get(0))
    {
      struct.success = new RuleInfo();
      struct.success.read(iprot);
      struct.setSuccessIsSet(true);
    }
  }
}
