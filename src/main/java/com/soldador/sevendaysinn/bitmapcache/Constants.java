package com.soldador.sevendaysinn.bitmapcache;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files on external storage: DATA_DIR holds the downloaded city and region
 * tables.
 */
public class Constants {
    public static final String BASE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "sevendaysinn";
    public static final String DATA_DIR = BASE_DIR + File.separator + "data";
}
