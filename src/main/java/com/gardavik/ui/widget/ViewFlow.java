/*
 * Holds one child at a time: show() drops every view and asks the adapter for a fresh view at the
 * clamped position, so nothing is buffered or reused. Flings are read by a GestureDetector fed
 * from both onInterceptTouchEvent and onTouchEvent, and a mostly horizontal fling moves one
 * position. A data change re-shows the current position within the new count without notifying
 * listeners.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.LinkedList;

/**
 * Pages through the views of an adapter one at a time: a sideways fling shows the next or the
 * previous one. Listeners hear the switch (ViewSwitchListener, OnCurrentViewChangedListener) and the
 * touches on the current view (OnTouchCurrentView).
 */
public class ViewFlow extends FrameLayout {

	public interface ViewSwitchListener {
		public void onSwitched(View view, int position);
	}

	public interface OnCurrentViewChangedListener {
		public void onCurrentViewChanged(int currentview);
	}

	public interface OnTouchCurrentView {
		public void onDownCurrentViewChanged(View currentview, int position);

		public void onMoveCurrentViewChanged(LinkedList<View> adapterViews, int currentBufferIndex, int position);

		public void onUpCurrentViewChanged(View currentview, int position);
	}

	private Adapter adapter;
	private int position = 0;
	private View currentView;
	private ViewSwitchListener viewSwitchListener;
	private OnCurrentViewChangedListener currentViewChangedListener;
	private OnTouchCurrentView touchCurrentView;
	private final GestureDetector gestureDetector;
	/**
	 * Clamps into the new range: at position 4 with the count dropping to 3, item 2 is shown; with
	 * count 0, show only empties the frame.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			show(Math.min(position, Math.max(0, count() - 1)), false);
		}
	};

	public ViewFlow(Context context) {
		this(context, null);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Claiming the down event lets the detector follow the gesture, so onFling can
				// fire when it ends.
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (Math.abs(velocityX) > Math.abs(velocityY)) {
					// A negative horizontal velocity (finger moving left) goes to the next item. A
					// target out of range is ignored, but the fling is still consumed.
					int next = velocityX < 0 ? position + 1 : position - 1;
					if (next >= 0 && next < count()) {
						show(next, true);
					}
					return true;
				}
				return false;
			}
		});
	}

	private int count() {
		return adapter == null ? 0 : adapter.getCount();
	}

	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		// Starts again at position 0 without notifying listeners; a null adapter just leaves the
		// frame empty.
		show(0, false);
	}

	public void setSelection(int position) {
		show(position, true);
	}

	public void setOnViewSwitchListener(ViewSwitchListener listener) {
		viewSwitchListener = listener;
	}

	public void setmOnCurrentViewChangedListener(OnCurrentViewChangedListener listener) {
		currentViewChangedListener = listener;
	}

	public void setOnTouchCurrentViewListener(OnTouchCurrentView listener) {
		touchCurrentView = listener;
	}

	private void show(int newPosition, boolean notify) {
		removeAllViews();
		currentView = null;
		if (count() == 0) {
			return;
		}
		// Clamping makes setSelection with a value out of range land on the first or the last
		// item. getView receives null as its convertView, so every switch builds a new view.
		position = Math.max(0, Math.min(newPosition, count() - 1));
		currentView = adapter.getView(position, null, this);
		addView(currentView);
		if (notify) {
			if (viewSwitchListener != null) {
				viewSwitchListener.onSwitched(currentView, position);
			}
			if (currentViewChangedListener != null) {
				currentViewChangedListener.onCurrentViewChanged(position);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		notifyTouchCurrentView(ev);
		gestureDetector.onTouchEvent(ev);
		// Never intercepts, so children still get their touches; this only watches them to feed
		// the detector and the touch listener.
		return false;
	}

	private void notifyTouchCurrentView(MotionEvent ev) {
		if (touchCurrentView != null && currentView != null) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				touchCurrentView.onDownCurrentViewChanged(currentView, position);
			} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
				// Only the current view is held, so the move callback always gets a one-element
				// list with buffer index 0.
				LinkedList<View> views = new LinkedList<View>();
				views.add(currentView);
				touchCurrentView.onMoveCurrentViewChanged(views, 0, position);
			} else if (ev.getAction() == MotionEvent.ACTION_UP) {
				touchCurrentView.onUpCurrentViewChanged(currentView, position);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// The down event has already passed through onInterceptTouchEvent.
			return true;
		}
		notifyTouchCurrentView(ev);
		return gestureDetector.onTouchEvent(ev) || super.onTouchEvent(ev);
	}
}
