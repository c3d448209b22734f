/*
 * Supplies a new MsgInfo$MsgInfoTupleScheme on each getScheme call; MsgInfo registers it under the
 * org.apache.thrift.d.d scheme type.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class MsgInfo$MsgInfoTupleSchemeFactory implements b {

    @Override
    public MsgInfo$MsgInfoTupleScheme getScheme() {
      return new MsgInfo$MsgInfoTupleScheme();
    }
}
