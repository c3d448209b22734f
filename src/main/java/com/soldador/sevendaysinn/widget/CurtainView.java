/*
 * Slides an inner layout up and down over a shadowed background, opening or closing a panel whose
 * content comes from a layout attribute. A top of 0 is fully open and -height is fully collapsed;
 * height is taken from the content frame in onMeasure. expand and collapse derive a duration from
 * the distance left and pass it to moveTo. moveTo either jumps or animates, then runs the matching
 * runnable. Drags and clicks go to listener objects that receive this view.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.content.res.TypedArray;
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

public class CurtainView extends LinearLayout {

	private FrameLayout contentFrame;
	private LinearLayout updownLayout;
	private LinearLayout closeLayout;

	LinearLayout moveLayout;
	private int updownHeight = 0;
	int height = 0;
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
		TypedArray a = context
				.obtainStyledAttributes(attrs, Styleable.CurtainViewStyleable);
		// Attribute index 0 must name the content layout, which is inflated into the content frame
		// at position 0.
		int contentId = a.getResourceId(0, 0);
		a.recycle();

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.curtain, this, true);
		moveLayout = (LinearLayout) findViewById(R.id.ll_move);

		contentFrame = (FrameLayout) findViewById(R.id.content);
		updownLayout = (LinearLayout) findViewById(R.id.updown);
		closeLayout = (LinearLayout) findViewById(R.id.close);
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

	final void moveTo(float y, long speed, final Runnable endRunnable) {
		// A duration of 0 moves the layout at once and runs endRunnable synchronously. Otherwise
		// targetY records the destination, and fill-after keeps the drawn end position while the
		// layout's real top is unchanged.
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
		// Duration is speed times the distance. A top of -300 gives 300 ms, and a top already at 0
		// gives 0, so the jump path runs expandRunnable right away.
		moveTo(0, speed * Math.abs(moveLayout.getTop()), expandRunnable);
	}

	public final void setOnCurtainStateListener(OnCurtainStateListener listener) {
		this.stateListener = listener;
		if (listener != null) {
			// The first report depends only on canClose, not on where the layout currently sits.
			if (canClose)
				listener.onExpanded();
			else
				listener.onCollapsed();
		}
	}

	public final void collapse() {
		// Distance runs from the current top to -height. With height 300, a top of 0 gives 300 ms,
		// and a top already at -300 gives an immediate jump.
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
		// targetY starts at -1 and is set to 0 here, so this snap to the collapsed position
		// happens only once, after height is known.
		if (height != 0 && targetY == -1 && !canClose) {
			targetY = 0;
			moveTo(-height, 0, null);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (contentFrame == null)
			return;
		// getHeight returns the size from the last layout pass, so height stays 0 until the first
		// layout finishes.
		height = contentFrame.getHeight();
		updownHeight = updownLayout.getHeight();
	}
}
