/*
 * A list row built entirely in code, showing a guest name on the left, a phone number and an icon
 * on the right. RelativeLayout rules tie the views together by the ids 1, 2 and 3: the name lies
 * left of the phone, and the phone lies left of the icon. The getters and setters read and write
 * the two text views directly.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class GuestItemView extends RelativeLayout  {
	
	private TextView mGuestNameView;
	private TextView mGuestPhoneNumView;
	private ImageView mIcon;
	private int mScreenWidth;
	private int mScreenHeight;
	private static final int TEXT_SIZE = 18;
	
	public GuestItemView(Context context) {
		super(context);
		// Shows placeholder labels when no name or phone is given.
		init("姓名","电话号码");
	}
	
	public GuestItemView(Context context,String name,String phoneNum){
		super(context);
		init(name,phoneNum);
	}
	
	/**
	 * Converts dp to pixels and rounds to the nearest whole pixel. At density 2.625, 50 dp gives
	 * 131.25 + 0.5 = 131.75, which becomes 131.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
	
	
	private void init(String name,String phoneNum){
		//Widget
		//Icon
		AbsListView.LayoutParams  mainLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dip2px(getContext(), 50));
		setLayoutParams(mainLayoutParams);
		mIcon = new ImageView(getContext());
		// The ids 1, 2 and 3 are what the LEFT_OF rules use, so changing one means changing the
		// rules that refer to it.
		mIcon.setId(2);		
		mIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// The icon size and all margins here are raw pixels, not dp, so they look smaller on
		// denser screens.
		LayoutParams iconParams = new LayoutParams(20, 20);
		iconParams.addRule(ALIGN_PARENT_RIGHT);
		iconParams.addRule(CENTER_VERTICAL);
		iconParams.setMargins(0, 0, 40, 0);
		mIcon.setLayoutParams(iconParams);
		
		//PhoneNum
		mGuestPhoneNumView = new TextView(getContext());
		mGuestPhoneNumView.setId(3);
        mGuestPhoneNumView.setText(phoneNum);
        // setTextSize(float) uses sp units, so both texts are 18 sp.
        mGuestPhoneNumView.setTextSize(TEXT_SIZE);
        LayoutParams phoneParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        phoneParams.addRule(LEFT_OF,2);
        phoneParams.addRule(CENTER_VERTICAL);
        phoneParams.setMargins(0, 0, 20, 0);
        mGuestPhoneNumView.setLayoutParams(phoneParams);
        
        //NameView
        mGuestNameView = new TextView(getContext());
        mGuestNameView.setId(1);
        mGuestNameView.setText(name);
        mGuestNameView.setTextSize(TEXT_SIZE);
        mGuestNameView.setTextColor(getResources().getColor(R.color.black));
        mGuestNameView.setSingleLine();
        // The name is capped at 180 dp on one line and ends with an ellipsis when it is longer.
        mGuestNameView.setMaxWidth(dip2px(getContext(), 180));
        mGuestNameView.setSingleLine();
        mGuestNameView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_LEFT);
        params.addRule(CENTER_VERTICAL);
        // The name sits against the parent's left edge, and LEFT_OF 3 keeps it from running under
        // the phone number.
        params.addRule(LEFT_OF,3);
        params.setMargins(40, 0, 20, 0);
        mGuestNameView.setLayoutParams(params);
        
        //addWidget
        addView(mGuestNameView);
        addView(mIcon);
        addView(mGuestPhoneNumView); 
	}
	
	public void setName(String name){
		mGuestNameView.setText(name);
	}
	
	public String getName(){
		// Returns the full text set on the view, not the shortened text shown on screen.
		return mGuestNameView.getText().toString();
	}

	public String getPhoneNum(){
		return mGuestPhoneNumView.getText().toString();
	}
	
	public void setPhoneNum(String phoneNum){
		mGuestPhoneNumView.setText(phoneNum);
	}
	
}
