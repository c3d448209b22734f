/*
 * Sends activity-related requests to the server. Each method puts its arguments into a parameter
 * map, posts it through the inherited HttpProvider.post to a Config endpoint, and parses the
 * returned text with a fresh Gson into the result wrapper.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.RecommendMemberWrapper;

import java.util.HashMap;

/**
 * Utils of activities 
 * 
 */
public class DefaultRActivities extends HttpProvider {

	public DefaultRActivities(Context context) {
		super(context);
	}

	/**
	 * memberId is boxed into the map as an Integer, and the reply is parsed into
	 * RecommendMemberWrapper.
	 */
	public RecommendMemberWrapper getInviteCodeAndMemberList(int memberId) {
		String uri = Config.ACTIVITY_GET_INVITE_CODE;
		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("memberId", memberId);
		String back = post(uri, table);
		return new Gson().fromJson(back, RecommendMemberWrapper.class);
	}

	/**
	 * Posts both memberId and inviteCode; a null inviteCode is stored in the HashMap as a null
	 * value.
	 */
	public EntityWrapper conversion(int memberId, String inviteCode) {
		String uri = Config.ACTIVITY_CONVERSIOIN;
		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("memberId", memberId);
		table.put("inviteCode", inviteCode);
		String back = post(uri, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}
}
