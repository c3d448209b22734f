/*
 * Hands out a new tuple scheme each time AdRequest's read or write asks its factory for one.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class AdRequest$AdRequestTupleSchemeFactory implements b {
    public AdRequest$AdRequestTupleScheme getScheme() {
        return new AdRequest$AdRequestTupleScheme();
    }
}
