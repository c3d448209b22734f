/*
 * Factory that ModifyRequest registers for the tuple scheme; each getScheme call returns a new
 * scheme instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ModifyRequest$ModifyRequestTupleSchemeFactory implements b {

    @Override
    public ModifyRequest$ModifyRequestTupleScheme getScheme() {
        return new ModifyRequest$ModifyRequestTupleScheme();
    }
}
