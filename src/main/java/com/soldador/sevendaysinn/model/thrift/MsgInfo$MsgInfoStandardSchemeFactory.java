/*
 * Supplies a new MsgInfo$MsgInfoStandardScheme on each getScheme call; MsgInfo registers it under
 * the c scheme type.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class MsgInfo$MsgInfoStandardSchemeFactory implements b {
    
    @Override
    public MsgInfo$MsgInfoStandardScheme getScheme() {
      return new MsgInfo$MsgInfoStandardScheme();
    }
}
