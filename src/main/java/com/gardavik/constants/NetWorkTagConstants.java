/*
 * Defines integer tags, one per named request kind, as public static final ints with no behaviour.
 * No two names shown here share a value, so code can tell requests apart by number alone and can
 * use these tags as switch case labels. Declaration order does not follow the values, and no name
 * takes 4, 7 or 21. Each is a compile-time constant, so Java copies the number into every class
 * that reads it, and changing a value means rebuilding those classes too.
 */
package com.gardavik.constants;

/**
 * Holds constants only. A new tag must take a number not already listed anywhere in this class, or
 * two requests would compare equal by tag.
 */
public class NetWorkTagConstants {
	/**
	 * Numbering starts at 0, the default value of an int field, so a tag variable that was never
	 * assigned equals TAG_ANALYSIS_ADDRESS.
	 */
	public static final int	TAG_ANALYSIS_ADDRESS = 0;
	public static final int TAG_COMPLETE_MEMBER_INFO = 1;
	/**
	 * 获得城市列表
	 */
	public static final int	TAG_GET_CITY_LIST = 2;
	/**获得省市区列表*/ 
	public static final int	TAG_GET_AREA_OR_BUSINESS = 3;
	/**
	 * 注册
	 */
	public static final int	TAG_REGISTRATION = 5;
	/**
	 * 解绑同心服务
	 */
	public static final int	TAG_UNBINDSYNCSERVICE = 6;
	/**
	 * Jumps from 6 to 9. Value 8 is declared much further down as TAG_SEND_COMMENTS, and 7 is
	 * taken by no name.
	 */
	public static final int	TAG_ADD_PIC = 9;
	public static final int TAG_PLACE_IMAGE_LIST = 10;
	public static final int TAG_MODIFY_HEAD_PORTRAIT = 11;//设置用户头像
	public static final int	TAG_GET_HOTELROOM =12;//根据某酒店查找可用房间列表
	public static final int TAG_SEND_ACTIVITY = 13;//发起活动 
	public static final int TAG_ACTIVATEPAYDIRECT = 14;//激活支付直通车
	public static final int TAG_DEACTIVATEPAYDIRECT = 15;//注销支付直通车
	public static final int TAG_GET_STOREDPROPERTY = 16;
	public static final int TAG_GET_CREDITCARDTYPELIST = 17;//通过商户获得支持的信用卡类型列表
	public static final int TAG_CONFIRMRESERVATIONV161 = 18;//确认预订
	public static final int TAG_LOGINCONFIGURATION = 19;//登录
	public static final int TAG_LOGINDIANXING = 20;//点心帐户登录

	/**
	 * 21 is left untaken between TAG_LOGINDIANXING (20) and this tag.
	 */
	public static final int TAG_GETHOMEINDEX = 22;//首页
	
	public static final int TAG_NOTICE = 23;//消息盒子
	/**
	 * This has its own value, kept apart from TAG_LOGINCONFIGURATION (19), so a check against 19
	 * does not match the reconnect login. TAG_SESSION_EXPIRED_LOGIN_GARDAVIK (25) likewise stays
	 * apart from TAG_LOGINDIANXING (20).
	 */
	public static final int TAG_SESSION_EXPIRED_LOGIN_CONFIGURATION = 24;//登录(重连请求)
	public static final int TAG_SESSION_EXPIRED_LOGIN_GARDAVIK = 25;//点心帐户登录(重连请求)

	public static final int TAG_ADD_RECORD = 26;//添加记录
	
	
	public static final int TAG_BINDSESSIOINIDBYGRIDITEM = 27;
	public static final int TAG_GETPLACECATEGORYANDSCENCE = 28;//获取景点类型和主题
	
	public static final int TAG_COMPLETE_PAYMENT_LOGINTHIRDPARTY = 29;
	public static final int TAG_GET_PAYMENT_MODE = 30;//获取支付方式
	public static final  int TAG_GET_HOTEL_RESERVATION =31;

	public static final int TAG_BINDTHIRDLOGIN = 33;//绑定点心
	/**
	 * Declared after TAG_BINDTHIRDLOGIN yet numbered 32, one below it, so reading values off the
	 * line order gives the wrong number.
	 */
	public static final int TAG_LOGINTHIRDPARTY = 32;//第三方登录
	
	public static final int TAG_GETBRANDLIST = 34;//获取品牌列表
	public static final int TAG_GETRESERVATIONSTATUSLIST = 35;//查看预订状态
	
