/*
 * Returns a new Image$ImageTupleScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Image$ImageTupleSchemeFactory implements b {
    public Image$ImageTupleScheme getScheme() {
      return new Image$ImageTupleScheme();
    }
  }
