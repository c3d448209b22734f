/*
 * Each getScheme call returns a new standard scheme; PointDetail registers this factory under c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class PointDetail$PointDetailStandardSchemeFactory implements b {
  public PointDetail$PointDetailStandardScheme getScheme() {
    return new PointDetail$PointDetailStandardScheme();
  }
}
