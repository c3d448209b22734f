/*
 * Binds a list of check-in messages to timeline rows, each showing a date header, a place name
 * that opens that place's detail screen, the message text with smileys, and one photo. getView
 * compares each message's creation date only with the items directly before and after it, so the
 * date labels and separators group by day only when the list is in timeline order. The photo comes
 * from a remote URL when one can be resolved, otherwise from a locally cached file. Images without
 * a URL are also gathered for a preview screen that returns a result. setData must run before
 * adddData, and setID sets the member whose match with currID decides whether the upload-failed
 * marker appears.
 */
package com.gardavik.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.page.IPageList;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Rows are recycled through ViewHolder, so every branch in getView resets the visibility, text and
 * listeners it touches; otherwise a reused row would keep the previous message's state.
 */
public class MyFootmarkAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context mContext;
	private DownloadImage loadImage;
	private SmileyParser mSmileyParser = null;
	/**
	 * Starts empty, so it matches currID only after setID is called (or if currID is itself
	 * empty).
	 */
	private String dxMemberID = "";
	/**
	 * Shared with callers through getData; getView casts each element to DXMessage, so only
	 * DXMessage items may be added.
	 */
	public ArrayList<IPageList> items;
	private DXCacheApplication cache = null;
	private String currID;

	public MyFootmarkAdapter(Context context, DownloadImage image, String currID) {
		inflater = LayoutInflater.from(context);
		mContext = context;
		loadImage = image;
		mSmileyParser = SmileyParser.getInstance(mContext);
		this.currID = currID;
		// The application object must be a DXCacheApplication, or this cast throws
		// ClassCastException.
		cache = (DXCacheApplication) context.getApplicationContext();
	}

	public void setData(ArrayList<IPageList> list) {
		this.items = list;
	}

	/**
	 * Appends to the list given to setData; calling this before setData, or after setting null,
	 * throws NullPointerException.
	 */
	public void adddData(ArrayList<IPageList> list) {
		this.items.addAll(list);
	}

	public ArrayList<IPageList> getData() {
		return this.items;
	}

	public void setID(String ID) {
		this.dxMemberID = ID;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view shows no rows before setData.
		return items != null && items.size() > 0 ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Assumes position is within range; an index past the end still throws from ArrayList.get.
		return items != null && items.size() > 0 ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			// The row is inflated without a parent, so layout parameters come from the list view.
			convertView = inflater.inflate(R.layout.my_footmark_item, null);
			holder.dayTimeTextView = (TextView) convertView.findViewById(R.id.day_time);
			holder.morthTimeTextView = (TextView) convertView.findViewById(R.id.morth_time);
			holder.yearTimeTextView = (TextView) convertView.findViewById(R.id.year_time);
			holder.merchantNameTextView = (TextView) convertView.findViewById(R.id.merchant_name);
			holder.footmarkTextTextView = (TextView) convertView.findViewById(R.id.footmark_text);
			holder.footmarkCountTextView = (TextView) convertView.findViewById(R.id.footmark_count);
			holder.footmarkPhotoImageView = (ImageView) convertView.findViewById(R.id.footmark_photo);
			holder.footmarkSepImageView1 = (ImageView) convertView.findViewById(R.id.footmark_sep1);
			holder.footmarkSepImageView2 = (ImageView) convertView.findViewById(R.id.footmark_sep2);
			holder.showUploadFailedImageView = (ImageView) convertView.findViewById(R.id.show_upload_failed_img);
			// The upload-failed marker starts hidden, and each binding path below sets it again.
			holder.showUploadFailedImageView.setVisibility(View.GONE);
			holder.myfootmarkLayout = (LinearLayout) convertView.findViewById(R.id.myfootmark_layout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (null != items && items.size() > 0) {
			// This cast enforces the rule that the list holds DXMessage items.
			DXMessage message = (DXMessage) items.get(position);
			if (null != message) {
				String nextTime = null;
				String time = message.getCreateDate();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("time ========发布时间============== " + time);
				}

				int mYear = 0;
				int mMonth = 0;
				int mDay = 0;
				Calendar calendar = Calendar.getInstance();
				if (null != calendar) {
					mYear = calendar.get(Calendar.YEAR);
					mMonth = calendar.get(Calendar.MONTH);
					mDay = calendar.get(Calendar.DAY_OF_MONTH);
				}

				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("mYear ==  " + mYear + " ----------mMonth ======== " + mMonth + "------------mDay === " + mDay);
				}
				
				// Dates are read as text in the form yyyy-MM-ddT...: characters 0 to 4 are the
				// year, and the part before T is the whole day.
				if (!StringUtils.isEmpty(time)) {
					// The size check makes sure a next item exists. The short separator is shown
					// when the next message falls on the same day, and the long one when the day
					// changes.
					if (items.size() > 1 && items.size() > position + 1) {
						DXMessage nextMessage = (DXMessage) items.get(position + 1);
						if (null != nextMessage) {
							nextTime = nextMessage.getCreateDate();
							if (DXLogUtil.DEBUG) {
								DXLogUtil.e("time1 ========发布时间============== " + nextTime);
							}
							if (!StringUtils.isEmpty(nextTime)) {
								if (time.substring(0, time.indexOf("T")).equals(nextTime.substring(0, time.indexOf("T")))) {// 显示短线
									holder.footmarkSepImageView2.setVisibility(View.VISIBLE);
									holder.footmarkSepImageView1.setVisibility(View.GONE);
								} else {
									holder.footmarkSepImageView2.setVisibility(View.GONE);
									holder.footmarkSepImageView1.setVisibility(View.VISIBLE);
								}
							}
						}
					}

					String previousTime = null;
					// Day and month labels are shown only for the first message of each day, and
					// the year label only when the year differs from the previous row.
					if (items.size() > 0 && position > 0) {
						DXMessage previousMessage = (DXMessage) items.get(position - 1);

						if (null != previousMessage) {
							previousTime = previousMessage.getCreateDate();
							if (DXLogUtil.DEBUG) {
								DXLogUtil.e("time2 ========发布时间============== " + previousTime);
							}

							if (!StringUtils.isEmpty(previousTime)) {
								if (time.substring(0, time.indexOf("T")).equals(previousTime.substring(0, time.indexOf("T")))) {
									holder.dayTimeTextView.setVisibility(View.INVISIBLE);
									holder.morthTimeTextView.setVisibility(View.INVISIBLE);
								} else {
									holder.dayTimeTextView.setVisibility(View.VISIBLE);
									holder.morthTimeTextView.setVisibility(View.VISIBLE);
								}

								if (time.substring(0, 4).equals((previousTime.substring(0, 4)))) {
									holder.yearTimeTextView.setVisibility(View.GONE);
								} else {
									holder.yearTimeTextView.setText(time.substring(0, 4));
									holder.yearTimeTextView.setVisibility(View.VISIBLE);
								}
							}
						}
					}

					// The first row always shows its day and month, and shows its year only when
					// that differs from the current year.
					if (position == 0) {
						holder.dayTimeTextView.setVisibility(View.VISIBLE);
						holder.morthTimeTextView.setVisibility(View.VISIBLE);
						if (time.substring(0, 4).equals(String.valueOf(mYear).substring(0, 4))) {
							holder.yearTimeTextView.setVisibility(View.GONE);
						} else {
							holder.yearTimeTextView.setText(time.substring(0, 4));
							holder.yearTimeTextView.setVisibility(View.VISIBLE);
						}
					}

					// 时间
					String tempTime = time.substring(5, time.indexOf("T"));
					// After dropping the year, the text before T splits into month and day.
					// Integer.valueOf removes leading zeros, so "03" and "07" become "3" and "7"
					// and can be compared with the Calendar values.
					String[] timeArray = tempTime.split("-");
					if (null != timeArray && timeArray.length > 0) {
						String morthTime = String.valueOf(Integer.valueOf(timeArray[0]));
						String dayTime = String.valueOf(Integer.valueOf(timeArray[1]));

						// Calendar.MONTH is zero-based, so adding 1 gives the month number found
						// in the date string.
						String stringMonth = String.valueOf(Integer.valueOf(mMonth) + 1); // 获取月份，0表示1月份
						String stringDay = String.valueOf(Integer.valueOf(mDay));

						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("stringMonth ========stringMonth========== " + stringMonth);
							DXLogUtil.e("morthTime ========morthTime========== " + morthTime);
						}
						
						// Year, month and day are compared. The month label is hidden
						// when the day reads "今天".
						if (time.substring(0, 4).equals(String.valueOf(mYear)) && stringMonth.equals(morthTime) && stringDay.equals(dayTime)) {
							holder.dayTimeTextView.setText("今天");
							holder.morthTimeTextView.setVisibility(View.GONE);
						} else {
							holder.dayTimeTextView.setText(dayTime);
							// The month label is the month number followed by the character 月.
							holder.morthTimeTextView.setText(new StringBuilder(String.valueOf(morthTime)).append("月").toString());
						}

					}
				}

				String placeName = message.getPlaceName();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("placeName ========商户名称============= " + placeName);
				}
				if (!StringUtils.isEmpty(placeName)) {
					// The tag holds the message so the click handler reads the row's current
					// message. The place name itself is captured from this binding.
					holder.merchantNameTextView.setTag(message);
					holder.merchantNameTextView.setText(placeName);
					holder.merchantNameTextView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							DXMessage messageMerchant = (DXMessage) holder.merchantNameTextView.getTag();
							if (null != messageMerchant) {
								// A DXPlace is built from the message's place id and image plus
								// the name shown, then passed as the "place" extra to the detail
								// activity.
								DXPlace place = new DXPlace();

								String placeID = messageMerchant.getPlaceID();
								String placeImage = messageMerchant.getPlaceImage();

								place.setId(placeID);
								place.setName(placeName);
								place.setImage(placeImage);

								mContext.startActivity(new Intent(mContext, DXDealerDescribeActivity.class).putExtra("place", place));

							}
						}
					});
				} else {
					// Clearing the tag and listener stops a recycled row from opening the previous
					// row's place.
					holder.merchantNameTextView.setTag(null);
					holder.merchantNameTextView.setText("");
					holder.merchantNameTextView.setOnClickListener(null);
				}

				CharSequence content = mSmileyParser.addSmileySpans(message
						.getContent());
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e("content ========评论内容============ " + content);
				}
				if (!TextUtils.isEmpty(content)) {
					holder.footmarkTextTextView.setText(content);
				} else {
					holder.footmarkTextTextView.setText("");
				}

				// The default colour is set before any load so a recycled row never shows the old
				// photo while the new one is found.
				holder.footmarkPhotoImageView.setImageResource(R.color.list_default_image);
				ArrayList<ImageUrl> listImageUrls1 = message.getListImageUrl();
				// Filled below with the resolved online image and any local copies; the click
				// handlers read it at click time, so they see every entry added later in this
				// call.
				final ArrayList<ImageUrl> listImageUrls = new ArrayList<ImageUrl>();
				if (null != listImageUrls1 && listImageUrls1.size() > 0) {
					String imageUrlStr = null;
					if (listImageUrls1.size() > 1) {
						// The count label appears only for two or more images, for example "共3张"
						// for three.
						holder.footmarkCountTextView.setText("共" + String.valueOf(listImageUrls1.size()) + "张");
						holder.footmarkCountTextView.setVisibility(View.VISIBLE);
					} else {
						holder.footmarkCountTextView.setVisibility(View.INVISIBLE);
					}

					// Resolution order is the message's main image thumbnail, then its full URL,
					// then message.getImage(). If all are empty, the first list entry's thumbnail
					// and then its URL are tried.
					ImageUrl listImageUrl1 = message.getImageUrl();
					if (null != listImageUrl1) {
						imageUrlStr = listImageUrl1.getThumbnail();
						if (StringUtils.isEmpty(imageUrlStr)) {
							imageUrlStr = listImageUrl1.getImageUrl();
							if (StringUtils.isEmpty(imageUrlStr)) {
								imageUrlStr = message.getImage();
							}
						}
					} else {
						imageUrlStr = message.getImage();
					}

					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("url ==========签到图片===1=======  " + imageUrlStr);
					}

					if (StringUtils.isEmpty(imageUrlStr)) {
						ArrayList<ImageUrl> listImageUrls2 = message.getListImageUrl();
						if (null != listImageUrls2 && listImageUrls2.size() > 0) {
							ImageUrl imageUrl = listImageUrls2.get(0);
							if (null != imageUrl) {
								imageUrlStr = imageUrl.getThumbnail();
								if (StringUtils.isEmpty(imageUrlStr)) {
									imageUrlStr = imageUrl.getImageUrl();
								}
							}
						}

					}

					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("url ==========签到图片======2====  " + imageUrlStr);
					}

					if (!StringUtils.isEmpty(imageUrlStr)) {
						holder.footmarkPhotoImageView.setVisibility(View.VISIBLE);
						holder.footmarkPhotoImageView.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(mContext,
										DXImagePreview.class);
								intent.putExtra(PeripheryConstants.KEY_CURRENT_POSITION, 0);
								intent.putExtra(PeripheryConstants.KEY_LIST_IMAGE_URLS, listImageUrls);
								mContext.startActivity(intent);
							}
						});
						// The URL and view are handed to the shared DownloadImage loader, while
						// the placeholder colour stays in view.
						loadImage.addTask(imageUrlStr, holder.footmarkPhotoImageView);
						ImageUrl imageUrl1 = new ImageUrl();
						// The online preview list always gets an entry; its thumbnail is the URL
						// actually resolved above.
						if (null != listImageUrl1) {
							imageUrl1.setImageHeight(listImageUrl1
									.getImageHeight());
							imageUrl1
									.setImageWidth(listImageUrl1.getImageWidth());
							imageUrl1.setImageUrl(listImageUrl1.getImageUrl());
							imageUrl1.setThumbnail(imageUrlStr);
							listImageUrls.add(imageUrl1);
						} else {
							imageUrl1.setImageUrl(imageUrlStr);
							imageUrl1.setThumbnail(imageUrlStr);
							listImageUrls.add(imageUrl1);
						}
					} else {// 图片上传失败时读取本地缓存的图片
						String dirPath = null;
						// The cached file name is entityType_entityID_imageID, taken from the
						// first listed image. It lives in the cache directory when external
						// storage exists, otherwise under the app files directory.
						final String imageName = message.getEntityType()
								+ "_"
								+ message.getEntityID()
								+ "_"
								+ listImageUrls1.get(0)
										.getImageID();
						if (FileHelper.isSDcardExist()) {
							dirPath = cache.getCacheFileDirPath();
							dirPath = dirPath + imageName;
						} else {
							dirPath = FileHelper.getAppFilesDir(mContext)
									+ "/" + imageName;
						}

						// Any decode that returns null hides the photo, so rows without a URL and
						// without a cached file show no image.
						Bitmap bitmap = ImageUtil.getBitmapFromFile(
								dirPath, 300, 300);
						if (null != bitmap) {
							holder.footmarkPhotoImageView.setVisibility(View.VISIBLE);
							holder.footmarkPhotoImageView.setImageBitmap(bitmap);
						} else {
							holder.footmarkPhotoImageView.setImageBitmap(null);
							holder.footmarkPhotoImageView.setVisibility(View.GONE);
						}
					}

					final ArrayList<String> imageUrlList = new ArrayList<String>();
					// Each listed image with an empty URL gets a local path under the same naming
					// rule. The path is recorded in imageUrlList and also added to listImageUrls
					// as both URL and thumbnail.
					for (int k = 0; k < listImageUrls1.size(); k++) {
						ImageUrl imageUrlBean = listImageUrls1.get(k);
						if (null != imageUrlBean) {
							String imageUrl1Str = imageUrlBean.getImageUrl();
							if (StringUtils.isEmpty(imageUrl1Str)) {
								String dirPath = null;
								String imageName = message.getEntityType()
										+ "_"
										+ message.getEntityID()
										+ "_"
										+ imageUrlBean.getImageID();
								if (FileHelper.isSDcardExist()) {
									dirPath = cache.getCacheFileDirPath();
									dirPath = dirPath + imageName;
								} else {
									dirPath = FileHelper
											.getAppFilesDir(mContext)
											+ "/" + imageName;
								}

								imageUrlList.add(dirPath);
								
								ImageUrl imageUrl = new ImageUrl();
								imageUrl.setEntityID(imageUrlBean.getEntityID());
								imageUrl.setEntityType(imageUrlBean.getEntityType());
								imageUrl.setImageID(imageUrlBean.getImageID());
								imageUrl.setImageUrl(dirPath);
								imageUrl.setThumbnail(dirPath);
								listImageUrls.add(imageUrl);
							}
						}
						
					}
					
					if (DXLogUtil.DEBUG) {
						DXLogUtil.v("imageUrlList.size() =====position==" + position + "====== " + imageUrlList.size());
					}
					
					if (null != imageUrlList && imageUrlList.size() > 0) {
						// When local images exist, this handler replaces the online preview
						// handler. It opens the preview for a result with request code 111, so
						// mContext must be an Activity. The image list is sent only when the
						// viewing member owns these footmarks.
						holder.footmarkPhotoImageView.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								((Activity) mContext)
										.startActivityForResult(
												new Intent(mContext, DXImagePreview.class)
														.putExtra(
																PeripheryConstants.KEY_UPLOADFAILEDIMGE,
																true)
														.putExtra(
																"message",
																message)
														.putExtra(
																PeripheryConstants.KEY_CURRENT_POSITION,
																0)
														.putExtra(
																"from",
																"MyFootmarkItemActivity")
														.putExtra(
																PeripheryConstants.KEY_LIST_IMAGE_URLS,
																dxMemberID.equals(currID)?listImageUrls:null),
												111);
							}
						});

						if (DXLogUtil.DEBUG) {
							DXLogUtil.v("dxMemberID ===" + dxMemberID + "====currID== " + currID);
						}
						// The upload-failed marker is shown only to the owner and only when a
						// photo is visible; in every other case the click handler is also removed.
						if (dxMemberID.equals(currID)) {
							if (holder.footmarkPhotoImageView.getVisibility() == View.VISIBLE) {
								holder.showUploadFailedImageView
										.setVisibility(View.VISIBLE);
							} else {
								holder.showUploadFailedImageView
										.setVisibility(View.GONE);
								holder.footmarkPhotoImageView
										.setOnClickListener(null);
							}
						} else {
							holder.showUploadFailedImageView
									.setVisibility(View.GONE);
							holder.footmarkPhotoImageView
									.setOnClickListener(null);
						}
					} else {
						holder.showUploadFailedImageView
								.setVisibility(View.GONE);
					}

				} else {
					// A message without images hides the photo, count and marker and drops the
					// click handler so a recycled row stays inert.
					holder.footmarkPhotoImageView.setVisibility(View.GONE);
					holder.footmarkCountTextView.setVisibility(View.INVISIBLE);
					holder.showUploadFailedImageView.setVisibility(View.GONE);
					holder.footmarkPhotoImageView.setOnClickListener(null);
				}
			}
		}

		return convertView;
	}

	/**
	 * Holds the row's child views, looked up once at inflation and kept as the row's tag for
	 * reuse.
	 */
	class ViewHolder {
		TextView dayTimeTextView;
		TextView morthTimeTextView;
		TextView yearTimeTextView;
		TextView merchantNameTextView;
		TextView footmarkTextTextView;
		TextView footmarkCountTextView;
		ImageView footmarkPhotoImageView;
		ImageView footmarkSepImageView1;
		ImageView footmarkSepImageView2;
		ImageView showUploadFailedImageView;
		LinearLayout myfootmarkLayout;
	}
}
