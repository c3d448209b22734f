/*
 * Creates a fresh RuleInfo$RuleInfoTupleScheme on each getScheme call, for RuleInfo's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RuleInfo$RuleInfoTupleSchemeFactory implements b {
    RuleInfo$RuleInfoTupleSchemeFactory() {
    }

    public RuleInfo$RuleInfoTupleScheme getScheme() {
        return new RuleInfo$RuleInfoTupleScheme();
    }
}
