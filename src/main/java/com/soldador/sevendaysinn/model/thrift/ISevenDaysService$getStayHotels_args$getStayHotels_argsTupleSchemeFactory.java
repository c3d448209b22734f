/*
 * Hands out the tuple scheme for getStayHotels_args, building a new instance each time getScheme
 * is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getStayHotels_args$getStayHotels_argsTupleSchemeFactory implements b {
		    @Override
		    public ISevenDaysService$getStayHotels_args$getStayHotels_argsTupleScheme getScheme() {
		      return new ISevenDaysService$getStayHotels_args$getStayHotels_argsTupleScheme();
		    }
		  }
