/*
 * Holds the relative request paths for server calls as public static final String constants, every
 * one of the form module/method with no host and no leading slash. The first segment names a
 * server module (place, im, user, rally, hotel, sys or push) and the second names the operation.
 * The class has no methods and no state beyond these constants, so no call order applies. Every
 * value is a compile-time constant, so Java copies it into each class that reads it, and a changed
 * path reaches those callers only after they are recompiled.
 */
package com.gardavik.constants;

/**
 * 接口地址。
 */ 
public class InterfaceURLConstants {
	/**
	 * From here through URL_USEMYACTIVITY the constants run in alphabetical order of their names,
	 * not of their paths, so a path's module prefix cannot be inferred from where its constant
	 * sits; new entries in this block keep that order.
	 */
	public static final String URL_ACTIVITYUSERFEEDBACK = "place/activityUserFeedback";
	public static final String URL_ADDACTIVITYCOMMENT = "place/addActivityComment";
	public static final String URL_ADDFRIENDBYID = "im/addFriendByID";
	public static final String URL_ADDFRIENDTOMUC = "im/addFriendToMuc";
	public static final String URL_ADDINVITECONTACTMOBILE = "im/addInviteContactMobile";
	public static final String URL_ADDMEETINGCOUNTSBYPLACE = "im/addMeetingCountsByPlace";
	public static final String URL_ADDMEETINGPLACEMESSAGE = "place/addMeetingPlaceMessage";
	public static final String URL_ADDMESSAGECOMMENT = "place/addMessageComment";
	public static final String URL_ADDMYACTIVITY = "place/addMyActivity";
	public static final String URL_ADDORCANCELFAVORITEDISH = "place/addOrCancelFavoriteDish";
	/**
	 * One path covers both actions named in it, so the address alone does not show whether a
	 * favorite is added or cancelled; the same holds for the dish and place variants just after
	 * it.
	 */
	public static final String URL_ADDORCANCELFAVORITEHOTEL = "hotel/addOrCancelFavoriteHotel";
	/**
	 * The place variant lives under place/ while the matching read, URL_GETMYFAVORITEPLACE, is
	 * under user/, so the two halves of this feature use different modules.
	 */
	public static final String URL_ADDORCANCELFAVORITEPLACE = "place/addOrCancelFavoritePlace";
	public static final String URL_ADDPLACE = "place/addPlace";
	public static final String URL_ADDPLACEPHOTO = "place/addPlacePhoto";
	public static final String URL_ADDPRIVATEMESSAGE = "rally/addPrivateMessage";
	/**
	 * The sys module holds six paths in this block: addRecord, bugReport, checkVersion, feedback,
	 * getNotice and loginConfiguration.
	 */
	public static final String URL_ADDRECORD = "sys/addRecord";
	public static final String URL_ADDREPLY = "rally/addReply";
	public static final String URL_ADDTHREAD = "rally/addThread";
	public static final String URL_ALLOWADDFRIENDREQUEST = "im/allowAddFriendRequest";
	public static final String URL_AVAILABLESYNCOBJECT = "user/availableSyncObject";
	/**
	 * The path segment must match the server's spelling character for character; the constant name
	 * repeats that spelling.
	 */
	public static final String URL_BINDSESSIOINIDBYGRIDITEM = "user/bindSessioinIDByGridItem";
	public static final String URL_BINDSYNCSERVICE = "user/bindSyncService";
	/**
	 * Third-party accounts use three paths: this bind call, URL_LOGINTHIRDPARTY and
	 * URL_REGISTERTHIRDPARTY.
	 */
	public static final String URL_BINDTHIRDLOGIN = "user/bindThirdLogin";
	public static final String URL_BUGREPORT = "sys/bugReport";
	public static final String URL_CHANGEMEMBERCITY = "user/changeMemberCity";
	public static final String URL_CHANGEMEMBEREMAIL = "user/changeMemberEmail";
	public static final String URL_CHANGEMEMBERGENDER = "user/changeMemberGender";
	/**
	 * The name says HEAD but the path is changeMemberAvatar, so a search by path text will not
	 * find this constant under its name.
	 */
	public static final String URL_CHANGEMEMBERHEAD = "user/changeMemberAvatar";
	public static final String URL_CHANGEMEMBERISOPENSEARCH = "user/changeMemberIsOpenSearch";
	public static final String URL_CHANGEMEMBERISSHOWSAMELIVE = "user/changeMemberIsShowSameLive";
	public static final String URL_CHANGEMEMBERNICK = "user/changeMemberNick";
	public static final String URL_CHANGEMEMBERPASSWORD = "user/changeMemberPassword";
	public static final String URL_CHANGEMEMBERPHONE = "user/changeMemberPhone";
	public static final String URL_CHANGEMEMBERSIGN = "user/changeMemberSign";
	public static final String URL_CHECKBARCODE = "place/checkBarcode";
	public static final String URL_CHECKIN = "place/checkIn";
	public static final String URL_CHECKISKICKED = "im/checkIsKicked";
	public static final String URL_CHECKVERSION = "sys/checkVersion";
	/**
	 * The name is split with underscores, unlike its neighbours, and the path is
	 * getCityAndBusinessDistrict, a single call for both lists.
	 */
	public static final String URL_CITY_BUSINESS_DISTRICT = "place/getCityAndBusinessDistrict";
	public static final String URL_CITY_LIST = "place/getCityList";
	public static final String URL_COMBINEIMAGE = "place/combineImage";
	/**
	 * Completing member info and modifying it (URL_MODIFYDXMEMBERINFO) are separate user/
	 * operations with separate paths.
	 */
	public static final String URL_COMPLETEDXMEMBERINFO = "user/completeDXMemberInfo";
	public static final String URL_CONVERTLATLON = "place/convertLatLon";
	public static final String URL_CORRECTCOORDINATE = "place/correctCoordinate";
	public static final String URL_CREATEMUC = "im/createMuc";
	public static final String URL_DELETECHECKIN = "place/deleteCheckIn";
	public static final String URL_DELETEFRIEND = "im/deleteFriend";
	public static final String URL_DELETENOTIFY = "user/deleteNotify";
	public static final String URL_DELETEPRIVATEMESSAGE = "rally/deletePrivateMessage";
	public static final String URL_DELETEREQUESTFRIEND = "im/deleteRequestFriend";
	public static final String URL_DELMYACTIVITY = "place/delMyActivity";
	public static final String URL_FEEDBACK = "sys/feedback";
	/**
	 * Available activities are fetched by city ID, by coordinate or by place through three paths
	 * that differ only in their suffix; URL_GETACTIVITYNOTAVAILABLEBYPLACE is the place-based
	 * counterpart for activities that are not available.
	 */
	public static final String URL_GETACTIVITYAVAILABLEBYCITYID = "place/getActivityAvailableByCityID";
	public static final String URL_GETACTIVITYAVAILABLEBYCOORDINATE = "place/getActivityAvailableByCoordinate";
	public static final String URL_GETACTIVITYAVAILABLEBYPLACE = "place/getActivityAvailableByPlace";
	public static final String URL_GETACTIVITYBYID = "place/getActivityByID";
	public static final String URL_GETACTIVITYCOMMENT = "place/getActivityComment";
	public static final String URL_GETACTIVITYNOTAVAILABLEBYPLACE = "place/getActivityNotAvailableByPlace";
	public static final String URL_GETADDRESSBYKEYWORDS = "place/getAddressByKeywords";
	public static final String URL_GETASSOCIATELIB = "place/getAssociateLib";
	public static final String URL_GETBADGE = "user/getBadge";
	public static final String URL_GETBADGEDETAIL = "user/getBadgeDetail";
	/**
	 * Nearby places by category or scene come in three scopes: business district here, city
	 * district (URL_GETCITYDSTRROUNDPLACEBYCATEGORYORSCENCE) and current position
	 * (URL_GETCURRROUNDPLACEBYCATEGORYORSCENCE).
	 */
	public static final String URL_GETBIZDSTRROUNDPLACEBYCATEGORYORSCENCE = "place/getBizDstrRoundPlaceByCategoryOrScence";
	public static final String URL_GETCHECKINHISTORYLIST = "place/getCheckInHistoryList";
	public static final String URL_GETCITYBYLOCATION = "place/getCityByLocation";
	public static final String URL_GETCITYBYPROVINCELIST = "place/getCityByProvinceList";
	public static final String URL_GETCITYDSTRROUNDPLACEBYCATEGORYORSCENCE = "place/getCityDstrRoundPlaceByCategoryOrScence";
	public static final String URL_GETCURRROUNDPLACEBYCATEGORYORSCENCE = "place/getCurrRoundPlaceByCategoryOrScence";
	/**
	 * The name segment DIANXING does not appear in the path, which is user/getGardaVikMember.
	 */
	public static final String URL_GETDIANXINGMEMBER = "user/getGardaVikMember";
	public static final String URL_GETDISHDETAIL = "place/getDishDetail";
	public static final String URL_GETDXMEMBERBYNICK = "user/getDxMemberByNick";
	public static final String URL_GETDXMEMBERLISTBYKEYWORDS = "user/getDXMemberListByKeywords";
	public static final String URL_GETFACELIST = "rally/getFaceList";
	public static final String URL_GETFRIENDCOLLECTIONLIST = "place/getFriendCollectionList";
	/**
	 * The path writes "by" in lower case, unlike most paths here; the case is part of the string
	 * sent and must be kept as is.
	 */
	public static final String URL_GETFRIENDLISTBYDXMEMBERID = "im/getFriendListbyDXMemberID";
	public static final String URL_GETFRIENDMESSAGELISTBYMEMBERID = "user/getFriendMessageListByMemberID";
	public static final String URL_GETHOMEINDEX = "place/getHomeIndex";
	public static final String URL_GETHOMERECOMMENDINFOLIST = "place/getHomeRecommendInfoList";
	public static final String URL_GETHOTWORDLIST = "place/getHotWordList";
	public static final String URL_GETIMFILE = "im/getImFile";
	public static final String URL_GETINVITELISTBYMOBILE = "im/getInviteListByMobile";
	public static final String URL_GETKEYWORDOFPLACELISTBYMEETING = "im/getKeywordOfPlaceListByMeeting";
	public static final String URL_GETMEMBERDATA = "user/getMemberData";
	public static final String URL_GETMEMBERIMAGELIST = "im/getMemberImageList";
	public static final String URL_GETMEMBERLISTBYRALLYPOINTORPLACE = "rally/getMemberListByRallyPointOrPlace";
	/**
	 * Member notifications are listed and deleted (URL_DELETENOTIFY) under user/, while
	 * URL_GETNOTIFYBOX sits under hotel/.
	 */
	public static final String URL_GETMEMBERNOTIFYLIST = "user/getMemberNotifyList";
	public static final String URL_GETMEMBERSBYMUC = "im/getMembersByMuc";
	public static final String URL_GETMERCHANTLIST = "im/getMerchantList";
	public static final String URL_GETMERCHANTLISTBYMEMBERS = "im/getMerchantListByMembers";
	public static final String URL_GETMERCHANTLISTBYROOMID = "im/getMerchantListByRoomID";
	public static final String URL_GETMESSAGEBYMEMBERID = "place/getMessageByMemberID";
	public static final String URL_GETMESSAGECOMMENT = "place/getMessageComment";
	public static final String URL_GETMESSAGEDETAIL = "place/getMessageDetail";
	public static final String URL_GETMUCROOMLISTBYDXMEMBERID = "im/getMucRoomListByDXMemberID";
	public static final String URL_GETMYACTIVITYLIST = "place/getMyActivityList";
	public static final String URL_GETMYCOLLECTIONLIST = "place/getMyCollectionList";
	public static final String URL_GETMYFAVORITEDISH = "place/getMyFavoriteDish";
	/**
	 * Reading favorite places goes to user/, whereas reading favorite dishes
	 * (URL_GETMYFAVORITEDISH) goes to place/.
	 */
	public static final String URL_GETMYFAVORITEPLACE = "user/getMyFavoritePlace";
	public static final String URL_GETMYHOTEL = "hotel/getMyHotel";
	public static final String URL_GETMYRALLYPOINT = "rally/getMyRallyPoint";
	public static final String URL_GETMYSSP = "hotel/getMySSP";
	public static final String URL_GETMYUNREADMESSAGE = "user/getMyUnreadMessage";
	public static final String URL_GETMYWALLET = "user/getMyWallet";
	public static final String URL_GETNEARBYLISTMERCHANT = "place/getNearbyListMerchant";
	public static final String URL_GETNOTICE = "sys/getNotice";
	public static final String URL_GETNOTIFYBOX = "hotel/getNotifyBox";
	public static final String URL_GETPHONEVALIDATECODE = "user/getPhoneValidateCode";
	public static final String URL_GETPLACEBYACTIVITY = "place/getPlaceByActivity";
	public static final String URL_GETPLACECATEGORYANDSCENCE = "place/getPlaceCategoryAndScence";
	public static final String URL_GETPLACEDETAIL = "place/getPlaceDetail";
	public static final String URL_GETPLACEHISTORYLIST = "place/getPlaceHistoryList";
	public static final String URL_GETPLACEIMAGE = "place/getPlaceImage";
	public static final String URL_GETPLACELIST = "place/getPlaceList";
	public static final String URL_GETPLACELISTBYACTIVITYID = "place/getPlaceListByActivityId";
	public static final String URL_GETPLACEMESSAGELIST = "place/getPlaceMessageList";
	public static final String URL_GETPLACEMINILISTOFMUCROOMORWHISPER = "im/getPlaceMiniListOfMucRoomOrWhisper";
	/**
	 * The name reads POSTION while the path segment is getPosition; searches by either spelling
	 * find only one of them.
	 */
	public static final String URL_GETPOSTION = "place/getPosition";
	public static final String URL_GETPRIVATEMESSAGELIST = "rally/getPrivateMessageList";
	public static final String URL_GETPRIVATEMESSAGELISTBYNICK = "rally/getPrivateMessageListByNick";
	/**
	 * The push module has three paths, all in this block: this one, notifyStartWithPush and
	 * regPushDeviceInfo.
	 */
	public static final String URL_GETPUSHNOTIFICATION = "push/getPushNotification";
	public static final String URL_GETRALLYPOINT = "rally/getRallyPoint";
	public static final String URL_GETRALLYPOINTHOTKEYWORDSLIST = "rally/getRallyPointHotKeywordsList";
	public static final String URL_GETRALLYPOINTLIST = "rally/getRallyPointList";
	public static final String URL_GETRALLYPOINTLISTBYCITYID = "rally/getRallyPointListByCityID";
	/**
	 * The path writes Rallypoint with a lower-case p, while the other rally paths write
	 * RallyPoint; the server path is used exactly as written.
	 */
	public static final String URL_GETRALLYPOINTMEMBERLIST = "rally/getRallypointMemberList";
	public static final String URL_GETRECOMMANDISH = "place/getRecommanDish";
	public static final String URL_GETRECOMMENDACTIVITY = "place/getRecommendActivity";
	public static final String URL_GETRECOMMENDDARENLIST = "user/getRecommendDarenList";
	public static final String URL_GETRECOMMENDOFPLACELISTBYMEETING = "im/getRecommendOfPlaceListByMeeting";
	public static final String URL_GETREPLYLIST = "rally/getReplyList";
	public static final String URL_GETREQUESTFRIENDLIST = "im/getRequestFriendList";
	/**
	 * The name omits HOTEL, but the path is hotel/getHotelReservationByID, which is distinct from
	 * hotel/getHotelReservation in URL_GETHOTELRESERVATION.
	 */
	public static final String URL_GETRESERVATIONBYID = "hotel/getHotelReservationByID";
	public static final String URL_GETRESERVATIONSTATUSLIST = "hotel/getReservationStatusList";
	public static final String URL_GETRETURNTICKET = "hotel/getReturnTicket";
	/**
	 * Keyword search for nearby places is split by scope: by city here and by coordinate in the
	 * next constant.
	 */
	public static final String URL_GETROUNDPLACEBYKEYWORDANDCITY = "place/getRoundPlaceByKeywordAndCity";
	public static final String URL_GETROUNDPLACEBYKEYWORDANDCOORDINATE = "place/getRoundPlaceByKeywordAndCoordinate";
	public static final String URL_GETSPECIALACTIVITYBYCITYID = "place/getSpecialActivityByCityID";
	public static final String URL_GETTHREADLISTBYKEYWORDSORNICK = "rally/getThreadListByKeywordsOrNick";
	public static final String URL_GETTHREADLISTBYMEMBER = "rally/getThreadListByMember";
	public static final String URL_GETTHREADLISTBYRALLYPOINT = "rally/getThreadListByRallyPoint";
	public static final String URL_GETTOPICLIST = "rally/getTopicList";
	public static final String URL_GETUSERIMAGELIST = "place/getUserImageList";
	/**
	 * The WB friend list and URL_SENDWBMESSAGE are both user/ paths; the message path keeps a
	 * lower-case m in "WBmessage".
	 */
	public static final String URL_GETWBFRIENDLIST = "user/getWBFriendList";
	public static final String URL_LOGIN7DAYSINN = "user/login7Daysinn";
	public static final String URL_LOGINCONFIGURATION = "sys/loginConfiguration";
	/**
	 * The name segment DIANXING does not appear in the path, which is user/loginGardavik.
	 */
	public static final String URL_LOGINDIANXING = "user/loginGardavik";
	public static final String URL_LOGINTHIRDPARTY = "user/loginThirdParty";
	public static final String URL_LOGOUT = "user/logout";
	public static final String URL_LOGOUTROOM = "im/logoutRoom";
	public static final String URL_MODIFYDXMEMBERINFO = "user/modifyDXMemberInfo";
	public static final String URL_NOTIFYSTARTWITHPUSH = "push/notifyStartWithPush";
	/**
	 * The name uses underscores like URL_CITY_LIST and its path sits under place/, next to the
	 * city-by-province lookup.
	 */
	public static final String URL_PROVINCE_LIST = "place/getProvinceList";
	/**
	 * The name carries no suffix, but the path is registerGardavik, which pairs with
	 * loginGardavik.
	 */
	public static final String URL_REGISTER = "user/registerGardavik";
	public static final String URL_REGISTERTHIRDPARTY = "user/registerThirdParty";
	/**
	 * Device registration for push lives under push/ rather than user/.
	 */
	public static final String URL_REGPUSHDEVICEINFO = "push/regPushDeviceInfo";
	public static final String URL_RESETPASSWORD = "user/resetPassword";
	public static final String URL_SENDRECOMMANDDISH = "place/sendRecommandDish";
	public static final String URL_SENDWBMESSAGE = "user/sendWBmessage";
	public static final String URL_SETFRIENDPUBLIC = "im/setFriendPublic";
	public static final String URL_SETREMARKNAMEBYFRIENDID = "im/setRemarkNameByFriendID";
	public static final String URL_SYNCCONTACTS = "im/syncContacts";
	public static final String URL_UNBINDSYNCSERVICE = "user/unbindSyncService";
	/**
	 * Image upload goes to place/, while file upload in the next constant goes to im/; the two
	 * paths differ only in their module and suffix.
	 */
	public static final String URL_UPLOADIMAGE = "place/uploadImage";
	public static final String URL_UPLOADIMFILE = "im/uploadImFile";
	/**
	 * This is the last constant of the alphabetical block; the hotel-chain group after it is not
	 * ordered by name.
	 */
	public static final String URL_USEMYACTIVITY = "place/useMyActivity";
	
