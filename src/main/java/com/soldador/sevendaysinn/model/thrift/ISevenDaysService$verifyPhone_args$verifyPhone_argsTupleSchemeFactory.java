/*
 * Creates a fresh tuple scheme per getScheme call; verifyPhone_args registers it under the
 * org.apache.thrift.d.d key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$verifyPhone_args$verifyPhone_argsTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$verifyPhone_args$verifyPhone_argsTupleScheme getScheme() {
      return new ISevenDaysService$verifyPhone_args$verifyPhone_argsTupleScheme();
    }
  }
