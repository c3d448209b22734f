/*
 * Handles quick-pay bank operations over HTTP: listing the supported banks, opening quick pay with
 * card and identity details, and closing it with account credentials. Each method posts to a
 * Config endpoint through HttpProvider and parses the reply with a new Gson into a wrapper type.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.DirectPayEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.face.IRDirectPay;

import java.util.HashMap;

public class DefaultRDirectPay extends HttpProvider implements IRDirectPay {

	public DefaultRDirectPay(Context context) {
		super(context);
	}

	/**
	 * 获取签约银行
	 * 
	 * @return
	 */
	@Override
	public DirectPayEntityWrapper getDirectBanks() {
		String uri = Config.DIRECT_PAY_GET;
		// Uses the post overload that takes no parameter map, since this request sends no
		// arguments.
		String back = post(uri);
		return new Gson().fromJson(back, DirectPayEntityWrapper.class);
	}

	/**
	 * 开通快捷支付
	 * 
	 * @param cardNO
	 *            银行卡
	 * @param idCardNO
	 *            身份证号码
	 * @param bankId
	 *            开户行代码
	 * @param ccv
	 *            Ccv 码
	 * @param name
	 *            持卡人姓名
	 * @param expiryDate
	 * @return
	 */
	@Override
	public EntityWrapper openDirectPay(String cardNO, String idCardNO, int bankId, String ccv, String name, String expiryDate) {
		String uri = Config.DIRECT_PAY_OPEN;
		// All six values go into the map as given; bankId is boxed to an Integer, and expiryDate
		// is sent in whatever format the caller used.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("cardNO", cardNO);
		map.put("idCardNO", idCardNO);
		map.put("bankId", bankId);
		map.put("ccv", ccv);
		map.put("name", name);
		map.put("expiryDate", expiryDate);
		
		String back = post(uri, map);
		return new Gson().fromJson(back, EntityWrapper.class);

	}

	/**
	 * 关闭快捷支付
	 * 
	 * @param username
	 * @param password
	 * @return
	 */
	@Override
	public EntityWrapper closeDirectPay(String username, String password) {

		String uri = Config.DIRECT_PAY_CLOSE;
		// username and password are sent as plain map entries; there is no signing step here.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("username", username);
		map.put("password", password);
		String back = post(uri, map);
		return new Gson().fromJson(back, EntityWrapper.class);

	}
}
