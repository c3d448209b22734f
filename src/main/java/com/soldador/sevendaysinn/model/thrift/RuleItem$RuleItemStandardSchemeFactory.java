/*
 * Returns a new standard scheme on each call, and RuleItem registers this factory under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RuleItem$RuleItemStandardSchemeFactory implements b {
    public RuleItem$RuleItemStandardScheme getScheme() {
        return new RuleItem$RuleItemStandardScheme();
    }
}
