package com.gardavik.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.util.DXUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A list that refreshes when pulled down from its top: past the threshold and released, the
 * listener's onRefresh runs and the header says so until onRefreshComplete. setKeyTIme(key) names
 * the list whose last refresh time the header shows; onRefreshComplete(key) records it (the same
 * store that DXUtils.pullListViewSetLastTime writes).
 */
public class PullToRefreshListView extends ListView {

	public interface OnRefreshListener {
		public void onRefresh();
	}

	private static final String LAST_TIME_PREFERENCES = "pull_list_view_last_time";
	private static final int STATE_IDLE = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_REFRESHING = 3;

	private final TextView header;
	private final int threshold;
	private OnRefreshListener onRefreshListener;
	private boolean lockRefresh = false;
	private int state = STATE_IDLE;
	private float downY = -1;
	private String key;

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setPadding(0, threshold / 4, 0, threshold / 4);
		header.setVisibility(View.GONE);
		// a list lays out a GONE row at its measured height: the frame holds no height while its header is gone
		FrameLayout frame = new FrameLayout(context);
		frame.addView(header);
		addHeaderView(frame, null, false);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	/** While locked, pulling does not refresh. */
	public void setLockRefresh(boolean lock) {
		lockRefresh = lock;
	}

	public void setKeyTIme(int key) {
		this.key = String.valueOf(key);
	}

	public void onRefreshComplete(int key) {
		DXUtils.pullListViewSetLastTime(getContext(), String.valueOf(key),
				new SimpleDateFormat().format(new Date()));
		onRefreshComplete();
	}

	public void onRefreshComplete() {
		state = STATE_IDLE;
		header.setVisibility(View.GONE);
	}

	private String lastTime() {
		if (key == null) {
			return "";
		}
		SharedPreferences sp = getContext().getSharedPreferences(LAST_TIME_PREFERENCES, Context.MODE_PRIVATE);
		String time = sp.getString(key, "");
		return time.length() == 0 ? "" : "\n最后更新: " + time;
	}

	private void showHeader(String text) {
		header.setText(text + lastTime());
		header.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (onRefreshListener != null && !lockRefresh && state != STATE_REFRESHING) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				if (downY < 0 && getFirstVisiblePosition() == 0) {
					downY = ev.getY();
				}
				if (downY >= 0) {
					float dy = ev.getY() - downY;
					if (dy > threshold) {
						state = STATE_RELEASE;
						showHeader("松开刷新");
					} else if (dy > 0) {
						state = STATE_PULL;
						showHeader("下拉刷新");
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (state == STATE_RELEASE) {
					state = STATE_REFRESHING;
					showHeader("正在刷新...");
					onRefreshListener.onRefresh();
				} else if (state == STATE_PULL) {
					onRefreshComplete();
				}
				downY = -1;
				break;
			}
		}
		return super.onTouchEvent(ev);
	}
}
