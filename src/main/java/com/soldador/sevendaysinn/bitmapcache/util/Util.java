package com.soldador.sevendaysinn.bitmapcache.util;

import com.soldador.sevendaysinn.bitmapcache.Constants;

import java.io.File;

public class Util {

    /**
     * Creates Constants.DATA_DIR when it is missing. With clean set, the files already in it are
     * deleted first.
     */
    public static boolean initExternalDir(boolean clean) {
        File dir = new File(Constants.DATA_DIR);
        if (clean && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
        return dir.isDirectory() || dir.mkdirs();
    }
}
