/*
 * Draws a horizontal progress track from three background bitmaps (left cap, stretched middle,
 * right cap), then a filled part whose middle piece is rescaled to the current progress on every
 * draw, then a round knob at the progress point. The constructor decodes the bitmaps and stretches
 * the background middle to the screen width minus both caps and twice the x inset. It also sets
 * PROGRESSBAR_WIDTH and current_progress to that width, so a new bar starts full. onMeasure
 * computes widthPercent, the pixels per percent that setProgress multiplies by, so setProgress
 * before the first measure pass gives 0. Callers change progress and then call redraw to post a
 * repaint.
 */
package com.gardavik.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.gardavik.R;
import com.gardavik.util.DXUtils;

public class ProgressBar extends View {

	public static final int BG_W = 449;
	public static final int BG_H = 16;

	public static final int PROGRESS_BUTTON_W = 39;
	public static final int PROGRESS_BUTTON_H = 40;

	private float x;
	private float y;

	private float bg_y;

	private int min_price = 0;

	private int max_price = 2000;

	private int step_price = 200;

	/**
	 * Pixel offset of the knob centre from x; the constructor replaces this initial BG_W value
	 * with the computed track width.
	 */
	private float current_progress = BG_W;

	public Bitmap progress_bg_middle;
	private Bitmap progress_bg_right;
	private Bitmap progress_bg_left;

	private Bitmap progress_button;
	private Bitmap progress_middle;
	private Bitmap progress_left;
	private Bitmap progress_right;

	public final int minValue = 0, maxValue = 100;

	public float widthPercent;

	/**
	 * 进度条的宽度
	 */
	public static float PROGRESSBAR_WIDTH;

	/**
	 * Recomputed as max_price / 100 in integer division, e.g. 2000 gives 20 and any max below 100
	 * gives 0.
	 */
	public int pricePercent;

	/**
	 * @param context
	 * @param att
	 */
	public ProgressBar(Context context, AttributeSet att) {
		super(context, att);

		// Horizontal inset, subtracted twice from the screen width so the track keeps equal
		// margins; y is the top from which the background offset of 17 is measured.
		x = 15;
		y = 0;
		bg_y = y;

		progress_bg_middle = creatImage(context, R.drawable.progress_bg_middle);

		progress_bg_right = creatImage(context, R.drawable.progress_bg_right);

		progress_bg_left = creatImage(context, R.drawable.progressbar_bg_left);

		progress_button = creatImage(context, R.drawable.progressbar_round);

		// Stretches the middle so that left cap, middle, right cap and both insets fill the
		// screen, e.g. screen 480 and caps of 10 each give 480 - 10 - 10 - 30 = 430 px.
		if (progress_bg_middle != null && progress_bg_left != null
				&& progress_bg_middle != null) {
			progress_bg_middle = zoomImage(
					progress_bg_middle, // 获得图片资源
					DXUtils.getScreenWidth(getContext())
							- progress_bg_left.getWidth() - progress_bg_right.getWidth() - x * 2, // 想要缩放的宽度
					progress_bg_middle.getHeight()); // 想要缩放的高度

		} else {
			// With no middle bitmap onDraw skips the whole background.
			progress_bg_middle = null;

		}

		progress_middle = creatImage(context, R.drawable.progress_middle);

		progress_left = creatImage(context, R.drawable.progressbar_left);

		progress_right = creatImage(context, R.drawable.progress_bg_right);

		// Static, so every instance shares it and the last one constructed sets the value.
		PROGRESSBAR_WIDTH = DXUtils.getScreenWidth(getContext())
				- progress_bg_left.getWidth() - progress_bg_right.getWidth() - x * 2;
		current_progress = DXUtils.getScreenWidth(getContext())
				- progress_bg_left.getWidth() - progress_bg_right.getWidth() - x * 2;
	}

	/**
	 * x and y are assigned after delegating, so the widths computed in the other constructor still
	 * used the default inset of 15.
	 */
	public ProgressBar(Context context, AttributeSet att, int x, int y) {
		this(context, att);
		this.x = x;
		this.y = y;
	}

	private final Bitmap creatImage(Context context, int bitAdress) {
		return BitmapFactory.decodeResource(context.getResources(), bitAdress);
	}

	/**
	 * 返回进度条距离的步长间隔
	 */
	public int getStep_price() {
		return step_price;
	}

	/**
	 * 用户可以动态的设置进度条的间隔范围值
	 * 
	 * @param step_price
	 */
	public void setStep_price(int step_price) {
		this.step_price = step_price;
	}

	/**
	 * 设置进度条的当前进度，动态进度包含了价格的步长范围
	 * 
	 * @param value
	 */
	public void setProgress(int value) {

		// Values above 100 are clamped to 100; negative values pass through and give a negative
		// pixel offset.
		if (value > 100) {
			convert(100);
		} else {
			convert(value);
		}
	}

	/**
	 * 专用转换函数，将指定的数值转换为进度条的实时进度条的进度
	 * 
	 * 
	 * @param value
	 */
	private void convert(int value) {

		// E.g. screen 480 and knob 39 give widthPercent 441 / 100 = 4.41, so value 50 becomes
		// 220.5 px.
		current_progress = value * widthPercent;

	}

	public int getMin_price() {
		return min_price;
	}

	public void setMin_price(int min_price) {
		this.min_price = min_price;
	}

	public int getMax_price() {
		return max_price;
	}

