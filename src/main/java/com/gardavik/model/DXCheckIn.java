/*
 * A serializable result of a check-in at a merchant entity. It holds the entity id and type, the
 * uploaded image title and upload flag, a status message, the point rules that applied, badges
 * that were upgraded or newly earned, and a notification code. Every field is set through setters,
 * and fields never set stay null, or false for the flag.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 
 * 签到
 *
 */
public class DXCheckIn implements Serializable {

	/**
	 * A fixed serialVersionUID lets instances sent between screens or stored still be read after
	 * the class changes.
	 */
	private static final long serialVersionUID = -1168712737910182818L;

	private String entityID; // 商家ID

	private String entityType; // 商家类型

	private String imageTitle; // 上传成功后返回图片title

	private DXMessage message; // 签到返回状态消息

	/**
	 * The getters and setters pass the list reference itself, so a caller that changes a returned
	 * list changes this object's state too.
	 */
	private ArrayList<DXPoint> points; // 获得点数规则

	/**
	 * Stays null until a setter runs; callers must handle null as well as an empty list.
	 */
	private ArrayList<DXBadge> upgradeBadges; // 升级的徽章

	private ArrayList<DXBadge> newBadges; // 获得的新的徽章

	// 图片是否上传成功 默认是false
	private boolean isUploadImageSucceed = false;

	private String notifCode; // 通知码

	public String getEntityID() {
		return entityID;
	}

	public void setEntityID(String entityID) {
		this.entityID = entityID;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getImageTitle() {
		return imageTitle;
	}

	public void setImageTitle(String imageTitle) {
		this.imageTitle = imageTitle;
	}

	public DXMessage getMessage() {
		return message;
	}

	public void setMessage(DXMessage message) {
		this.message = message;
	}

	public ArrayList<DXPoint> getPoints() {
		return points;
	}

	public void setPoints(ArrayList<DXPoint> points) {
		this.points = points;
	}

	public ArrayList<DXBadge> getUpgradeBadges() {
		return upgradeBadges;
	}

	public void setUpgradeBadges(ArrayList<DXBadge> upgradeBadges) {
		this.upgradeBadges = upgradeBadges;
	}

	public ArrayList<DXBadge> getNewBadges() {
		return newBadges;
	}

	public void setNewBadges(ArrayList<DXBadge> newBadges) {
		this.newBadges = newBadges;
	}

	public boolean isUploadImageSucceed() {
		return isUploadImageSucceed;
	}

	public void setUploadImageSucceed(boolean isUploadImageSucceed) {
		this.isUploadImageSucceed = isUploadImageSucceed;
	}

	public String getNotifCode() {
		return notifCode;
	}

	public void setNotifCode(String notifCode) {
		this.notifCode = notifCode;
	}

}
