/*
 * Hands out a new standard scheme on each call; SuppliesOrder registers this factory under scheme
 * class c.
 */
package com.soldador.sevendaysinn.model.thrift;

class SuppliesOrder$SuppliesOrderStandardSchemeFactory implements org.apache.thrift.d.b {
        public SuppliesOrder$SuppliesOrderStandardScheme getScheme() {
            return new SuppliesOrder$SuppliesOrderStandardScheme();
        }
    }
