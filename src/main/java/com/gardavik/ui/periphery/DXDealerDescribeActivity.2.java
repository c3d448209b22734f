package com.gardavik.ui.periphery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.heloandroid.wxapi.WXEntryActivity;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXHotelBaseInfo;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.Dish;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.Merchant;
import com.gardavik.model.TabTitleMode;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.home.BigGunSayListActivity;
import com.gardavik.ui.widget.CustomScrollView;
import com.gardavik.ui.widget.HorizontalListView;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.ui.widget.TabLayout;
import com.gardavik.ui.widget.TextViewEllipseEndFixed;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;

public class DXDealerDescribeActivity extends DXActivity implements
		InsertionPictureOnFinishListener, DXActivity.IBindMicroBlogListener {

	/** 城市id */
	private int cityId = -1;
	private TabLayout mTabLayout;

	private DXSyncService sinaSyncService;
	private DXSyncService qqSyncService;

	private int size;

	private boolean isBindWX = false;
	private boolean isBindSina = false;
	private boolean isBindQQ = false;
	private boolean isDiscountFocus = false;

	private DXPlace place;
	private CustomScrollView scrollView;
	private int moreMaxlines;

	private String mSendBlogContent;
	/** 店铺详情是否已加载 */
	private boolean isLoadingDataPlace = false;
	private boolean isWXInstall;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * 创建店根据店铺信息创建选项卡
	 * 
	 * @return 选项卡集合
	 */
	private ArrayList<TabTitleMode> createTabTitle() {
		// 是否优惠
		ArrayList<DXActivityItem> listActivity = place.getListActivity();
		// isDiscountFocus is only ever set to true here, never reset. When discounts exist, the 返利
		// tab takes the initial focus instead of 详情.
		if (listActivity != null && listActivity.size() > 0) {
			isDiscountFocus = true;
		}

		// Tab order is 详情, then 返利 (only with discounts), then 特色菜 (only with dishes), then 评论
		// (always last). Requires place to be non-null.
		ArrayList<TabTitleMode> listTabTitleMode = new ArrayList<TabTitleMode>();

		// 详细信息
		listTabTitleMode.add(new TabTitleMode(20000, "详情",
				isDiscountFocus ? false : true, initMerchantDetailTabView()));

		if (isDiscountFocus) {
			// 返利信息
			listTabTitleMode.add(new TabTitleMode(20001,
					"返利", isDiscountFocus, initDiscountView()));
		}

		// 特色菜
		ArrayList<Dish> listDish = place.getListDish();
		if (listDish != null && listDish.size() > 0) {
			listTabTitleMode.add(new TabTitleMode(
					20003, "特色菜", false,
					initFeatureDesc()));
		}

		// 评论信息
		listTabTitleMode
				.add(new TabTitleMode(20002, "评论", false,
						initFootmarkView(), place.isHaveMessageList()));

		return listTabTitleMode;

	}

	/**
	 * Does nothing when place is null. With an empty store description, the layout keeps its
	 * inflated visibility.
	 */
	private void refreshMerchantDescLayout() {
		if (place != null) {
			// 商家简介
			String merchantDesc = "";
			Merchant merchant = place.getMerchant();
			if (merchant != null) {
				String desc = merchant.getStoreDescription();
				if (!StringUtils.isEmpty(desc)) {
					merchantDesc = desc;
				}
			}

			if (!StringUtils.isEmpty(merchantDesc)) {
				final LinearLayout merchantDescLayout = (LinearLayout) merchantDetailView
						.findViewById(R.id.merchant_desc_layout);
				final TextViewEllipseEndFixed merchantDescView = (TextViewEllipseEndFixed) merchantDetailView
						.findViewById(R.id.merchant_desc);
				merchantDescView.setText(merchantDesc);
				merchantDescLayout.setVisibility(View.VISIBLE);
				final TextView merchantDescMoreView = (TextView) merchantDetailView
						.findViewById(R.id.merchant_desc_more);
				merchantDescMoreView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (DXLogUtil.DEBUG) {
							DXLogUtil.e("点击更多最多显示行数："
									+ moreMaxlines);
						}

						// The more button is only made visible by the posted runnable, so
						// moreMaxlines already holds the full line count when this runs.
						merchantDescView.setMaxLines(moreMaxlines);
						merchantDescMoreView.setVisibility(View.GONE);

					}
				});
				// Runs after the text has been laid out, since getLineCount() returns 0 before a
				// layout exists. The full line count is stored in moreMaxlines, and the text
				// collapses to 4 lines only when it has more than 4.
				merchantDescView.post(new Runnable() {

					@Override
					public void run() {
						// 判断次页面是否需要以展示更多按钮
						moreMaxlines = merchantDescView.getLineCount();
						if (DXLogUtil.DEBUG) {
							DXLogUtil
									.e("重新计算merchantDescView获得的行数："
											+ moreMaxlines);
						}

						if (moreMaxlines > 4) {
							merchantDescView.setMaxLines(4);
							merchantDescMoreView.setVisibility(View.VISIBLE);
						}
					}
				});
			}
		}
	}

	private View merchantDetailView;

	private View initMerchantDetailTabView() {
		// Must be assigned before refreshMerchantDescLayout() and setDarenSayList() run, because
		// both look up their views in merchantDetailView.
		merchantDetailView = inflater.inflate(R.layout.merchant_detail_info,
				null);

		// With a null place, the freshly inflated layout is returned with nothing bound.
		if (place != null) {

			final ArrayList<ImageUrl> listImageUrls = place.getListImageUrl();
			// 商家图片
			if (listImageUrls != null && listImageUrls.size() > 0) {

				// 说明有水平滚动
				if (scrollView != null) {
					// Tells the outer scroll view that it contains a horizontal scroller, and
					// removes its scroll listener while the image strip is shown.
					scrollView.setHasHorizontalScrollView(true);
					scrollView.setOnScrollListener(null);

				}

				LinearLayout merchantImageLayout = (LinearLayout) merchantDetailView
						.findViewById(R.id.merchant_image_layout);
				HorizontalListView merchantImageList = (HorizontalListView) merchantDetailView
						.findViewById(R.id.merchant_image_list);
				MerchantImageAdapter merchantAdapter = new MerchantImageAdapter(
						listImageUrls);
				merchantImageList.setAdapter(merchantAdapter);

				merchantImageList
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int position, long arg3) {
								Intent intent = new Intent(
										DXDealerDescribeActivity.this,
										DXImagePreview.class);
								intent.putExtra(
										PeripheryConstants.KEY_CURRENT_POSITION,
										position);
								intent.putExtra(
										PeripheryConstants.KEY_LIST_IMAGE_URLS,
										listImageUrls);
								startActivity(intent);
							}
						});
				merchantImageList.setOnFlingListener(new HorizontalListView.OnFlingListener() {

					@Override
					public void onFling() {
						// A fling on the image strip scrolls the page so that the tab bar's top
						// reaches the top of the scroll view.
						scrollView.smoothScrollTo(0, mTabLayout.getTop());

						if (DXLogUtil.DEBUG) {
							DXLogUtil.v(scrollView.getScrollY()
									+ "======setOnFlingListener===onFling============="
									+ mTabLayout.getTop());
						}
					}
				});

				merchantImageLayout.setVisibility(View.VISIBLE);
			}

			// 商家简介
			refreshMerchantDescLayout();

			// 达人说
			ArrayList<DXMessage> listMessage = place.getListMessage();
			setDarenSayList(listMessage);

			// Hotel
			LinearLayout hotelLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.hotel_layout);
			final DXHotelBaseInfo hotelBaseInfo = place.getHotelBaseInfo();
			// The hotel entry is shown only when hotel info exists and isCheck7dayVersion passes
			// for this package name. Otherwise it is hidden.
			if (hotelBaseInfo != null
					&& DXUtils
							.isCheck7dayVersion(this.getPackageName())) {
				hotelLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Clicks do nothing until isLoadingDataPlace is true.
						if (isLoadingDataPlace) {
							ArrayList<String> listTag = new ArrayList<String>();
							listTag.add(place.getId());
							DXUtils.addAddRecord(DXDealerDescribeActivity.this,
									"clickHotelInPlaceDetail", listTag);
							
							String startDate=DateUtils.getFormatDataString(new Date());
							Date date = new Date();
							// Tomorrow's date for the hotel stay: whole seconds since the epoch
							// plus 86400. For example, 1,000,500 ms becomes 1,000 s, then 87,400
							// s, then 87,400,000 ms. The sub-second part of the current time is
							// dropped.
							long myTime = (date.getTime() / 1000) + 60 * 60 * 24;
							date.setTime(myTime * 1000);
							String endDate = DateUtils.getFormatDataString(date);

							DXSubHotel hotel = new DXSubHotel();
							hotel.setId(hotelBaseInfo.getId());
							hotel.setBrandID(hotelBaseInfo.getBrandID());
							hotel.setAddress(hotelBaseInfo.getAddress());
							hotel.setBusinessName(hotelBaseInfo
									.getBusinessName());
							hotel.setCityID(hotelBaseInfo.getCityID());
							hotel.setDistrictID(hotelBaseInfo.getDistrictID());
							hotel.setLatitude(hotelBaseInfo.getLatitude());
							hotel.setLongitude(hotelBaseInfo.getLongitude());
							hotel.setMerchantID(hotelBaseInfo.getMerchantID());
							hotel.setName(hotelBaseInfo.getName());
							hotel.setPointer(hotelBaseInfo.getPointer());
							hotel.setRoomMaxPrice(hotelBaseInfo
									.getRoomMaxPrice());
							hotel.setRoomMinPrice(hotelBaseInfo
									.getRoomMinPrice());
							hotel.setRoomStatus(hotelBaseInfo.getRoomStatus());

							Intent intent = new Intent();

							intent.putExtra("startDate",startDate);
							intent.putExtra("endDate", endDate);
							// Sent as a string, and "-1" if cityId was never set.
							intent.putExtra("cityID",cityId+"");
							intent.putExtra("from", "DXDealerDescribeActivity");
							intent.putExtra("sourceID", "1");
							intent.putExtra("com.gardavik.model.hotel", hotel);

							ActivityNavigate
									.startActivity(
											DXDealerDescribeActivity.this,
											"com.gardavik.ui.hotel.HotelDetailActivity",
											intent);
						}
					}
				});
				hotelLayout.setVisibility(View.VISIBLE);
			} else {
				hotelLayout.setVisibility(View.GONE);
			}

			// 短信分享
			LinearLayout shareSmsLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.share_sms_layout);
			final String sendMessagePrompt = place.getSendMessagePrompt();
			// The SMS row gets a click action only when the prompt is non-empty.
			if (!StringUtils.isEmpty(sendMessagePrompt)) {
				shareSmsLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (isLoadingDataPlace) {
							DXUtils.addAddRecord(DXDealerDescribeActivity.this,
									"clickPlaceShare", null);
							DXUtils.sms(DXDealerDescribeActivity.this,
									sendMessagePrompt);
						}
					}
				});
			}
			// 分享到微信朋友圈
			LinearLayout sendWeixingLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.send_share_weixing_layout);
			sendWeixingLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isLoadingDataPlace) {

						// The package check decides which WXEntryActivity receives the share.
						if (DXUtils
								.isCheck7dayVersion(cache.getPackageName())) {
							startActivity(new Intent(
									DXDealerDescribeActivity.this,
									WXEntryActivity.class).putExtra("place",
									place).putExtra("url",
									"http://share.example/w").putExtra(
									"WXScene", "0"));
						} else {
							startActivity(new Intent(
									DXDealerDescribeActivity.this,
									com.gardavik.cjversion.wxapi.WXEntryActivity.class)
									.putExtra("place", place)
									.putExtra("url", "http://share.example/w")
									.putExtra("WXScene", "0"));
						}

						DXUtils.addAddRecord(DXDealerDescribeActivity.this,
								"PlaceDetailShareToWXFriend", null);
					}
					
				}
			});

			String merchantPhone = ((TextView) findViewById(R.id.merchant_phone))
					.getText().toString();

			// Builds the blog text as name, then address, then phone, joined by "；". Empty address
			// or phone values are left out together with their separator. For example, with no
			// address the result is the name part followed by "；" and the phone part.
			String blogContentFormat = getString(R.string.str_blog_content_format);
			StringBuffer contentBuffer = new StringBuffer(String.format(
					blogContentFormat, place.getName()));

			String address = place.getAddress();
			if (!StringUtils.isEmpty(address)) {
				String addressFormat = getString(R.string.str_address_format);
				contentBuffer.append("；").append(
						String.format(addressFormat, address));
			}
			if (!StringUtils.isEmpty(merchantPhone)) {
				String phoneFormat = getString(R.string.str_phone_format);
				contentBuffer.append("；").append(
						String.format(phoneFormat, merchantPhone));
			}

			mSendBlogContent = contentBuffer.toString();

			LinearLayout shareWeixingLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.share_weixing_layout);
			IWXAPI api = WXAPIFactory.createWXAPI(this, pref.getWeixinKey(),
					false);
			TextView merchantShareList = (TextView) merchantDetailView
					.findViewById(R.id.merchant_share_list);
			// Requires the client package to be installed and getWXAppSupportAPI() to return at
			// least this threshold. isWXInstall decides the share-list label, the contents of the
			// share dialog, and whether the send row is shown.
			if (DXUtils
					.isCheckAppInstalled(getApplicationContext(),
							"com.tencent.mm")
					&& api.getWXAppSupportAPI() >= 0x21020001) {
				isWXInstall = true;
				merchantShareList.setText(R.string.str_share_list);
				shareWeixingLayout.setVisibility(View.GONE);
			} else {
				isWXInstall = false;
				merchantShareList.setText(R.string.str_share_blog_list);
				shareWeixingLayout.setVisibility(View.GONE);
			}

			LinearLayout shareListLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.share_list_layout);
			shareListLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isLoadingDataPlace) {
						// Without member info, the login screen opens with request code 21, and
						// the same code is also passed as an extra.
						if (isCheckMemberInfo()) {
							initSyncServiceInfo();
							showShareDialog(isWXInstall, isBindWX, sinaSyncService, isBindSina, qqSyncService, isBindQQ);

						} else {
							Intent intent2 = new Intent();
							intent2.putExtra("requestCode", 21);
							ActivityNavigate.startActivityForResult(
									DXDealerDescribeActivity.this,
									"com.gardavik.ui.user.DXLoginActivity",
									intent2, 21);

						}

					}

				}
			});
			
			// The send-to-friends row appears only when the client check above passed.
			if(isWXInstall){
				sendWeixingLayout.setVisibility(View.VISIBLE);
			}else{
				sendWeixingLayout.setVisibility(View.GONE);
			}

			// 商家报错
			LinearLayout merchantErrorLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.send_merchant_error_layout);
			merchantErrorLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (isLoadingDataPlace) {
						showAddressErrorDialog();
					}

				}
			});
		}
		return merchantDetailView;

	}

	/**
	 * 设置达人列表
	 */
	public void setDarenSayList(final ArrayList<DXMessage> listMessage) {
		LinearLayout merchantDarenLayout = (LinearLayout) merchantDetailView
				.findViewById(R.id.merchant_daren_layout);
		if (listMessage != null && listMessage.size() > 0) {
			merchantDarenLayout.setVisibility(View.VISIBLE);
			int size = listMessage.size();
			LinearLayout merchantDarenListLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.merchant_daren_list);
			// Clears earlier rows so that calling this again does not duplicate items.
			merchantDarenListLayout.removeAllViews();

			// Shows at most the first two messages. Null entries are skipped without taking a slot
			// from later ones.
			for (int i = 0; (i < size) && (i < 2); i++) {
				final DXMessage message = listMessage.get(i);
				if (message != null) {
					View darenListItem = inflater.inflate(
							R.layout.merchant_daren_item, null);

					ImageView userIcon = (ImageView) darenListItem
							.findViewById(R.id.user_icon);
					String url = message.getMemberImage();
					// The default avatar stays in place until the download finishes, or
					// permanently when the URL is empty.
					userIcon.setImageResource(R.drawable.img_user);
					if (!StringUtils.isEmpty(url)) {
						getDownloadImage().addTask(url, userIcon);
						getDownloadImage().taskRestart();
					}

					TextView userName = (TextView) darenListItem
							.findViewById(R.id.user_name);
					userName.setText(message.getMemberNick());

					TextView userDate = (TextView) darenListItem
							.findViewById(R.id.user_date);
					userDate.setText(DateUtils.getTimeDisplay(
							message.getCreateDate(), getApplicationContext()));

					TextView darenContent = (TextView) darenListItem
							.findViewById(R.id.daren_content);
					SmileyParser mSmileyParser = SmileyParser
							.getInstance(getApplicationContext());
					darenContent.setText(mSmileyParser.addSmileySpans(message
							.getContent()));
					RelativeLayout userIconLayout = (RelativeLayout) darenListItem
							.findViewById(R.id.user_icon_layout);
					userIconLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.putExtra("memberID", message.getMemberID()
									+ "");
							intent.putExtra("name", message.getMemberNick());
							ActivityNavigate.startActivity(
									DXDealerDescribeActivity.this,
									"com.gardavik.ui.home.MyFootmarkItemActivity",
									intent);
						}
					});
					merchantDarenListLayout.addView(darenListItem);
				}
			}

			final int darenSayCount = place.getDarenSayCount();
			merchantDarenListLayout
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(
									DXDealerDescribeActivity.this,
									BigGunSayListActivity.class);
							intent.putExtra("pageID", place.getId());
							// The loaded messages are passed on only when the total count is at
							// most 2. In that case the list screen already has every message.
							if (darenSayCount <= 2) {
								intent.putExtra("listMessage", listMessage);
							}
							startActivity(intent);
							DXUtils.addAddRecord(DXDealerDescribeActivity.this,
									"enterDarenSayListInPlace", null);
						}
					});

			TextView merchantDarenMore = (TextView) merchantDetailView
					.findViewById(R.id.merchant_daren_more);
			merchantDarenMore.setVisibility(View.VISIBLE);
			merchantDarenMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(DXDealerDescribeActivity.this,
							BigGunSayListActivity.class);
					intent.putExtra("pageID", place.getId());
					// 如果只有两条数据则列表中是不需访问数据的
					if (darenSayCount <= 2) {
						intent.putExtra("listMessage", listMessage);
					}
					startActivity(intent);
					DXUtils.addAddRecord(DXDealerDescribeActivity.this,
							"enterDarenSayListInPlace", null);
				}
			});
		} else {
			merchantDarenLayout.setVisibility(View.GONE);
		}
	}

}
