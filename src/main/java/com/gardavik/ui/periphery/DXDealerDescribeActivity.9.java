package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.Dish;
import com.gardavik.model.ImageUrl;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.widget.GalleryFlow;
import com.gardavik.ui.widget.RotateAnimation;
import com.gardavik.ui.widget.RoundedCornersImage;
import com.gardavik.ui.widget.TextViewEllipseEndFixed;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;

import java.util.ArrayList;

/**
 * <p>
 * Title: DXDealerDescribeActivity
 * </P>
 * <p>
 * Description:商户展示界面
 * </p>
 */
public class DXDealerDescribeActivity extends DXActivity implements InsertionPictureOnFinishListener, DXActivity.IBindMicroBlogListener {

	/** 设置本次点击的人气菜对象  **/
	private Dish setOnClickListenerDish;
	/** 设置本次点击人气菜位置  **/
	private int postion;
	private int size;
	
	/** 下边2个字段用于显示收藏的动画效果 **/
	private ImageView collectImageView;
	private ProgressBar pbCollect;
	/** 是否可以提交收藏请求 **/
	private boolean isAddDishFavorite;
	
	/*** view **/
	/** 主显示布局 **/
	private RelativeLayout mainLayout;
	
	private GalleryFlow galleryFlow;

	private ImageView imageView;

	/**
	 * 优惠活动Adapter
	 */
	private class MerchantActivityListAdapter extends BaseAdapter {

		public ArrayList<DXActivityItem> activityItems;

		public void setDataActivity(
				ArrayList<DXActivityItem> activityItems) {
			this.activityItems = activityItems;
		}

		public int getCount() {
			// A null list counts as empty, so the view shows no rows instead of failing.
			return activityItems != null ? activityItems.size() : 0;
		}

