// Stand-in for the obfuscated name com.b.a.a.a.b.c that the app calls for a Universal Image
// Loader cache file name generator, written from the app's callers: the real
// Md5FileNameGenerator.
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
