/*
 * Binds coupon cards for a PullUpListView: each row has a front with merchant, status, code and an
 * action button, and a back with dates, remaining days, applicable merchants, rules and a delete
 * icon, and the two faces are swapped by a rotate animation. A DataSetObserver registered in the
 * constructor recomputes the stacking offsets whenever notifyDataSetChanged runs, and getView
 * reads those shared fields to set negative padding, margins and curve positions for each row. The
 * caller must supply the list with setData and the two heights through setItemDefaultHeight and
 * setContentViewHeight before notifying, or every offset is derived from zeros. Click handlers
 * start activities, fire NetWorkTask events tagged by name, and start PrivilegeNetWorkTask
 * requests that get the handler passed in. Rebate and delete clicks record their row position in
 * currnetID.
 */
package com.gardavik.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.PrivilegeNetWorkTask;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXMember;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.home.ModifyPhoneActivity;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.privilege.ApplyForCashBack;
import com.gardavik.ui.privilege.SubbranchListActivity;
import com.gardavik.ui.user.DXLoginActivity;
import com.gardavik.ui.widget.PullUpListView;
import com.gardavik.ui.widget.RotateAnimation;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

/**
 * 我的优惠
 */
@SuppressWarnings("deprecation")
public class MyDiscountAdapter extends BaseAdapter {

	/**
	 * Several click paths cast this Context to Activity to call startActivityForResult, so those
	 * paths require an Activity; discountInfoView also checks whether it is a
	 * DXDealerDescribeActivity.
	 */
	private Context mContext;
	private LayoutInflater inflater;
	// 图片下载
	private DownloadImage loadImage;
	// 我的优惠集合
	private ArrayList<IPageList> listActivity;
	// item 的高度
	private int itemHeight = 0;
	// item contentView 最大可用高度
	private int contentViewHeight = 0;
	// item 默认高度
	private int defaultViewHeight;
	// item 高度的差值 补偿
	private int paddingOffes = 0;
	// curveView 的偏移值
	private int lineOffes = 0;

	/**
	 * True when the observer used defaultViewHeight as the visible card height, false when it used
	 * the per-item share of the content height.
	 */
	private boolean isDefaultHeight = false;
	/**
	 * Receives the hidden height of each card from the observer through sethindViewHeight.
	 */
	private PullUpListView listView;
	/**
	 * Passed along to each PrivilegeNetWorkTask this adapter starts, for the delete and use
	 * requests.
	 */
	private Handler handler = null;

	/**
	 * Holds the phone-entry dialog layout while that dialog is open; each send click inflates a
	 * new one, and it is reset to null on cancel or after a valid number is sent.
	 */
	public View viewDailog = null;
	/**
	 * Position of the last card whose rebate or delete action was clicked; 0 until one is clicked.
	 */
	private int currnetID;// 记录当前点击的元素

	/**
	 * When null, the rebate path opens DXLoginActivity and the phone dialog starts without a
	 * number.
	 */
	private DXMember dxMember = null;
	/**
	 * Request code given to the login screen so the hosting Activity can tell that result apart in
	 * onActivityResult.
	 */
	private final int REQUEST_CODE_USE_COUPON = 2012;// 去登录

	/**
	 * Intrinsic pixel height of the top-curve drawable; rows after the first subtract it from
	 * lineOffes when placing their moving curve.
	 */
	private int lineHeight;