	/************************ 连锁酒店 *********************************/
	/**
	 * 注册
	 */
	public static final String URL_REGISTER7DAYSINN = "user/register7Daysinn";
	
	/**
	 * 获取连锁酒店城市列表
	 */
	public static final String URL_7DAYSINNCITY_LIST = "hotel/get7DaysInnCityList";	
	
	
	/**
	 * 绑定酒店连锁会员
	 */
	public static final String URL_BIND7DAYSINN = "user/bind7Daysinn";
	/**
	 * 获取商家品牌列表
	 */
	public static final String URL_GETBRANDLIST = "hotel/getBrandList";	
	
	
	/**
	 * 根据城市和关键字获取酒店列表
	 */
	public static final String URL_GETHOTELLISTBYCITYANDKEYWORD = "hotel/getHotelListByCityAndKeyWord";	
	
	/**
	 * 根据酒店ID获取房态
	 */
	public static final String URL_GET_HOTELROOM = "hotel/getHotelRoomStatusByHotelID";	
	
	/**
	 * 根据商圈获取酒店房态
	 */
	public static final String URL_GET_HOTEL_BY_BIZDSTR = "hotel/getHotelRoomStatusByBizDstr";	
	
	/**
	 * 根据区域获取酒店房态
	 */
	public static final String URL_GET_HOTEL_BY_CITYDSTR = "hotel/getHotelRoomStatusByCityDstr";	
	
