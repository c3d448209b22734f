/*
 * Hands SearchNewRequest a new tuple scheme object on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class SearchNewRequest$SearchNewRequestTupleSchemeFactory implements b {
  public SearchNewRequest$SearchNewRequestTupleScheme getScheme() {
    return new SearchNewRequest$SearchNewRequestTupleScheme();
  }
}
