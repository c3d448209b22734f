/*
 * Returns a new tuple scheme for RuleItemResult on every call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RuleItemResultTupleSchemeFactory implements b {
  @Override
  public RuleItemResultTupleScheme getScheme() {
    return new RuleItemResultTupleScheme();
  }
}
