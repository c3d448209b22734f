/*
 * A LinearLayout with no added behavior; its constructor only passes the XML attributes on to the
 * parent.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SideMenu extends LinearLayout
{
	public SideMenu(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
