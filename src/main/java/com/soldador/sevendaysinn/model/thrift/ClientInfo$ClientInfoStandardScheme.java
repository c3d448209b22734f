/*
 * Reads and writes a ClientInfo field by field, where each value on the wire is paired with a
 * descriptor carrying its field id and type code. read loops over incoming field headers,
 * dispatches on the id, and stores a value only when the type code matches what ClientInfo's
 * descriptors declare. After the loop it calls validate. write emits the string fields in a fixed
 * order, skipping nulls, and always emits lastUpdateTime. ClientInfo.read and ClientInfo.write
 * reach this class through its factory when the protocol's scheme key is org.apache.thrift.d.c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

@SuppressWarnings({"rawtypes", "unchecked"})
class ClientInfo$ClientInfoStandardScheme extends c<ClientInfo> {

  // Fields may arrive in any order and any of them may be absent; a repeated id overwrites the
  // earlier value. Example: a header with id 7 and type code 10 stores a long into lastUpdateTime
  // and sets its bit, while id 7 with type code 11 stores nothing and goes to k.a instead.
  public void read(h iprot, ClientInfo struct) throws j {
    d schemeField;
    iprot.e();
    while (true)
    {
      schemeField = iprot.g();
      // type 0 marks the end of the struct
      if (schemeField.b == 0) { 
        break;
      }
      // Cases follow the field ids, not declaration order: deviceModel is id 8 even though it is
      // the second field of ClientInfo.
      switch (schemeField.c) {
        case 1: // DEVICE_ID
          // 11 is the type code every String field's descriptor in ClientInfo declares; the case
          // for lastUpdateTime below checks for 10, the code its long descriptor declares.
          if (schemeField.b == 11) {
            struct.deviceId = iprot.q();
            struct.setDeviceIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 8: // DEVICE_MODEL
          if (schemeField.b == 11) {
            struct.deviceModel = iprot.q();
            struct.setDeviceModelIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 2: // PLATFORM
          if (schemeField.b == 11) {
            struct.platform = iprot.q();
            struct.setPlatformIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 3: // PLATFORM_VERSION
          if (schemeField.b == 11) {
            struct.platformVersion = iprot.q();
            struct.setPlatformVersionIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 4: // APP_ID
          if (schemeField.b == 11) {
            struct.appId = iprot.q();
            struct.setAppIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 5: // APP_VERSION
          if (schemeField.b == 11) {
            struct.appVersion = iprot.q();
            struct.setAppVersionIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 6: // MP_ID
          if (schemeField.b == 11) {
            struct.mpId = iprot.q();
            struct.setMpIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 9: // USER_NAME
          if (schemeField.b == 11) {
            struct.userName = iprot.q();
            struct.setUserNameIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 10: // USER_TOKEN
          if (schemeField.b == 11) {
            struct.userToken = iprot.q();
            struct.setUserTokenIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 11: // IP_ADDRESS
          if (schemeField.b == 11) {
            struct.ipAddress = iprot.q();
            struct.setIpAddressIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        case 7: // LAST_UPDATE_TIME
          if (schemeField.b == 10) {
            struct.lastUpdateTime = iprot.o();
            struct.setLastUpdateTimeIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        // Ids outside 1 to 11 leave the struct untouched and are handed to k.a together with their
        // type code.
        default:
          k.a(iprot, schemeField.b);
      }
    }
    iprot.f();
    // validate has an empty body, so a struct that arrives with no fields at all is accepted.
    struct.validate();
  }

  public void write(h oprot, ClientInfo struct) throws j {
    struct.validate();

    oprot.a();
    // Null stands for unset on string fields, so a null field produces neither a descriptor nor a
    // value.
    if (struct.deviceId != null) {
      oprot.a(ClientInfo.DEVICE_ID_FIELD_DESC);
      oprot.a(struct.deviceId);
    }
    if (struct.platform != null) {
      oprot.a(ClientInfo.PLATFORM_FIELD_DESC);
      oprot.a(struct.platform);
    }
    if (struct.platformVersion != null) {
      oprot.a(ClientInfo.PLATFORM_VERSION_FIELD_DESC);
      oprot.a(struct.platformVersion);
    }
    if (struct.appId != null) {
      oprot.a(ClientInfo.APP_ID_FIELD_DESC);
      oprot.a(struct.appId);
    }
    if (struct.appVersion != null) {
      oprot.a(ClientInfo.APP_VERSION_FIELD_DESC);
      oprot.a(struct.appVersion);
    }
    if (struct.mpId != null) {
      oprot.a(ClientInfo.MP_ID_FIELD_DESC);
      oprot.a(struct.mpId);
    }
    // Unlike the string fields, lastUpdateTime is sent even when its isset bit is clear. After
    // clear(), for example, a 0 goes out, and the reader then marks the field as set.
    oprot.a(ClientInfo.LAST_UPDATE_TIME_FIELD_DESC);
    oprot.a(struct.lastUpdateTime);
    if (struct.deviceModel != null) {
      oprot.a(ClientInfo.DEVICE_MODEL_FIELD_DESC);
      oprot.a(struct.deviceModel);
    }
    if (struct.userName != null) {
      oprot.a(ClientInfo.USER_NAME_FIELD_DESC);
      oprot.a(struct.userName);
    }
    if (struct.userToken != null) {
      oprot.a(ClientInfo.USER_TOKEN_FIELD_DESC);
      oprot.a(struct.userToken);
    }
    if (struct.ipAddress != null) {
      oprot.a(ClientInfo.IP_ADDRESS_FIELD_DESC);
      oprot.a(struct.ipAddress);
    }
    oprot.c();
    oprot.b();
  }

}
