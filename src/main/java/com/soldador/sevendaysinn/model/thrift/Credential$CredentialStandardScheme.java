/*
 * Reads and writes a Credential field by field, tagging each value with the descriptor ids and
 * type codes that Credential declares. Credential.read and Credential.write reach this class
 * through the factory registered under c.class. Both directions call validate, so a nested member
 * is checked on every round trip.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Credential$CredentialStandardScheme extends c<Credential> {

    public void read(h iprot, Credential struct) throws j {
      d schemeField;
      iprot.e();
      // Fields may arrive in any order because each one is dispatched by its id, and a field that
      // appears twice keeps the later value.
      while (true)
      {
        schemeField = iprot.g();
        // type 0 marks the end of the struct
        if (schemeField.b == 0) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // TOKEN
            // 11 is the type code that TOKEN_FIELD_DESC gives token. A known id with any other
            // type goes to k.a with that type, the same as an unknown id, and the field stays
            // unassigned.
            if (schemeField.b == 11) {
              struct.token = iprot.q();
              struct.setTokenIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 2: // MEMBER
            if (schemeField.b == 12) {
              struct.member = new Member();
              struct.member.read(iprot);
              struct.setMemberIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 3: // NOTIFY
            if (schemeField.b == 11) {
              struct.notify = iprot.q();
              struct.setNotifyIsSet(true);
            } else { 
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

    public void write(h oprot, Credential struct) throws j {
      struct.validate();

      oprot.a();
      // Null fields are left out of the output entirely, so a reader sees them as unset.
      if (struct.token != null) {
        oprot.a(Credential.TOKEN_FIELD_DESC);
        oprot.a(struct.token);
      }
      if (struct.member != null) {
        oprot.a(Credential.MEMBER_FIELD_DESC);
        struct.member.write(oprot);
      }
      if (struct.notify != null) {
        oprot.a(Credential.NOTIFY_FIELD_DESC);
        oprot.a(struct.notify);
      }
      oprot.c();
      oprot.b();
    }

  }