	public static final int TAG_GETACTIVITYAVAILABLEBYCITYID = 36;//根据城市id获取可用活动列表
	
	public static final int TAG_ADDMYACTIVITY = 37;//加入活动
	public static final int TAG_DELMYACTIVITY = 38;//删除活动
	public static final int TAG_USEMYACTIVITY = 39;//使用活动
	public static final int TAG_GETMYACTIVITYLIST = 40;//获取我的活动
	
	public static final int TAG_GETCHECKINHISTORYLIST = 41;//获取签到记录列表
	public static final int TAG_GETRALLYPOINTLIST = 42;//集结点，活动列表
	public static final int TAG_GETRALLYPOINTMEMBERLIST = 43;//集结点，会员列表
	public static final int TAG_GETTOPICLIST = 44;//集结点，圈子列表
	public static final int TAG_GETRALLYPOINTHOTKEYWORDSLIST = 45;//热词
	public static final int TAG_GETMEMBERLISTBYRALLYPOINTORPLACE = 46;//会员搜索
	
	
	public static final int TAG_ADDTHREAD = 47;
	public static final int TAG_GETTHREADLISTBYRALLYPOINT = 48;//圈子列表
	public static final int TAG_GETTHREADLISTBYKEYWORDSORNICK = 49;//搜索热词
	public static final int TAG_GETTHREADLISTBYMEMBER = 50;//成员的圈子列表
	public static final int TAG_ADDREPLY = 51;//发表留言和回复
	public static final int TAG_GETREPLYLIST = 52;//获取留言和回复
	public static final int TAG_ADDPRIVATEMESSAGE = 53;//发表私信
	public static final int TAG_DELETEPRIVATEMESSAGE = 54;//删除私信
	public static final int TAG_GETPRIVATEMESSAGELIST = 55;//查看私信列表
	
	public static final int TAG_GETPRIVATEMESSAGELISTBYNICK = 56;//搜索私信
	public static final int TAG_GETMYRALLYPOINT = 57;//获取用户所属集结点
	public static final int TAG_GETRALLYPOINTLISTBYCITYID = 58;//获取城市集结点
	
	public static final int TAG_GETPLACEMESSAGELIST = 59;//场所留言列表
	public static final int TAG_GETMESSAGEBYMEMBERID = 60; //查看消息提醒
	public static final int TAG_GET_NEARBY_ACTIVITYLIST = 61;//获取附近活动列表
	public static final int TAG_GETPLACEHISTORYLIST = 62; //获取浏览记录
	
	public static final int TAG_GETFACELIST = 63; //获取表情列表
	public static final int TAG_GETDXMEMBERBYNICK = 64; //模糊查找点心会员
	public static final int TAG_GETDIANXINGMEMBER = 65; //获取点心会员
	/**
	 * Kept apart from TAG_GETPRIVATEMESSAGELISTBYNICK (56), so the first search and its load-more
	 * request differ by tag value.
	 */
	public static final int TAG_MORE_GETPRIVATEMESSAGELISTBYNICK = 66; //搜索私信(更多)
	
	public static final int	TAG_CHANGEMEMBERGENDER = 67;//修改用户性别
	public static final int	TAG_GETRALLYPOINT = 68;//获取集结点列表
	
	public static final int	TAG_GETMESSAGECOMMENT = 69; //获取消息评论
	public static final int	TAG_CHANGEMEMBERSIGN = 70; //修改会员个性签名
	/**
	 * Jumps from 70 to 73; no name here takes 71 or 72.
	 */
	public static final int TAG_GETROUNDPLACEBYKEYWORDANDCITY = 73; //根据城市和关键词获取周围场所
	/**
	 * Fills the 8 slot near the bottom of the numbering even though it is declared after the 70s.
	 */
	public static final int	TAG_SEND_COMMENTS =8;//发表评论
	/**
	 * Among the largest values, next to 148 and 220 to 222, which sit scattered among much lower
	 * ones.
	 */
	public static final int TAG_GETNEARBYLISTMERCHANT = 209;//附近商家列表

	public static final int TAG_ACTIVITYUSERFEEDBACK = 148;//客户端用户反馈

	public static final int TAG_ADDFRIENDBYID=220;//添加好友
	public static final int TAG_SETREMARKNAMEBYFRIENDID=221;//修改备注名称接口
	public static final int TAG_GETRECOMMENDDARENLIST=222;//获取推荐达人列表

