/*
 * Returns a new Image$ImageStandardScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Image$ImageStandardSchemeFactory implements b {
    public Image$ImageStandardScheme getScheme() {
      return new Image$ImageStandardScheme();
    }
  }
