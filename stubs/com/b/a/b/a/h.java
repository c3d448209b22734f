// Stand-in for the obfuscated name com.b.a.b.a.h that the app calls for Universal Image
// Loader's task order, written from the app's callers: hands on to the real
// QueueProcessingType.
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum h {
    LIFO(QueueProcessingType.LIFO);

    public final QueueProcessingType type;

    h(QueueProcessingType type) {
        this.type = type;
    }
}
