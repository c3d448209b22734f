// Stand-in for the obfuscated name com.b.a.b.h that the app calls for Universal Image
// Loader's ImageLoaderConfiguration.Builder, written from the app's callers, handing on to the
// real builder. Read from the calls: a(memory cache), a(disk cache), a(file name generator)
// and a(task order) set those parts; b() keeps one size of each image in memory; c() and a()
// turn on the loader's debug log; d() builds. Images are fetched through the settings file
// (ServerSettings.url), so a host the app names is reached on this machine.
package com.b.a.b;

import android.content.Context;

import com.gardavik.heloandroid.ServerSettings;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

public class h {

    private final ImageLoaderConfiguration.Builder builder;

    public h(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
        builder.imageDownloader(new BaseImageDownloader(context) {
            @Override
            protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
                return super.getStreamFromNetwork(ServerSettings.url(imageUri), extra);
            }
        });
    }

    public h a(MemoryCache memoryCache) {
        builder.memoryCache(memoryCache);
        return this;
    }

    public h a(DiskCache diskCache) {
        builder.diskCache(diskCache);
        return this;
    }

    public h a(FileNameGenerator fileNameGenerator) {
        builder.diskCacheFileNameGenerator(fileNameGenerator);
        return this;
    }

    public h a(com.b.a.b.a.h order) {
        builder.tasksProcessingOrder(order.type);
        return this;
    }

    public h b() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public h c() {
        builder.writeDebugLogs();
        return this;
    }

    public h a() {
        builder.writeDebugLogs();
        return this;
    }

    public g_2 d() {
        return new g_2(builder.build());
    }
}
