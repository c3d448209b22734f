/*
 * Acts as the factory registered in the argument struct's scheme map; each getScheme call builds a
 * new standard scheme, which keeps no state of its own.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberAsset_args$getMemberAsset_argsStandardSchemeFactory implements b
{
    @Override
    public ISevenDaysService$getMemberAsset_args$getMemberAsset_argsStandardScheme getScheme() {
        return new ISevenDaysService$getMemberAsset_args$getMemberAsset_argsStandardScheme();
    }
}
