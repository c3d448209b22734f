/*
 * Creates a fresh Member$MemberStandardScheme per call; Member maps c.class to this factory.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Member$MemberStandardSchemeFactory implements b {
      @Override
	public Member$MemberStandardScheme getScheme() {
        return new Member$MemberStandardScheme();
      }
}
