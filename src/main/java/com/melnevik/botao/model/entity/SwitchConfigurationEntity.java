/*
 * Feature switches plus an update notice, all plain fields with is/get/set pairs. They cover
 * permission to use points at several thresholds, talismans, stored value and coupons, exchanging
 * points for coupons, a must-update flag with its title and content, an Android download address,
 * and a drainage flag. Every boolean starts false, so each feature reads as off and no update as
 * required until a setter runs. No method relates one switch to another.
 */
package com.melnevik.botao.model.entity;

public class SwitchConfigurationEntity {
//	可否使用7000积分
	private boolean canUse7000Integral;
 
	/**
	 * Switch for the 10000-point threshold, stored independently of the other thresholds.
	 */
	private boolean canUse10000Integral;
//	是否允许使用77和其他在酒店入住时
	private boolean canUse77Talisman;
//	是否允许在订房时使用其他圆梦符
	private boolean canUseOtherTalisman;
//	是否允许使用储值
	private boolean canUseStoredValue; 
//	是否允许使用优惠券
	private boolean canUseCoupons;
//	是否允许积分换优惠券
	private boolean canExchangeCoupons;
//	是否有新版本要升级
	private boolean mustUpdate;
//	新版本标题
	private String title;
//	新版本内容
	private String content;
	
	/**
	 * Switch for the 2000-point threshold; it starts false like the others.
	 */
	private boolean canUse2000Integral;
	
	/**
	 * Switch for the 5000-point threshold; it starts false like the others.
	 */
	private boolean canUse5000Integral;
	
//	android 版本下载链接
	private String androidDownloadUrl;     
	/**
	 * 移动端预订流量 引流的标示
	 */
	private boolean drainage;
	public boolean isDrainage() {
		return drainage;
	}
	public void setDrainage(boolean drainage) {
		this.drainage = drainage;
	}
	public String getAndroidDownloadUrl() {
		return androidDownloadUrl;
	}
	public void setAndroidDownloadUrl(String androidDownloadUrl) {
		this.androidDownloadUrl = androidDownloadUrl;
	}
	public boolean isCanUse2000Integral() {
		return canUse2000Integral;
	}
	public void setCanUse2000Integral(boolean canUse2000Integral) {
		this.canUse2000Integral = canUse2000Integral;
	}
	public boolean isCanUse5000Integral() {
		return canUse5000Integral;
	}
	public void setCanUse5000Integral(boolean canUse5000Integral) {
		this.canUse5000Integral = canUse5000Integral;
	}
	public boolean isCanUse7000Integral() {
		return canUse7000Integral;
	}
	public void setCanUse7000Integral(boolean canUse7000Integral) {
		this.canUse7000Integral = canUse7000Integral;
	}
	public boolean isCanUse10000Integral() {
		return canUse10000Integral;
	}
	public void setCanUse10000Integral(boolean canUse10000Integral) {
		this.canUse10000Integral = canUse10000Integral;
	}
	public boolean isCanUse77Talisman() {
		return canUse77Talisman;
	}
	public void setCanUse77Talisman(boolean canUse77Talisman) {
		this.canUse77Talisman = canUse77Talisman;
	}
	public boolean isCanUseOtherTalisman() {
		return canUseOtherTalisman;
	}
	public void setCanUseOtherTalisman(boolean canUseOtherTalisman) {
		this.canUseOtherTalisman = canUseOtherTalisman;
	}
	public boolean isCanUseStoredValue() {
		return canUseStoredValue;
	}
	public void setCanUseStoredValue(boolean canUseStoredValue) {
		this.canUseStoredValue = canUseStoredValue;
	}
	public boolean isCanUseCoupons() {
		return canUseCoupons;
	}
	public void setCanUseCoupons(boolean canUseCoupons) {
		this.canUseCoupons = canUseCoupons;
	}
	public boolean isCanExchangeCoupons() {
		return canExchangeCoupons;
	}
	public void setCanExchangeCoupons(boolean canExchangeCoupons) {
		this.canExchangeCoupons = canExchangeCoupons;
	}
	/**
	 * False until set, so an unfilled instance never signals a required update.
	 */
	public boolean isMustUpdate() {
		return mustUpdate;
	}
	public void setMustUpdate(boolean mustUpdate) {
		this.mustUpdate = mustUpdate;
	}
	/**
	 * Null until set, as is the content, so code that shows the update notice must allow for a
	 * missing title.
	 */
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

}
