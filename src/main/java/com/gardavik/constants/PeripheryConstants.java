package com.gardavik.constants;

/**
 * Extra keys of the image preview screen and its openers.
 */
public class PeripheryConstants {

	/** Index of the image shown first. */
	public static final String KEY_CURRENT_POSITION = "key_current_position";

	/** One image address. */
	public static final String KEY_IMAGEURI = "key_imageuri";

	/** Images of a hotel (DXImage list). */
	public static final String KEY_LIST_HOTEL_IMAGE_URL = "key_list_hotel_image_url";

	/** Not read: the preview takes its ImageUrl list under KEY_LIST_IMAGE_URLS. */
	public static final String KEY_LIST_IMAGE_URL = "key_list_image_url";

	/** Images of a footmark, place, shot or reply (ImageUrl list), as every opener of the preview sends them. */
	public static final String KEY_LIST_IMAGE_URLS = "key_list_image_urls";

	/** Images of a footmark message. */
	public static final String KEY_LIST_MESSAGE_IMAGE_URL = "key_list_message_image_url";

	/** A photo whose upload failed, shown again for a retry. */
	public static final String KEY_UPLOADFAILEDIMGE = "key_uploadfailedimge";
}
