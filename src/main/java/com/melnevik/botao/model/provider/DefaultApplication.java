/*
 * Runs application-level lookups (feedback, cities, districts, version, switches, constants) off
 * the caller's thread. Each public method wraps one DefaultRApplication call in a Task, tags it
 * and submits it to ThreadPoolUtils. Only getConstants adds its own logic: a cached copy on disk
 * is checked before the server is asked.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CityEntityWrapper;
import com.melnevik.botao.model.entity.ConstantEntity;
import com.melnevik.botao.model.entity.ConstantEntityWrapper;
import com.melnevik.botao.model.entity.DistrictEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.FeedbackEntityWrapper;
import com.melnevik.botao.model.entity.SwitchConfigurationEntity;
import com.melnevik.botao.model.entity.VersionWrapper;
import com.melnevik.botao.model.face.IApplication;
import com.melnevik.botao.model.face.IRApplication;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.utils.ThreadPoolUtils;

public class DefaultApplication implements IApplication {
	/**
	 * Typed as IRApplication but always built as DefaultRApplication in the constructor; every
	 * task reads this one shared instance.
	 */
	private IRApplication application;

	public DefaultApplication(Context context) {
		application = new DefaultRApplication(context);
	}

	@Override
	public void submitFeedback(final String telephone, final String qq, final String question,
			Listener<EntityWrapper> listener, ErrorListener errorListener, Object tag) {
		// telephone, qq and question are final so this anonymous task can read them when it runs
		// later on the pool thread.
		Task<EntityWrapper> task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				return application.submitFeedback(telephone, qq, question);
			}
		};
		// Every method in this class sets the caller's tag on its task before submitting it.
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getFeedbacks(final String queryDate, Listener<FeedbackEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<FeedbackEntityWrapper> task = new Task<FeedbackEntityWrapper>(listener, errorListener) {

			@Override
			public FeedbackEntityWrapper handler() {
				return application.getFeedbacks(queryDate);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getCityList(Listener<CityEntityWrapper> listener, ErrorListener errorListener, Object tag) {
		Task<CityEntityWrapper> task = new Task<CityEntityWrapper>(listener, errorListener) {

			@Override
			public CityEntityWrapper handler() {
				return application.getCityList();
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getDistrictList(final int cityId, Listener<DistrictEntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
		Task<DistrictEntityWrapper> task = new Task<DistrictEntityWrapper>(listener, errorListener) {

			@Override
			public DistrictEntityWrapper handler() {
				return application.getDistrictList(cityId);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void updateVersion(Listener<VersionWrapper> listener, ErrorListener errorListener, Object tag) {
		Task<VersionWrapper> task = new Task<VersionWrapper>(listener, errorListener) {

			@Override
			public VersionWrapper handler() {
				return application.updateVersion();
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getSwitch(Listener<SwitchConfigurationEntity> listener, ErrorListener errorListener, Object tag) {
		Task<SwitchConfigurationEntity> task = new Task<SwitchConfigurationEntity>(listener, errorListener) {
			
			@Override
			public SwitchConfigurationEntity handler() {
				return application.getSwitch();
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
	
	@Override
	public void getConstants(Listener<ConstantEntityWrapper> listener, ErrorListener errorListener, Object tag) {
		Task<ConstantEntityWrapper> task = new Task<ConstantEntityWrapper>(listener, errorListener) {
			
			@Override
			public ConstantEntityWrapper handler() {
				
				// Stays null when the file is missing, unreadable or holds something that is not a
				// ConstantEntity, and null selects the server path below.
				ConstantEntity entity = null;
				
				try {
					// A cast failure is also caught below, so a file holding another type is
					// treated as a cache miss rather than a crash.
					entity = (ConstantEntity)ModelManager.getInstance().getFile().readObject("constant.model");
				} catch (Exception e) {
					// unreadable cache: fall through and load from the server
				}
				
				ConstantEntityWrapper wrapper = null;
				if (entity == null) {
					wrapper = application.getConstants();
					// Only a message code of 100 is treated as success worth caching; any other
					// response is returned to the listener but not saved, so the next call asks
					// the server again.
					if (wrapper.getMsgCode() == 100) {
						// Stores the result entity, not the whole wrapper, which is why the
						// cache-hit branch rebuilds a wrapper around it.
						ModelManager.getInstance().getFile().writeObject("constant.model", wrapper.getResult());
					}
				} else {
					// Once the file exists it is used on every later call and the server is not
					// contacted, so the constants refresh only when the file is gone or
					// unreadable.
					wrapper = new ConstantEntityWrapper();
					wrapper.setResult(entity);
					// Setting 100 makes a cached answer look the same as a successful server
					// answer to the listener.
					wrapper.setMsgCode(100);
				}
				
				return wrapper;
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
}
