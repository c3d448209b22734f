/*
 * Supplies a new ViewInfo$ViewInfoTupleScheme on every getScheme call for ViewInfo's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ViewInfo$ViewInfoTupleSchemeFactory implements b {
    @Override
    public ViewInfo$ViewInfoTupleScheme getScheme() {
      return new ViewInfo$ViewInfoTupleScheme();
    }
  }
