/*
 * Creates a fresh RuleInfo$RuleInfoStandardScheme on each getScheme call, for RuleInfo's schemes
 * map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RuleInfo$RuleInfoStandardSchemeFactory implements b {
    RuleInfo$RuleInfoStandardSchemeFactory() {
    }

    public RuleInfo$RuleInfoStandardScheme getScheme() {
        return new RuleInfo$RuleInfoStandardScheme();
    }
}
