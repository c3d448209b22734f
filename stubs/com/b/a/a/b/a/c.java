// Stand-in for the obfuscated name com.b.a.a.b.a.c that the app calls for a Universal Image
// Loader memory cache made with no size, written from the app's callers: the real
// WeakMemoryCache.
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class c extends WeakMemoryCache {
}
