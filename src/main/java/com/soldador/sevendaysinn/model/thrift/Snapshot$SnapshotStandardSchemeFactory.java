/*
 * Supplies Snapshot's schemes map with a new Snapshot$SnapshotStandardScheme on every getScheme
 * call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Snapshot$SnapshotStandardSchemeFactory
implements b
{
    public Snapshot$SnapshotStandardScheme getScheme()
    {
        return new Snapshot$SnapshotStandardScheme();
    }
}
