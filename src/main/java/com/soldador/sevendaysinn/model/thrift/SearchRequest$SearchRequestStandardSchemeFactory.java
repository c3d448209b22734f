/*
 * Creates a new standard scheme on every getScheme call; SearchRequest registers this factory for
 * its read and write lookups.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class SearchRequest$SearchRequestStandardSchemeFactory implements b {
	public SearchRequest$SearchRequestStandardScheme getScheme() {
		return new SearchRequest$SearchRequestStandardScheme();
	}
}