	public void setMax_price(int max_price) {
		this.max_price = max_price;

		pricePercent = max_price / 100;

	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Uses the screen width minus the knob, not PROGRESSBAR_WIDTH, so 100 percent maps to that
		// span; recomputed on every measure pass.
		widthPercent = (DXUtils.getScreenWidth(getContext()) - progress_button
				.getWidth()) / 100.0f;

		pricePercent = max_price / 100;

		// AT_MOST switches to the screen width and height 100; EXACTLY and UNSPECIFIED keep the
		// previous values, 480 x 50 unless an earlier AT_MOST pass changed them. The height spec
		// is never read.
		setMeasure(widthMeasureSpec);

		setMeasuredDimension(measureWidht, measureHeight);

	}

	private int measureWidht = 480;
	private int measureHeight = 50;

	private void setMeasure(int widthMeasureSpec) {
		int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
		switch (widthMode) {
		case View.MeasureSpec.AT_MOST:
			measureWidht = DXUtils.getScreenWidth(getContext());
			measureHeight = 100;
			break;
		default:
			break;
		}
	}

	/**
	 * @param newWidth
	 *            新的宽
	 * @param newHeight
	 *            新的高
	 * @return 缩放后的图片
	 */
	public Bitmap zoomImage(Bitmap bgimage, float newWidth, float newHeight) {
		// 获取这个图片的宽和高
		int width = bgimage.getWidth();
		int height = bgimage.getHeight();
		// 创建操作图片用的matrix对象
		Matrix matrix = new Matrix();
		// 计算缩放比例
		float scaleWidth = newWidth / width;
		// Scale factors are target over source, e.g. a 20 px wide middle stretched to 430 px
		// scales by 21.5 horizontally.
		float scaleHeight = newHeight / height;
		// 缩放图片动作
		matrix.postScale(scaleWidth, scaleHeight);
		// Returns a scaled copy and recycles the source (unless the platform returned the source
		// itself), so callers must replace their reference with the result, as the constructor
		// and onDraw do.
		Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, width, height,
				matrix, true);

		// 对原始的bitmap进行回收，释放掉内存
		if (bitmap != bgimage && !bgimage.isRecycled()) {
			bgimage.recycle();
		}

		return bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 背景相对按钮的垂直偏移
		bg_y = y + 17;

		if (progress_bg_middle != null) {
			// 绘制进度条的背景

			drawImage(canvas, progress_bg_left, x, bg_y);

			drawImage(canvas, progress_bg_middle,
					x + progress_bg_left.getWidth(), bg_y);

			// The right cap starts 2 px before the end of the middle, so the two overlap.
			drawImage(canvas, progress_bg_right, x
					+ progress_bg_left.getWidth()
					+ progress_bg_middle.getWidth() - 2, bg_y);
		}

		// The filled part appears only once progress reaches the left cap width; below that only
		// the track and knob are drawn.
		if (current_progress >= progress_left.getWidth()) {

			// Each frame rescales the previous frame's copy to current_progress - left width +
			// half the knob, e.g. 220 - 10 + 19.5 = 229.5 px; zoomImage recycles the old copy.
			progress_middle = zoomImage(
					progress_middle, // 获得图片资源
					current_progress - progress_left.getWidth()
							+ progress_button.getWidth() / 2.0f, // 想要缩放的宽度
					progress_middle.getHeight()); // 想要缩放的高度

			drawImage(canvas, progress_middle, x + progress_left.getWidth(),
					bg_y);

			drawImage(canvas, progress_left, x, bg_y);

		}

		// The threshold uses integer half of the knob (39 / 2 = 19) while the draw position uses
		// 19.5.
		if (current_progress >= (progress_button.getWidth() / 2
				+ PROGRESSBAR_WIDTH - progress_right.getWidth())) {
			drawImage(canvas, progress_right,
					x + progress_button.getWidth() / 2.0f + PROGRESSBAR_WIDTH - progress_right.getWidth(),
					bg_y);
		}

		// Centres the knob on the progress point, shifted 10 px right and raised 15 px above the
		// track.
		drawImage(canvas, progress_button, x + current_progress - progress_button.getWidth() / 2
				+ 10, bg_y - 15);
	}

	private void drawImage(Canvas canvas, Bitmap bitmap, float x, float y) {
		canvas.drawBitmap(bitmap, x, y, null);
	}

	public int getPricePercent() {
		return pricePercent;
	}

	public void setPricePercent(int pricePercent) {
		this.pricePercent = pricePercent;
	}

	/**
	 * Raw pixel offset, not a percentage; the setter bypasses the clamp in setProgress.
	 */
	public float getCurrent_high_progress() {
		return current_progress;
	}

	public void setCurrent_high_progress(float current_high_progress) {
		this.current_progress = current_high_progress;
	}

	public int left_x, right_x;

	/**
	 * postInvalidate lets this be called from threads other than the UI thread.
	 */
	public void redraw() {
		postInvalidate();
	}

	public float getLeftX(Activity activity) {
		// 获取屏幕宽度
		float screen_x = activity.getWindowManager().getDefaultDisplay()
				.getWidth();
		// Half the space left beside the stretched middle; Math.abs keeps the result non-negative
		// if the middle is wider than the screen.
		return Math.abs((screen_x - progress_bg_middle.getWidth()) / 2);
	}

	public float getRightX(Activity activity) {
		// 获取屏幕宽度
		float screen_x = activity.getWindowManager().getDefaultDisplay()
				.getWidth();
		return Math.abs(screen_x - getLeftX(activity));
	}

}