	public static final int TAG_GETACTIVITYNOTAVAILABLEBYPLACE = 77;//根据场所获得不可用活动列表
	public static final int TAG_GETHOTELLISTBYCITYANDKEYWORD = 214;//获取城市、关键字酒店
	public static final int TAG_GET_HOTEL_ADDRESS = 94;//获取酒店地址

	public static final int TAG_GETACTIVITYAVAILABLEBYPLACE=76;//根据场所获得活动列表
	public static final int TAG_GETMEMBERDATA=190;//获取会员数据接口
	public static final int TAG_GET_CITY_BY_ID=137;//获取城市

	/**
	 * Takes 115 rather than TAG_GET_CITY_LIST's 2, so the relocation variant of the city-list
	 * request has a tag of its own.
	 */
	public static final int TAG_GET_CITY_LIST_AGAIN = 115;//获取城市(重新定位)
	public static final int TAG_ANALYSIS_CURRENT_ADDRESS = 98;//获得会员当前网络下的地址
	public static final int TAG_GETCITANDBUSINESS = 97;//获取城市详情

	public static final int TAG_FIND_SUB_HOTEL_LIST = 81;//获取附近酒店
	public static final int TAG_MATCH_LATITUDE_LONGITUDE = 80;
	
	
	public static final int TAG_GETPLACEBYACTIVITY = 78;
	public static final int TAG_GETRECOMMENDACTIVITY = 82;
	public static final int TAG_GETPLACEDETAIL = 83;
	public static final int TAG_FEEDBACK = 84;
	
	public static final int TAG_GETCOMMENT = 79;//获取商家留言

	public static final int TAG_GETHOTELROOMSTATUSBYHISTORY = 85;
	
	public static final int TAG_CHANGENICK=86;//修改昵称
	public static final int TAG_RESETPASSWORD=87;//重置密码
	
	public static final int TAG_GET_HOTEL_SUPPLIES = 88; 
	public static final int TAG_ADD_HOTEL_RESERVATION = 89; 
	
	/**
	 * 117 differs from TAG_GET_HOTEL_RESERVATION (31), so the cached and the fetched reservation
	 * requests carry distinct tags.
	 */
	public static final int TAG_GET_HOTEL_RESERVATION_CACHE = 117; 
	public static final int TAG_7DAYSINNCITY_LIST = 92; 
	
	public static final int TAG_GETCITYBYLOCATION = 91; //根据GPS定位获取的城市
	/**
	 * 93, next to TAG_7DAYSINNCITY_LIST's 92, gives the forced refresh its own tag instead of
	 * reusing the plain list request.
	 */
	public static final int TAG_RESET_7DAYSINNCITY_LIST = 93;//强制重新更新7天城市列表
	
	public static final int TAG_HTOEL_GETRECOMMENDACTIVITY = 96;//获取各城市酒店活动列表
	public static final int TAG_CANCELHOTELRESERVATION = 95; //酒店取消订单
	
	public static final int TAG_GETHOTELROOMSTATE = 99;//获取房量
	
	public static final int	TAG_GETMYHOTEL = 100;//我的酒店
	public static final int	TAG_ADDORCANCELFAVORITEHOTEL = 101;//加入或删除收藏
	/**
	 * 114 rather than TAG_ADDORCANCELFAVORITEHOTEL's 101 keeps the sync step separate from the
	 * add-or-cancel request.
	 */
	public static final int	TAG_ADDORCANCELFAVORITEHOTEL_SYN = 114;//同步收藏
	public static final int	TAG_CHANGEMEMBERCITY = 102;//修改城市
	public static final int TAG_CHANGEPASSWORD = 103;//修改用户密码
	public static final int	TAG_CHANGEMEMBERPHONE = 104;//修改用户手机
	public static final int	TAG_CHANGEMEMBEREMAIL = 105;//修改用户邮箱
	public static final int	TAG_REGISTERDIANXING = 106;//点心注册

	public static final int	TAG_MY_THREAD_GETTHREADLISTBYKEYWORDSORNICK = 109;//搜索热词 我的圈子
	public static final int	TAG_REGISTER7DAYSINN = 108;//七天注册
	public static final int	TAG_REGISTERTHIRDPARTY = 110;//第三方注册


	public static final int TAG_GETSPECIALACTIVITYBYCITYID =180;
	public static final int	TAG_GETTHIRDPARTYMEMBER = 111;//获取第三方登录信息
	public static final int	TAG_GETTHIRDPARTYPOINT = 112;//获取第三方登录奖励点信息
	

