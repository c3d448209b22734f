/*
 * Fetches promotion and advertisement data and resolves scanned content by POSTing to paths under
 * Config.BASE_URL and parsing each JSON reply with Gson. Requests are either a Paging object or a
 * map built per call, and getAdvByID also reads an authority value from the DataManager singleton
 * at call time. No fields are kept, so the calls do not depend on one another's order.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.MovementEntityDetailWrapper;
import com.melnevik.botao.model.entity.MovementEntityWrapper;
import com.melnevik.botao.model.entity.MovementUrlEntityWrapper;
import com.melnevik.botao.model.entity.ViewInfoWrapper;
import com.melnevik.botao.model.face.IRMovement;
import com.melnevik.botao.model.request.Paging;

import java.util.HashMap;
import java.util.Map;

public class DefaultRMovement extends HttpProvider implements IRMovement {

	public DefaultRMovement(Context context) {
		super(context);
	}

	@Override
	public MovementEntityWrapper getNewestMovement(Paging page) {
		String url = Config.BASE_URL + "/advertisement/discountList";
		// The Paging object is passed straight to post as the body, while getUpcomingMovement puts
		// its page and pageSize keys into a map itself.
		String json = post(url, page);
		return new Gson().fromJson(json, MovementEntityWrapper.class);
	}

	@Override
	public MovementEntityWrapper getPurdahAdvertise() {
		String url = Config.BASE_URL + "/advertisement/homePage";
		Map<String, Object> params = new HashMap<>();
		String json = post(url, params);
		MovementEntityWrapper wrapper = new Gson().fromJson(json, MovementEntityWrapper.class);
		return wrapper;
	}

	@Override
	public ViewInfoWrapper scanDispatcher(String content) {
		String url = Config.BASE_URL + "/viewDispatcher";
		Map<String, Object> params = new HashMap<>();
		// The scanned text goes under the key url unchanged; nothing parses or validates it before
		// the request.
		params.put("url", content);
		String json = post(url, params);
		return new Gson().fromJson(json, ViewInfoWrapper.class);
	}

	@Override
	public MovementEntityWrapper getUpcomingMovement(int pageIndex,int pageSize) {
		String url = Config.BASE_URL + "/advertisement/coming";
		Map<String, Object> params = new HashMap<>();
		params.put("page", pageIndex);
		params.put("pageSize", pageSize);
		String json = post(url, params);
		return new Gson().fromJson(json, MovementEntityWrapper.class);
	}

	@Override
	public MovementEntityDetailWrapper getAdvByID(int advertisementId) {
		String url = Config.BASE_URL + "/advertisement/getAdvByID";
		Map<String, Object> params = new HashMap<>();
		// Appending an empty string turns the id into text, so 42 is sent as "42", while the page
		// numbers in getUpcomingMovement stay boxed integers.
		params.put("advertisementId", advertisementId+"");
		params.put("authority", DataManager.getInstance().getAuthority());

		String json = post(url, params);
		return new Gson().fromJson(json, MovementEntityDetailWrapper.class);
	}

	@Override
	public MovementUrlEntityWrapper getIntegralMallUrl() {
		String url = Config.BASE_URL + "/advertisement/getJFSCURL";
		Map<String, Object> params = new HashMap<>();
		String json = post(url, params);
		return new Gson().fromJson(json, MovementUrlEntityWrapper.class);
	}

}
