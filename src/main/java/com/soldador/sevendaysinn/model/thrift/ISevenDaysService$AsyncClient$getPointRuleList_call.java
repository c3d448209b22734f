/*
 * Requests point rules for one inn, room type and date range and decodes the reply into a
 * RuleInfo. The four inputs are fixed at construction and set on the args record in write_args,
 * which writes that record after the getPointRuleList header. getResult decodes only after the
 * state reaches RESPONSE_READ.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.a.h;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;
import org.apache.thrift.d_2;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TNonblockingTransport;

public class ISevenDaysService$AsyncClient$getPointRuleList_call extends f {
  /**
   * The ids are primitives, so they cannot be null. The two date strings are passed through
   * unchanged, with no format check here.
   */
  private int innId;
  private int roomTypeId;
  private String startDate;
  private String endDate;

  public ISevenDaysService$AsyncClient$getPointRuleList_call(int innId, int roomTypeId, String startDate, String endDate, a<ISevenDaysService$AsyncClient$getPointRuleList_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.innId = innId;
    this.roomTypeId = roomTypeId;
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public RuleInfo getResult()
    throws d_2
  {
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getPointRuleList();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    // The header precedes the arguments; swapping these two writes would put the argument record
    // ahead of the name it belongs to.
    protocol.a(new g("getPointRuleList", (byte)1, 0));
    ISevenDaysService$getPointRuleList_args args = new ISevenDaysService$getPointRuleList_args();
    args.setInnId(this.innId);
    args.setRoomTypeId(this.roomTypeId);
    args.setStartDate(this.startDate);
    args.setEndDate(this.endDate);
    args.write(protocol);
  }
}
