/*
 * Serializable set of per-room facility flags, each a private boolean with its own is/set pair.
 * Every flag starts false, so a facility whose setter was never called reads as absent. No method
 * checks flags against each other; each one is stored and returned as given.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class RoomEquipment implements Serializable {

	/**
	 * 房间设施对象（RoomEquipment）
	 */
	private static final long serialVersionUID = 1L;

	private boolean hasTelephone; // 电话
	private boolean hasFreeBroadband; // 免费宽带
	private boolean hasELock; // 电子密码门锁
	private boolean hasAircon; // 空调
	private boolean hasSeparateBathroom; // 独立卫浴
	private boolean has24hHotWaterService; // 24小时热水供应

	private boolean hasCATV; // 有线（或数字）电视
	private boolean hasEKettle; // 电热水壶
	private boolean hasQMattress; // 提供按摩椅/浴缸
	private boolean hasQWifi; // 外挂wifi
	private boolean hasQShower; // 提供一次性浴花

	public boolean isHasTelephone() {
		return hasTelephone;
	}

	public void setHasTelephone(boolean hasTelephone) {
		this.hasTelephone = hasTelephone;
	}

	public boolean isHasFreeBroadband() {
		return hasFreeBroadband;
	}

	public void setHasFreeBroadband(boolean hasFreeBroadband) {
		this.hasFreeBroadband = hasFreeBroadband;
	}

	public boolean isHasELock() {
		return hasELock;
	}

	public void setHasELock(boolean hasELock) {
		this.hasELock = hasELock;
	}

	public boolean isHasAircon() {
		return hasAircon;
	}

	public void setHasAircon(boolean hasAircon) {
		this.hasAircon = hasAircon;
	}

	public boolean isHasSeparateBathroom() {
		return hasSeparateBathroom;
	}

	public void setHasSeparateBathroom(boolean hasSeparateBathroom) {
		this.hasSeparateBathroom = hasSeparateBathroom;
	}

	public boolean isHas24hHotWaterService() {
		return has24hHotWaterService;
	}

	public void setHas24hHotWaterService(boolean has24hHotWaterService) {
		this.has24hHotWaterService = has24hHotWaterService;
	}

	public boolean isHasCATV() {
		return hasCATV;
	}

	public void setHasCATV(boolean hasCATV) {
		this.hasCATV = hasCATV;
	}

	public boolean isHasEKettle() {
		return hasEKettle;
	}

	public void setHasEKettle(boolean hasEKettle) {
		this.hasEKettle = hasEKettle;
	}

	public boolean isHasQMattress() {
		return hasQMattress;
	}

	public void setHasQMattress(boolean hasQMattress) {
		this.hasQMattress = hasQMattress;
	}

	public boolean isHasQWifi() {
		return hasQWifi;
	}

	public void setHasQWifi(boolean hasQWifi) {
		this.hasQWifi = hasQWifi;
	}

	public boolean isHasQShower() {
		return hasQShower;
	}

	public void setHasQShower(boolean hasQShower) {
		this.hasQShower = hasQShower;
	}

}
