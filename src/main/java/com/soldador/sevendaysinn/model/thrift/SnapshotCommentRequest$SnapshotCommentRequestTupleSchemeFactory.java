/*
 * Returns a new tuple scheme on each getScheme call; it is kept in SnapshotCommentRequest's
 * schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class SnapshotCommentRequest$SnapshotCommentRequestTupleSchemeFactory implements b {
    public SnapshotCommentRequest$SnapshotCommentRequestTupleScheme getScheme() {
      return new SnapshotCommentRequest$SnapshotCommentRequestTupleScheme();
    }
}
