/*
 * Serializable class with no fields or methods beyond its version ID.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DownloadImageUtil implements Serializable {

	private static final long serialVersionUID = 233622426874367528L;
}
