/*
 * Creates a fresh Member$MemberTupleScheme per call; Member maps org.apache.thrift.d.d.class to
 * it.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Member$MemberTupleSchemeFactory implements b {
      @Override
	public Member$MemberTupleScheme getScheme() {
        return new Member$MemberTupleScheme();
      }
}
