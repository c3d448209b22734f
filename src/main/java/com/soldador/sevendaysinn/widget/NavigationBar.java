/*
 * Inflates the navigation bar layout into itself and keeps public references to its child views.
 * Clicks on the left button, the text button and the selectable title all go through one shared
 * listener object. setMode chooses which of the two title views is shown, and setListener stores
 * the NavigationListener that callers register.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class NavigationBar extends RelativeLayout
{
	public ImageButton leftButton;
	public TextView titleView;
	public TextView textButton;
	public LinearLayout selectableTitle;
	public TextView selectableTitleText;
	public ImageView selectableTitleIcon;
	
	NavigationListener listener = null;
	
	private int mode = 1;
	
	public NavigationBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.navigation_bar, this, true);
		
		leftButton = (ImageButton) findViewById(R.id.nav_left);
		titleView = (TextView) findViewById(R.id.nav_title);
		textButton = (TextView) findViewById(R.id.nav_text_button);
		selectableTitle = (LinearLayout) findViewById(R.id.nav_selectable_title);
		selectableTitleText = (TextView) findViewById(R.id.nav_selectable_title_text);
		selectableTitleIcon = (ImageView) findViewById(R.id.nav_selectable_title_icon);
		leftButton.setOnClickListener(clickListener);
		textButton.setOnClickListener(clickListener);
		selectableTitle.setOnClickListener(clickListener);
		
	}
	
	/**
	 * Field initializers run before the constructor body, so this listener already exists when the
	 * constructor attaches it to the three views.
	 */
	View.OnClickListener clickListener = new LogoutCallback (this);
	
	public final void setTextButtonText(int text)
	{
		// The int is a string resource id, not a number to display.
		textButton.setText(text);
	}
	
	public final void showTextButton()
	{
		textButton.setVisibility(View.VISIBLE);
		
	}
	
	public final void hideTextButton()
	{
		// INVISIBLE keeps the button's space in the layout, unlike the GONE that setMode uses for
		// the hidden title.
		textButton.setVisibility(View.INVISIBLE);
	}
	
	public final void setListener(NavigationListener listener)
	{
		this.listener = listener;
	}
	
	// Mode 1 shows the plain title, mode 2 the selectable title
	public final void setMode(int mode)
	{
		this.mode = mode;
		
		// Values other than 1 and 2 are stored but leave both titles' visibility as it was.
		if(mode == 1)
		{
			titleView.setVisibility(View.VISIBLE);
			selectableTitle.setVisibility(View.GONE);
		}
		else if(mode == 2)
		{
			titleView.setVisibility(View.GONE);
			selectableTitle.setVisibility(View.VISIBLE);
		}
	}
}
