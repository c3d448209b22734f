/*
 * Draws the letters A to Z in a vertical column and turns touches on it into letter choices.
 * onDraw caches the view's size, and dispatchTouchEvent divides the touch Y by that cached height
 * to pick a letter, so touches map to rows only after a first draw. A down or move onto a new
 * letter reports it to the listener and highlights it, and lifting the finger clears the
 * highlight.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gardavik.heloandroid.R;

public class MyLetterListView extends View
{
	int width;
	int height;
	LetterSelectListener listener;
	String[] letters = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
	/**
	 * -1 means no letter is highlighted.
	 */
	int selectedIndex = -1;
	Paint paint = new Paint();
	boolean dimmed = false;
	
	public MyLetterListView(Context context)
	{
		super(context);
		width = -1;
		height = -1;
	}
	
	public MyLetterListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		width = -1;
		height = -1;
	}
	
	public MyLetterListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		width = -1;
		height = -1;
	}
	
	public final void setListener(LetterSelectListener listener)
	{
		this.listener = listener;
	}
	
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Example: height 520 and y 45 give 45 / 520 * 26 = 2.25, cut to index 2, "C". A Y at or
		// past the bottom gives 26 or more, which the bounds checks below skip.
		float y = event.getY();
		int action = event.getAction();
		// Map the touch position to a letter row
		int index = (int) (y / (float) height * (float) letters.length);
		int oldSelectedIndex = selectedIndex;
		LetterSelectListener listener = this.listener;
		// Actions 0, 1 and 2 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_MOVE. Any other
		// action, such as cancel, changes nothing, and every path returns true.
		switch (action)
		{
		default:
			return true;
		case 0:
			if (oldSelectedIndex != index)
			{
				// The highlight moves only while a listener is set, so without one the view never
				// shows a selection.
				if (listener != null && index >= 0 && index < letters.length)
				{
					listener.onLetterSelected(letters[index]);
					selectedIndex = index;
					invalidate();
				}
			}
			break;
		case 1:
			selectedIndex = -1;
			invalidate();
			break;
		case 2:
			if (oldSelectedIndex != index)
			{
				if (listener != null && index >= 0 && index < letters.length)
				{
					listener.onLetterSelected(letters[index]);
					selectedIndex = index;
					invalidate();
				}
			}
			break;
		}
		
		return true;
	}
	
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		
		if (dimmed)
			canvas.drawColor(Color.parseColor("#40000000"));
		
		// Size is re-read whenever the view's dimensions differ from the cached ones.
		if (height != getHeight() || width != getWidth())
		{
			height = getHeight();
			width = getWidth();
		}
		
		// This is integer division: a 530-pixel height gives 20-pixel rows and leaves the last 10
		// pixels empty.
		int titleHeight = height / letters.length;
		for (int i = 0; i < letters.length; i++)
		{
			paint.setColor(Color.WHITE);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setAntiAlias(true);
			paint.setTextSize(getResources().getDimension(R.dimen.select_city_list_item_size));
			if (i == selectedIndex)
			{
				paint.setColor(Color.parseColor("#3399ff"));
				paint.setFakeBoldText(true);
			}
			float x = width / 2 - paint.measureText(letters[i]) / 2;
			// The baseline is the bottom of row i, raised by half the letter's measured width.
			float y = height / letters.length * i + titleHeight - paint.measureText(letters[i]) / 2;
			
			canvas.drawText(letters[i], x, y, paint);
			// reset clears the selected color and fake bold so they do not carry over to the next
			// letter.
			paint.reset();
		}
		
	}
	
	public boolean onTouchEvent(MotionEvent event)
	{
		return super.onTouchEvent(event);
	}
}
