/*
 * Provides activity, advertisement and link lookups as asynchronous calls. Every method wraps a
 * single IRMovement call in a Task, tags it with the caller's tag and passes it to
 * ThreadPoolUtils.execute. Results reach the caller only through the listener and error listener.
 * No state is shared beyond the remote delegate, and nothing fetched is stored, so each call goes
 * to rMovement again.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.entity.MovementEntityDetailWrapper;
import com.melnevik.botao.model.entity.MovementEntityWrapper;
import com.melnevik.botao.model.entity.MovementUrlEntityWrapper;
import com.melnevik.botao.model.entity.ViewInfoWrapper;
import com.melnevik.botao.model.face.IMovement;
import com.melnevik.botao.model.face.IRMovement;
import com.melnevik.botao.model.request.Paging;
import com.melnevik.botao.utils.ThreadPoolUtils;

public class DefaultMovement implements IMovement {
	/**
	 * Kept only to build the DefaultRMovement delegate in the constructor.
	 */
	private Context context;
	private IRMovement rMovement;

	public DefaultMovement(Context context) {
		super();
		this.context = context;
		rMovement = new DefaultRMovement(this.context);
	}

	@Override
	public void getNewestMovement(final Paging paging,
			Response.Listener<MovementEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<MovementEntityWrapper> task;
		task = new Task<MovementEntityWrapper>(listener, errorListener) {

			@Override
			public MovementEntityWrapper handler() {

				// Paging is forwarded unchanged; getUpcomingMovement below takes page and pageSize
				// as plain ints instead.
				return rMovement.getNewestMovement(paging);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getPurdahAdvertise(
			Response.Listener<MovementEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<MovementEntityWrapper> task;
		task = new Task<MovementEntityWrapper>(listener, errorListener) {

			@Override
			public MovementEntityWrapper handler() {
				return rMovement.getPurdahAdvertise();
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);

	}

	@Override
	public void scanDispatcher(final String url,
			Response.Listener<ViewInfoWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<ViewInfoWrapper> task;
		task = new Task<ViewInfoWrapper>(listener, errorListener) {

			@Override
			public ViewInfoWrapper handler() {
				// The scanned url is forwarded as is; no parsing or validation happens here.
				return rMovement.scanDispatcher(url);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getUpcomingMovement(final int page, final int pageSize,
			Response.Listener<MovementEntityWrapper> listener,
			ErrorListener errorListner, Object tag) {
		Task<MovementEntityWrapper> task;
		// The parameter spelled errorListner fills Task's error callback slot, the same role
		// errorListener has in the other methods.
		task = new Task<MovementEntityWrapper>(listener, errorListner) {
			@Override
			public MovementEntityWrapper handler() {
				return rMovement.getUpcomingMovement(page, pageSize);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getAdvByID(final int advertisementId,
			Response.Listener<MovementEntityDetailWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<MovementEntityDetailWrapper> task;
		task = new Task<MovementEntityDetailWrapper>(listener, errorListener) {

			@Override
			public MovementEntityDetailWrapper handler() {
				// advertisementId is passed through without a range check.
				return rMovement.getAdvByID(advertisementId);
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void getIntegralMallUrl(
			Response.Listener<MovementUrlEntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<MovementUrlEntityWrapper> task;
		task = new Task<MovementUrlEntityWrapper>(listener, errorListener) {

			@Override
			public MovementUrlEntityWrapper handler() {
				// The method takes no arguments and caches nothing, so every call goes to
				// rMovement again.
				return rMovement.getIntegralMallUrl();
			}
		};

		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
}
