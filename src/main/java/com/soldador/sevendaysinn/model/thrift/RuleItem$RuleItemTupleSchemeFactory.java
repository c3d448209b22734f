/*
 * Returns a new tuple scheme on each call, and RuleItem registers this factory under d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RuleItem$RuleItemTupleSchemeFactory implements b {
    public RuleItem$RuleItemTupleScheme getScheme() {
        return new RuleItem$RuleItemTupleScheme();
    }
}
