/*
 * Supplies Snapshot's schemes map with a new Snapshot$SnapshotTupleScheme on every call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Snapshot$SnapshotTupleSchemeFactory
implements b
{
    public Snapshot$SnapshotTupleScheme getScheme()
    {
        return new Snapshot$SnapshotTupleScheme();
    }
}
