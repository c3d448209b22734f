/*
 * Hands out the standard scheme for getStayHotels_args, building a new instance each time
 * getScheme is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getStayHotels_args$getStayHotels_argsStandardSchemeFactory implements b {
		    @Override
		    public ISevenDaysService$getStayHotels_args$getStayHotels_argsStandardScheme getScheme() {
		      return new ISevenDaysService$getStayHotels_args$getStayHotels_argsStandardScheme();
		    }
		  }
