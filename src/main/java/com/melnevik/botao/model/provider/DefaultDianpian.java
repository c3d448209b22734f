/*
 * Moves a business search off the caller's thread: the ten search arguments are captured by a
 * Task, whose handler forwards them unchanged to DefaultRDianpian. The tagged task then runs on
 * the shared thread pool.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.melnevik.botao.model.entity.DpBusinessesWrapper;
import com.melnevik.botao.model.face.IDianping;
import com.melnevik.botao.model.face.IRDianping;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.utils.ThreadPoolUtils;

public class DefaultDianpian implements IDianping{

	/**
	 * Built once from the context in the constructor and reused by every search task.
	 */
	private IRDianping rDianpian;
	/**
	 * Held only to build the delegate above and not read afterwards.
	 */
	private Context context;
	public DefaultDianpian(Context context) {
		this.context = context;
		rDianpian = new DefaultRDianpian(this.context);
	}
	@Override
	public void findBusinesses(final double latitude,
			final double longitude, final int radius, final String city,
			final String region, final String category, final String keyword,
			final int sort, final int limit, final int page,
			Listener<DpBusinessesWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<DpBusinessesWrapper> task = new Task<DpBusinessesWrapper>(listener, errorListener) {
			
			@Override
			public DpBusinessesWrapper handler() {

				// Arguments are forwarded positionally, so the order must match
				// IRDianping.findBusinesses exactly; swapping latitude and longitude or sort and
				// limit would still compile because the types agree.
				return rDianpian.findBusinesses(latitude, longitude,
						radius, city, region, category,
						keyword, sort, limit, page);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

}
