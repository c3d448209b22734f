/*
 * A serializable settings record holding the values an instant-messaging login uses: username,
 * password, nickname, server and port, a jid, chat and muc domain names, a file-server prefix and
 * two invite strings. Every field is a plain property with no validation or defaults beyond Java's
 * own.
 */
package com.gardavik.model;

import java.io.Serializable;

public class IMLoginInformation implements Serializable {

	private static final long serialVersionUID = 35185929331971180L;
	private String username;
	/**
	 * A primitive int, so an unset port reads as 0 rather than null; nothing here checks its
	 * range.
	 */
	private int port;
	private String password;
	private String server;
	/**
	 * Two independent strings; this class never chooses between them or combines them.
	 */
	private String inviteWithoutPlace;
	private String inviteWithPlace;
	private String chatDomainName;
	private String mucDomainName;
	private String jid;
	/**
	 * Kept as a bare prefix string; this class does no joining with a file name and adds no
	 * separator.
	 */
	private String imFileServerPrefix;
	private String nickname;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getInviteWithoutPlace() {
		return inviteWithoutPlace;
	}

	public void setInviteWithoutPlace(String inviteWithoutPlace) {
		this.inviteWithoutPlace = inviteWithoutPlace;
	}

	public String getInviteWithPlace() {
		return inviteWithPlace;
	}

	public void setInviteWithPlace(String inviteWithPlace) {
		this.inviteWithPlace = inviteWithPlace;
	}

	public String getChatDomainName() {
		return chatDomainName;
	}

	public void setChatDomainName(String chatDomainName) {
		this.chatDomainName = chatDomainName;
	}

	public String getMucDomainName() {
		return mucDomainName;
	}

	public void setMucDomainName(String mucDomainName) {
		this.mucDomainName = mucDomainName;
	}

	public String getJid() {
		return jid;
	}

	public void setJid(String jid) {
		this.jid = jid;
	}

	public String getImFileServerPrefix() {
		return imFileServerPrefix;
	}

	public void setImFileServerPrefix(String imFileServerPrefix) {
		this.imFileServerPrefix = imFileServerPrefix;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
