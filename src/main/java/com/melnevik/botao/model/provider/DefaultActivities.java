/*
 * Runs the two blocking activity calls of DefaultRActivities on the shared thread pool, one Task
 * per call, and passes the caller's listeners to that task. Unlike the other providers here, it
 * implements no interface and sets no tag on its tasks.
 */
package com.melnevik.botao.model.provider;

import android.content.Context;

import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.RecommendMemberWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.utils.ThreadPoolUtils;

public class DefaultActivities {
	/**
	 * Created once in the constructor and shared by every task this object submits, so concurrent
	 * calls reach the same DefaultRActivities instance.
	 */
	private DefaultRActivities activities;

	public DefaultActivities(Context context) {
		activities = new DefaultRActivities(context);
	}

	/**
	 * Runs {@link DefaultRActivities#getInviteCodeAndMemberList(int)} on the thread pool.
	 */
	public void getInviteCodeAndMemberList(final int memberId, Listener<RecommendMemberWrapper> listener,
			ErrorListener errorListener) {
		// The Task is given the listener and error listener at construction; handler() only has to
		// produce the value.
		Task<RecommendMemberWrapper> task = new Task<RecommendMemberWrapper>(listener, errorListener) {

			@Override
			public RecommendMemberWrapper handler() {
				return activities.getInviteCodeAndMemberList(memberId);
			}
		};
		// Submission returns at once; the result reaches the listener later, from the pool
		// thread's work.
		ThreadPoolUtils.execute(task);
	}

	/**
	 * Runs {@link DefaultRActivities#conversion(int, String)} on the thread pool.
	 */
	public void conversion(final int memberId, final String inviteCode, Listener<EntityWrapper> listener,
			ErrorListener errorListener) {
		// memberId and inviteCode are final so the anonymous task can capture them for use on the
		// pool thread.
		Task<EntityWrapper> task = new Task<EntityWrapper>(listener, errorListener) {

			@Override
			public EntityWrapper handler() {
				return activities.conversion(memberId, inviteCode);
			}
		};
		ThreadPoolUtils.execute(task);
	}
}
