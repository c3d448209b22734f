/*
 * Shows a list of dishes passed in through the intent extra "recommandDish", opens a tapped dish
 * in an image preview, and lets the user toggle a favorite flag on each dish. Tapping a row's
 * favorite icon saves the dish and its row in fields. The request is sent right away when
 * isCheckMemberInfo passes; otherwise a login activity is started for result, and onActivityResult
 * retries with the saved fields. sendAddOrCancelFavoriteDish works out the operation and starts a
 * request with code 140. bindData applies the reply to the saved row and sets isRefresh. Leaving
 * through back() or the back key then returns the edited list as the activity result.
 */
package com.gardavik.ui.periphery;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.Dish;
import com.gardavik.model.FavoriteDish;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.RoundedCornersImage;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.ImageUtil;

import java.util.ArrayList;

/**
 * 推荐菜列表
 */
public class RecommendDishListViewActivity extends DXActivity implements IBindData {

	private BasicListView basicListView; 						// 列表
	private RecommandDishAdapter adapter; 						// 推荐菜adapter
	private ArrayList<Dish> listRecommandDish; 					// 推荐数据

	/**
	 * Written by the favorite icon's click listener and read in bindData to find the row a reply
	 * belongs to.
	 */
	private int postion = -1;									// 设置喜欢时的位置
	/**
	 * Derived from the dish's current status in sendAddOrCancelFavoriteDish. It is later written
	 * back as the new status, which is what flips the icon.
	 */
	private int operation = 0; 									// 0为初始状态，1为增加收藏，2为取消收藏
	/**
	 * Becomes true after a successful favorite change. Only then do back() and the back key return
	 * the list with RESULT_OK.
	 */
	private boolean isRefresh = false;							// 是否需要更新
	private Dish setOnClickListenerDish;						// 点击时，当前要设置为喜欢或者取消设置为喜欢的对象
	/**
	 * Id of the dish at send time. bindData applies a reply only if the row at postion still holds
	 * a dish with this id.
	 */
	private long dishID;										// 当前菜Id
	/**
	 * Sent both as an extra and as the request code of the login activity, so onActivityResult can
	 * recognise the return and resume.
	 */
	private final int REQUEST_CODE_USE_COUPON = 2012;			// 登陆返回标示

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIsBackable = true;
		hideNextBtn();
		setTopTitle("特色推荐");
		changeBackImage(R.drawable.search_arrow_left);

