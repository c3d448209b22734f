/*
 * Reads a member's asset data by POSTing to a server endpoint through the inherited post helper
 * and mapping the JSON reply with Gson onto a wrapper type. The paged lists pass the caller's
 * Paging object as the request body, while the talisman and the two total queries send an empty
 * map. Each call builds its own Gson, and the class keeps no fields of its own beyond what
 * HttpProvider holds from the Context.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.MemberCouponsEntityWrapper;
import com.melnevik.botao.model.entity.MemberPointEntityWrapper;
import com.melnevik.botao.model.entity.MemberTalismanEntityWrapper;
import com.melnevik.botao.model.entity.PointTotalWrapper;
import com.melnevik.botao.model.entity.StoreValueEntityWrapper;
import com.melnevik.botao.model.entity.StoreValueTotalWrapper;
import com.melnevik.botao.model.face.IRMemberAssets;
import com.melnevik.botao.model.request.Paging;

import java.util.HashMap;
import java.util.Map;

public class DefaultRMemberAssets extends HttpProvider implements IRMemberAssets {

	public DefaultRMemberAssets(Context context) {
		super(context);
	}

	@Override
	public MemberPointEntityWrapper getMemberPointDetail(Paging page) {
		String member_result = post(Config.URL_GET_MEMBER_POINT, page);
		// Gson returns null for a null reply and throws JsonSyntaxException on malformed JSON;
		// neither case is caught here, so both reach the caller.
		return new Gson().fromJson(member_result, MemberPointEntityWrapper.class);
	}

	@Override
	public MemberTalismanEntityWrapper getMemberTalismanDetail() {
		// An empty map still goes through post, so this request carries no fields of its own.
		Map<String,Object> params = new HashMap<>();
        
		String talisman_result = post(Config.URL_GET_MEMBER_TREASURE, params);
		return new Gson().fromJson(talisman_result, MemberTalismanEntityWrapper.class);
	}

	@Override
	public StoreValueEntityWrapper getStoreValueDetail(Paging page) {	
		String member_result = post(Config.URL_GET_MEMBER_STORE_VALUE, page);
		return new Gson().fromJson(member_result, StoreValueEntityWrapper.class);
	}

	@Override
	public MemberCouponsEntityWrapper getCashCardDetail(Paging page) {
		String member_result = post(Config.URL_GET_MEMBER_CASH_CARD, page);
		return new Gson().fromJson(member_result, MemberCouponsEntityWrapper.class);
	}

	@Override
	public MemberCouponsEntityWrapper getCashBackCardDetail(Paging page) {
		String member_result = post(Config.URL_GET_MEMBER_CASH_BACK_CARD, page);
		return new Gson().fromJson(member_result, MemberCouponsEntityWrapper.class);
	}

	@Override
	public PointTotalWrapper getTotalPoint() {
		// Unlike the list queries, the totals build their URL from the HTTPS base plus a fixed
		// path instead of a Config constant.
		String url = Config.BASE_URL_HTTPS + "/assets/getTotalPoint";
        Map<String,Object> params = new HashMap<>();

        String result = post(url, params);
        return new Gson().fromJson(result, PointTotalWrapper.class);
	}

	@Override
	public StoreValueTotalWrapper getTotalStoreValue() {
		String url = Config.BASE_URL_HTTPS + "/assets/getCurrentBalance";
        Map<String,Object> params = new HashMap<>();
		String result = post(url, params);
        return new Gson().fromJson(result, StoreValueTotalWrapper.class);
	}

}
