/*
 * Plain holder for an address, API_KEY, BUCKET and EXPIRATION values, each exposed through a
 * getter and a setter with no checks.
 */
package com.gardavik.ui.shoot.util;

public class YunSave {
	
	String yunSaveAddress;
	String API_KEY;
	String BUCKET;
	long EXPIRATION;
	
	public String getYunSaveAddress() {
		return yunSaveAddress;
	}
	public void setYunSaveAddress(String yunSaveAddress) {
		this.yunSaveAddress = yunSaveAddress;
	}
	public String getAPI_KEY() {
		return API_KEY;
	}
	public void setAPI_KEY(String aPI_KEY) {
		API_KEY = aPI_KEY;
	}
	public String getBUCKET() {
		return BUCKET;
	}
	public void setBUCKET(String bUCKET) {
		BUCKET = bUCKET;
	}
	public long getEXPIRATION() {
		return EXPIRATION;
	}
	public void setEXPIRATION(long eXPIRATION) {
		EXPIRATION = eXPIRATION;
	}

}
