/*
 * Hands SearchNewRequest a new standard scheme object on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class SearchNewRequest$SearchNewRequestStandardSchemeFactory implements b {
  public SearchNewRequest$SearchNewRequestStandardScheme getScheme() {
    return new SearchNewRequest$SearchNewRequestStandardScheme();
  }
}
