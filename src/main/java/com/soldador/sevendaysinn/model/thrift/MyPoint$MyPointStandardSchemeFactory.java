/*
 * Hands out a new MyPoint$MyPointStandardScheme on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class MyPoint$MyPointStandardSchemeFactory implements b {
    public MyPoint$MyPointStandardScheme getScheme() {
        return new MyPoint$MyPointStandardScheme();
    }
}
