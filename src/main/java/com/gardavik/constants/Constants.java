package com.gardavik.constants;

/**
 * Microblog sign-in keys (filled by DXThirdPartLogin from the application's settings) and the
 * size that photos are scaled to before upload.
 */
public class Constants {

	public static String CONSUMER_KEY = "";

	public static String CONSUMER_SECRET = "";

	public static String CONSUMER_URL = "";

	public static int IMAGE_COMPRESS_WIDTH = 480;

	public static int IMAGE_COMPRESS_HEIGHT = 800;
}