		public Object getItem(int position) {
			return activityItems != null ? activityItems.get(position) : null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.merchant_discount_list_item, null);
				holder = new ViewHolder();
				holder.desView = (TextView) convertView
						.findViewById(R.id.discount_desc);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.discount_image);
				convertView.setTag(holder);
				// The background is chosen only when a row is inflated, so a recycled row keeps
				// the colour picked for the position it was built for.
				convertView.setBackgroundResource(getBackground(position));
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			DXActivityItem activityItem = activityItems.get(position);
			if (activityItem != null) {
				String description = activityItem.getName();
				holder.desView.setText(description);
			}
			String url = activityItem.getIcon();
			if (DXLogUtil.DEBUG) {
				DXLogUtil.e("position " + position + " url " + url);
			}
			if (!TextUtils.isEmpty(url)) {
				getDownloadImage().addTask(url, holder.imageView);
				getDownloadImage().taskRestart();
			}
			return convertView;
		}
		/**
		 * 奇偶行的背景色不一样
		 * @param position
		 * @return
		 */
		private int getBackground(int position) {
			// Even rows use the image background and odd rows use the details background, e.g.
			// position 0 gets the image colour and position 1 the details colour.
			return ((position % 2) == 0) ? R.color.merchant_image_bg
					: R.color.merchant_details_bg;
		}

		class ViewHolder {
			TextView desView;
			ImageView imageView;
		}
	}

	class GalleryFlowAdapter extends BaseAdapter {

		public class MyOnClickListener implements View.OnClickListener {

			private View convertView;
			private ViewHolder holder;

			public MyOnClickListener(View convertView, ViewHolder holder) {
				this.convertView = convertView;
				this.holder = holder;
			}

			public void onClick(View v) {
				float cX = 0.0f;
				// The pivot is half the width of the gallery's first child. With an empty or
				// absent gallery it stays 0.
				if(galleryFlow != null && galleryFlow.getCount() > 0) {
					View v2 = galleryFlow.getChildAt(0);
					cX = (float)v2.getWidth()/2;
				}
				final RotateAnimation rotateAnim = new RotateAnimation(cX, 0,
						false);
				rotateAnim
						.setInterpolatedTimeListener(new RotateAnimation.InterpolatedTimeListener() {

							public void interpolatedTime(float interpolatedTime) {
								// Past the halfway point of the rotation the view is edge-on, so
								// the faces are swapped here where the change cannot be seen.
								// Clearing the listener afterwards makes the swap happen only once
								// per click.
								if (interpolatedTime > 0.5f) {
									if (holder.activityDetailLayout
											.getVisibility() == View.GONE) {
										holder.activityDetailLayout
												.setVisibility(View.VISIBLE);
										holder.mainLayout
												.setVisibility(View.GONE);
										/*获取商户背面数据*/
										new NetWorkTask().execute(
												DXDealerDescribeActivity.this,
												Integer.valueOf(26), "watchBackOfActivityDetail", null);
									} else if (holder.mainLayout
											.getVisibility() == View.GONE) {
										holder.mainLayout
												.setVisibility(View.VISIBLE);
										holder.activityDetailLayout
												.setVisibility(View.GONE);
									}
									rotateAnim
											.setInterpolatedTimeListener(null);
								}
							}
						});
				// Stops any flip still running on this view before starting a new one.
				convertView.clearAnimation();
				// Keeps the view in its end state once the animation finishes.
				rotateAnim.setFillAfter(true);
				convertView.startAnimation(rotateAnim);
			}
		}

		class ViewHolder {
			RelativeLayout mainLayout;
			LinearLayout listItem;
			TextView shopNameTextView;
			TextView activityUsedCountTextView;
			TextView subbranchMerchantTextView;
			TextView activityNameTextView;
			TextView daysTextView;
			TextView statusTextView;
			TextView statusTipsTextView;
			TextView activityTimeTextView;
			TextView sendMobileTextView;
			ImageView activityBackImageView;
			ImageView activityBigImageView;
			TextViewEllipseEndFixed useRuleTextView;
			ProgressBar progressBar;
			View activityDetailLayout;
			ImageView activityImageView;
			ImageView more_arr;
			TextView activityDetailTimeTextView;
			TextView activityCodeTextView;
			TextView collectTextView;
			LinearLayout statusLayout;
			LinearLayout img_infoLinearLayout;
			ImageView imgInfoImageView;
			View viewSelpView;
		}

		class DescriptionOnClickListener implements View.OnClickListener {
			private String description;

			public DescriptionOnClickListener(String description) {
				this.description = description;
			}

			public void onClick(View v) {
				// Shows the full description in a dialog with a single OK button that only
				// dismisses it.
				new AlertDialog.Builder(DXDealerDescribeActivity.this)
						.setMessage(description)
						.setNegativeButton(R.string.str_ok,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).create().show();
			}
		}

		class LookBigPictrue implements View.OnClickListener{
			private String url;
			public LookBigPictrue(String url){
				this.url = url;
			}
			public void onClick(View v) {
				Intent intent = new Intent(DXDealerDescribeActivity.this, DXImagePreview.class);
				intent.putExtra(PeripheryConstants.KEY_IMAGEURI, url);
				// The "from" extra marks this preview as opened for a bar-code image.
				intent.putExtra("from", "barCodeUrl");
				startActivity(intent);
			}
		}
	}

	
	private class MerchantImageAdapter extends BaseAdapter {

		private ArrayList<ImageUrl> listImageUrls;

		public MerchantImageAdapter(ArrayList<ImageUrl> listImageUrls) {
			this.listImageUrls = listImageUrls;
		}

		public int getCount() {
			return listImageUrls != null ? listImageUrls.size() : 0;
		}

		public Object getItem(int position) {
			return listImageUrls != null ? listImageUrls.get(position) : null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (DXLogUtil.DEBUG) {
				DXLogUtil.v("getView ==position== " + position);
			}
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.merchant_image_item, null);
				holder = new ViewHolder();
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			ImageUrl imageUrl = listImageUrls.get(position);
			if (imageUrl != null) {
				String url = imageUrl.getThumbnail();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("position " + position + "url "
						+ url);
				}
				// The placeholder is set before the download starts, so a recycled view does not
				// keep showing the previous image while the new one loads.
				holder.imageView.setImageResource(R.color.list_default_image);
				if (!TextUtils.isEmpty(url)) {
					getDownloadImage().addTask(url, holder.imageView);
					getDownloadImage().taskRestart();
				}

			}
			return convertView;
		}

		class ViewHolder {
			ImageView imageView;
		}
	}

	/**
	 * 人气菜部分
	 */
	private class RecommandDishAdapter extends BaseAdapter {
		private ArrayList<Dish> dishs;

		public void setData(ArrayList<Dish> dishs) {
			this.dishs = dishs;
		}
		public ArrayList<Dish> getData(){
			return dishs;
		}
		public int getCount() {
			return dishs != null ? dishs.size() : 0;
		}

		public Object getItem(int position) {
			return dishs != null ? dishs.get(position) : null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.recommand_dish_listview_item, null);
				holder.imageView = (RoundedCornersImage) convertView
						.findViewById(R.id.recommend_image);
				holder.collectImageView = (ImageView) convertView.findViewById(R.id.collect_image);
				holder.pbCollect = (ProgressBar) convertView.findViewById(R.id.pb_collect);
				holder.nameTextView = (TextView) convertView
						.findViewById(R.id.name);
				holder.loveTextView = (TextView) convertView
						.findViewById(R.id.love);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (dishs != null && dishs.size() > 0) {

				Dish dish = dishs.get(position);
				if (dish != null) {
					// dish name
					String name = dish.getName();
					if (!TextUtils.isEmpty(name)) {
						holder.nameTextView.setText(name);
					} else {
						holder.nameTextView.setText("");
					}

					// love
					String collectnum = dish.getCollectnum();
					// A missing count is shown as zero likes rather than an empty label.
					if (!TextUtils.isEmpty(collectnum)) {
						holder.loveTextView.setText(collectnum + "人喜欢");
					} else {
						holder.loveTextView.setText("0人喜欢");
					}

					// collect
					final String favoriteStatus = dish.getFavoriteStatus();
					
					// With an empty status no listener is set and the tag is not updated, so a
					// recycled row keeps whatever it had before.
					if (!TextUtils.isEmpty(favoriteStatus)) {
						holder.collectImageView.setTag(dish);
						final ViewHolder holder1 = holder;
						holder.collectImageView.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// Taps are accepted only while this flag is true. It is
									// cleared at once, so later taps are ignored until it is set
									// true again.
									if(isAddDishFavorite) {
										isAddDishFavorite = false;
										// The dish is read from the tag at click time, not
										// captured at bind time. Each bind with a non-empty status
										// stores the current dish there, so a recycled row acts on
										// the dish it now shows.
										setOnClickListenerDish = (Dish)holder1.collectImageView.getTag();
										postion = position;
										//判断用户是否登陆过
										if(isCheckMemberInfo()) {
											// The clicked row's icon and spinner are kept in
											// fields so the running request can update that same
											// row.
											collectImageView = holder1.collectImageView;
											collectImageView.setVisibility(View.GONE);
											pbCollect = holder1.pbCollect;
											pbCollect.setVisibility(View.VISIBLE);
											sendAddOrCancelFavoriteDish();
										} else {
											Intent intent2 = new Intent();
											// The same 2014 code is both sent as an extra and used
											// as the request code for the login result.
											intent2.putExtra("requestCode", 2014);
											ActivityNavigate.startActivityForResult(DXDealerDescribeActivity.this
													, "com.gardavik.ui.user.DXLoginActivity", intent2, 2014);
										}
									}
								}
							});
						// Only "1" and "2" change the icon. Any other non-empty value leaves the
						// image the row already showed.
						if (favoriteStatus.equals("1")) {
							holder.collectImageView.setImageResource(R.drawable.place_collect_image);
						} else if (favoriteStatus.equals("2")) {
							holder.collectImageView.setImageResource(R.drawable.place_collect_image_favorite);
						}
					}

					// dish url
					String url = dish.getThumbnail();
					if (!TextUtils.isEmpty(url)) {
						getDownloadImage().addTask(url, holder.imageView);
					}
				}
			}

			return convertView;
		}

		class ViewHolder {
			RoundedCornersImage imageView;
			ImageView collectImageView;
			ProgressBar pbCollect;
			TextView loveTextView;
			TextView nameTextView;
		}
	}

}
