/*
 * Encodes a ClientInfo compactly, with no per-field ids or type codes: an 11-bit presence set
 * comes first, followed by only the present values in a fixed order. write and read must agree on
 * bit positions and value order, because the bytes alone don't say which field a value belongs to.
 * Both methods cast the protocol to n, so any other protocol type fails with ClassCastException.
 * ClientInfo selects this scheme when the protocol's scheme key is org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

@SuppressWarnings({"rawtypes", "unchecked"})
class ClientInfo$ClientInfoTupleScheme extends d<ClientInfo> {

  @Override
  public void write(h prot, ClientInfo struct) throws j {
    n oprot = (n) prot;
    // Bit positions follow declaration order, not field ids: deviceModel is bit 1 though its id is
    // 8, and lastUpdateTime, id 7, is bit 10.
    BitSet optionals = new BitSet();
    if (struct.isSetDeviceId()) {
      optionals.set(0);
    }
    if (struct.isSetDeviceModel()) {
      optionals.set(1);
    }
    if (struct.isSetPlatform()) {
      optionals.set(2);
    }
    if (struct.isSetPlatformVersion()) {
      optionals.set(3);
    }
    if (struct.isSetAppId()) {
      optionals.set(4);
    }
    if (struct.isSetAppVersion()) {
      optionals.set(5);
    }
    if (struct.isSetMpId()) {
      optionals.set(6);
    }
    if (struct.isSetUserName()) {
      optionals.set(7);
    }
    if (struct.isSetUserToken()) {
      optionals.set(8);
    }
    if (struct.isSetIpAddress()) {
      optionals.set(9);
    }
    if (struct.isSetLastUpdateTime()) {
      optionals.set(10);
    }
    // Example: with only deviceId and lastUpdateTime set, bits 0 and 10 go out, followed by the
    // deviceId string and then the long.
    oprot.a(optionals, 11);
    if (struct.isSetDeviceId()) {
      oprot.a(struct.deviceId);
    }
    if (struct.isSetDeviceModel()) {
      oprot.a(struct.deviceModel);
    }
    if (struct.isSetPlatform()) {
      oprot.a(struct.platform);
    }
    if (struct.isSetPlatformVersion()) {
      oprot.a(struct.platformVersion);
    }
    if (struct.isSetAppId()) {
      oprot.a(struct.appId);
    }
    if (struct.isSetAppVersion()) {
      oprot.a(struct.appVersion);
    }
    if (struct.isSetMpId()) {
      oprot.a(struct.mpId);
    }
    if (struct.isSetUserName()) {
      oprot.a(struct.userName);
    }
    if (struct.isSetUserToken()) {
      oprot.a(struct.userToken);
    }
    if (struct.isSetIpAddress()) {
      oprot.a(struct.ipAddress);
    }
    // Here lastUpdateTime depends on its isset bit, whereas the standard scheme sends it
    // unconditionally.
    if (struct.isSetLastUpdateTime()) {
      oprot.a(struct.lastUpdateTime);
    }
  }

  @Override
  public void read(h prot, ClientInfo struct) throws j {
    n iprot = (n) prot;
    // The width 11 must equal the one the writer used; each set bit then takes the next value, in
    // the same order the writer produced them.
    BitSet incoming = iprot.b(11);
    if (incoming.get(0)) {
      struct.deviceId = iprot.q();
      struct.setDeviceIdIsSet(true);
    }
    if (incoming.get(1)) {
      struct.deviceModel = iprot.q();
      struct.setDeviceModelIsSet(true);
    }
    if (incoming.get(2)) {
      struct.platform = iprot.q();
      struct.setPlatformIsSet(true);
    }
    if (incoming.get(3)) {
      struct.platformVersion = iprot.q();
      struct.setPlatformVersionIsSet(true);
    }
    if (incoming.get(4)) {
      struct.appId = iprot.q();
      struct.setAppIdIsSet(true);
    }
    if (incoming.get(5)) {
      struct.appVersion = iprot.q();
      struct.setAppVersionIsSet(true);
    }
    if (incoming.get(6)) {
      struct.mpId = iprot.q();
      struct.setMpIdIsSet(true);
    }
    if (incoming.get(7)) {
      struct.userName = iprot.q();
      struct.setUserNameIsSet(true);
    }
    if (incoming.get(8)) {
      struct.userToken = iprot.q();
      struct.setUserTokenIsSet(true);
    }
    if (incoming.get(9)) {
      struct.ipAddress = iprot.q();
      struct.setIpAddressIsSet(true);
    }
    if (incoming.get(10)) {
      struct.lastUpdateTime = iprot.o();
      struct.setLastUpdateTimeIsSet(true);
    }
  }
}
