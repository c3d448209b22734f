/*
 * Mutable bag of app-level settings: an update flag with mode, address and notes, session and app
 * IDs, a set of refresh flags, several page addresses, a brand, and lists of interface strings and
 * third-party entries. Most members are plain accessors; getUpdateInfo is the exception, decoding
 * its stored Base64 text on every read. The two lists start null and are created by their add
 * methods on first use, so reading one before any add, or before a set for interface strings,
 * returns null. Flags default to false and numbers to 0 until set.
 */
package com.gardavik.model;

import android.text.TextUtils;

import com.gardavik.util.DXLogUtil;
import com.gardavik.util.string.Base64;

import java.util.ArrayList;

public class DXUpdateItem {
	private boolean isUpdate;
	private String url;
	private int updateMode;
	private String updateInfo;
	private String sessionID;
	private String appID;
	private ArrayList<InterfaceString> interfaceStrings;
	// 首页九宫格
	private boolean isIndexGridUpdate;
	// 通告标识
	private boolean isNoticeUpdate;
	// 城市信息
	private boolean isCityUpdate;
	// 数据库城市ID是否更新
	private boolean isSdCityUpdate;
	// 酒店分类标识
	private boolean isCategoryUpdate;
	private boolean isAssociateLibUpdate;
	private ArrayList<ThirdParty> listThirdParty;
	// 品牌
	private Brand brand;
	// 默认显示的九宫格类型
	private String defaultGrid = "-1";
	private String mapUrl;
	private String aboutUrl;
	private String introUrl;
	// 通告个数
	private int noticeNum;
	private String passwordUrl;
	private String imFileServerPrefix;
	// 房态刷新间隔
	private int updateRoomStatusInterval;
	private String keywordsTip;

	public int getUpdateRoomStatusInterval() {
		return updateRoomStatusInterval;
	}

	public void setUpdateRoomStatusInterval(int updateRoomStatusInterval) {
		this.updateRoomStatusInterval = updateRoomStatusInterval;
	}

	public String getAppID() {
		return appID;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public int getUpdateMode() {
		return updateMode;
	}

	public void setUpdateMode(int updateMode) {
		this.updateMode = updateMode;
	}

	/**
	 * Decodes the stored text as Base64 and reads the bytes as UTF-8 on every call, with no
	 * caching. Null or empty text skips decoding. If decoding or the charset conversion throws,
	 * the stack trace is printed only when DXLogUtil.DEBUG is set, and the stored text is returned
	 * unchanged.
	 */
	public String getUpdateInfo() {
		try {
			if (!TextUtils.isEmpty(updateInfo)) {
				byte[] datas = Base64.decode(updateInfo);
				return new String(datas, "UTF-8");
			}
		} catch (Exception e) {
			if (DXLogUtil.DEBUG) {
				e.printStackTrace();
			}
		}
		// Reached for null or empty input and after any caught exception.
		return updateInfo;
	}

	/**
	 * Stores the text as given; callers must pass Base64 for the getter to decode it, because text
	 * that fails to decode comes back raw.
	 */
	public void setUpdateInfo(String updateInfo) {
		this.updateInfo = updateInfo;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public ArrayList<InterfaceString> getInterfaceStrings() {
		return interfaceStrings;
	}

	/**
	 * Replaces the list by reference, so later addInterfaceStrings calls append into the caller's
	 * own list.
	 */
	public void setInterfaceStrings(
			ArrayList<InterfaceString> interfaceStrings) {
		this.interfaceStrings = interfaceStrings;
	}
	/**
	 * Creates the list on first use, then appends in call order, keeping duplicates and null.
	 */
	public void addInterfaceStrings(InterfaceString interfaceString){
		if (interfaceStrings == null) {
			interfaceStrings = new ArrayList<InterfaceString>();
		}
		interfaceStrings.add(interfaceString);
	}

	public boolean isIndexGridUpdate() {
		return isIndexGridUpdate;
	}

	public void setIndexGridUpdate(boolean isIndexGridUpdate) {
		this.isIndexGridUpdate = isIndexGridUpdate;
	}

	public boolean isNoticeUpdate() {
		return isNoticeUpdate;
	}

	public void setNoticeUpdate(boolean isNoticeUpdate) {
		this.isNoticeUpdate = isNoticeUpdate;
	}

	public boolean isCityUpdate() {
		return isCityUpdate;
	}

	public void setCityUpdate(boolean isCityUpdate) {
		this.isCityUpdate = isCityUpdate;
	}

	public boolean isSdCityUpdate() {
		return isSdCityUpdate;
	}

	public void setSdCityUpdate(boolean isSdCityUpdate) {
		this.isSdCityUpdate = isSdCityUpdate;
	}

	public boolean isCategoryUpdate() {
		return isCategoryUpdate;
	}

	public boolean isAssociateLibUpdate() {
		return isAssociateLibUpdate;
	}

	public void setAssociateLibUpdate(boolean isAssociateLibUpdate) {
		this.isAssociateLibUpdate = isAssociateLibUpdate;
	}

	public void setCategoryUpdate(boolean isCategoryUpdate) {
		this.isCategoryUpdate = isCategoryUpdate;
	}

	public ArrayList<ThirdParty> getListThirdParty() {
		return listThirdParty;
	}

	/**
	 * No setter exists for this list, so this lazy add is the only way to fill it;
	 * getListThirdParty stays null until the first call.
	 */
	public void addListThirdParty(ThirdParty thirdParty) {
		if (listThirdParty == null) {
			listThirdParty = new ArrayList<ThirdParty>();
		}
		listThirdParty.add(thirdParty);
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public String getDefaultGrid() {
		return defaultGrid;
	}

	public void setDefaultGrid(String defaultGrid) {
		this.defaultGrid = defaultGrid;
	}

	public String getMapUrl() {
		return mapUrl;
	}

	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
	}

	public boolean isUpdate() {
		return isUpdate;
	}

	public void setUpdate(boolean isUpdate) {
		this.isUpdate = isUpdate;
	}

	public String getAboutUrl() {
		return aboutUrl;
	}

	public void setAboutUrl(String aboutUrl) {
		this.aboutUrl = aboutUrl;
	}

	public int getNoticeNum() {
		return noticeNum;
	}

	public void setNoticeNum(int noticeNum) {
		this.noticeNum = noticeNum;
	}

	public String getIntroUrl() {
		return introUrl;
	}

	public void setIntroUrl(String introUrl) {
		this.introUrl = introUrl;
	}

	public String getPasswordUrl() {
		return passwordUrl;
	}

	public void setPasswordUrl(String passwordUrl) {
		this.passwordUrl = passwordUrl;
	}

	public String getImFileServerPrefix() {
		return imFileServerPrefix;
	}

	public void setImFileServerPrefix(String imFileServerPrefix) {
		this.imFileServerPrefix = imFileServerPrefix;
	}

	public String getKeywordsTip() {
		return keywordsTip;
	}

	public void setKeywordsTip(String keywordsTip) {
		this.keywordsTip = keywordsTip;
	}

}