	/**
	 * 根据酒店名称及城市获取酒店房态
	 */
	public static final String URL_GET_HOTEL_BY_NAME = "hotel/getHotelRoomStatusByHotelNameAndCityID";	
	
	/**
	 * 根据城市获取酒店房态
	 */
	public static final String URL_GET_HOTEL_BY_CITY = "hotel/getHotelRoomStatusByCity";	
	
	/**
	 * 根据经纬度获取酒店房态列表
	 */
	public static final String URL_GET_HOTEL_BY_LATLNG = "hotel/getHotelRoomStatusByLatLng";	
	
	/**
	 * 获取酒店可用用品列表
	 */
	public static final String URL_GET_HOTEL_SUPPLIES = "hotel/getHotelGoodList";	
	
	/**
	 * 获取付款方式列表
	 */
	public static final String URL_GET_PAYMENTMODE = "hotel/getPaymentModeList";	
	
	/**
	 * 获取SSP默认酒店及类型
	 */
	public static final String URL_GETSSPDEFAULTHOTELANDTYPE = "hotel/getSSPDefaultHotelAndType";	
	
	
	/**
	 * 添加SSP
	 */
	public static final String URL_ADDSSP = "hotel/addSSP";	
	
	/**
	 * 添加酒店预订
	 */
	public static final String URL_ADD_HOTEL_RESERVATION = "hotel/addHotelReservation";	
	
