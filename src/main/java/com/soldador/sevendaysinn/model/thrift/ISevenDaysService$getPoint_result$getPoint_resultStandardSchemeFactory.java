/*
 * Gives out a new standard scheme on each getScheme call. getPoint_result maps this factory to
 * org.apache.thrift.d.c.class in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

class ISevenDaysService$getPoint_result$getPoint_resultStandardSchemeFactory implements org.apache.thrift.d.b {
    @Override
    public ISevenDaysService$getPoint_result$getPoint_resultStandardScheme getScheme() {
      return new ISevenDaysService$getPoint_result$getPoint_resultStandardScheme();
    }
  }
