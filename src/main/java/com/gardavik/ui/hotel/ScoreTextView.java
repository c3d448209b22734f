/*
 * Colors its text by sign before each draw. Text that parses as a negative integer gets the first
 * color; any other text, including non-integers such as "4.5" and empty text, gets the second.
 */
package com.gardavik.ui.hotel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScoreTextView extends TextView
{

	public ScoreTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public ScoreTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ScoreTextView(Context context)
	{
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		String txt = this.getText().toString();
		try
		{
			int score = Integer.parseInt(txt);
			if (score < 0)
			{
				this.setTextColor(0xffFF3300);
			}
			else
			{
				this.setTextColor(0xff0099FF);
			}
		}
		catch (Exception e)
		{
			this.setTextColor(0xff0099FF);
		}

		super.onDraw(canvas);
	}
}
