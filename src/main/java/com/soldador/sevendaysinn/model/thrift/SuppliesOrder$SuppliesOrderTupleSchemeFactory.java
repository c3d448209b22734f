/*
 * Hands out a new tuple scheme on each call; SuppliesOrder registers this factory under
 * org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

class SuppliesOrder$SuppliesOrderTupleSchemeFactory implements org.apache.thrift.d.b {
        public SuppliesOrder$SuppliesOrderTupleScheme getScheme() {
            return new SuppliesOrder$SuppliesOrderTupleScheme();
        }
    }
