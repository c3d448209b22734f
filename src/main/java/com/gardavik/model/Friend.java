/*
 * Serializable bean for one friend entry that implements IPageList, so it can be used where that
 * type is expected. Besides plain accessors for profile text, several int codes and boolean flags,
 * it offers getIMNick, which picks a display name by preferring remarkNick over nick.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class Friend implements Serializable, IPageList {

	private static final long serialVersionUID = 977745175380799963L;
	private String citymark;
	/**
	 * status, roleType and type are bare int codes with no constants or checks here, and each
	 * reads 0 when unset.
	 */
	private int status;
	private int roleType;
	private String nick;
	private String image;
	private String sign;
	private String remarkNick;
	private boolean isPublic;
	private String jID;
	private String pinyin;
	private boolean isQQBound;
	private boolean isSinaBound;
	private boolean isDaren;
	private int type;

	public String getCitymark() {
		return citymark;
	}

	public void setCitymark(String citymark) {
		this.citymark = citymark;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getRoleType() {
		return roleType;
	}

	public void setRoleType(int roleType) {
		this.roleType = roleType;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getRemarkNick() {
		return remarkNick;
	}

	public void setRemarkNick(String remarkNick) {
		this.remarkNick = remarkNick;
	}

	public boolean isPublic() {
		return isPublic;
	}

	public void setPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	public String getJID() {
		return jID;
	}

	public void setJID(String jID) {
		this.jID = jID;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public boolean isQQBound() {
		return isQQBound;
	}

	public void setQQBound(boolean isQQBound) {
		this.isQQBound = isQQBound;
	}

	public boolean isSinaBound() {
		return isSinaBound;
	}

	public void setSinaBound(boolean isSinaBound) {
		this.isSinaBound = isSinaBound;
	}

	public boolean isDaren() {
		return isDaren;
	}

	public void setDaren(boolean isDaren) {
		this.isDaren = isDaren;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The name shown in IM: the remark name when one is set, otherwise the nick.
	 */
	public String getIMNick() {
		// The null check must come first so that length() is never called on null. An empty
		// remarkNick counts as unset: with remarkNick "" and nick "abc" the result is "abc", while
		// with remarkNick "xyz" it is "xyz". The result is still null when remarkNick is unset and
		// nick is null.
		return (remarkNick != null && remarkNick.length() > 0) ? remarkNick : nick;
	}
}
