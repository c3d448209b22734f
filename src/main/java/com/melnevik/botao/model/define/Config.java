/*
 * Holds the request addresses as static string constants, plus the success code that replies are
 * compared against. Each address is a base value joined to a fixed path. The two base values are
 * computed once, when Config is first initialized, and every endpoint below is built from one of
 * them at that moment. After that, no address can change for the life of the class.
 */
package com.melnevik.botao.model.define;

import com.gardavik.heloandroid.ServerSettings;

/**
 * Server addresses. Both bases are the melnevik server named in settings.properties; the
 * endpoints are fixed paths on it.
 */
public class Config {

	/**
	 * The method call makes this a run-time value, not a compile-time constant. So the endpoint
	 * strings are joined during class initialization, and callers read them from Config instead of
	 * having copies inlined when they compile.
	 */
	public static final String BASE_URL = ServerSettings.baseUrl("melnevik");
	/**
	 * This must stay above every endpoint that uses it. Static fields initialize in textual order,
	 * and naming a later field in an earlier initializer is an illegal forward reference.
	 */
	public static final String BASE_URL_HTTPS = ServerSettings.baseUrl("melnevik");

	/** msgCode of a successful reply. */
	public static final int OK = 100;

	/**
	 * Base and path are joined as-is, with no separator added. Since each path starts with '/',
	 * the base value must not end with one.
	 */
	public static final String MEMBER_LOGIN = BASE_URL_HTTPS + "/authority/login";
	public static final String MEMBER_LOGIN_BY_SMS = BASE_URL_HTTPS + "/authority/loginBySms";
	public static final String MEMBER_REGISTER = BASE_URL_HTTPS + "/authority/register";
	public static final String MEMBER_RESET_PASSWORD = BASE_URL_HTTPS + "/authority/resetPassword";

	/**
	 * The base used changes from line to line: the basic, hour and details searches use BASE_URL,
	 * while the stay and favorites searches use BASE_URL_HTTPS.
	 */
	public static final String SEARCH_HOTEL_LIST = BASE_URL + "/hotel/query/basic";
	public static final String SEARCH_HOUR_HOTEL_LIST = BASE_URL + "/hotel/query/hour";
	public static final String SEARCH_STAY_HOTEL_LIST = BASE_URL_HTTPS + "/hotel/query/stay";
	public static final String SEARCH_FAVORITES_HOTEL_LIST = BASE_URL_HTTPS + "/member/getFavorites";
	public static final String SEARCH_HOTEL_DETAILS = BASE_URL + "/hotel/details";

	public static final String URL_SUBMIT_FEEDBACK = BASE_URL + "/feedback/submit";
	public static final String URL_GET_FEEDBACKS = BASE_URL + "/feedback/list";
	public static final String URL_GET_GEO_CITIES = BASE_URL + "/geo/cities";
	public static final String URL_GET_GEO_DISTRICTS = BASE_URL + "/geo/districts";

	public static final String URL_GET_MEMBER_POINT = BASE_URL_HTTPS + "/assets/getPointDetail";
	public static final String URL_GET_MEMBER_TREASURE = BASE_URL_HTTPS + "/assets/getTreasure";
	public static final String URL_GET_MEMBER_STORE_VALUE = BASE_URL_HTTPS + "/assets/getStoreValueDetail";
	public static final String URL_GET_MEMBER_CASH_CARD = BASE_URL_HTTPS + "/assets/getCashCard";
	public static final String URL_GET_MEMBER_CASH_BACK_CARD = BASE_URL_HTTPS + "/assets/getCashBackCard";

	/**
	 * Binding and unbinding each have two constants here: one whose path ends in CardValidCode and
	 * one ending in CreditCard.
	 */
	public static final String URL_CAN_TRUST_WORTHY_CHECH_IN = BASE_URL_HTTPS + "/trustCheckIn/canTrustworthyCheckIn";
	public static final String URL_QUERY_MEMBER_BASE_INFO = BASE_URL_HTTPS + "/trustCheckIn/queryMemberBaseInfo";
	public static final String URL_BIND_TRUST_CHECK_IN_CARD_VAILDCODE = BASE_URL_HTTPS + "/trustCheckIn/bindCardValidCode";
	public static final String URL_TRUST_CHECK_IN_BIND_CREDIT_CARD = BASE_URL_HTTPS + "/trustCheckIn/bindCreditCard";
	public static final String URL_UNBIND_TRUST_CHECK_IN_CARD_VAILDCODE = BASE_URL_HTTPS + "/trustCheckIn/unBindCardValidCode";
	public static final String URL_TRUST_CHECK_IN_UNBIND_CREDIT_CARD = BASE_URL_HTTPS + "/trustCheckIn/unBindCreditCard";
	public static final String URL_QUERY_DEPOSIT_BANK = BASE_URL_HTTPS + "/trustCheckIn/queryDepositBank";

	public static final String DIRECT_PAY_GET = BASE_URL_HTTPS + "/pay/getDirectBanks";
	public static final String DIRECT_PAY_OPEN = BASE_URL_HTTPS + "/pay/openDirectPay";
	public static final String DIRECT_PAY_CLOSE = BASE_URL_HTTPS + "/pay/closeDirectPay";

	public static final String ACTIVITY_GET_INVITE_CODE = BASE_URL_HTTPS + "/activity/getInviteCode";
	public static final String ACTIVITY_CONVERSIOIN = BASE_URL_HTTPS + "/activity/conversion";

	/** The sign-in web page of the Discover tab. */
	public static final String SIGN_IN = BASE_URL + "/page/signIn";
}
