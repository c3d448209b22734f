/*
 * ImageView tile that draws a text label over its image and darkens while pressed. Implementing
 * the rotate animation's time listener, it swaps the label to mImageText once the animation is
 * halfway. The label is centred horizontally, 50 px from the top or, for bottom items, 50 px above
 * the bottom. When the green component is 255, two black offset copies are drawn first as an
 * outline. The colour, alpha and both texts are set from outside and used on the next draw.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.gardavik.R;

public class SearchImageView extends ImageView implements RotateAnimation.InterpolatedTimeListener {

	/** 是否在点击之中 */
	private boolean mIsOnClick = false;

	/** 是否是最底栏选项 */
	private boolean mIsBottomItem = false;

	/** 文本显示内容 */
	private String mPaintText = "";
	
	/** 正式显示内容，动画完成后用此内容替换mPaintText */
	private String mImageText = "";
	
	/**
	 * Nothing in this class sets it back to false, so the label swap happens at most once per
	 * instance.
	 */
	private boolean mAnimationOver = false;

	/** 文字透明度 */
	private int mTextAlpha = 255;

	// 文字颜色红绿蓝
	private int r = 0, g = 0, b = 0;
	
	/** 文字描绘器 */
	private Paint mPaint = null;
	
	// 序列号，动态添加块时注意更新
	private int mIndex = -1;
	
	/** 块触碰事件监听器 */
	private OnBlockTouchListener mOnBlockTouchListener = null;
	
	public SearchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	            // Invalidating makes the pressed overlay appear or disappear at once.
	            mIsOnClick = true;
	            invalidate();
	            break;
	        case MotionEvent.ACTION_UP:
	        case MotionEvent.ACTION_CANCEL:
	            mIsOnClick = false;
	            invalidate();
	            break;
	    }
	    return super.onTouchEvent(event);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if(mIsOnClick){
			// Semi-transparent black over the image while pressed.
			canvas.drawColor(0x99000000);	
		}
			if(mPaint == null){
				mPaint = new Paint();
			}
			// Reset on every draw so settings never carry over; the Paint is created once and
			// reused.
			mPaint.reset();
			
			// 居中对齐
			mPaint.setTextAlign(Paint.Align.CENTER);
			// 抗锯齿
			mPaint.setAntiAlias(true);
			// 字体大小
			mPaint.setTextSize(getContext().getResources().getDimension(R.dimen.search_block_text_size));
			int y;
			if (mIsBottomItem) {
				// y is the text baseline, 50 px from the top or above the bottom.
				y = (int) (this.getHeight() - 50);
			} else {
				y = 50;
			}
			
			// Black copies 1.5 px up-left and down-right form an outline behind the label.
			if(g == 255){
				mPaint.setARGB(mTextAlpha, 0, 0, 0);
				canvas.drawText(mPaintText, this.getWidth() / 2 - 1.5f, y - 1.5f, mPaint);
				mPaint.setARGB(mTextAlpha, 0, 0, 0);
				canvas.drawText(mPaintText, this.getWidth() / 2 + 1.5f, y + 1.5f, mPaint);
			}
			mPaint.setARGB(mTextAlpha, r, g, b);
			// Two copies half a pixel apart make the strokes look slightly bolder.
			canvas.drawText(mPaintText, this.getWidth() / 2 - 0.5f, y - 0.5f, mPaint);
			mPaint.setARGB(mTextAlpha, r, g, b);
			canvas.drawText(mPaintText, this.getWidth() / 2, y - 0.5f, mPaint);
	}

	public void setTextRGB(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public void setBottmItem(boolean b) {
		mIsBottomItem = b;
	}

	public String getPaintText() {
		return this.mPaintText;
	}
	
	public void setPaintText(String pText) {
		mPaintText = pText;
	}
	
	/**
	 * 为块组件设置点击事件监听器
	 * @param l
	 */
	public void setOnBlockTouchListener(OnBlockTouchListener l){
		mOnBlockTouchListener = l;
	}
	
	/**
	 * 块触碰事件监听器
	 */
	public interface OnBlockTouchListener{
		public void onBlockTouched(int index, int flipState);
	}
	
	public int getIndex() {
		return mIndex;
	}

	public void setIndex(int mIndex) {
		this.mIndex = mIndex;
	}

	public String getImageText() {
		return mImageText;
	}

	public void setImageText(String pImageText) {
		this.mImageText = pImageText;
	}
	
	@Override
	public void interpolatedTime(float interpolatedTime){
		// 判断旋转的角度，已把图成像时将文字变成对应值
		if (interpolatedTime >= 0.5 && !mAnimationOver){
			setPaintText(mImageText);      
			mAnimationOver = true;
		}else if(interpolatedTime >= 1){
			setAnimation(null);
		}
	}

	public int getTextAlpha() {
		return mTextAlpha;
	}

	public void setTextAlpha(int mTextAlpha) {
		this.mTextAlpha = mTextAlpha;
	}
	
}
