/*
 * File storage contract for persisting data. It covers creating directories, deleting files,
 * reading and writing strings, bytes, streams, serialized objects and bitmaps, and checking
 * whether a file exists and how large it is.
 */
package com.melnevik.botao.model.face;

import android.graphics.Bitmap;

import java.io.InputStream;

/**
 * 文件接口, 用于数据持久化
 */
public interface IFile {

    /**
     * Most read, write and check calls take a StoreType to choose app storage or the SD card.
     * writeObject and readObject take none.
     */
    public enum StoreType {
        App, SDCard
    }

    public void createDir(String dir);

    public void createPath(String dir);

    public void delFile(StoreType type, String fileName);

    public boolean isExistSDCard();

    public void writeObject(String fileName, Object obj);

    /**
     * Returns a plain Object, so the caller must cast it to the type it passed to writeObject.
     */
    public Object readObject(String fileName);

    public void writeString(StoreType type, String fileName, String content);

    public String readString(StoreType type, String fileName);

    public byte[] readByte(StoreType type, String fileName);

    public InputStream readInputStream(StoreType type, String fileName);

    public int getFileSize(StoreType type, String fileName);

    public boolean isExistFile(StoreType type, String fileName);

    public void writeBitmap(StoreType type, String fileName, Bitmap bitmap);

    public String getRootPath();

    public String openRawStr(int title);

}