	/**
	 * 查询酒店预订
	 */
	public static final String URL_GETHOTELRESERVATION = "hotel/getHotelReservation";	
	
	/**
	 * 取消预订
	 */
	public static final String URL_CANCELHOTELRESERVATION = "hotel/cancelHotelReservation";	
	
	/**
	 * 提交SSP反馈
	 */
	public static final String URL_FEEDBACKSSP = "hotel/feedbackSSP";	
	
	
	/**
	 * 删除签到或联系人
	 */
	public static final String URL_DELETECHECKINORCONTACT = "hotel/deleteCheckInOrContact";	
	
	/**
	 * 确认用户预订信息
	 */
	public static final String URL_CONFIRMRESERVATIONV161 = "hotel/confirmReservationV161";	
	
	
	/**
	 * 确认用户预订信息
	 */
	public static final String URL_CONFRIM_RESERVATION = "hotel/confirmHotelReservation";	
	
	

	/**
	 * 获取储值属性
	 */
	public static final String URL_GETSTOREDPROPERTY = "hotel/getStoredProperty";
	
	/**
	 * 获取第三方会员信息
	 */
	public static final String URL_GETTHIRDPARTYMEMBER = "hotel/getThirdPartyMember";
	
	/**
	 * 获取第三方会员积分
	 */
	public static final String URL_GETTHIRDPARTYPOINT = "hotel/getThirdPartyPoint";
	
