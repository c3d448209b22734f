/*
 * Supplies a new standard scheme instance on every getScheme call; the args struct registers it
 * under key c in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsStandardSchemeFactory implements b {
	
	public ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsStandardScheme getScheme() {
        return new ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsStandardScheme();
    }

}
