/*
 * Shows the recommended dishes passed in by intent extra as a grid, loads their thumbnails through
 * the shared DownloadImage queue, and lets the user open a dish's detail or upload a photo for the
 * last tapped dish. Results come back through onActivityResult: a detail-screen result starts a
 * reload with tag 122, a login result reopens the picture dialog, and a crop result is encoded as
 * PNG and uploaded with tag 128. bindData receives both network results and updates the list,
 * title and adapter. isRefresh records whether the list changed, and back() and onKeyDown return
 * the list to the caller only when it is set.
 */
package com.gardavik.ui.periphery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.model.DXSendRecommandDish;
import com.gardavik.model.Dish;
import com.gardavik.model.LoadImage;
import com.gardavik.model.RecommandDetail;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicGridView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 推荐菜列表界面
 */
public class RecommandDishListActivity extends DXActivity implements InsertionPictureOnFinishListener{
	
	/**
	 * Filled in setCurrentFlag and handed to the adapter by reference, so in-place edits appear
	 * after notifyDataSetChanged.
	 */
	private ArrayList<Dish> listRecommandDish;
	/**
	 * Set once the list contents may have changed; only then is the list returned as the result on
	 * leaving.
	 */
	private boolean isRefresh = false;
	
	private DishAdapter adapter;
	private String formatCount;
	
	/**
	 * Taken from the last tapped dish and later used as the target of every upload.
	 */
	private String dishID,dishName,placeID;
	
	/**
	 * Sent as the request code to the login screen and also checked as a resultCode in
	 * onActivityResult.
	 */
	private final int REQUEST_CODE_INSERT_PICTURE = 14;
	//首次加载图片完成标志
	private boolean isFirstLoadingEnd = false;
	/**
	 * resultCode that means a dish's collect count and favorite status changed elsewhere.
	 */
	private final int REFRESHFAVORITECOLLECTNUM = 2015;
	/**
	 * Request code of the external crop screen started in onAddImageFinish.
	 */
	private final int CROP_IMAGE = 3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//改变左右按钮
		changeBackImage(R.drawable.search_arrow_left);
		//设置左右显示
		mIsBackable = true;
		hideNextBtn();
		
		formatCount = getString(R.string.str_dish_count_format);
		DXUtils.addAddRecord(this, "clickRecommendDishInPlaceDetail",null);
		BasicGridView gridView = (BasicGridView) findViewById(R.id.myphoto_gridview);
		adapter = new DishAdapter(this, getDownloadImage());
		// A null list leaves the title unchanged and the adapter empty; an empty list shows the
		// feature title instead of the count.
		if (listRecommandDish != null) {
			int size = listRecommandDish.size();
			if (size > 0) {
				setTopTitle(String.format(formatCount, size));
			} else {
				// 显示图片特色
				setTopTitle(R.string.str_title_feature);
			}
			adapter.setData(listRecommandDish);
		}
		gridView.setAdapter(adapter);
		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				// Downloads restart each time scrolling stops.
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					getDownloadImage().taskRestart();
					break;

