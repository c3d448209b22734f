/*
 * Each getScheme call returns a new tuple scheme; PointDetail registers this factory under
 * org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class PointDetail$PointDetailTupleSchemeFactory implements b {
  public PointDetail$PointDetailTupleScheme getScheme() {
    return new PointDetail$PointDetailTupleScheme();
  }
}
