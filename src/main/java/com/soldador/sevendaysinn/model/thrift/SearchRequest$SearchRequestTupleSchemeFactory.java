/*
 * Hands out a new tuple scheme on every call, for the tuple entry in SearchRequest's scheme map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class SearchRequest$SearchRequestTupleSchemeFactory implements b {
	public SearchRequest$SearchRequestTupleScheme getScheme() {
		return new SearchRequest$SearchRequestTupleScheme();
	}
}