				default:
					break;
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Kicks off downloads once, at the first scroll callback with visible rows;
				// bindData clears the flag so reloaded rows get the same start.
				if(visibleItemCount > 0 && !isFirstLoadingEnd){
					isFirstLoadingEnd = true;	
					getDownloadImage().taskRestart();
				}
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Dish dish = (Dish) parent.getItemAtPosition(position);
				if (dish != null) {
					dishID = String.valueOf(dish.getId());
					dishName = dish.getName();
					placeID = dish.getPlaceID();
					ArrayList<RecommandDetail> arrayList = dish.getListRecommandDetail();
					// Only dishes with at least one recommendation detail open the detail screen;
					// its request code 13 is matched in onActivityResult.
					if(arrayList != null && arrayList.size() > 0){
						DXUtils.addAddRecord(RecommandDishListActivity.this, "clickDishList", null);
						Intent intent = new Intent(RecommandDishListActivity.this , RecommendDetailActivity.class);
						intent.putExtra("Dish", dish);
						intent.putExtra("latitude", getIntent().getStringExtra("latitude"));
						intent.putExtra("longitude", getIntent().getStringExtra("longitude"));
						intent.putExtra("currCityId", getIntent().getStringExtra("currCityId"));
						startActivityForResult(intent, 13);
					}
				}
			}
		});
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// The download queue runs only while the screen is in the foreground.
		getDownloadImage().taskRestart();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		getDownloadImage().taskPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// adapter.mList is normally this same list object, so the second clear below is harmless.
		if (listRecommandDish != null) {
			listRecommandDish.clear();
			listRecommandDish = null;
		}
		if (adapter != null) {
			if (adapter.inflater != null) {
				adapter.inflater = null;
			}
			if (adapter.mList != null) {
				adapter.mList.clear();
				adapter.mList = null;
			}
			adapter = null;
		}
		if (dishID != null) {
			dishID = null;
		}
		if (dishName != null) {
			dishName = null;
		}
		if (placeID != null) {
			placeID = null;
		}
		// Stops the download queue for good once the screen is destroyed.
		getDownloadImage().stopTask();
	}
	
	@Override
	protected void setCurrentFlag() {
		super.setCurrentFlag();
		// Unchecked cast; the field is null when the caller sent no "recommandDish" extra.
		listRecommandDish = (ArrayList<Dish>) getIntent().getSerializableExtra("recommandDish");
	}
	@Override
	protected void back() {
		if(isRefresh){
			setResult(RESULT_OK, new Intent().putExtra("recommandDish", listRecommandDish));
		}
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// While the dialog is visible, default key handling applies; every other key returns
			// false.
			if (dialog.isVisible()) {
				return super.onKeyDown(keyCode, event);
			}
			if(isRefresh){
				setResult(RESULT_OK, new Intent().putExtra("recommandDish", listRecommandDish));
			}
			finish();
		}
		return false;
	}
	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.recommand_dish_list, null);
	}

	@Override
	protected void next() {
		DXUtils.addAddRecord(this, "clickDishListUpload", null);
		
		// A passing member check opens dialog 1010 with this activity as listener, so a chosen
		// picture arrives in onAddImageFinish; otherwise login runs first and its result opens the
		// same dialog.
		if(isCheckMemberInfo()){
			showDialog(1010);
			setOnFinishListener(this);
		} else{
			Intent intent = new Intent();
			intent.putExtra("requestCode", REQUEST_CODE_INSERT_PICTURE);
			ActivityNavigate.startActivityForResult(this, "com.gardavik.ui.user.DXLoginActivity",
					intent, REQUEST_CODE_INSERT_PICTURE);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(DXLogUtil.DEBUG){
			DXLogUtil.v("requestCode ==== " + requestCode + " ,, resultCode ==== " + resultCode + " ,,, data === " + data);
		}
		// With RESULT_OK the request code decides the action; otherwise the resultCode itself (14,
		// 13 or 2015) carries the meaning.
		if(resultCode == RESULT_OK){
			// 从推荐菜详情返回，刷新数据
			if(requestCode == 13){
				if(DXLogUtil.DEBUG)DXLogUtil.e("上传推荐菜成功，正在刷新数据");
				showDialog(1000);
				// Reloads the list for the "placeID" extra; the answer arrives in bindData with
				// tag 122.
				new ArroundNetWorkTask().execute(this, 122,
						"", "", "", dxHandler, getIntent().getStringExtra("placeID"));
			} else if (requestCode == REQUEST_CODE_INSERT_PICTURE) {
				// 登陆成功回来
				showDialog(1010);
				setOnFinishListener(this);
			} else if(requestCode == CROP_IMAGE){
				if (data != null) {
					Bundle bundle = data.getExtras();
					// The crop screen returns the bitmap under "data" because onAddImageFinish
					// asked for return-data.
					if (bundle != null && bundle.getParcelable("data") != null) {
						showDialog(1000);
						Bitmap bitmap = bundle.getParcelable("data");
						ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
				        // PNG is lossless, so the quality argument of 100 has no effect.
				        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos); 
				        byte[] mImageBytes = baos.toByteArray();
				        try {
							baos.close();
						} catch (IOException e) {
							if(DXLogUtil.DEBUG)e.printStackTrace();
						}
				        upload(dishID + "",
								mImageBytes, "",
								placeID,
								dishName);
					}
				}
			}
		} else if(resultCode == REQUEST_CODE_INSERT_PICTURE){
			showDialog(1010);
			setOnFinishListener(this);
		} else if(resultCode == 13){
			if(DXLogUtil.DEBUG)DXLogUtil.e("上传推荐菜成功，正在刷新数据");
			showDialog(1000);
			new ArroundNetWorkTask().execute(this, 122,
					"", "", "", dxHandler, getIntent().getStringExtra("placeID"));
		} else if(resultCode == REFRESHFAVORITECOLLECTNUM){
			if(data != null){
				showDialog(1000);
				
				String collectnum = data.getStringExtra("dishCollectnum");
				// This local shadows the dishID field; a missing extra gives 0.
				long dishID = data.getLongExtra("dishID", 0);
				String favoriteStatus = data.getStringExtra("favoriteStatus");
				
				if(listRecommandDish != null){
					int size = listRecommandDish.size();
					for(int i = 0 ; i < size ; i++){
						Dish dish = listRecommandDish.get(i);
						// Only the first dish with a matching id is updated.
						if(dish.getId() == dishID){
							dish.setCollectnum(collectnum);
							dish.setFavoriteStatus(favoriteStatus);
							adapter.setData(listRecommandDish);
							adapter.notifyDataSetChanged();
							break;
						}
					}
				}
				// Set even when no dish matched, so the list is still returned on leaving.
				isRefresh = true;
			}
			// Message 5 is sent in this branch even when data is null.
			dxHandler.sendEmptyMessage(5);
		}
	}
	
	@Override
	public void bindData(int tag, Object object) {

		// Tag 122 is the reload result; a non-list object skips the update but still sends message
		// 5.
		if (tag == 122) {
			if(object instanceof ArrayList){
				if (!isRefresh) {
					isRefresh = true;
				}

				isFirstLoadingEnd = false;
				
				ArrayList<Dish> temp = (ArrayList<Dish>) object;
				 
				int size = temp.size();
				
				// An empty result keeps the old contents: with 3 dishes already shown and 0
				// returned, the adapter still shows 3 while the title switches to the feature
				// text.
				if(listRecommandDish != null){
					if(size > 0){
						listRecommandDish.clear();
						listRecommandDish.addAll(temp);
					}
				} else{
					if(size > 0){
						listRecommandDish = temp;
					}
				}

				// adapter is null after onDestroy, so late results update nothing on screen.
				if (adapter != null) {
					if(size > 0){
						setTopTitle(String.format(formatCount, size));
					}else{
						setTopTitle(R.string.str_title_feature);
					}
					adapter.setData(listRecommandDish);
					adapter.notifyDataSetChanged();
				}
			}
			dxHandler.sendEmptyMessage(5);
		} else if(tag == 128){
			if(object != null){
				if(object instanceof DXSendRecommandDish){
					showDialog(1000);
					DXSendRecommandDish sendRecommandDish = (DXSendRecommandDish) object ;
					if(!sendRecommandDish.isUploadImageSucceed()){
						DXUtils.showToast(this, "上传图片失败！");
					} else {
						DXUtils.showToast(this, "上传图片成功！");	
						Intent intent = new Intent(this, RecommendDetailActivity.class);
						if (listRecommandDish != null) {
							int size = listRecommandDish.size();
							for (int i = 0; i < size; i++) {
								Dish dishRefresh = listRecommandDish.get(i);
								Dish dish = sendRecommandDish.getDish();
								// Finds the dish whose id matches the server's dish and copies
								// over its details, using the first detail image as the grid
								// thumbnail.
								if (dish != null && dishRefresh.getId() == dish.getId()) {
									ArrayList<RecommandDetail> arrayList = dish.getListRecommandDetail();
									if(arrayList != null && arrayList.size() > 0){
										dishRefresh.setListRecommandDetail(arrayList);
										// 将第一个的小图显示在美食列表
										dishRefresh.setThumbnail(arrayList.get(0).getImage());
									}
									adapter.notifyDataSetChanged();
									isRefresh = true;
									break;
								}
							}
						}
						// Opens the detail screen with the dish object from the server, not the
						// list entry.
						intent.putExtra("Dish", sendRecommandDish.getDish());
						intent.putExtra("latitude", getIntent().getStringExtra("latitude"));
						intent.putExtra("longitude", getIntent().getStringExtra("longitude"));
						intent.putExtra("currCityId", getIntent().getStringExtra("currCityId"));
						startActivity(intent);
					}
				}
			}
			dxHandler.sendEmptyMessage(5);
		}
		
	}
	
	/**
	 * Binds each Dish to a reused item view with a name and a thumbnail queued on the activity's
	 * DownloadImage.
	 */
	public class DishAdapter extends BaseAdapter {
		
		private LayoutInflater inflater;

		private ArrayList<Dish> mList;

		// 异步加载图片控制
		private DownloadImage loadImage;

		public DishAdapter(Context context, DownloadImage loadImage) {
			this.inflater = LayoutInflater.from(context);
			this.loadImage = loadImage;
		}

		/**
		 * Keeps the caller's list by reference; no copy is made.
		 */
		public void setData(ArrayList<Dish> list) {
			mList = list;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vHolder = null;
			if (convertView == null) {
				vHolder = new ViewHolder();
				convertView = inflater
						.inflate(R.layout.recommand_dish_item, null);
				vHolder.img = (ImageView) convertView
						.findViewById(R.id.dish_pic);
				vHolder.dishName = (TextView) convertView
						.findViewById(R.id.dish_name);
				convertView.setTag(vHolder);
			} else {
				vHolder = (ViewHolder) convertView.getTag();
			}

			// getCount returns 0 while mList is null, so the list is not null here.
			Dish dish = mList.get(position);
			if (dish != null) {
				String imageUrl = dish.getThumbnail();
				if(DXLogUtil.DEBUG){
					DXLogUtil.v("imageUrl ============ " + imageUrl);
				}
				// The placeholder is set before queuing so a reused view does not keep the
				// previous dish's image.
				vHolder.img.setImageResource(R.drawable.icon_upload_photos_default);
				loadImage.addTask(imageUrl, vHolder.img);
				String name = dish.getName();
				vHolder.dishName.setText(name);
			}
			return convertView;
		}

		@Override
		public int getCount() {
			return mList != null ? mList.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return mList != null ? mList.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id.
			return position;
		}

		public final class ViewHolder {
			public TextView dishName;
			public ImageView img;
		}
	}


	/**
	 * A null uri does nothing; otherwise the picture goes to a 200x200, 1:1 crop first, and if no
	 * app handles the crop action, it is uploaded uncropped.
	 */
	@Override
	public void onAddImageFinish(Uri uri, Bitmap bitmap) {

		// 裁剪选中的图片后再上传，无裁剪程序时直接上传
		if(uri != null){
			try{
				Intent intent = new Intent("com.android.camera.action.CROP");
				intent.setDataAndType(uri, "image/*");
				intent.putExtra("crop", "true");
				//aspectX aspectY 是宽高的比例
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				//outputX outputY 是裁剪图片宽高 
				intent.putExtra("outputX", 200);
				intent.putExtra("outputY", 200);
				intent.putExtra("scale", true);
				intent.putExtra("noFaceDetection", true);
				intent.putExtra("return-data", true);
				startActivityForResult(intent, CROP_IMAGE);
			} catch(ActivityNotFoundException e){
				if(DXLogUtil.DEBUG)e.printStackTrace();
				// ImageUtil either returns the bytes at once or delivers them later to this
				// listener when it compresses.
				LoadImage loadImage = ImageUtil.findUriByImage(this, uri, 
						null,
						new ImageUtil.OnCompressFinishListener() {
							
							@Override
							public void finishListener(LoadImage loadImage) {
								if (loadImage != null) {
									byte[] mImageBytes = loadImage.getImageByte();
									if (mImageBytes != null) {
										showDialog(1000);
										upload(dishID + "",
												mImageBytes, "",
												placeID,
												dishName);
									}
								}
							}
						});
				// Only a result that is not being compressed has its bytes ready now; compressed
				// images are uploaded from the listener above.
				if(loadImage != null && !loadImage.isCompress()){
					byte[] mImageBytes = loadImage.getImageByte();
					if (mImageBytes != null) {
						showDialog(1000);
						upload(dishID + "",
								mImageBytes, "",
								placeID,
								dishName);
					}
				}
			}
			
		}
	}
	
	/**
	    * @desc 上传图片
	    * @param dishID 推荐菜ID
	    * @param imageData 图片数据
	    * @param content 内容
	    * @param placeID 商户ID
	    * @param dishName 推荐菜名称
	    */
	   private void upload(String dishID, byte[] imageData, String content, String placeID, String dishName){
		   // Tag 128 sends the image as "png" with the given content, place and dish name;
		   // bindData handles the response.
		   new ArroundNetWorkTask().execute(this,
				   128,
				   dishID,
				   imageData,
				   "png",
				   content,
				   placeID,
				   dishName,
				   new ArrayList<String>(),
				   dxHandler, true);
	   }
}
