/*
 * Sends member account requests: login by password or SMS, registration, password reset,
 * verification codes, the profile query, favourites, frequent guests, mobile validation, logout
 * and upgrade info. Each method fills a parameter map, posts it with HttpProvider.post and parses
 * the reply with a new Gson. Login, register, SMS login and both verification-code requests first
 * add a sign value from HttpUtils.sevenDaySign, computed over a path and the map. The other
 * requests carry no sign entry. The first four endpoints come from Config constants, and the rest
 * are Config.BASE_URL_HTTPS plus a path.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.http.HttpUtils;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.IsFavEntityWrapper;
import com.melnevik.botao.model.entity.MemberEntityWrapper;
import com.melnevik.botao.model.entity.OftenLivePeopleEntityWrapper;
import com.melnevik.botao.model.entity.UpgradeInfoWrapper;
import com.melnevik.botao.model.face.IRMember;

import java.util.HashMap;

/**
 * Utils of member
 * 
 */
public class DefaultRMember extends HttpProvider implements IRMember {

	public DefaultRMember(Context context) {
		super(context);
	}

	@Override
	public CredentialEntityWrapper login(String username, String password, String captchaUid, String captcha) {

		String uri = Config.MEMBER_LOGIN;

		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("username", username);
		table.put("password", password);

		// The signature is computed before sign is put, so it covers only username and password.
		// The signed path is a literal kept separate from uri, so the two are kept in step by
		// hand.
		String sign = HttpUtils.sevenDaySign("/authority/login", "YOUR_APP_KEY", "YOUR_APP_SECRET", table);
		table.put("sign", sign);

		String back = post(uri, table);
		return new Gson().fromJson(back, CredentialEntityWrapper.class);
	}

	@Override
	public CredentialEntityWrapper register(String name, String idCard, String mobile, String password, String email, String captchaUid, String captcha) {

		String uri = Config.MEMBER_REGISTER;

		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("name", name);
		table.put("idCard", idCard);
		table.put("mobile", mobile);
		table.put("password", password);
		// email is added only when non-null and before signing, so it is signed when present: the
		// signed map holds five entries with an email and four without one.
		if (email != null) {
			table.put("email", email);
		}

		String sign = HttpUtils.sevenDaySign("/authority/register", "YOUR_APP_KEY", "YOUR_APP_SECRET", table);
		table.put("sign", sign);

		String back = post(uri, table);
		return new Gson().fromJson(back, CredentialEntityWrapper.class);
	}

	@Override
	public CredentialEntityWrapper loginBySms(String mobile, String code, String captchaUid, String captcha) {

		String uri = Config.MEMBER_LOGIN_BY_SMS;

		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("mobile", mobile);
		table.put("code", code);
		// Signs mobile and code against the SMS-login path; any field put into the map after this
		// call would not be signed.
		String sign = HttpUtils.sevenDaySign("/authority/loginBySms", "YOUR_APP_KEY", "YOUR_APP_SECRET", table);
		table.put("sign", sign);

		String back = post(uri, table);
		return new Gson().fromJson(back, CredentialEntityWrapper.class);
	}