	/**
	 * 修改密码
	 */
	public static final String URL_PASSWORDCHANGESD = "hotel/passwordChangeSd";
	
	
	

	/**
	 * 发送验证码
	 */
	public static final String URL_SENDVERIFICATIONCODESD = "hotel/sendVerificationCodeSd";
	
	
	/**
	 * 获取信用卡类型列表
	 */
	public static final String URL_GETCREDITCARDTYPELIST = "hotel/getCreditCardTypeList";
	
	/**
	 * 根据签到获取会员列表
	 */
	public static final String URL_GETSDMEMBERLISTBYCHECKIN = "user/getSdMemberListByCheckIn";	
	
	
	/**
	 * 激活直接付款方式
	 */
	public static final String URL_ACTIVATEPAYDIRECT = "hotel/activatePayDirect";	
	
	
	/**
	 * 取消激活直接付款方式
	 */
	public static final String URL_DEACTIVATEPAYDIRECT = "hotel/deActivatePayDirect";	
	
	/**
	 * 获取会员信息
	 */
	public static final String URL_GETSDMEMBER = "hotel/getSDMember";	
	
	/**
	 * The path uses RoomState, unlike the RoomStatus paths above, such as URL_GET_HOTELROOM with
	 * hotel/getHotelRoomStatusByHotelID, so the two spellings name different endpoints.
	 */
	public static final String URL_GETHOTELROOMSTATE = "hotel/getHotelRoomState";	
	/**
	 * Room status by history joins the other hotel/getHotelRoomStatusBy paths, which differ only
	 * in their selector: hotel ID, business district, city district, hotel name with city, city,
	 * or latitude and longitude.
	 */
	public static final String URL_GETHOTELROOMSTATUSBYHISTORY = "hotel/getHotelRoomStatusByHistory";
	
	
}
