/*
 * Creates a new standard scheme for getPullDownAdvertise_args on each getScheme call, with nothing
 * cached or shared between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

class ISevenDaysService$getPullDownAdvertise_args$getPullDownAdvertise_argsStandardSchemeFactory implements org.apache.thrift.d.b {
    @Override
    public ISevenDaysService$getPullDownAdvertise_args$getPullDownAdvertise_argsStandardScheme getScheme() {
      return new ISevenDaysService$getPullDownAdvertise_args$getPullDownAdvertise_argsStandardScheme();
    }
  }
