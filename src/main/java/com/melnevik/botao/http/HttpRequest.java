package com.melnevik.botao.http;

import android.app.Activity;
import android.content.Context;

import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.provider.HttpProvider;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.provider.Task;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.ThreadPoolUtils;

import java.util.HashMap;

/**
 * A screen's own request: posts the parameters to a path of the server on the shared pool, turns
 * the reply into T through the callback and hands it to the listeners as a provider Task does.
 * While it runs, a wait dialog shows over the activity unless showProgress is false.
 */
public class HttpRequest<T> {
	private Context context;
	private WaitProgressDialog waitDialog;

	public HttpRequest(Context context) {
		this.context = context;
	}

	public void post(String path, HashMap<String, Object> params, RequestCallback<T> callback,
			Response.Listener<T> listener, Response.ErrorListener errorListener, String tag) {
		post(path, params, callback, listener, errorListener, tag, true);
	}

	public void post(final String path, final HashMap<String, Object> params, final RequestCallback<T> callback,
			Response.Listener<T> listener, Response.ErrorListener errorListener, String tag, boolean showProgress) {
		WaitProgressDialog shown = null;
		if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
			shown = WaitProgressDialog.show(context, "正在加载，请稍候...", true, 0, null);
			waitDialog = shown;
		}
		final WaitProgressDialog dialog = shown;
		Task<T> task = new Task<T>(listener, errorListener) {

			@Override
			public T handler() {
				String json = new HttpProvider(context).post(Config.BASE_URL_HTTPS + path, params);
				dismissProgress();
				return callback.returnt(json);
			}

			@Override
			public void dismissProgress() {
				ModelManager.getInstance().getMainHandler().post(new Runnable() {
					@Override
					public void run() {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
					}
				});
			}
		};
		task.setTag(tag);
		ThreadPoolUtils.execute(task);
	}
}