	/**
	 * Stores the collaborators, measures the curve drawable and registers the observer that owns
	 * all the offset math; this only takes effect once data and heights are set and
	 * notifyDataSetChanged is called.
	 */
	public MyDiscountAdapter(Context context, PullUpListView listView,
			DownloadImage loadImage, Handler handler, DXMember dxMember) {
		this.mContext = context;
		inflater = LayoutInflater.from(context);
		this.loadImage = loadImage;
		this.listView = listView;
		this.handler = handler;
		this.dxMember = dxMember;

		lineHeight = context.getResources()
				.getDrawable(R.drawable.discount_top_curve)
				.getIntrinsicHeight();

		/**
		 * DataSetObserver 这是 adapter 的订阅器
		 * 当 adapter 执行 notifyDataSetChanged 操作的时候 会调用 DataSetObserver 的 onChanged 事件
		 * 这里作用是重新计算 apapter 的 item 显示的高度
		 */
	    registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
				// Worked example: contentViewHeight 1000 and 4 items give a share of 250 by
				// integer division; with defaultViewHeight 200 and itemHeight 400, paddingOffes =
				// 400 - 250 = 150 and lineOffes = 400 - 150 = 250. With 10 items the share is 100,
				// not above 200, so paddingOffes = 200 and lineOffes = 200. lineOffes always ends
				// up equal to the visible height chosen. An empty list skips this block and keeps
				// the previous offsets.
				if (getCount() > 0) {
					if(DXLogUtil.DEBUG){
						DXLogUtil.e("======调用notifyDataSetChanged了=========");
					}
					//通过加载的条数 与控件总高度 确定允许单个item最大显示高度 
					int _itemViewHeight = contentViewHeight / getCount();
					if(DXLogUtil.DEBUG){
						DXLogUtil.e("======contentViewHeight / itemHeight========="+_itemViewHeight);
					}
					
					//如果，单个item 的高度，小于等于默认的高度，只显示默认高度
					if (_itemViewHeight <= defaultViewHeight) {
						isDefaultHeight = true;
						paddingOffes = itemHeight - defaultViewHeight;
					} else {
						isDefaultHeight = false;
						paddingOffes = itemHeight - _itemViewHeight;
					}
					// 曲线的偏移量
					lineOffes = itemHeight - paddingOffes;

					// 当只有一条数据的时候，特殊处理
					if (getCount() == 1) {
						// 显示全部的 item 内容
						MyDiscountAdapter.this.listView.sethindViewHeight(0);
					} else {
						// With several items the list is told how much of each card is hidden,
						// which matches the negative bottom padding that getView applies to every
						// row.
						MyDiscountAdapter.this.listView
								.sethindViewHeight(paddingOffes);
					}
					if(DXLogUtil.DEBUG){
						DXLogUtil.e("===item偏移paddingOffes========="+paddingOffes+", 浪线偏移"+lineOffes);
					}
				}
			}
		});
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so clearData and outside edits act on
	 * the same list; call notifyDataSetChanged afterwards to rerun the offset math.
	 */
	public void setData(ArrayList<IPageList> listActivity) {
		this.listActivity = listActivity;
	}

	public ArrayList<IPageList> getData() {
		return listActivity;
	}

	/**
	 * Returns the position stored by the last rebate or delete click.
	 */
	public int getCurrentPostion() {
		return currnetID;
	}

	public void setDXmenble(DXMember dxMember) {
		this.dxMember = dxMember;
	}

	/**
	 * Empties the shared list in place and leaves a null list alone; the offsets are not
	 * recomputed until the caller notifies.
	 */
	public void clearData() {
		if (listActivity != null) {
			listActivity.clear();
		}
	}

	/**
	 * Full card height and the smallest visible height a card may be shrunk to; the observer uses
	 * both to compute paddingOffes.
	 */
	public void setItemDefaultHeight(int itemHeight, int defaultViewHeight) {
		this.itemHeight = itemHeight;
		this.defaultViewHeight = defaultViewHeight;
		if(DXLogUtil.DEBUG){											
			DXLogUtil.e("item默认高度："+ itemHeight +", 默认View高度："+defaultViewHeight);
		}
	}

	/**
	 * Height available to the whole list; the observer divides it by the item count to get each
	 * card's share.
	 */
	public void setContentViewHeight(int contentViewHeight) {
		this.contentViewHeight = contentViewHeight;
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("可用内容显示高度："+contentViewHeight);
		}
	}

	public int getContentViewHeight() {
		return contentViewHeight;
	}

	public int getItemHeight() {
		return itemHeight;
	}

	public int getItemDefaultHeight() {
		return defaultViewHeight;
	}

	public int getPaddingOffes() {
		return paddingOffes;
	}

	/**
	 * Returns lineOffes, which is also the top margin of the moving curve on the first row.
	 */
	public int getTopOffest() {
		return lineOffes;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, which also makes the observer skip its work.
		return listActivity != null ? listActivity.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Only a null list is guarded; position must be within the list's range.
		return listActivity != null ? listActivity.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return listActivity != null ? listActivity.size() : 0;
	}
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are recycled: a new row inflates the layout and caches its views in a ViewHolder
		// tag, and a reused row reads that tag back, so the bindings below must overwrite what the
		// previous item left on the views.
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.my_discount_list_item, null);

			holder.moveCurve = convertView.findViewById(R.id.discount_move_curve);
			holder.topCurve = convertView.findViewById(R.id.discount_top_curve);

			holder.mainItemViewLayout = (RelativeLayout) convertView.findViewById(R.id.main_item_view_layout);

			holder.discountInfoLayout = (LinearLayout) convertView.findViewById(R.id.discount_item_info_layout);
			holder.discountIcon = (ImageView) convertView.findViewById(R.id.discount_icon);
			holder.discountMerchantName = (TextView) convertView.findViewById(R.id.discount_merchant_name);
			holder.discountState = (TextView) convertView.findViewById(R.id.tx_discount_state);
			holder.discountTitle = (TextView) convertView.findViewById(R.id.discount_title);

			holder.expansionDiscountTitle = (TextView) convertView.findViewById(R.id.expansion_discount_title);

			holder.discountCode = (TextView) convertView.findViewById(R.id.discount_code);

			holder.discountCodeImage = (ImageView) convertView.findViewById(R.id.discount_code_image);
			holder.sendDiscount = (Button) convertView.findViewById(R.id.send_discount);
			// Captured once per inflated row so that later binds can restore it after an expired
			// or used item swapped the background.
			holder.sendDiscountBg = holder.sendDiscount.getBackground();
			holder.discountUseWay = (TextView) convertView.findViewById(R.id.discount_use_way);
			holder.discountRuleIcon = (ImageView) convertView.findViewById(R.id.discount_rule_icon);

			holder.discountRuleLayout = (LinearLayout) convertView.findViewById(R.id.discount_item_rule_layout);
			holder.discountDate = (TextView) convertView.findViewById(R.id.discount_date);
			holder.discountRemainingDate = (TextView) convertView.findViewById(R.id.discount_remaining_date);
			holder.ruleInfo = (TextView) convertView.findViewById(R.id.rule_info);
			holder.branchListCount = (TextView) convertView.findViewById(R.id.branch_list_count);
			holder.branchListLayout = (LinearLayout) convertView.findViewById(R.id.discount_branch_list_layout);
			holder.discountBackInfo = (ImageView) convertView.findViewById(R.id.discount_back_info);
			holder.discountDeleteicon = (ImageView) convertView.findViewById(R.id.discount_delete_icon);
			
		    convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Fires a clickActivityDetail event on every bind, including rebinds while the list
		// scrolls.
		new NetWorkTask().execute(mContext, Integer.valueOf(26), "clickActivityDetail", null);

		// The cast assumes the list holds DXActivityItem entries; a null entry skips both binders,
		// and only the layout offsets below are applied.
		final DXActivityItem activityItem = (DXActivityItem) getItem(position);
		if (activityItem != null) {
			// 我的优惠Info UI展示及处理
			discountInfoView(holder, activityItem, position);
			// 我的优惠Rule UI展示及处理
			discountRuleView(holder, activityItem, handler, position);
		}

		/******************** 卡券的上-下偏移处理 **********************/
		if (position == getCount() - 1 && position != 0) {// 最后一条
			// Reached only by the last row of a list with at least two items, since a single item
			// is position 0 and takes the else branch.
			holder.moveCurve.setVisibility(View.GONE);
			holder.topCurve.setVisibility(View.GONE);
		} else {
			LinearLayout.LayoutParams mainlayoutParams = null;
			android.view.ViewGroup.LayoutParams tempLayoutParams = holder.mainItemViewLayout.getLayoutParams();
			// Only LinearLayout params carry the top margin changed below; any other type leaves
			// mainlayoutParams null and the margin untouched.
			if (tempLayoutParams instanceof LinearLayout.LayoutParams) {
				mainlayoutParams = (LinearLayout.LayoutParams) tempLayoutParams;
			}
			if (getCount() == 1) {
				if (mainlayoutParams != null) {
					// 当只有一条数据的时候，特殊处理
					mainlayoutParams.topMargin = (int) mContext.getResources()
							.getDimension(R.dimen.my_discount_item_top_margin);
				}
				holder.topCurve.setVisibility(View.GONE);
				holder.moveCurve.setVisibility(View.GONE);
				// A lone card gets a top margin from resources and the full card background
				// instead of the stacked bottom background.
				holder.discountInfoLayout.setBackgroundResource(R.drawable.activity_bg_pic);
				
			} else {
				holder.discountInfoLayout.setBackgroundResource(R.drawable.item_bg_bottom);
				if (mainlayoutParams != null) {
					mainlayoutParams.topMargin = 0;
				}
				// This cast requires moveCurve's parent in the row layout to be a RelativeLayout.
				RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) holder.moveCurve.getLayoutParams();
				if (position == 0) {
					holder.topCurve.setVisibility(View.VISIBLE);
					// Example: with lineOffes 250 and lineHeight 20, the first row places its
					// moving curve 250 pixels down, and later rows, which show no top curve, place
					// it at 230.
					layoutParams.topMargin = lineOffes;

				} else {
					holder.topCurve.setVisibility(View.GONE);
					layoutParams.topMargin = lineOffes - lineHeight;
				}
				holder.moveCurve.setVisibility(View.VISIBLE);
			}
		}
		// A negative bottom padding of paddingOffes shortens the row by that amount, so with
		// paddingOffes 150 the next card starts 150 pixels sooner and only the chosen visible
		// height of this card shows.
		convertView.setPadding(0, 0, 0, -paddingOffes );
		
		return convertView;
	}

	/**
	 * 采用Holder模式，缓存view 及事件
	 */
	private class ViewHolder {
		/** 虚线View */
		private View moveCurve;
		/** 实线View */
		private View topCurve;
		/** 总父布局 */
		private RelativeLayout mainItemViewLayout;
		/** 优惠卡券信息-父布局 */
		private LinearLayout discountInfoLayout;
		/** 优惠卡券LOGO */
		private ImageView discountIcon;
		/** 优惠卡券 优惠商家 */
		private TextView discountMerchantName;
		/** 优惠卡券状态 */
		private TextView discountState;
		/** 优惠卡券状态 标题 */
		private TextView discountTitle;
		/** 扩充优惠卡券状态 标题，当优惠码为空时 */
		private TextView expansionDiscountTitle;
		/** 优惠卡券优惠码 ---- 优惠码为空时，隐藏显示 */
		private TextView discountCode;
		/** 优惠卡券优惠码条形码 */
		private ImageView discountCodeImage;
		/** 优惠卡券 发送到手机 */
		private Button sendDiscount;
		/** 发送按钮的原始背景 */
		private Drawable sendDiscountBg;
		/** 优惠卡券使用方式 */
		private TextView discountUseWay;
		/** 优惠卡券规则 */
		private ImageView discountRuleIcon;
		/** 优惠卡券规则-父布局 */
		private LinearLayout discountRuleLayout;
		/** 优惠卡券时间时间规则 */
		private TextView discountDate;
		/** 优惠卡券距离到期时间 */
		private TextView discountRemainingDate;
		/** 优惠卡券规则 */
		private TextView ruleInfo;
		/** 优惠卡券规则 加盟商家列表 */
		private TextView branchListCount;
		/** 优惠卡券规则 加盟商家列表---点击 */
		private LinearLayout branchListLayout;
		/** 优惠卡券规则 返回优惠 */
		private ImageView discountBackInfo;
		/** 优惠卡券规则 删除优惠 */
		private ImageView discountDeleteicon;

	}

	/** 我的优惠 优惠卡券关键信息 */
	private void discountInfoView(final ViewHolder holder,
			final DXActivityItem activityItem, final int position) {
		String iconUrl = activityItem.getIcon();
		// Images are queued on DownloadImage, and the queue is restarted at the end of this
		// method; an empty URL queues nothing, so the view keeps whatever image it held.
		if (!TextUtils.isEmpty(iconUrl)) {
			loadImage.addTask(iconUrl, holder.discountIcon);
		}

		holder.discountMerchantName.setText(activityItem.getMerchantName());
		// Inside the merchant-detail screen the name gets no new listener; anywhere else, tapping
		// it opens that merchant by placeID.
		if (!(mContext instanceof DXDealerDescribeActivity)) {
			holder.discountMerchantName.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mContext.startActivity(new Intent(mContext, DXDealerDescribeActivity.class).putExtra("placeID",activityItem.getMerchantID()));
				}

			});
		}

		String status = activityItem.getStatus();
		// Status "1" shows the expired text, "3" shows the used text, and any other non-empty
		// value shows the end date as yyyy-MM-dd after a line break; an empty status is set as is.
		if(!StringUtils.isEmpty(status)){
			if(status.equals("1")){//优惠券过期，显示已过期
				status = "已过期";
			}else if(status.equals("3")){//优惠券已使用
				status = "已使用";
			}else{
				
				String endTime = DateUtils.getDateFormat(activityItem.getEndDate(), "yyyy-MM-dd"); 
				status = "有效期至\n"+endTime;
			}
		}
		holder.discountState.setText(status);

		holder.discountTitle.setText(activityItem.getName());

		String code = activityItem.getCode();// 优惠码

		// Without a code the barcode is hidden and the code line is made INVISIBLE, so it still
		// takes space. A lone card shows the name in the multi-line expansion title in place of
		// the normal title, while stacked cards keep the single-line title and hide the expansion.
		if (StringUtils.isEmpty(code)) {
			if (getCount() == 1) {
				holder.expansionDiscountTitle.setSingleLine(false);
				holder.expansionDiscountTitle.setVisibility(View.VISIBLE);
				holder.discountTitle.setVisibility(View.INVISIBLE);
			} else {

				holder.expansionDiscountTitle.setSingleLine(true);
				holder.expansionDiscountTitle.setVisibility(View.INVISIBLE);
				holder.discountTitle.setVisibility(View.VISIBLE);
			}
			holder.expansionDiscountTitle.setText(activityItem.getName());
			holder.discountCodeImage.setVisibility(View.GONE);
			holder.discountCode.setVisibility(View.INVISIBLE);
		} else {
			holder.discountCode.setText("优惠码：" + code);
			String codeImageUrl = activityItem.getBarCodeUrl();
			if (!TextUtils.isEmpty(codeImageUrl)) {
				loadImage.addTask(codeImageUrl, holder.discountCodeImage);
			}
			holder.expansionDiscountTitle.setText("");
			holder.expansionDiscountTitle.setVisibility(View.GONE);
			holder.discountCodeImage.setVisibility(View.VISIBLE);
			holder.discountCode.setVisibility(View.VISIBLE);
			holder.discountTitle.setVisibility(View.VISIBLE);
		}
		// 只有一条数据时按钮才可用
		if (getCount() == 1) {
			holder.sendDiscount.setEnabled(true);
		} else {
			holder.sendDiscount.setEnabled(false);
		}

		/******************** 发送到手机 按钮处理 **********************/
		if (activityItem.getRuleType() == 4) {
			// Rule type 4 turns the button into a rebate request; any other type opens the
			// send-to-phone dialog.
			holder.sendDiscount.setText("申请返利");
		} else {
			holder.sendDiscount.setText("发送到手机");
		}
		holder.sendDiscount.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if(DXLogUtil.DEBUG){
							DXLogUtil.v("=====adapter点击发送按钮了=======");
						}
						//currnetID 记录当前点击的元素
						int ruleType = activityItem.getRuleType();

						// Rebate path: a member with a valid mobile opens ApplyForCashBack with
						// the item's fields, a member without one goes to ModifyPhoneActivity
						// under request code 100, and no member opens DXLoginActivity under
						// REQUEST_CODE_USE_COUPON.
						if (ruleType == 4) {
							currnetID = position;
							if(DXLogUtil.DEBUG){
								DXLogUtil.v("=====currnetID===我的优惠券返利==== " + currnetID);
							}
							if (dxMember != null) {
								if (dxMember.isValidMobile()) {
									new NetWorkTask().execute(mContext, Integer.valueOf(26),"clickApplyReturnCash", null);
									mContext.startActivity(new Intent(mContext, ApplyForCashBack.class)
													.putExtra("activityID", activityItem.getId())
													.putExtra("from",activityItem.getCheckOutButton())
													.putExtra("feedBackText",activityItem.getFeedBackText())
													.putExtra("activityCode",activityItem.getCode())
													.putExtra("name", activityItem.getName())
													.putExtra("merchantName",activityItem.getMerchantName())
													.putExtra("merchantID",activityItem.getMerchantID()));
								} else {
									((Activity) mContext).startActivityForResult(new Intent(mContext,ModifyPhoneActivity.class)
											.putExtra("phone", "").putExtra("from", "applyForCash"), 100);
								}
							} else {
								new Intent().putExtra("requestCode",REQUEST_CODE_USE_COUPON);
								((Activity) mContext).startActivityForResult(new Intent(mContext,DXLoginActivity.class),REQUEST_CODE_USE_COUPON);
							}
						} else {

							// A fresh dialog layout is inflated on each click and kept in
							// viewDailog until one of the dialog buttons closes it.
							viewDailog = inflater.inflate(R.layout.privilege_ticket_details_dialog, null);

							final EditText mobileEdit = (EditText) viewDailog.findViewById(R.id.privilege_ticket_details_dialog_edit);
							final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
							builder.setView(viewDailog);
							
							final ImageView icon_pheon = (ImageView)viewDailog.findViewById(R.id.icon_pheon);

							icon_pheon.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// The phone icon acts on the field's state: when the field is
									// empty it opens the contacts picker under request code 2,
									// otherwise it clears the field.
									String edit_str = mobileEdit.getText().toString().trim();
									if (edit_str.length() < 1) {
										Uri uri = Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts");
										((Activity) mContext).startActivityForResult(new Intent(Intent.ACTION_PICK, uri), 2);

									} else {
										mobileEdit.setText("");
									}
								}

							});
							
							// Swaps the icon to a clear mark while the field has text and to a
							// telephone mark when it is empty, matching what a tap on the icon
							// then does.
							mobileEdit.addTextChangedListener(new TextWatcher() {

								@Override
								public void onTextChanged(CharSequence s, int start, int before, int count) {
									Drawable submitDrawable = null;
									if (s != null&& s.length() > 0) {
										submitDrawable = mContext.getResources().getDrawable(R.drawable.icon_xa);
									} else {
										submitDrawable = mContext.getResources().getDrawable(R.drawable.icon_blue_telephone);
									}
									icon_pheon.setImageDrawable(submitDrawable);
								}

								@Override
								public void beforeTextChanged(CharSequence s,int start, int count, int after) {
								}

								@Override
								public void afterTextChanged(Editable s) {
								}
							});

							// Prefills the member's phone when there is one, so the user can send
							// at once.
							if(dxMember != null){
								String mobile = dxMember.getPhone();
								if (!StringUtils.isEmpty(mobile)) {
									mobileEdit.setText(mobile);
								}
							}
							mobileEdit.requestFocus();
							mobileEdit.getSelectionEnd();

							// The positive slot carries the cancel label and the negative slot the
							// send label; each handler decides the action.
							builder.setPositiveButton("取消",new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,int which) {
									dialog.cancel();
									viewDailog = null;
								}
							});
							builder.setNegativeButton("发送",new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,int which) {
									InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

									// The keyboard is hidden first, whether or not the number then
									// passes validation.
									imm.hideSoftInputFromWindow(mobileEdit.getWindowToken(), 0);
									
									// When the field is empty and the member has a phone, that
									// phone is used before validation.
									if(dxMember != null){
										String mobile = dxMember.getPhone();
										if(!StringUtils.isEmpty(mobile) && mobileEdit.getText().toString().trim().length() == 0){
											mobileEdit.setText(mobile);
										}
									}
									
									String mobile = mobileEdit.getText().toString().trim();
									if (!StringUtils.isEmpty(mobile)) {
										// Accepts 11 digits: 13 followed by any digit, 15 followed
										// by any digit except 4, or 18 followed by 0 or 5 to 9,
										// then 8 more digits. For example, a number starting 154
										// or 17 fails and shows the toast.
										String regularExpression = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";// 正则
										if (mobile.matches(regularExpression)) {
											dialog.cancel();
											viewDailog = null;
											// A valid number closes the dialog before the request
											// starts, and actionType 2 reaches
											// PrivilegeNetWorkTask unchanged.
											useMyActivity(activityItem, 2, mobile);

										} else {
											DXUtils.showToast(mContext, "请输入正确的手机号码");
										}
									} else {
										DXUtils.showToast(mContext, "手机号不能空");
									}
								}
							});

							builder.create().show();

						}
					}
				});
		String statusCode = activityItem.getStatus();
		if(DXLogUtil.DEBUG){
			DXLogUtil.v("stu =========== >>>>>>>>>>>>> "+ statusCode+" ,,,,  position ===  "+position);
		}
		// Restores the saved background first, so a recycled button that last showed an expired or
		// used card looks normal again; status 1 or 3 then relabels it, removes its listener and
		// swaps the background.
		holder.sendDiscount.setBackgroundDrawable(holder.sendDiscountBg);
		if(!StringUtils.isEmpty(statusCode)){
			if(statusCode.equals("1") || statusCode.equals("3")){
				if(statusCode.equals("1")){
					holder.sendDiscount.setText("已过期");
				}else if(statusCode.equals("3")){
					holder.sendDiscount.setText("已使用");
				}
				holder.sendDiscount.setOnClickListener(null);
				holder.sendDiscount.setBackgroundResource(R.drawable.dialog_btn_bg);
			}
		}
		
		/******************** 点击右下角小卡券 跳转到优惠信息 处理 **********************/

		if (getCount() == 1) {
			// Same rule as for the send button: a disabled view delivers no clicks, so the flip to
			// the back face can only start when one card is listed.
			holder.discountRuleIcon.setEnabled(true);
		} else {
			holder.discountRuleIcon.setEnabled(false);
		}
		holder.discountRuleIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				holder.discountRuleIcon.setBackgroundResource(R.drawable.activity_info_pic_focus);

				// The rotation centre is half of the card's current width; the angle and the
				// boolean go to RotateAnimation as given.
				float cX = holder.mainItemViewLayout.getWidth() / 2.0f;
				float angle = 0;

				// A one-element array gives the anonymous listener a flag it can change, because
				// captured locals must be effectively final.
				final boolean[] swapped = new boolean[1];
				RotateAnimation rotateAnim = new RotateAnimation(cX, angle, false);
				rotateAnim.setInterpolatedTimeListener(new RotateAnimation.InterpolatedTimeListener() {

					@Override
					public void interpolatedTime(float interpolatedTime) {
						// The faces swap once the animation passes its midpoint. The listener
						// keeps firing on every later frame, so the body runs only on the first.
						if (interpolatedTime > 0.5f && !swapped[0]) {
							swapped[0] = true;
							holder.discountInfoLayout.setVisibility(View.GONE);
							holder.discountRuleIcon.setBackgroundResource(R.drawable.activity_info_pic);
							holder.discountRuleLayout.setVisibility(View.VISIBLE);
							
							new NetWorkTask().execute(mContext, Integer.valueOf(26), "watchBackOfActivityDetail", null);
						}
					}
				});
				// Keeps the end transform on the layout after the animation finishes.
				rotateAnim.setFillAfter(true);
				holder.mainItemViewLayout.startAnimation(rotateAnim);
			}
		});

		if (getCount() == 1) {
			holder.discountUseWay.setSingleLine(false);
		} else {
			holder.discountUseWay.setSingleLine(true);
		}
		holder.discountUseWay.setText(activityItem.getRuleTypeTips());
		// Restarts the image queue after this row has queued its icon and barcode.
		loadImage.taskRestart();
	}

	/** 我的优惠 优惠卡券规则 */
	private void discountRuleView(final ViewHolder holder, final DXActivityItem activityItem, final Handler handler, final int postion) {

		// Both dates use yyyy.M.d, so months and days have no zero padding.
		String startTime = DateUtils.getDateFormat(activityItem.getBeginDate(),"yyyy.M.d");
		String endTime = DateUtils.getDateFormat(activityItem.getEndDate(), "yyyy.M.d");
		String dateText = "优惠时间 ："+startTime+"-"+endTime;
		SpannableStringBuilder style=new SpannableStringBuilder(dateText);
		// Indexes 0 to 6 cover the four-character label plus the space and the full-width colon,
		// so only the label turns black and the dates keep the view's colour.
		style.setSpan(new ForegroundColorSpan(Color.BLACK),0,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.discountDate.setText(style);

		String day = activityItem.getOverplusDays();
		

		// When the remaining-days value is empty, the text is cleared.
		if (!StringUtils.isEmpty(day)) {
			String dayText = "还剩"+day +"天";
			SpannableStringBuilder style1 = new SpannableStringBuilder(dayText);
			// The colour span starts after the two-character prefix and covers the day value; for
			// 12 the text is 还剩12天 and indexes 2 to 4 are coloured.
			style1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.discount_day_color)), 2,2+day.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.discountRemainingDate.setText(style1);
		} else {
			holder.discountRemainingDate.setText("");
		}
		int placeCount = activityItem.getPlaceCount();// 返回适用商家个数
		// More than one place opens the branch list, and exactly one opens that merchant. A count
		// of 0 or less clears the text and the listener.
		if (placeCount > 1) {
			holder.branchListCount.setText("适用商户( 共"+placeCount+"家 )");

			holder.branchListLayout.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Fires the place-list event before opening SubbranchListActivity for
							// this activity's id.
							new NetWorkTask().execute(mContext, Integer.valueOf(26), "clickPlaceListInActivityDetail", null);
							mContext.startActivity(new Intent(mContext,SubbranchListActivity.class).putExtra("activityID", activityItem.getId()));
						}
					});
		} else if (placeCount == 1) {
			holder.branchListCount.setText(activityItem.getMerchantName());
			holder.branchListLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mContext.startActivity(new Intent(mContext, DXDealerDescribeActivity.class).putExtra("placeID",activityItem.getMerchantID()));

				}
			});
		} else {
			holder.branchListCount.setText("");
			holder.branchListLayout.setOnClickListener(null);
		}
		holder.ruleInfo.setText(activityItem.getDescription());

		holder.discountBackInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				holder.discountBackInfo.setBackgroundResource(R.drawable.activity_back_pic_focus);
				float cX = holder.mainItemViewLayout.getWidth() / 2.0f;
				float angle = 0;
				RotateAnimation rotateAnim = new RotateAnimation(cX, angle, true);
				rotateAnim.setInterpolatedTimeListener(new RotateAnimation.InterpolatedTimeListener() {

					@Override
					public void interpolatedTime(float interpolatedTime) {
						// This flip back has no once-only flag, so every frame past the midpoint
						// sets the same visibilities and background again.
						if (interpolatedTime > 0.5f) {
							holder.discountRuleLayout.setVisibility(View.GONE);
							holder.discountInfoLayout.setVisibility(View.VISIBLE);
							
							holder.discountBackInfo.setBackgroundResource(R.drawable.activity_back_pic);
							
						}
					}
				});
				rotateAnim.setFillAfter(true);
				holder.mainItemViewLayout.startAnimation(rotateAnim);
			}
		});

		/******************** 我的优惠 删除操作 处理 **********************/
		holder.discountDeleteicon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(DXLogUtil.DEBUG){
					DXLogUtil.v("=====adapter点击删除按钮了=======");
				}
				// Recorded before the requests start; getCurrentPostion returns it.
				currnetID = postion;

				if(DXLogUtil.DEBUG){
					DXLogUtil.v("currnetID = postion; ==== " + postion);
				}

				ArrayList<String> listTag = new ArrayList<String>();
				listTag.add(activityItem.getId());

				// Two requests go out: a deleteMyPrivilage event carrying the item id in a
				// one-element list, then a PrivilegeNetWorkTask with the member-activity id and
				// the handler. This method does not remove the item from listActivity.
				new NetWorkTask().execute(mContext, Integer.valueOf(26),"deleteMyPrivilage", listTag);
				activityItem.getCode();
				new PrivilegeNetWorkTask().execute(mContext, Integer.valueOf(38),	activityItem.getMemberActivityId(), handler);
			}
		});
	}

	/******************** 使用优惠卡券 **********************/

	private void useMyActivity(DXActivityItem activityItem, int actionType,	String mobile) {
		// An empty code becomes an empty string and an empty merchant id becomes -1; both then go
		// to PrivilegeNetWorkTask together with the activity id, phone, handler and actionType.
		String activityCode = activityItem.getCode();
		if (StringUtils.isEmpty(activityCode)) {
			activityCode = "";
		}
		if(DXLogUtil.DEBUG){
			DXLogUtil.v("activityCode ==== " + activityCode);
		}
		String merchantID = activityItem.getMerchantID();
		if (StringUtils.isEmpty(merchantID)) {
			merchantID = "-1";
		}
		new PrivilegeNetWorkTask().execute(mContext, Integer.valueOf(39),activityItem.getId(), merchantID, mobile, handler, Integer.valueOf(actionType), activityCode);
	}

}