	/**
	 * Carries the same description as TAG_GETHOTELROOMSTATE but is numbered 113 instead of 99, so
	 * the two room-count requests never compare equal.
	 */
	public static final int	TAG_GETHOTELROOMSTATE_UPDATA = 113;//获取房量

	
	public static final int TAG_GETHOTELROOMUPDATA = 116; 
	public static final int TAG_LOGOUT = 118; 
	/**
	 * TAG_GETTHREADLISTBYKEYWORDSORNICK (49), TAG_MY_THREAD_GETTHREADLISTBYKEYWORDSORNICK (109)
	 * and this tag (119) describe the same keyword search, but each has its own number.
	 */
	public static final int TAG_ATME_GETTHREADLISTBYKEYWORDSORNICK = 119;//搜索热词 @我的

		
	public static final int	TAG_GETUSERIMAGELIST = 127; 

	public static final int TAG_ADDPLACE = 120;

	public static final int TAG_GETDISHDETAIL =121;
	
	public static final int TAG_GETRECOMMANDISH =122;
	
	public static final int TAG_GETASSOCIATELIB =123;
	

	
	public static final int TAG_ADDORCANCELFAVORITEPLACE = 124;
	public static final int TAG_GETMYFAVORITEPLACE =125;
	public static final int	TAG_GETPLACELIST = 126;  

	public static final int TAG_GETMYFAVORITEDISH =139;
	
	public static final int TAG_SENDRECOMMANDDISH =128;
	
	public static final int TAG_DELETECHECKINORCONTACT =129; 
	
	
	public static final int	TAG_GETNETMYPRIVIALAGETOCACHE = 132;
	public static final int TAG_ADDMYPRIVILAGE = 131;
	/**
	 * The three privilege tags are declared as 132, 131 and 130, so their values run opposite to
	 * the line order.
	 */
	public static final int	TAG_READERCACHEMYPRIVILAGE = 130;
	
	public static final int TAG_DELETECACHEDXACTIVITYITEM = 133;
	
	public static final int TAG_GETPUSHNOTIFICATION = 134;

	public static final int TAG_BINDSYNCSERVICE =135;
	
	public static final int TAG_NOTIFYSTARTWITHPUSH = 136;
	
	public static final int TAG_GETHOTWORDLIST = 138;
	
	public static final int TAG_ADDFRIENDTOMUC = 183;
	
	public static final int TAG_GETFRIENDLISTBYDXMEMBERID = 146;
	
	public static final int TAG_GETPLACEMINILISTOFMUCROOMORWHISPER =145;
	
	public static final int TAG_GETMERCHANTLISTBYROOMID =142;
	
	public static final int TAG_GETMERCHANTLISTBYMEMBERS =143;
	
	public static final int TAG_GETMUCROOMLISTBYDXMEMBERID =144;
	
	public static final int TAG_GETHOMERECOMMENDINFOLIST =141;
	
	public static final int TAG_ADDORCANCELFAVORITEDISH =140;

	public static final int TAG_GETMERCHANTLIST = 147;
	/**
	 * 149 and 150 sit apart from TAG_GETMYHOTEL (100), so favourites and history each get their
	 * own tag.
	 */
	public static final int TAG_GETMYHOTEL_FAVORITE = 149;
	public static final int TAG_GETMYHOTEL_HISTRORY = 150;
	public static final int TAG_GETDXMEMBERLISTBYKEYWORDS	=154;

	public static final int TAG_GETCITYBYPROVINCELISST = 151;//根据省得城市列表	
	public static final int	TAG_GETMEMBERNOTIFYLIST = 152;//我的消息

	public static final int	TAG_MODIFYDXMEMBERINFO = 153;//修改会员信息

	public static final int	TAG_GETRECOMMENDOFPLACELISTBYMEETING = 155;//获取商家推荐消费信息
	public static final int	TAG_GETKEYWORDOFPLACELISTBYMEETING = 156;//获取商家消费信息

	public static final int	TAG_GETMESSAGEDETAIL = 157;//消息详情
	public static final int	TAG_CHANGEACTIVITYATTRIBUTEBYID = 158;//修改集结点属性(新建,加入,创建者私密设置)
	public static final int	TAG_GETMEMBERIMAGELIST = 159;//获取集结点成员头像列表
	
