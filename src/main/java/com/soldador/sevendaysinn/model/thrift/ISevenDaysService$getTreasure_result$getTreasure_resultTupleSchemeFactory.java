/*
 * Returns a new tuple-scheme serializer for getTreasure_result on every getScheme call, for the
 * struct's scheme table.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getTreasure_result$getTreasure_resultTupleSchemeFactory
    implements b
{
    public ISevenDaysService$getTreasure_result$getTreasure_resultTupleScheme getScheme()
    {
        return new ISevenDaysService$getTreasure_result$getTreasure_resultTupleScheme();
    }
}
