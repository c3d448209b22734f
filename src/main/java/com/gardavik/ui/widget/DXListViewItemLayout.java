/*
 * Builds one list or grid row whose layout is chosen by the tag given to the constructor, inflates
 * it into this LinearLayout, and exposes its child views through public fields for adapters to
 * fill. Each tag binds only its own set of fields and the rest stay null, so code using a row must
 * read only the fields its tag sets. Tags 1 and 4 through 10 have their own branches, and some
 * fields such as mItemTextView point at a different view for each tag. Tags 2, 3, 11 and any
 * unknown value fall through to classification_item.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.util.DXUtils;

public class DXListViewItemLayout extends LinearLayout {

	public final static int TAG_SEARCH_LIST_ITEM = 1;
	public final static int TAG_PERIPHERY_LIST_ITEM = 2;
	public final static int TAG_SEARCH_LOCATION_LIST_ITEM = 3;
	public final static int TAG_MEDAL_GRIDVIEW = 4;
	public final static int TAG_MEDAL_LIST = 5;
	public final static int TAG_SYNCHRON_LIST = 6;
	public final static int TAG_DEFAULT_SCENE = 7;
	public final static int TAG_CREDIT_VOUCHER_LIST = 8;
	public final static int TAG_ORDER_STATUS = 9;
	public final static int TAG_RECEENTLY_VIEWD = 10;
	public final static int TAG_FOCUS_HOME_THREAD_LIST = 11;

	/**
	 * Set by tags 1 and 5; mSearchName is also set by tag 10, and mSearchDistance only by tag 1.
	 */
	public ImageView mSearchImage;
	public TextView mSearchName;
	public TextView mSearchAddress;
	public TextView mSearchDistance;

	/**
	 * Shared by several tags, each pointing these fields at a different view of its own layout.
	 */
	public ImageView mItemIcon;
	public TextView mItemTextView;
	public ImageView mArrowRight;
	/**
	 * Set only for TAG_SEARCH_LOCATION_LIST_ITEM.
	 */
	public TextView mArea;
	public TextView mBusiness;
	public TextView mKeyword;

	/**
	 * Set only for TAG_DEFAULT_SCENE.
	 */
	public CheckedTextView mCheckTextView;

	public TextView mContent;

	/**
	 * Set by TAG_ORDER_STATUS and TAG_RECEENTLY_VIEWD; rbutton only by TAG_ORDER_STATUS.
	 */
	public TextView mTextViewDesc;
	public RadioButton rbutton;

	/**
	 * Set only for TAG_SYNCHRON_LIST.
	 */
	public ImageView sbBind;

	/**
	 * This field and checkBox are set only for TAG_CREDIT_VOUCHER_LIST.
	 */
	public TextView mFaceValueTextView;

	public CheckBox checkBox;

	/**
	 * The constructor sets none of the fields from here down except relativeLayout, and only the
	 * fall-through branch sets that one.
	 */
	public TextView mCommentNum;
	public LinearLayout mCommentLayout;
	public TextView mCommentContent;
	public TextView mCommentTime;
	public RelativeLayout mTimeLayout;
	public ImageView mHead;
	public ImageView mSexIcon;
	public TextView mName;
	public ImageView mPicture;
	public TextView mPlace;
	public ImageView mCommentPicture;
	public ImageView mCommentPic;
	public ImageView mPictureIcon;
	public RelativeLayout relativeLayout;

	public DXListViewItemLayout(Context context, int tag) {
		super(context);
		LayoutInflater vi = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = null;
		if (tag == TAG_SEARCH_LIST_ITEM) {
			// With this as the root, inflate attaches the layout to this row and returns the row
			// itself, so v is this.
			v = vi.inflate(R.layout.search_list_item, this);
			mSearchImage = (ImageView) v.findViewById(R.id.image_icon);
			mSearchName = (TextView) v.findViewById(R.id.tx_name);
			mSearchAddress = (TextView) v.findViewById(R.id.tx_address);
			mSearchDistance = (TextView) v.findViewById(R.id.tx_distance);
		}

		else if (tag == TAG_MEDAL_GRIDVIEW) {
			v = vi.inflate(R.layout.medal_item, this);
			mItemIcon = (ImageView) v.findViewById(R.id.medal_icon);
			mItemTextView = (TextView) v.findViewById(R.id.medal_describe);
		}

		else if (tag == TAG_MEDAL_LIST) {
			v = vi.inflate(R.layout.search_list_item, this);
			mSearchImage = (ImageView) v.findViewById(R.id.image_icon);
			// The icon's maximum size follows the screen density: 48 for low, 54 for medium and 70
			// for high; other densities keep the size from the layout.
			if(DXUtils.CURRENT_SYSTEM_DENSITY == DisplayMetrics.DENSITY_MEDIUM) {
				mSearchImage.setMaxHeight(54);
				mSearchImage.setMaxWidth(54);}
			else if(DXUtils.CURRENT_SYSTEM_DENSITY == DisplayMetrics.DENSITY_HIGH) {
				mSearchImage.setMaxHeight(70);
				mSearchImage.setMaxWidth(70); }
			else if(DXUtils.CURRENT_SYSTEM_DENSITY == DisplayMetrics.DENSITY_LOW) {
				mSearchImage.setMaxHeight(48);
				mSearchImage.setMaxWidth(48);
			}
			mSearchName = (TextView) v.findViewById(R.id.tx_name);
			mSearchAddress = (TextView) v.findViewById(R.id.tx_address);
			// This local variable hides the relativeLayout field, so the field stays null for this
			// tag.
			RelativeLayout relativeLayout = (RelativeLayout) v
					.findViewById(R.id.search_list_item_layout);
			// The row background is removed and the distance text hidden; mSearchDistance is not
			// set for this tag.
			relativeLayout.setBackgroundDrawable(null);
			TextView searchDistance = (TextView) v.findViewById(R.id.tx_distance);
			searchDistance.setVisibility(GONE);
		}

		else if (tag == TAG_SYNCHRON_LIST) {
			v = vi.inflate(R.layout.synchron_layout, this);
			mItemIcon = (ImageView) v.findViewById(R.id.icon);
			mItemTextView = (TextView) v.findViewById(R.id.syn_name);
			sbBind = (ImageView) v.findViewById(R.id.iamgeview_bind);
		}
		else if (tag == TAG_DEFAULT_SCENE) {
			// Uses the platform's spinner dropdown row, whose text1 view is a CheckedTextView.
			v = vi.inflate(android.R.layout.simple_spinner_dropdown_item, this);
			mCheckTextView = (CheckedTextView) v
					.findViewById(android.R.id.text1);
		}

		else if (tag == TAG_ORDER_STATUS) {
			v = vi.inflate(R.layout.dialog_order_status_item, this);
			mItemTextView = (TextView) v.findViewById(R.id.order_status_title);
			mTextViewDesc = (TextView) v.findViewById(R.id.order_status_desc);
			rbutton = (RadioButton) v.findViewById(R.id.status);
		} else if (tag == TAG_CREDIT_VOUCHER_LIST) {
			v = vi.inflate(R.layout.credit_voucher_item, this);
			mFaceValueTextView = (TextView) v.findViewById(R.id.face_value);
			mItemTextView = (TextView) v.findViewById(R.id.stop_date);
			checkBox = (CheckBox) v.findViewById(R.id.voucher_check);
		}
		
		else if (tag == TAG_RECEENTLY_VIEWD) {
			v = vi.inflate(R.layout.dealer_item, this);
			mItemIcon = (ImageView) v.findViewById(R.id.iv_icon);
			mSearchName = (TextView) v.findViewById(R.id.tv_name);
			mTextViewDesc = (TextView) v.findViewById(R.id.tv_describe);
			mItemTextView = (TextView) v.findViewById(R.id.tv_far);
		}

		else {
			// Tags 2, 3, 11 and unknown values land here; the right arrow always gets the arrow
			// drawable and is made visible.
			v = vi.inflate(R.layout.classification_item, this);
			relativeLayout = (RelativeLayout) v.findViewById(R.id.list_item_layout);
			mItemIcon = (ImageView) v.findViewById(R.id.item_image);
			mItemTextView = (TextView) v.findViewById(R.id.item_lable);
			mArrowRight = (ImageView) v.findViewById(R.id.arrow_right);
			mArrowRight.setImageDrawable(getResources().getDrawable(R.drawable.arrow));
			mArrowRight.setVisibility(View.VISIBLE);
			// Only TAG_SEARCH_LOCATION_LIST_ITEM binds the three extra texts; other tags on this
			// layout leave them null.
			if (tag == TAG_SEARCH_LOCATION_LIST_ITEM) {
				mArea = (TextView) v.findViewById(R.id.item_area);
				mBusiness = (TextView) v.findViewById(R.id.item_business);
				mKeyword = (TextView) v.findViewById(R.id.item_keyword);
			}
		}

	}

}