		// A positive resource id selects a built-in background. Any other value uses the drawable
		// held in cache.
		int resId = cache.getHomeBackgroundResId();
		if (resId > 0) {
			// 设置内置背景
			ImageUtil imageUtil = new ImageUtil(this);
			Drawable background = imageUtil.readBitmapResIdToDrawable(resId);
			findViewById(R.id.bglayout).setBackgroundDrawable(background);
		} else {
			// 设置自定义背景
			findViewById(R.id.bglayout).setBackgroundDrawable(cache.getHomeBackground());
		}
		basicListView = (BasicListView) findViewById(R.id.recommend_dish_listview2);
		basicListView.setVisibility(View.VISIBLE);
		// The adapter is given this same list instance. Changes bindData makes to
		// listRecommandDish are therefore what the adapter draws.
		listRecommandDish = (ArrayList<Dish>) getIntent().getSerializableExtra("recommandDish");
		if (adapter == null) {
			adapter = new RecommandDishAdapter();
			adapter.setData(listRecommandDish);
		}
		basicListView.setAdapter(adapter);
		basicListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Fires a separate request with code 26 on every item click, before the preview is
				// opened.
				new NetWorkTask().execute(RecommendDishListViewActivity.this, Integer.valueOf(26),
						"clickDishList", null);
				Dish appDish = (Dish) ((Adapter) parent.getAdapter()).getItem(position);
				if (appDish != null) { // 跳转到图片试图
					startActivity(new Intent(RecommendDishListViewActivity.this, DXImagePreview.class).putExtra("Dish", appDish));
				}
			}

		});
	}

	@Override
	protected void back() {
		// Same result logic as the back-key branch in onKeyDown.
		if (isRefresh)
			setResult(RESULT_OK, new Intent().putExtra("recommandDish", listRecommandDish));
		finish();
	}

	@Override
	protected void next() {

	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.recommand_dish_listview, null);
	}

	@Override
	public void bindData(int requestCode, Object data) {
		super.bindData(requestCode, data);  
		// 添加喜欢或者取消喜欢
		if (requestCode == 140 && data instanceof FavoriteDish) {
			FavoriteDish favoriteDish = (FavoriteDish) data;
			if (favoriteDish != null && favoriteDish.isSucceed()) {
				if (adapter != null && adapter.dishs != null) {
					// Uses the row saved at click time rather than searching the list for the
					// dish.
					Dish dish = adapter.dishs.get(postion);
					if (dish != null && dish.getId() == dishID) {
						isRefresh = true;
						// Removes and re-inserts the same dish at the same index, so the list
						// keeps its size and order.
						listRecommandDish.remove(postion);
						listRecommandDish.add(postion, dish);
						// collectnum holds a decimal integer here, an empty value counting as 0;
						// for example "12" becomes "13" on add and "11" on cancel.
						if (operation == 1) {
							dish.setCollectnum(String.valueOf((TextUtils.isEmpty(dish.getCollectnum()) ? 0 : Integer.parseInt(dish.getCollectnum())) + 1));
							DXUtils.showToast(this, "添加喜欢成功");
						} else if (operation == 2) {
							dish.setCollectnum(String.valueOf((TextUtils.isEmpty(dish.getCollectnum()) ? 0 : Integer.parseInt(dish.getCollectnum())) - 1));
							DXUtils.showToast(this, "取消喜欢成功");
						}
						// The new status equals operation. A dish at "1" becomes "2" after a
						// cancel, and a dish at "2" becomes "1" after an add.
						dish.setFavoriteStatus(String.valueOf(operation));
						adapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	class RecommandDishAdapter extends BaseAdapter {
		private ArrayList<Dish> dishs;

		public void setData(ArrayList<Dish> dishs) {
			this.dishs = dishs;
		}

		/**
		 * Appends to the current list, so setData must have given it a non-null list first.
		 */
		public void addData(ArrayList<Dish> dishs) {
			this.dishs.addAll(dishs);
		}

		@Override
		public int getCount() {
			return (dishs != null) ? dishs.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return (dishs != null) ? dishs.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Views are reused. Each row's child views are looked up once and then kept in the
			// tag.
			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.recommand_dish_listview_item, null);
				holder.recommentLayout = (RelativeLayout) convertView.findViewById(R.id.recomment_layout_id);
				holder.imageView = (RoundedCornersImage) convertView.findViewById(R.id.recommend_image);
				holder.collectImageView = (ImageView) convertView.findViewById(R.id.collect_image);
				holder.nameTextView = (TextView) convertView.findViewById(R.id.name);
				holder.loveTextView = (TextView) convertView.findViewById(R.id.love);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The background depends on position. With 3 dishes, rows 0, 1 and 2 get the above,
			// mid and below selectors; a single dish gets the normal one.
			if (dishs != null && dishs.size() > 0) {
				if (dishs.size() == 1)  // 列表中只有一个菜
					holder.recommentLayout.setBackgroundResource(R.drawable.recommend_list_normal_selector);
				else if (position == 0) // 列表的第一条
					holder.recommentLayout.setBackgroundResource(R.drawable.recommend_list_above_selector);
				else if (position == dishs.size() - 1) // 列表的最后一条
					holder.recommentLayout.setBackgroundResource(R.drawable.recommend_list_below_selector);
				else
					holder.recommentLayout.setBackgroundResource(R.drawable.recommend_list_mid_selector);

				Dish dish = dishs.get(position);
				if (dish != null) {
					String name = dish.getName();
					if (!TextUtils.isEmpty(name))
						holder.nameTextView.setText(name);
					else
						holder.nameTextView.setText("");
					String loveCount = dish.getCollectnum();
					if (!TextUtils.isEmpty(loveCount))
						holder.loveTextView.setText(loveCount + "人喜欢");
					else
						holder.loveTextView.setText("0人喜欢");
					String favoriteDish = dish.getFavoriteStatus(); // 是否喜欢
					// Only dishes with a non-empty status get a clickable icon. "1" and "2" each
					// pick one image, and any other value keeps whatever image the view already
					// had.
					if (!TextUtils.isEmpty(favoriteDish)) {
						holder.collectImageView.setTag(dish);
						holder.collectImageView.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// Reads the dish from the tag set for this row, so a recycled view
								// acts on the dish it now shows.
								setOnClickListenerDish = (Dish) holder.collectImageView.getTag();
								postion = position;
								if (isCheckMemberInfo())
									sendAddOrCancelFavoriteDish();
								else {
									Intent loginIntent = new Intent();
									loginIntent.putExtra("requestCode", REQUEST_CODE_USE_COUPON);
									ActivityNavigate.startActivityForResult(RecommendDishListViewActivity.this,
											"com.gardavik.ui.user.DXLoginActivity", loginIntent, REQUEST_CODE_USE_COUPON);
								}
							}
						});
						if (favoriteDish.equals("1"))
							holder.collectImageView.setImageResource(R.drawable.place_collect_image);
						else if (favoriteDish.equals("2"))
							holder.collectImageView.setImageResource(R.drawable.place_collect_image_favorite);
					} else {
						// Clears the tag, listener and image a recycled view may carry from an
						// earlier row.
						holder.collectImageView.setTag(null);
						holder.collectImageView.setOnClickListener(null);
						holder.collectImageView.setImageDrawable(null);
					}
					// Each call queues this row's thumbnail, then runs doTask for the download
					// queue.
					String imageUrl = dish.getThumbnail();
					if (!TextUtils.isEmpty(imageUrl))
						getDownloadImage().addTask(imageUrl, holder.imageView);
				}
				getDownloadImage().doTask();
			}
			return convertView;
		}

		class ViewHolder {
			RelativeLayout recommentLayout;
			RoundedCornersImage imageView;
			ImageView collectImageView;
			TextView nameTextView;
			TextView loveTextView;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the login return is handled. The retry checks member info again and ignores
		// resultCode.
		switch (requestCode) {
		case REQUEST_CODE_USE_COUPON:
			if (isCheckMemberInfo())
				sendAddOrCancelFavoriteDish();
			break;
		}
	}

	/**
	 * 添加或者取消喜欢
	 */
	private void sendAddOrCancelFavoriteDish() {
		// Does nothing unless an icon has been tapped since the activity started.
		if (setOnClickListenerDish != null) {
			dishID = setOnClickListenerDish.getId();
			operation = 0; // 初始状态
			// Status "1" maps to 2 and "2" maps to 1. Any other status leaves operation at 0.
			if (setOnClickListenerDish.getFavoriteStatus().equals("1"))
				operation = 2;
			else if (setOnClickListenerDish.getFavoriteStatus().equals("2"))
				operation = 1;
			// The current status is the only argument of the code-26 request.
			ArrayList<String> arrayList = new ArrayList<String>();
			arrayList.add(setOnClickListenerDish.getFavoriteStatus());
			new NetWorkTask().execute(this, Integer.valueOf(26), "likePictureInDish", arrayList);
			// Sends the dish id as a string, the operation and dxHandler. The reply comes back to
			// bindData under request code 140.
			new ArroundNetWorkTask().execute(this, Integer.valueOf(140),
					String.valueOf(setOnClickListenerDish.getId()), Integer.valueOf(operation), dxHandler);
		}
	}

	/**
	 * 按钮事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the dialog is visible, the key goes to the superclass. Otherwise it matches
		// back(). Every other key returns false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (dialog.isVisible())
				return super.onKeyDown(keyCode, event);
			if (isRefresh)
				setResult(RESULT_OK, new Intent().putExtra("recommandDish", listRecommandDish));
			finish();
		}
		return false;
	}
	@Override
	protected void onDestroy() {
		// Drops references to the list, adapter, view and clicked dish after the superclass
		// teardown.
		super.onDestroy();
		if (basicListView != null)
			basicListView = null;
		if (listRecommandDish != null)
			listRecommandDish = null;
		if (adapter != null)
			adapter = null;
		if (setOnClickListenerDish != null)
			setOnClickListenerDish = null;
	}
}
