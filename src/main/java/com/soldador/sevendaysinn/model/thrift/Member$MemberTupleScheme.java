/*
 * Writes a Member as a 17-bit presence mask followed by only the values whose bit is set, and
 * reads it back the same way; no field descriptors are passed. Bit k follows the declaration order
 * of Member$_Fields, so password is bit 8 although its field id is 12. write and read must list
 * the fields in that same order, or values land in the wrong fields. Unlike the standard scheme,
 * an unset primitive is left out, so its isset bit survives a round trip unchanged.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Member$MemberTupleScheme extends d<Member> {

      @Override
      public void write(h prot, Member struct) throws j {
        // The cast requires prot to be an n; any other h fails here with ClassCastException before
        // anything is written.
        n oprot = (n) prot;
        // Collects one bit per field that is set, telling the reader which values follow.
        BitSet optionals = new BitSet();
        if (struct.isSetMemberId()) {
          optionals.set(0);
        }
        if (struct.isSetName()) {
          optionals.set(1);
        }
        if (struct.isSetSex()) {
          optionals.set(2);
        }
        if (struct.isSetBirthday()) {
          optionals.set(3);
        }
        if (struct.isSetIdCard()) {
          optionals.set(4);
        }
        if (struct.isSetPhone()) {
          optionals.set(5);
        }
        if (struct.isSetPhoneVerified()) {
          optionals.set(6);
        }
        if (struct.isSetEmail()) {
          optionals.set(7);
        }
        // Password takes bit 8, ahead of level at 9; read checks bit 8 at the same point.
        if (struct.isSetPassword()) {
          optionals.set(8);
        }
        if (struct.isSetLevel()) {
          optionals.set(9);
        }
        if (struct.isSetMemberCard()) {
          optionals.set(10);
        }
        if (struct.isSetFastPayEnabled()) {
          optionals.set(11);
        }
        if (struct.isSetSellerId_DEPRECATED()) {
          optionals.set(12);
        }
        if (struct.isSetMpid()) {
          optionals.set(13);
        }
        if (struct.isSetMemberType()) {
          optionals.set(14);
        }
        if (struct.isSetIdCardRegister()) {
          optionals.set(15);
        }
        if (struct.isSetBrand()) {
          optionals.set(16);
        }
        // The 17 must equal the count read passes to iprot.b, covering bits 0 through 16. Example:
        // a Member with only memberId and name set yields bits 0 and 1, and just those two values
        // follow.
        oprot.a(optionals, 17);
        // Values go out in bit order, each under the same isSet test used for the mask, so the
        // mask and the values stay in step.
        if (struct.isSetMemberId()) {
          oprot.a(struct.memberId);
        }
        if (struct.isSetName()) {
          oprot.a(struct.name);
        }
        if (struct.isSetSex()) {
          oprot.a(struct.sex);
        }
        if (struct.isSetBirthday()) {
          oprot.a(struct.birthday);
        }
        if (struct.isSetIdCard()) {
          oprot.a(struct.idCard);
        }
        if (struct.isSetPhone()) {
          oprot.a(struct.phone);
        }
        if (struct.isSetPhoneVerified()) {
          oprot.a(struct.phoneVerified);
        }
        if (struct.isSetEmail()) {
          oprot.a(struct.email);
        }
        if (struct.isSetPassword()) {
          oprot.a(struct.password);
        }
        if (struct.isSetLevel()) {
          oprot.a(struct.level);
        }
        if (struct.isSetMemberCard()) {
          oprot.a(struct.memberCard);
        }
        if (struct.isSetFastPayEnabled()) {
          oprot.a(struct.fastPayEnabled);
        }
        if (struct.isSetSellerId_DEPRECATED()) {
          oprot.a(struct.sellerId_DEPRECATED);
        }
        if (struct.isSetMpid()) {
          oprot.a(struct.mpid);
        }
        if (struct.isSetMemberType()) {
          oprot.a(struct.memberType);
        }
        if (struct.isSetIdCardRegister()) {
          oprot.a(struct.idCardRegister);
        }
        if (struct.isSetBrand()) {
          oprot.a(struct.brand);
        }
      }

      @Override
      public void read(h prot, Member struct) throws j {
        // Same cast as in write; a protocol that is not an n throws ClassCastException.
        n iprot = (n) prot;
        // Fields whose bit is clear are not touched, so they keep whatever struct already held.
        BitSet incoming = iprot.b(17);
        // Each present value is read in write's order and then marked set; for String fields
        // setXIsSet(true) has no effect, as their presence is the assigned value.
        if (incoming.get(0)) {
          struct.memberId = iprot.o();
          struct.setMemberIdIsSet(true);
        }
        if (incoming.get(1)) {
          struct.name = iprot.q();
          struct.setNameIsSet(true);
        }
        if (incoming.get(2)) {
          struct.sex = iprot.n();
          struct.setSexIsSet(true);
        }
        if (incoming.get(3)) {
          struct.birthday = iprot.q();
          struct.setBirthdayIsSet(true);
        }
        if (incoming.get(4)) {
          struct.idCard = iprot.q();
          struct.setIdCardIsSet(true);
        }
        if (incoming.get(5)) {
          struct.phone = iprot.q();
          struct.setPhoneIsSet(true);
        }
        if (incoming.get(6)) {
          struct.phoneVerified = iprot.k();
          struct.setPhoneVerifiedIsSet(true);
        }
        if (incoming.get(7)) {
          struct.email = iprot.q();
          struct.setEmailIsSet(true);
        }
        // Bit 8 is password here too, so this check must stay between email and level to match
        // write.
        if (incoming.get(8)) {
          struct.password = iprot.q();
          struct.setPasswordIsSet(true);
        }
        if (incoming.get(9)) {
          struct.level = iprot.q();
          struct.setLevelIsSet(true);
        }
        if (incoming.get(10)) {
          struct.memberCard = iprot.q();
          struct.setMemberCardIsSet(true);
        }
        if (incoming.get(11)) {
          struct.fastPayEnabled = iprot.k();
          struct.setFastPayEnabledIsSet(true);
        }
        if (incoming.get(12)) {
          struct.sellerId_DEPRECATED = iprot.n();
          struct.setSellerId_DEPRECATEDIsSet(true);
        }
        if (incoming.get(13)) {
          struct.mpid = iprot.q();
          struct.setMpidIsSet(true);
        }
        if (incoming.get(14)) {
          struct.memberType = iprot.q();
          struct.setMemberTypeIsSet(true);
        }
        if (incoming.get(15)) {
          struct.idCardRegister = iprot.k();
          struct.setIdCardRegisterIsSet(true);
        }
        if (incoming.get(16)) {
          struct.brand = iprot.n();
          struct.setBrandIsSet(true);
        }
      }
}
