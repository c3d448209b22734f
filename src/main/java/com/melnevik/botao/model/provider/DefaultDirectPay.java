/*
 * Exposes the direct-pay bank list and opening or closing direct pay as asynchronous calls. Each
 * method captures its arguments in a Task whose handler makes the matching blocking call on
 * DefaultRDirectPay. It then tags the task and submits it to ThreadPoolUtils, so results reach the
 * caller only through the listeners.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.melnevik.botao.model.entity.DirectPayEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.face.IDirectPay;
import com.melnevik.botao.model.face.IRDirectPay;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.utils.ThreadPoolUtils;

public class DefaultDirectPay implements IDirectPay {
	/**
	 * Built once in the constructor; every task shares this instance, so overlapping calls reach
	 * it concurrently.
	 */
	private IRDirectPay rDirectPay;

	public DefaultDirectPay(Context context) {
		rDirectPay = new DefaultRDirectPay(context);
	}

	@Override
	public void getDirectBanks(Listener<DirectPayEntityWrapper> listener, ErrorListener errorListener, Object tag) {

		Task<DirectPayEntityWrapper> task = new Task<DirectPayEntityWrapper>(listener, errorListener) {

			@Override
			public DirectPayEntityWrapper handler() {
				// No arguments are sent; the bank list depends only on what the delegate does.
				return rDirectPay.getDirectBanks();
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void openDirectPay(final String cardNO, final String idCardNO, final int bankId, final String ccv,
			final String name, final String expiryDate, Listener<EntityWrapper> listener, ErrorListener errorListener,
			Object tag) {
		// The six card fields are final so this task can capture them and use them on the pool
		// thread after this method has returned.
		Task<EntityWrapper> task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				// The delegate takes bankId as an int and the rest as strings, in this fixed
				// order; the types alone will not catch swapped string arguments.
				return rDirectPay.openDirectPay(cardNO, idCardNO, bankId, ccv, name, expiryDate);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}

	@Override
	public void closeDirectPay(final String username, final String password, Listener<EntityWrapper> listener,
			ErrorListener errorListener, Object tag) {
		Task<EntityWrapper> task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				// username and password are forwarded unchanged; this class does no checks on them
				// before the call.
				return rDirectPay.closeDirectPay(username, password);
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
}
