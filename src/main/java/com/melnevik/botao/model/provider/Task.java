/*
 * Runs one blocking call in run() and delivers the outcome through the main handler from
 * ModelManager. run() calls the subclass's handler(), then doSuccess sorts the result by type and
 * status into a post to the Listener or the ErrorListener. An exception goes to dismissProgress
 * and then doError. cancel() sets a flag that is checked before handler(), after it and on
 * failure, so a cancelled task posts nothing, and ThreadPoolUtils.removeTask is called in finally
 * whatever happens.
 */
package com.melnevik.botao.model.provider;

import android.app.Activity;
import android.util.Log;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.DpEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.ui.member.LoginActivity;
import com.melnevik.botao.ui.member.PhoneRelatedActivity;
import com.melnevik.botao.utils.ThreadPoolUtils;
import com.melnevik.botao.utils.UIUitls;

public abstract class Task<T> extends Thread {
	private Listener<T> listener;
	private ErrorListener errorListener;
	private String errorMessage;
	private Object tag;
	/**
	 * volatile so that a cancel() made on another thread is seen by run().
	 */
	private volatile boolean isInterrupt;

	/**
	 * A null tag leaves any earlier tag in place.
	 */
	public void setTag(Object tag) {
		if (tag != null)
			this.tag = tag;
	}
	
	public Object getTag(){
		return tag;
	}
	
	public Task(Listener<T> listener, ErrorListener errorListener) {
		this.listener = listener;
		this.errorListener = errorListener;
	}

	@Override
	public void run() {
		try {
			// Thread.interrupted() is static: it tests and clears the interrupt flag of whichever
			// thread is executing run(), which need not be this Thread object.
			if (isInterrupt || this.interrupted()) {
				return;
			}
			final T result = handler();
			// A cancel during handler() drops the result here, so neither listener is called.
			if (isInterrupt || this.interrupted()) {
				return;
			}
			doSuccess(result);
		} catch (Exception e) {
			Log.e("HttpProvider", "==== Error ====");
			Log.e("HttpProvider", String.valueOf(e.getMessage()));
			if (isInterrupt || this.interrupted()) {
				return;
			}
			// Does nothing unless a subclass overrides it, and it is called only on the exception
			// path.
			dismissProgress();
			doError(e);
		} finally {
			// Being in finally, removal happens on success, on failure and on the early returns
			// after a cancel.
			ThreadPoolUtils.removeTask(this);
		}
	}
	/**
	 * httpProvider请求失败的时候要隐藏动画
	 */
	public void dismissProgress(){}
	
	/**
	 * Does the blocking work; doSuccess judges what it returns, and any exception it throws goes
	 * to doError.
	 */
	public abstract T handler();

	/**
	 * For an EntityWrapper, msgCode 100 means success. For example, msgCode 405 clears the local
	 * credential, shows a toast and opens LoginActivity if an activity is still referenced, then
	 * posts the message to errorListener. A DpEntityWrapper succeeds only when its status equals
	 * "OK", and a result of any other type goes straight to listener.
	 */
	private void doSuccess(final T result) {
		if (result instanceof EntityWrapper) {
			final EntityWrapper entity = (EntityWrapper) result;
			if (entity.getMsgCode() == 100) {
				if (listener != null) {
					ModelManager.getInstance().getMainHandler()
							.post(new Runnable() {
								@Override
								public void run() {
									listener.onResponse(result);
								}
							});
					return;
				}
			} else {
				
				//传过来的是405 说明用户被下线或者用户被禁用。需要立刻做客户端下线操作
				if(entity.getMsgCode() == 405){
					//被下线后清空用户登录缓存信息
					ModelManager.getInstance().getMember().clearLocalCredential();
					/**
					 * 信息缓存清空后跳到登录界面
					 */
					if(ModelManager.getInstance().getCurrentReference() != null){
						// get() can return null when no activity is held, which the next line
						// checks.
						final Activity mActivity = ModelManager.getInstance().getCurrentReference().get();
						
						if(mActivity != null){
							ModelManager.getInstance().getMainHandler().post(new Runnable() {
								
								@Override
								public void run() {
									UIUitls.toast(mActivity, R.string.tips_be_forced_offline);
									LoginActivity.enterActivity4Result(ModelManager.getInstance().getCurrentReference(), 1);
								}
							});
							
						}
					}
					
				}
				// 4055 shows a toast and opens PhoneRelatedActivity; a single msgCode can match
				// only one of 405 and 4055.
				if (entity.getMsgCode() == 4055) {
					// 用户信息不完善，没有关联手机号码
					if (ModelManager.getInstance().getCurrentReference() != null) {
						final Activity mActivity = ModelManager
								.getInstance().getCurrentReference().get();
						if (mActivity != null) {
							ModelManager
									.getInstance()
									.getMainHandler()
									.post(new Runnable() {
										@Override
										public void run() {
											UIUitls.toast(mActivity, R.string.tips_be_no_relate_phone);
											PhoneRelatedActivity.enterActivity(ModelManager.getInstance().getCurrentReference());
										}
									});
						}
					}
				}
				if (errorListener != null) {
					ModelManager.getInstance().getMainHandler()
							.post(new Runnable() {
								@Override
								public void run() {
									errorListener.onErrorResponse(((EntityWrapper) result)
											.getMessage());
								}
							});
					return;
				}
			}
		} else if (result instanceof DpEntityWrapper) {
			final DpEntityWrapper entity = (DpEntityWrapper) result;
			if (entity.getStatus() != null
					&& entity.getStatus().equals("OK")) {
				if (listener != null) {
					ModelManager.getInstance().getMainHandler()
							.post(new Runnable() {
								@Override
								public void run() {
									listener.onResponse(result);
								}
							});
					return;
				}
			} else {
				if (errorListener != null) {
					ModelManager.getInstance().getMainHandler()
							.post(new Runnable() {
								@Override
								public void run() {
									errorListener.onErrorResponse("请求失败!");
								}
							});
					return;
				}
			}
		}
		if (listener != null) {
			ModelManager.getInstance().getMainHandler()
					.post(new Runnable() {
						@Override
						public void run() {
							listener.onResponse(result);
						}
					});
		}
	}

	/**
	 * NetWorkRequestException maps to a server-busy message and NetWorkException to a
	 * network-unavailable one. The posted Runnable reads the errorMessage field when it runs.
	 */
	private void doError(Exception e) {
		if (e instanceof NetWorkRequestException) {
			errorMessage = "服务器繁忙！";
		} else if (e instanceof NetWorkException) {
			errorMessage = "网络不可用！";
		}
		if (errorListener != null) {
			ModelManager.getInstance().getMainHandler()
					.post(new Runnable() {
						@Override
						public void run() {
							errorListener.onErrorResponse(errorMessage);
						}
					});
		}
	}

	/**
	 * The flag is set before interrupt() so that run() sees the cancel even when the interrupt
	 * flag it tests is cleared or belongs to another thread.
	 */
	public synchronized void cancel() {
		isInterrupt = true;
		this.interrupt();
	}

}
