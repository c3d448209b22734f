/*
 * Serializable bean with the profile, counters, thirdQQ, thirdSina and thirdRenRen fields, and
 * imserver address and port settings of one member, exposed only through getters and setters that
 * store and return values as given. Nothing is derived or cross-checked: counts are split between
 * int fields that default to 0 and String fields that default to null, and nested DXCity,
 * DXSyncService and ImageUrl objects and lists are held by reference.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXMember implements Serializable {

	/**
	 * Fixed stream version; changing it makes instances written earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 454524509963573840L;
	/**
	 * jid is text while id is an int, so the two identifiers differ in type and an unset id reads
	 * 0.
	 */
	private String jid;
	private int id;
	/**
	 * errorInfo is an array stored and returned by reference; a caller that edits it after
	 * setErrorInfo changes what getErrorInfo returns.
	 */
	private String[] errorInfo;
	private boolean isNewActivity;
	/**
	 * roleType is a plain int with no defined range here; any value passed to setRoleType is kept.
	 */
	private int roleType;
	/**
	 * Counters such as totalCheckInPlace, gardavikPoint, totalCheckIn and totalBadge are ints,
	 * while totalVisitedPlace, totalPrivateMessage, totalPlaceHistory and totalThread further down
	 * are Strings, so the two groups need different handling when shown or summed.
	 */
	private int totalCheckInPlace;
	private String nick;
	private int gardavikPoint;
	private int totalCheckIn;
	private String email;
	private String image;
	private int totalBadge;
	private String gender;
	private String name;
	private String memberIDCard;
	private String address;
	private String phone;
	private String password;
	private String sdMemberID;
	/**
	 * thirdQQ, thirdSina and thirdRenRen are separate text fields; qqNick, sinaNick, qqAddress and
	 * sinaAddress below are likewise set on their own, with nothing tying them to these.
	 */
	private String thirdQQ;
	private String thirdSina;
	private String thirdRenRen;
	/**
	 * Boolean fields use an isX getter with a setX setter, so the bean property for isPayDirect is
	 * payDirect.
	 */
	private boolean isPayDirect;
	private String totalVisitedPlace;
	/**
	 * mobile and phone are distinct fields, and isValidMobile is a separate flag; setting mobile
	 * does not reset or update that flag.
	 */
	private String mobile;
	/**
	 * birthday is kept as unparsed text, so its format is whatever the setter received.
	 */
	private String birthday;
	private String emailVeriFlag;
	/**
	 * cityId is text and independent of the city object below; updating one leaves the other
	 * unchanged.
	 */
	private String cityId;
	private String totalPrivateMessage;
	private String totalPlaceHistory;
	private String totalThread;
	private String inviteNote;
	private String lastLogin;
	private String lastLocation;
	/**
	 * city and lastCheckInCity are two separate DXCity references; serializing a member also
	 * serializes both, which requires DXCity to be serializable.
	 */
	private DXCity city;
	private DXCity lastCheckInCity;
	/**
	 * sign is text and isRealSign is a separate flag; neither setter touches the other.
	 */
	private String sign;
	private boolean isRealSign;
	private int certLevel;
	/**
	 * syncServices and imageList are ArrayLists held by reference and null until set; serializing
	 * the member writes their elements, so those element types must be serializable as well.
	 */
	private ArrayList<DXSyncService> syncServices;
	/**
	 * The new*Count fields and imageCount, threadCount and totalNotify are ints; totalNotify is
	 * not computed from the others, so it can disagree with their sum.
	 */
	private int newPrivateMessageCount;
	private int newCommentMeCount;
	private int newAtMeCount;
	private int imageCount;
	private int threadCount;
	private int totalNotify;
	/**
	 * inviteIMWithPlace and inviteIMWithoutPlace are two independent text values set separately.
	 */
	private String inviteIMWithPlace;
	private String inviteIMWithoutPlace;
	private boolean isValidMobile;
	/**
	 * imFriendStatus and imFriendNum are text, so imFriendNum must be parsed before any numeric
	 * use.
	 */
	private String imFriendStatus;
	private String remarkNick;
	private String imFriendNum;
	private String qqNick;
	private String sinaNick;
	private ArrayList<ImageUrl> imageList;
	/**
	 * isPublic, isShowSameLive and isOpenSearch all default to false on a new member until their
	 * setters run.
	 */
	private boolean isPublic;
	private String qqAddress;
	private String sinaAddress;
	/**
	 * imserverPort is a String, so any numeric use needs parsing; the four imserver fields and
	 * imFileServerPrefix are set one by one, and nothing checks that they are all present.
	 */
	private String imserverAddr;
	private String imserverPort;
	private String imserverMucDomain;
	private String imserverChatDomain;
	/**
	 * nomessageCount, nocommentCount and friendMsgCount are ints defaulting to 0, kept apart from
	 * newPrivateMessageCount and newCommentMeCount above.
	 */
	private int nomessageCount;
	private int nocommentCount;
	private int friendMsgCount;
	/**
	 * coverImage and coverImageThumbs are separate text fields; setting one does not derive the
	 * other.
	 */
	private String coverImage;
	private String coverImageThumbs;
	private String imFileServerPrefix;
	private boolean isShowSameLive;
	private boolean isOpenSearch;
	/**
	 * isDaren and darenDescript are set separately, so a description may exist while the flag is
	 * false.
	 */
	private boolean isDaren;
	private String darenDescript;

	public String getJid() {
		return jid;
	}

	public void setJid(String jid) {
		this.jid = jid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Returns the stored array itself, not a copy, and null if it was never set.
	 */
	public String[] getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String[] errorInfo) {
		this.errorInfo = errorInfo;
	}

	public boolean isNewActivity() {
		return isNewActivity;
	}

	public void setNewActivity(boolean isNewActivity) {
		this.isNewActivity = isNewActivity;
	}

	public int getRoleType() {
		return roleType;
	}

	public void setRoleType(int roleType) {
		this.roleType = roleType;
	}

	public int getTotalCheckInPlace() {
		return totalCheckInPlace;
	}

	public void setTotalCheckInPlace(int totalCheckInPlace) {
		this.totalCheckInPlace = totalCheckInPlace;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public int getGardavikPoint() {
		return gardavikPoint;
	}

	public void setGardavikPoint(int gardavikPoint) {
		this.gardavikPoint = gardavikPoint;
	}

	public int getTotalCheckIn() {
		return totalCheckIn;
	}

	public void setTotalCheckIn(int totalCheckIn) {
		this.totalCheckIn = totalCheckIn;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getTotalBadge() {
		return totalBadge;
	}

	public void setTotalBadge(int totalBadge) {
		this.totalBadge = totalBadge;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMemberIDCard() {
		return memberIDCard;
	}

	/**
	 * memberIDCard is stored as given; no format check happens here.
	 */
	public void setMemberIDCard(String memberIDCard) {
		this.memberIDCard = memberIDCard;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSdMemberID() {
		return sdMemberID;
	}

	public void setSdMemberID(String sdMemberID) {
		this.sdMemberID = sdMemberID;
	}

	public String getThirdQQ() {
		return thirdQQ;
	}

	public void setThirdQQ(String thirdQQ) {
		this.thirdQQ = thirdQQ;
	}

	public String getThirdSina() {
		return thirdSina;
	}

	public void setThirdSina(String thirdSina) {
		this.thirdSina = thirdSina;
	}

	public String getThirdRenRen() {
		return thirdRenRen;
	}

	public void setThirdRenRen(String thirdRenRen) {
		this.thirdRenRen = thirdRenRen;
	}

	public boolean isPayDirect() {
		return isPayDirect;
	}

	public void setPayDirect(boolean isPayDirect) {
		this.isPayDirect = isPayDirect;
	}

	public String getTotalVisitedPlace() {
		return totalVisitedPlace;
	}

	public void setTotalVisitedPlace(String totalVisitedPlace) {
		this.totalVisitedPlace = totalVisitedPlace;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getEmailVeriFlag() {
		return emailVeriFlag;
	}

	public void setEmailVeriFlag(String emailVeriFlag) {
		this.emailVeriFlag = emailVeriFlag;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getTotalPrivateMessage() {
		return totalPrivateMessage;
	}

	public void setTotalPrivateMessage(String totalPrivateMessage) {
		this.totalPrivateMessage = totalPrivateMessage;
	}

	public String getTotalPlaceHistory() {
		return totalPlaceHistory;
	}

	public void setTotalPlaceHistory(String totalPlaceHistory) {
		this.totalPlaceHistory = totalPlaceHistory;
	}

	public String getTotalThread() {
		return totalThread;
	}

	public void setTotalThread(String totalThread) {
		this.totalThread = totalThread;
	}

	public String getInviteNote() {
		return inviteNote;
	}

	public void setInviteNote(String inviteNote) {
		this.inviteNote = inviteNote;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	public String getLastLocation() {
		return lastLocation;
	}

	public void setLastLocation(String lastLocation) {
		this.lastLocation = lastLocation;
	}

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}

	public DXCity getLastCheckInCity() {
		return lastCheckInCity;
	}

	public void setLastCheckInCity(DXCity lastCheckInCity) {
		this.lastCheckInCity = lastCheckInCity;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public boolean isRealSign() {
		return isRealSign;
	}

	/**
	 * Stores the flag only; sign is left as it is.
	 */
	public void setRealSign(boolean isRealSign) {
		this.isRealSign = isRealSign;
	}

	public int getCertLevel() {
		return certLevel;
	}

	public void setCertLevel(int certLevel) {
		this.certLevel = certLevel;
	}

	/**
	 * Returns the live list, so adding to it changes this member's syncServices directly.
	 */
	public ArrayList<DXSyncService> getSyncServices() {
		return syncServices;
	}

	public void setSyncServices(ArrayList<DXSyncService> syncServices) {
		this.syncServices = syncServices;
	}

	public int getNewPrivateMessageCount() {
		return newPrivateMessageCount;
	}

	public void setNewPrivateMessageCount(int newPrivateMessageCount) {
		this.newPrivateMessageCount = newPrivateMessageCount;
	}

	public int getNewCommentMeCount() {
		return newCommentMeCount;
	}

	public void setNewCommentMeCount(int newCommentMeCount) {
		this.newCommentMeCount = newCommentMeCount;
	}

	public int getNewAtMeCount() {
		return newAtMeCount;
	}

	public void setNewAtMeCount(int newAtMeCount) {
		this.newAtMeCount = newAtMeCount;
	}

	public int getImageCount() {
		return imageCount;
	}

	public void setImageCount(int imageCount) {
		this.imageCount = imageCount;
	}

	public int getThreadCount() {
		return threadCount;
	}

	public void setThreadCount(int threadCount) {
		this.threadCount = threadCount;
	}

	public int getTotalNotify() {
		return totalNotify;
	}

	public void setTotalNotify(int totalNotify) {
		this.totalNotify = totalNotify;
	}

	public String getInviteIMWithPlace() {
		return inviteIMWithPlace;
	}

	public void setInviteIMWithPlace(String inviteIMWithPlace) {
		this.inviteIMWithPlace = inviteIMWithPlace;
	}

	public String getInviteIMWithoutPlace() {
		return inviteIMWithoutPlace;
	}

	public void setInviteIMWithoutPlace(String inviteIMWithoutPlace) {
		this.inviteIMWithoutPlace = inviteIMWithoutPlace;
	}

	public boolean isValidMobile() {
		return isValidMobile;
	}

	/**
	 * Only stores the flag; it is not recomputed from mobile.
	 */
	public void setValidMobile(boolean isValidMobile) {
		this.isValidMobile = isValidMobile;
	}

	public String getImFriendStatus() {
		return imFriendStatus;
	}

	public void setImFriendStatus(String imFriendStatus) {
		this.imFriendStatus = imFriendStatus;
	}

	public String getRemarkNick() {
		return remarkNick;
	}

	public void setRemarkNick(String remarkNick) {
		this.remarkNick = remarkNick;
	}

	public String getImFriendNum() {
		return imFriendNum;
	}

	public void setImFriendNum(String imFriendNum) {
		this.imFriendNum = imFriendNum;
	}

	public String getQqNick() {
		return qqNick;
	}

	public void setQqNick(String qqNick) {
		this.qqNick = qqNick;
	}

	public String getSinaNick() {
		return sinaNick;
	}

	public void setSinaNick(String sinaNick) {
		this.sinaNick = sinaNick;
	}

	/**
	 * Returns the live list, or null when setImageList was never called.
	 */
	public ArrayList<ImageUrl> getImageList() {
		return imageList;
	}

	public void setImageList(ArrayList<ImageUrl> imageList) {
		this.imageList = imageList;
	}

	public boolean isPublic() {
		return isPublic;
	}

	public void setPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	public String getQqAddress() {
		return qqAddress;
	}

	public void setQqAddress(String qqAddress) {
		this.qqAddress = qqAddress;
	}

	public String getSinaAddress() {
		return sinaAddress;
	}

	public void setSinaAddress(String sinaAddress) {
		this.sinaAddress = sinaAddress;
	}

	public String getImserverAddr() {
		return imserverAddr;
	}

	public void setImserverAddr(String imserverAddr) {
		this.imserverAddr = imserverAddr;
	}

	public String getImserverPort() {
		return imserverPort;
	}

	public void setImserverPort(String imserverPort) {
		this.imserverPort = imserverPort;
	}

	public String getImserverMucDomain() {
		return imserverMucDomain;
	}

	public void setImserverMucDomain(String imserverMucDomain) {
		this.imserverMucDomain = imserverMucDomain;
	}

	public String getImserverChatDomain() {
		return imserverChatDomain;
	}

	public void setImserverChatDomain(String imserverChatDomain) {
		this.imserverChatDomain = imserverChatDomain;
	}

	public int getNomessageCount() {
		return nomessageCount;
	}

	public void setNomessageCount(int nomessageCount) {
		this.nomessageCount = nomessageCount;
	}

	public int getNocommentCount() {
		return nocommentCount;
	}

	public void setNocommentCount(int nocommentCount) {
		this.nocommentCount = nocommentCount;
	}

	public int getFriendMsgCount() {
		return friendMsgCount;
	}

	public void setFriendMsgCount(int friendMsgCount) {
		this.friendMsgCount = friendMsgCount;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public String getCoverImageThumbs() {
		return coverImageThumbs;
	}

	public void setCoverImageThumbs(String coverImageThumbs) {
		this.coverImageThumbs = coverImageThumbs;
	}

	public String getImFileServerPrefix() {
		return imFileServerPrefix;
	}

	public void setImFileServerPrefix(String imFileServerPrefix) {
		this.imFileServerPrefix = imFileServerPrefix;
	}

	public boolean isShowSameLive() {
		return isShowSameLive;
	}

	public void setShowSameLive(boolean isShowSameLive) {
		this.isShowSameLive = isShowSameLive;
	}

	public boolean isOpenSearch() {
		return isOpenSearch;
	}

	public void setOpenSearch(boolean isOpenSearch) {
		this.isOpenSearch = isOpenSearch;
	}

	public boolean isDaren() {
		return isDaren;
	}

	/**
	 * Only stores the flag; darenDescript is left as it is.
	 */
	public void setDaren(boolean isDaren) {
		this.isDaren = isDaren;
	}

	public String getDarenDescript() {
		return darenDescript;
	}

	public void setDarenDescript(String darenDescript) {
		this.darenDescript = darenDescript;
	}
}
