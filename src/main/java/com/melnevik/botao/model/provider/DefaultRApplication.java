/*
 * Fetches app-level data from the server: feedback submission and history, city and district
 * lists, the version, switch settings and constants. Every method follows one pattern: build a
 * parameter map, post it with HttpProvider.post, and turn the response text into the result type
 * with a new Gson. The first four use endpoint constants from Config, while the last three append
 * a path to Config.BASE_URL.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.CityEntityWrapper;
import com.melnevik.botao.model.entity.ConstantEntityWrapper;
import com.melnevik.botao.model.entity.DistrictEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.FeedbackEntityWrapper;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.entity.VersionWrapper;
import com.melnevik.botao.model.face.IRApplication;

import java.util.HashMap;

public class DefaultRApplication extends HttpProvider implements IRApplication {

	public DefaultRApplication(Context context) {
		super(context);
	}

	@Override
	public EntityWrapper submitFeedback(String telephone, String qq, String question) {
		// telephone, qq and question are each put exactly as given, including null values.
		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("telephone", telephone);
		table.put("qq", qq);
		table.put("question", question);

		String url = Config.URL_SUBMIT_FEEDBACK;
		String back = post(url, table);
		return new Gson().fromJson(back, EntityWrapper.class);
	}

	@Override
	public FeedbackEntityWrapper getFeedbacks(String queryDate) {
		HashMap<String, Object> table = new HashMap<String, Object>();
		table.put("queryDate", queryDate);

		String url = Config.URL_GET_FEEDBACKS;
		String back = post(url, table);
		return new Gson().fromJson(back, FeedbackEntityWrapper.class);
	}
	
	@Override
	public CityEntityWrapper getCityList(){
		
		// An empty map is still posted, as in the other methods here that take no arguments, so no
		// parameters are added.
		HashMap<String, Object> table = new HashMap<String, Object>();
		
		String url = Config.URL_GET_GEO_CITIES;
		String back = post(url, table);
		return new Gson().fromJson(back, CityEntityWrapper.class);
	}
	
	@Override
	public DistrictEntityWrapper getDistrictList(int cityId){
		
		HashMap<String, Object> table = new HashMap<String, Object>();
		// cityId is boxed to an Integer and sent unchanged; zero or negative values are not
		// filtered here.
		table.put("cityId", cityId);
		
		String url = Config.URL_GET_GEO_DISTRICTS;
		String back = post(url, table);
		return new Gson().fromJson(back, DistrictEntityWrapper.class);
	}
	
	@Override
	public VersionWrapper updateVersion(){
		HashMap<String,Object> table = new HashMap<String,Object>();
		
		// The URL is built by plain concatenation, so a Config.BASE_URL ending in "/" would
		// produce a double slash before "version".
		String url = Config.BASE_URL+"/version/findNewVersion";
		
		String back = post(url, table);
		return new Gson().fromJson(back, VersionWrapper.class);
	}
	
	@Override
	public SwitchConfigurationEntity getSwitch(){
		HashMap<String,Object> table = new HashMap<String,Object>();
		
		String url = Config.BASE_URL+"/drainage/getJson";
		
		String back = post(url, table);
		// The reply is parsed straight into SwitchConfigurationEntity rather than into a wrapper
		// type like the other methods use.
		return new Gson().fromJson(back, SwitchConfigurationEntity.class);
	}
	
	@Override
	public ConstantEntityWrapper getConstants(){
		HashMap<String,Object> table = new HashMap<>();
		
		String url = Config.BASE_URL+"/constants";
		
		String back = post(url,table);
		return new Gson().fromJson(back, ConstantEntityWrapper.class);
	}
}
