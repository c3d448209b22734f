/*
 * Returns a new standard scheme for RuleItemResult on every call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RuleItemResultStandardSchemeFactory implements b {
  @Override
  public RuleItemResultStandardScheme getScheme() {
    return new RuleItemResultStandardScheme();
  }
}
