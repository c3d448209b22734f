/*
 * Holds the three lists the main screen uses: upcoming privileges, newest privileges and
 * advertisement images. Each list has an int status, 0 for normal and -1 for error according to
 * the comments. Every status starts at 0, so a list that was never loaded still reads as normal
 * unless a caller sets -1. The lists themselves start null.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class MainUIDatas {
	
	private List<MovementEntity> UpcomingPrivilegeDatas;			//即将上线的特权活动的数据
	/**
	 * 0 正常  -1异常
	 */
	private int upcomingPrilegeStatus = 0;
	/**
	 * Returns the same field as getUpcomingPrivilegeDatas, so callers can use either getter
	 * interchangeably.
	 */
	public List<MovementEntity>  getUpcomingDatas() {
		return UpcomingPrivilegeDatas;
	}
	
	/**
	 * The parameter has the same capitalized name as the field and shadows it, so this. is needed
	 * to reach the field.
	 */
	public void setUpcomingPrivilegeDatas(List<MovementEntity> UpcomingPrivilegeDatas) {
		this.UpcomingPrivilegeDatas = UpcomingPrivilegeDatas;
	}
	public int getUpcomingPrilegeStatus() {
		return upcomingPrilegeStatus;
	}
	public void setUpcomingPrilegeStatus(int upcomingPrilegeStatus) {
		this.upcomingPrilegeStatus = upcomingPrilegeStatus;
	}
	/**
	 * Alias of getUpcomingDatas; both getters return the one shared list reference.
	 */
	public List<MovementEntity> getUpcomingPrivilegeDatas() {
		return UpcomingPrivilegeDatas;
	}
	private List<MovementEntity> newestPrivilegeDatas;		//最新的特权活动的数据
	/**
	 * 0 正常  -1异常
	 */
	private int newestPrivilegeStatus = 0;
	public List<MovementEntity> getNewestPrivilegeDatas() {
		return newestPrivilegeDatas;
	}
	public void setNewestPrivilegeDatas(List<MovementEntity> newestPrivilegeDatas) {
		this.newestPrivilegeDatas = newestPrivilegeDatas;
	}
	public int getNewestPrivilegeStatus() {
		return newestPrivilegeStatus;
	}
	public void setNewestPrivilegeStatus(int newestPrivilegeStatus) {
		this.newestPrivilegeStatus = newestPrivilegeStatus;
	}
	private List<MovementEntity> advertiseDatas;		//广告图
	/**
	 * 0 正常  -1异常
	 */
	private int advertiseDatasStatus = 0;
	public List<MovementEntity> getAdvertiseDatas() {
		return advertiseDatas;
	}
	public void setAdvertiseDatas(List<MovementEntity> advertiseDatas) {
		this.advertiseDatas = advertiseDatas;
	}
	
	
	public int getAdvertiseDatasStatus() {
		return advertiseDatasStatus;
	}
	public void setAdvertiseDatasStatus(int advertiseDatasStatus) {
		this.advertiseDatasStatus = advertiseDatasStatus;
	}
	
	
}