	public static final int	TAG_GETINVITELISTBYMOBILE = 160;//通过手机获取号码列表
	public static final int	TAG_ADDINVITECONTACTMOBILE = 161;//把本地手机通讯录导入服务端
	public static final int	TAG_ADDMEETINGCOUNTSBYPLACE = 162;//查看商家信息是，记录次数
	
	public static final int	TAG_DELETENOTIFY = 163;//删除消息
	
	public static final int	TAG_GETPHONEVALIDATECODE = 164;//验证码
	
	public static final int	TAG_UPLOADIMAGE = 165;  
	public static final int	TAG_CORRECTCOORDINATE = 166;  

	public static final int	TAG_BUGREPORT = 167;//BUG上报
	public static final int	TAG_DELETECHECKIN = 168;//删除签到
	public static final int	TAG_GETADDRESSBYKEYWORDS = 169;

	public static final int	TAG_SETFRENDPUBLIC = 170;//设置交友不公开
	public static final int	TAG_REFRESHHOTWORDS = 171;//刷新热词
	public static final int	TAG_READHOTWORDS = 172;//读取热词
	
	public static final int	TAG_LOGOUTROOM = 173;//退出房间
	
	public static final int TAG_GETFRIENDMESSAGELISTBYMEMBERID =174;
	
	public static final int TAG_GETREQUESTFRIENDLIST =175;
	
	public static final int TAG_DELETEREQUESTFRIEND =176;
	
	public static final int TAG_GETPOSTION =177;
	
	public static final int TAG_REGPUSHDEVICEINFO =178;
	public static final int TAG_DELETEFRIEND =179;
	

	
	public static final int TAG_CREATEMUC =181;
	
	public static final int TAG_GETMEMBERSBYMUC =182;
	public static final int TAG_CHECKVERSION =184;
	public static final int TAG_GETMYCOLLECTIONLIST =185;
	
	public static final int TAG_GETWBFRIENDLIST =186;
	public static final int TAG_SENDWBMESSAGE =187;
	
	public static final int TAG_SYNCCONTACTS =188;
	
	public static final int TAG_ADDMEETINGPLACEMESSAGE =189;
	
	
	public static final int TAG_GETMYUNREADMESSAGE =191;
	
	
	public static final int TAG_GETSDMEMBERLISTBYCHECKIN =192;
	public static final int TAG_PASSWORDCHANGESD =193;
	public static final int TAG_SENDVERIFICATIONCODESD =194;
	
	public static final int TAG_UPLOADIMFILE =195;
	public static final int TAG_GETIMFILE =196;
	
	public static final int TAG_GETACTIVITYBYID =197;
	public static final int TAG_GETACTIVITYAVAILABLEBYCOORDINATE =198;
	public static final int TAG_COMBINEIMAGE =199;
	
	public static final int TAG_CHANGEMEMBERISSHOWSAMELIVE  =200;
	public static final int TAG_CHECKISKICKED  =201;
	
	public static final int TAG_CHANGEMEMBERISOPENSEARCH  =202;
	
	public static final int TAG_GETHOTELRESERVATIONBYID =203; 
	
	public static final int TAG_GET_CACHE_CITY_LIST = 204;
	
	public static final int TAG_GETFRIENDCOLLECTIONLIST = 205;
	
	public static final int TAG_GETMYWALLET = 206;
	
	public static final int TAG_GETPLACELISTBYACTIVITYID = 207;
	public static final int TAG_CONVERTLATLON = 208;
	
	/**
	 * 210 differs from TAG_GETPLACEMESSAGELIST (59), so the load-more variant is told apart by
	 * value.
	 */
	public static final int TAG_GETPLACEMESSAGELIST_MORE = 210;
	public static final int TAG_CHECKBARCODE = 211;
	public static final int TAG_GETRETURNTICKET = 212;
	
	public static final int TAG_GETMYSSP = 215;
	public static final int TAG_ADDSSP = 216;
	/**
	 * 213 is declared after 215 and 216, again out of value order.
	 */
	public static final int TAG_GETSSPDEFAULTHOTELANDTYPE = 213;
	public static final int TAG_FEEDBACKSSP = 217;
	
	public static final int TAG_GETNOTIFYBOX = 218;
	
	/**
	 * Last line declared, but the largest value here is 222 on TAG_GETRECOMMENDDARENLIST. A tag
	 * appended below must be checked against the whole list rather than set to one more than this.
	 */
	public static final int TAG_ALLOWADDFRIENDREQUEST = 219;
}