	@Override
	public EntityWrapper resetPassword(String mobile, String password, String verificationCode) {

		// This request carries no sign entry, and the verification code travels as an ordinary
		// field.
		String uri = Config.MEMBER_RESET_PASSWORD;

		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("mobile", mobile);
		table.put("password", password);
		table.put("verificationCode", verificationCode);

		String back = post(uri, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}

	@Override
	public EntityWrapper getVerificationCode(String mobile) {

		String uri = Config.BASE_URL_HTTPS + "/authority/getVerificationCode";

		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("mobile", mobile);
		// Signed with the same path literal that ends uri, so here the signed path and the
		// endpoint match.
		String sign = HttpUtils.sevenDaySign("/authority/getVerificationCode", "YOUR_APP_KEY", "YOUR_APP_SECRET", table);
		table.put("sign", sign);

		String back = post(uri, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}

	@Override
	public EntityWrapper getVerificationCode(String mobile, String captchaUid, String captcha) {

		String uri = Config.BASE_URL_HTTPS + "/authority/getVerificationCode";

		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("mobile", mobile);
		String sign = HttpUtils.sevenDaySign("/authority/getVerificationCode", "YOUR_APP_KEY", "YOUR_APP_SECRET", table);
		table.put("sign", sign);

		String back = post(uri, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}

	@Override
	public MemberEntityWrapper queryMember() {

		String uri = Config.BASE_URL_HTTPS + "/authority/queryMember";

		// No parameters are added, so the request names no member.
		HashMap<String, Object> table = new HashMap<String, Object>();

		String back = post(uri, table);
		return new Gson().fromJson(back, MemberEntityWrapper.class);
	}

	@Override
	public EntityWrapper setFavorite(int memberId, int hotelId, boolean toAdd) {

		String uri = Config.BASE_URL_HTTPS + "/member/setFavorite";

		// memberId, hotelId and toAdd are boxed into the map as Integer, Integer and Boolean.
		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("memberId", memberId);
		table.put("hotelId", hotelId);
		table.put("toAdd", toAdd);

		String back = post(uri, table);
		return new Gson().fromJson(back, MemberEntityWrapper.class);
	}

	@Override
	public OftenLivePeopleEntityWrapper getOftenLivePeoples(int pageIndex, int pageSize) {

		String uri = Config.BASE_URL_HTTPS + "/member/getOftenLivePeoples";

		// pageIndex and pageSize are forwarded unchanged, with no range check here.
		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("pageIndex", pageIndex);
		table.put("pageSize", pageSize);

		String back = post(uri, table);
		return new Gson().fromJson(back, OftenLivePeopleEntityWrapper.class);
	}

	@Override
	public EntityWrapper addOftenLivePeople(String name, String phone, String remark) {

		String uri = Config.BASE_URL_HTTPS + "/member/addOftenLivePeople";

		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("name", name);
		table.put("phone", phone);
		table.put("remark", remark);

		String back = post(uri, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}

	@Override
	public EntityWrapper updateOftenLivePeople(int id,String name, String phone, String remark) {

		String uri = Config.BASE_URL_HTTPS + "/member/updateOftenLivePeople";

		// All four values are sent on every call, so a null name, phone or remark goes into the
		// map as a null entry rather than being left out.
		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("id", id);
		table.put("name", name);
		table.put("phone", phone);
		table.put("remark", remark);

		String back = post(uri, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}
	@Override
	public EntityWrapper delOftenLivePeople(int id) {

		String uri = Config.BASE_URL_HTTPS + "/member/delOftenLivePeople";

		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("id", id);

		String back = post(uri, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}

	@Override
	public IsFavEntityWrapper isFavorite(int hotelId) {
		String uri = Config.BASE_URL_HTTPS + "/member/isFavorite";

		HashMap<String, Object> table = new HashMap<String, Object>();
		// Only hotelId is sent; unlike setFavorite, no memberId is part of this request.
		table.put("hotelId", hotelId);

		String back = post(uri, table);
		return new Gson().fromJson(back, IsFavEntityWrapper.class);
	}

	@Override
	public EntityWrapper verificationPhoneNum(String code) {
		String uri = Config.BASE_URL_HTTPS + "/authority/validateMobile";

		HashMap<String, Object> table = new HashMap<String, Object>();
		// Posts only the code; the mobile number is not in the map.
		table.put("code", code);

		String back = post(uri, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}

	@Override
	public EntityWrapper logout() {
		String uri = Config.BASE_URL_HTTPS + "/authority/logout";

		HashMap<String, Object> table = new HashMap<String, Object>();

		String back = post(uri, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}

	@Override
	public UpgradeInfoWrapper getUpgradeInfo() {
		// This path is under /assets on the HTTPS base, separate from
		// DefaultRApplication.updateVersion, which posts to Config.BASE_URL.
		String uri = Config.BASE_URL_HTTPS + "/assets/getUpgradeInfo";

		HashMap<String, Object> table = new HashMap<String, Object>();

		String back = post(uri, table);
		return new Gson().fromJson(back, UpgradeInfoWrapper.class);
	}

}
