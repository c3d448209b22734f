/*
 * Returns a new standard scheme on each getScheme call; SnapshotCommentRequest keeps this factory
 * in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class SnapshotCommentRequest$SnapshotCommentRequestStandardSchemeFactory implements b {
    public SnapshotCommentRequest$SnapshotCommentRequestStandardScheme getScheme() {
      return new SnapshotCommentRequest$SnapshotCommentRequestStandardScheme();
    }
}
