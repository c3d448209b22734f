/*
 * Hands out a new standard scheme each time AdRequest's read or write asks its factory for one.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class AdRequest$AdRequestStandardSchemeFactory implements b {
    public AdRequest$AdRequestStandardScheme getScheme() {
        return new AdRequest$AdRequestStandardScheme();
    }
}
