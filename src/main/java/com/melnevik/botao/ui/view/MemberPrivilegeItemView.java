/*
 * Row for one member privilege, built only from code: the constructor inflates its layout and
 * finds the child views, and the setters write the level, discount, icon and term into them.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

public class MemberPrivilegeItemView extends RelativeLayout {

	private TextView mLevelView, mDiscountView, mTermView, mMoreView;
	private ImageView mIconView;
	
	public MemberPrivilegeItemView(Context context) {
		super(context);
		// Inflating with this view as root and attach set to true makes the layout's views
		// children of this RelativeLayout, so findViewById on this view finds them.
		LayoutInflater.from(getContext()).inflate(R.layout.view_member_privilege_item, this, true);
		mLevelView = (TextView) findViewById(R.id.member_privilege_level);
		mDiscountView = (TextView) findViewById(R.id.member_privilege_discount);
		mIconView = (ImageView) findViewById(R.id.member_privilege_icon);
		mTermView = (TextView) findViewById(R.id.member_privilege_term);
		mMoreView = (TextView) findViewById(R.id.member_privilege_more);
	}

	public void setLevel(String level) {
		mLevelView.setText(level);
	}
	
	public void setDiscount(String discount) {
		mDiscountView.setText(discount);
	}
	
	public void setIcon(Drawable iconDrawable) {
		mIconView.setImageDrawable(iconDrawable);
	}
	
	public void setTerm(String term) {
		mTermView.setText(term);
	}
	
}
