package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gardavik.heloandroid.R;
import com.gardavik.heloandroid.Styleable;
import android.view.MotionEvent;
import android.view.animation.Animation;

public class CurtainView extends LinearLayout {

	private FrameLayout contentFrame;
	private LinearLayout updownLayout;
	private LinearLayout closeLayout;

	LinearLayout moveLayout;
	private int updownHeight = 0;
	int height = 0;
	/**
	 * -1 means the curtain has not been moved yet. onDraw relies on this to do its one-time
	 * initial collapse.
	 */
	int targetY = -1;
	int touchStartY = 0;
	boolean canClose = true;
	boolean animating = false;
	private int speed = 1;
	String tag = "CurtainView";
	private Context context;
	private Runnable collapseRunnable = new HideCurtainRunnable(this);
	private Runnable expandRunnable = new ShowCurtainRunnable(this);
	OnCurtainStateListener stateListener = null;

	public CurtainView(Context context) {
		super(context);
	}

	public CurtainView(final Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		int contentId = context
				.obtainStyledAttributes(attrs, Styleable.CurtainViewStyleable)
				.getResourceId(0, 0);

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.curtain, this, true);
		moveLayout = (LinearLayout) findViewById(R.id.ll_move);

		contentFrame = (FrameLayout) findViewById(R.id.content);
		updownLayout = (LinearLayout) findViewById(R.id.updown);
		closeLayout = (LinearLayout) findViewById(R.id.close);
		// Without this, a LinearLayout skips onDraw, and the initial collapse would never run.
		setWillNotDraw(false);
		moveLayout.setAnimationCacheEnabled(false);

		View content = inflater.inflate(contentId, null);
		contentFrame.addView(content, 0);

		updownLayout.setOnTouchListener(new OnCurtainTouchListener(this));
		this.setOnClickListener(new OnCurtainClickListener(this));
		closeLayout.setOnClickListener(new OnCloseClickListener(this));
		if (canClose) {
			setClickable(true);
			setBackgroundResource(R.drawable.curtain_shadow);
		} else {
			setClickable(false);
			setBackgroundResource(0);
		}
	}

	/**
	 * A speed of 0 moves the layout at once and runs endRunnable before returning. Otherwise speed
	 * is the animation duration in ms, and fillAfter holds the end position on screen.
	 */
	final void moveTo(float y, long speed, final Runnable endRunnable) {
		if (speed == 0) {
			moveLayout.offsetTopAndBottom((int) (y - moveLayout.getTop()));
			moveLayout.invalidate();
			if (endRunnable != null)
				endRunnable.run();
		} else {
			TranslateAnimation anim = new TranslateAnimation(0, 0, 0, y
					- moveLayout.getTop());
			anim.setDuration(speed);
			anim.setInterpolator(new AccelerateInterpolator());
			anim.setFillEnabled(true);
			anim.setFillAfter(true);
			targetY = (int) (y);
			anim.setAnimationListener(new OnCurtainMoveListener(this, endRunnable));
			moveLayout.startAnimation(anim);
		}
	}

	public final void expand() {
		// Duration is one ms per pixel of distance. A top of -300 takes 300 ms to open.
		moveTo(0, speed * Math.abs(moveLayout.getTop()), expandRunnable);
	}

	public final void setOnCurtainStateListener(OnCurtainStateListener listener) {
		// Reports the current state immediately: expanded while canClose is true, otherwise
		// collapsed.
		this.stateListener = listener;
		if (listener != null) {
			if (canClose)
				listener.onExpanded();
			else
				listener.onCollapsed();
		}
	}

	public final void collapse() {
		// Distance to -height. From top 0 with height 400, this takes 400 ms.
		long speed = (long) (this.speed * Math.abs(moveLayout.getTop()
				+ height));
		moveTo(-height, speed, collapseRunnable);
	}

	public final boolean isFullyOpen() {
		return !animating && moveLayout.getTop() == 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Once the content height is known, a curtain that cannot close jumps shut without
		// animating. Setting targetY first stops this repeating on every draw.
		if (height != 0 && targetY == -1 && !canClose) {
			targetY = 0;
			moveTo(-height, 0, null);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// getHeight reflects the last layout pass, so these stay 0 until the first layout and lag
		// each new measure.
		height = contentFrame.getHeight();
		updownHeight = updownLayout.getHeight();
	}

	/** Closed: the shadow and its clicks go, and the listener is told. */
	static class HideCurtainRunnable implements Runnable {
		private final CurtainView view;

		HideCurtainRunnable(CurtainView view) {
			this.view = view;
		}

		@Override
		public void run() {
			view.canClose = false;
			view.setClickable(false);
			view.setBackgroundResource(0);
			if (view.stateListener != null) {
				view.stateListener.onCollapsed();
			}
		}
	}

	/** Open: the shadow is back and closes the curtain on a tap; the listener is told. */
	static class ShowCurtainRunnable implements Runnable {
		private final CurtainView view;

		ShowCurtainRunnable(CurtainView view) {
			this.view = view;
		}

		@Override
		public void run() {
			view.canClose = true;
			view.setClickable(true);
			view.setBackgroundResource(R.drawable.curtain_shadow);
			if (view.stateListener != null) {
				view.stateListener.onExpanded();
			}
		}
	}

	/** At the end of a move the layout is put where the animation left it. */
	static class OnCurtainMoveListener implements Animation.AnimationListener {
		private final CurtainView view;
		private final Runnable endRunnable;

		OnCurtainMoveListener(CurtainView view, Runnable endRunnable) {
			this.view = view;
			this.endRunnable = endRunnable;
		}

		@Override
		public void onAnimationStart(Animation animation) {
			view.animating = true;
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			view.moveLayout.clearAnimation();
			view.moveLayout.offsetTopAndBottom(view.targetY - view.moveLayout.getTop());
			view.animating = false;
			if (endRunnable != null) {
				endRunnable.run();
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			// The move runs once; it does not repeat.
			view.animating = true;
		}
	}

	/** The handle: a drag down opens the curtain, a drag up (or a tap on an open one) closes it. */
	static class OnCurtainTouchListener implements OnTouchListener {
		private final CurtainView view;

		OnCurtainTouchListener(CurtainView view) {
			this.view = view;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (view.animating) {
				return true;
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				view.touchStartY = (int) event.getRawY();
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				int moved = (int) event.getRawY() - view.touchStartY;
				if (moved > 0 || (moved == 0 && view.moveLayout.getTop() < 0)) {
					view.expand();
				} else {
					view.collapse();
				}
			}
			return true;
		}
	}

	/** A tap on the shadow below an open curtain closes it. */
	static class OnCurtainClickListener implements OnClickListener {
		private final CurtainView view;

		OnCurtainClickListener(CurtainView view) {
			this.view = view;
		}

		@Override
		public void onClick(View v) {
			if (view.canClose && !view.animating) {
				view.collapse();
			}
		}
	}

	static class OnCloseClickListener implements OnClickListener {
		private final CurtainView view;

		OnCloseClickListener(CurtainView view) {
			this.view = view;
		}

		@Override
		public void onClick(View v) {
			if (!view.animating) {
				view.collapse();
			}
		}
	}
}
