/*
 * Inflates its layout into itself and listens for clicks on the area outside the modal content.
 * Such a click detaches whatever view modalContent holds, clears that reference and hides the
 * whole view with GONE.
 */
package com.soldador.sevendaysinn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.gardavik.heloandroid.R;

public class SideModalView extends RelativeLayout implements View.OnClickListener
{
	public SideModalView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.side_modal_view, this, true);
		outsideView = findViewById(R.id.side_modal_view_outside);
		outsideView.setOnClickListener(this);
	}
	
	/**
	 * These initializers run before the constructor body, so the null here does not undo the
	 * outsideView found in the constructor.
	 */
	private View modalContent = null;
	private View outsideView = null;
	
	
	@Override
	public void onClick(View v)
	{
		if(v == outsideView)
		{
			removeView(modalContent);
			modalContent = null;
			setVisibility(View.GONE);
		}
	}

}
