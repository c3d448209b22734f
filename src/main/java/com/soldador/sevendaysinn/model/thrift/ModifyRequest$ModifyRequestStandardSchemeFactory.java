/*
 * Factory that ModifyRequest registers for the standard scheme; each getScheme call returns a new
 * scheme instance, which holds no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ModifyRequest$ModifyRequestStandardSchemeFactory implements b {

    @Override
    public ModifyRequest$ModifyRequestStandardScheme getScheme() {
        return new ModifyRequest$ModifyRequestStandardScheme();
    }

}
