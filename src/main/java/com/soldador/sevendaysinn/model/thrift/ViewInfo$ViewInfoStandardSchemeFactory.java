/*
 * Supplies a new ViewInfo$ViewInfoStandardScheme on every getScheme call for ViewInfo's schemes
 * map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ViewInfo$ViewInfoStandardSchemeFactory implements b {
    @Override
    public ViewInfo$ViewInfoStandardScheme getScheme() {
      return new ViewInfo$ViewInfoStandardScheme();
    }
  }
