package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXPhone;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXRecentlyViewed;
import com.gardavik.model.Dish;
import com.gardavik.model.Merchant;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.CustomScrollView;
import com.gardavik.ui.widget.TabLayout;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.listener.IShareBindOnFinishListener;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

public class DXDealerDescribeActivity extends DXActivity implements InsertionPictureOnFinishListener, DXActivity.IBindMicroBlogListener {
	
	private ImageView menuView;

	private ProgressBar progressBar;
	private String placeID;
	private DXPlace place;
	private Dialog phoneDialog;
	private String latitude;
	private String longitude;
	private boolean cancelFavoriteSuccess;
	private boolean isOnClickFavorite;
	private boolean isfavorite = false;
	private AlertDialog addresErrDialog;
	private View merchantDetailView;
	private View footmarkHeaderView;
	private TabLayout mTabLayout;

	private int cityId = -1;

	private String merchantId;
	private int size;


	private void setFavoriteCount(int favoriteUsers) {
		if (null != footmarkHeaderView) {
			// Negative counts are shown as 0.
			int count = favoriteUsers < 0 ? 0 : favoriteUsers;
			TextView favoriteTextView = (TextView) footmarkHeaderView.findViewById(R.id.favorite_users_count);
			favoriteTextView.setVisibility(View.VISIBLE);
			String favSuffix = getString(R.string.str_favorite_users);
			favoriteTextView.setText(String.format(favSuffix, count)); 
		}
	}

	private void setFootmarkCount(int footmarkCount) {
		if (null != footmarkHeaderView) {
			TextView footmarkTextView = (TextView) footmarkHeaderView.findViewById(R.id.footmark_count_text);
			footmarkTextView.setVisibility(View.VISIBLE);
			String footmarkSuffix = getString(R.string.str_come_to);
	        footmarkTextView.setText(String.format(footmarkSuffix, footmarkCount)); 
	
		}
	}

	private CustomScrollView scrollView;
	private String currCityId;
	private String  tag;
	private void setDealerDescribeTitle() {
		if (place != null) {
			scrollView = (CustomScrollView) findViewById(R.id.merchant_scrollview);
			Merchant merchant = place.getMerchant();
			if (merchant != null) {
				merchantId = merchant.getId();
			}
			DXCity city = place.getCity();
			if (city != null) {
				cityId = city.getId();
			}
			String name = place.getName();
			if (!StringUtils.isEmpty(name)) {
				TextView nameTv = (TextView) findViewById(R.id.merchant_name);
				nameTv.setText(name);
			}
			String recommandText = place.getRecommendText();
			if (!StringUtils.isEmpty(recommandText)) {
				TextView recommandTextTv = (TextView) findViewById(R.id.merchant_recommend_text);
				recommandTextTv.setText(recommandText);
				recommandTextTv.setVisibility(View.VISIBLE);
			}


			// The sub-category name is the fallback when no title is available.
			String category = place.getSubCategoryOrCategoryTitle();
			if (StringUtils.isEmpty(category)) {
				category = place.getSubCategoryName();
			}
			if (!StringUtils.isEmpty(category)) {
				TextView categoryTv = (TextView) findViewById(R.id.category_name);
				categoryTv.setText(category);
				categoryTv.setVisibility(View.VISIBLE);
			}

			String costper = place.getCostPerPerson();
			// A cost of "0" is treated like a missing cost and stays hidden.
			if (!StringUtils.isEmpty(costper) && !"0".equals(costper)) {
				TextView costperView = (TextView) findViewById(R.id.costper);
				String costFormat = getString(R.string.str_costPerPerson_format3);
				costperView.setText(String.format(costFormat, costper));
				costperView.setVisibility(View.VISIBLE);
			}

			String myDistance = place.getDistance();
			if (!TextUtils.isEmpty(myDistance) && !"0".equals(myDistance)) {
				TextView distanceView = (TextView) findViewById(R.id.distance);
				// Text is only written into an empty view, so on repeated calls the first distance
				// shown is kept.
				if (StringUtils.isEmpty(distanceView.getText())) {
					String dis = myDistance;
					// Values that already end in "m" are shown as they are. Anything else goes
					// through DXUtils.getDistance for formatting.
					if (!myDistance.endsWith("m")) {
						dis = DXUtils.getDistance(myDistance, DXDealerDescribeActivity.this);
					}
					distanceView.setText(dis);
					distanceView.setVisibility(View.VISIBLE);
				}
			}


			// Views are looked up once and reused when the method runs again.
			if (menuView == null) {
				menuView = (ImageView) findViewById(R.id.btn_favorite);
			}
			if (progressBar == null) {
				progressBar = (ProgressBar) findViewById(R.id.pb_favorite);
			}
			menuView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isCheckMemberInfo()) {
						// The flag is cleared before the request is sent, so further taps do
						// nothing until it is set true again. The icon stays hidden behind the
						// progress bar meanwhile.
						if (isOnClickFavorite) {
							isOnClickFavorite = false;
							menuView.setVisibility(View.GONE);
							progressBar.setVisibility(View.VISIBLE);
							setAddFavorite();
						}
					} else {
						Intent intent = new Intent();
						// Request codes 16, 14 and 15 tell the login result apart by the action
						// that needed it: favourite, next and nextTwo.
						intent.putExtra("requestCode", 16);
						ActivityNavigate.startActivityForResult(DXDealerDescribeActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent,
								16);
					}
				}
			});
			final LinearLayout lbsLayout = (LinearLayout) findViewById(R.id.address_linearLayout);
			TextView addressTv = (TextView) findViewById(R.id.merchant_address);
			String address = place.getAddress();
			if (!StringUtils.isEmpty(address)) {
				addressTv.setText(address);
				lbsLayout.setVisibility(View.VISIBLE);
			} else {
				lbsLayout.setVisibility(View.GONE);
			}
			final String placeLat = place.getLatitude();
			final String placeLng = place.getLongitude();
			// The tap handler is only attached when both coordinates are present. The address row
			// can still be visible without one.
			if (!StringUtils.isEmpty(placeLat) && !StringUtils.isEmpty(placeLng)) {
				lbsLayout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						DXUtils.addAddRecord(DXDealerDescribeActivity.this, "clickPlaceNavi", null);
						if (DXUtils.isCheckInstallMap(getApplicationContext())) {
							// The start point is this activity's latitude and longitude fields,
							// not the place coordinates, which serve as the destination.
							DXUtils.getMap(DXDealerDescribeActivity.this, dxHandler, latitude, longitude,
									placeLat, placeLng, place.getName());
						} else {
							ArrayList<DXPlace> places = new ArrayList<DXPlace>();
							places.add(place);
							Intent intent = new Intent();
							intent.putExtra("placeList", places);
							intent.putExtra("latitude", latitude);
							intent.putExtra("longitude", longitude);
							intent.putExtra("from", "DXDealerDescribeActivity");
							ActivityNavigate.startActivity(DXDealerDescribeActivity.this,
									"com.gardavik.ui.privilege.PrivalegeDeTailMapActivity", intent);
						}
					}
				});
			}
			LinearLayout phoneLayout = (LinearLayout) findViewById(R.id.phone_linearLayout);
			final ArrayList<DXPhone> phones = place.getPhones();
			if (phones == null || phones.size() == 0) {
				phoneLayout.setVisibility(View.GONE);
			} else {
				phoneLayout.setVisibility(View.VISIBLE);
				final StringBuilder phone = new StringBuilder();
				int iPhoneLen = phones.size();
				String phonesTmp;
				for (int i = 0; i < iPhoneLen; i++) {
					phonesTmp = phones.get(i).getNumber();
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("phones : " + phonesTmp);
					}
					// A number holding spaces is split and only pieces longer than 7 characters
					// are kept, so "021 12345678" yields "12345678 ". Every kept number is
					// followed by a space, which showPhoneDialog later splits on.
					if (phonesTmp.indexOf(" ") > -1) {
						String[] errPhonesFormat = phonesTmp.split(" ");
						int iErrPLen = errPhonesFormat.length;
						for (int j = 0; j < iErrPLen; j++) {
							if (errPhonesFormat[j].length() > 7) {
								phone.append(errPhonesFormat[j])
										.append(" ");
							}
						}
					} else {
						phone.append(phones.get(i).getNumber()).append(" ");
					}
				}
				TextView phoneTv = (TextView) findViewById(R.id.merchant_phone);
				phoneTv.setText(phone.toString());
				phoneLayout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						DXUtils.addAddRecord(DXDealerDescribeActivity.this, "clickPlacePhone", null);
						showPhoneDialog(phone.toString());
					}
				});
			}
			initTab();
			DXAPIDataMode dxapiDataMode = new DXAPIDataMode(this);
			// Each displayed place is recorded as recently viewed, unless the conversion returns
			// null.
			DXRecentlyViewed temp = dxapiDataMode.dXPlace2DXRecentlyViewed(place);
			if (temp != null) {
				dxapiDataMode.addDXRecentlyViewed(temp);
			}
		}
		
		// When a tag was passed and the place has activities, tab 20001 receives focus.
		if (!StringUtils.isEmpty(tag) && place != null) {
			ArrayList<DXActivityItem> listActivity = place.getListActivity();
			if (listActivity != null && listActivity.size() > 0) {
				if (mTabLayout != null) {
					mTabLayout.setFocusView(20001);
				}
			}
		}
	}

	/**
	 * The feature row and its click handler are only set up when the place has a feature
	 * description. The dish list and location go to the next screen, which is started with request
	 * code 2015.
	 */
	private void recommendationDish(final String name) {
		String featureDesc = place.getFeatureDesc();
		if (!StringUtils.isEmpty(featureDesc)) {
			TextView featureDescTV = (TextView) merchantDetailView.findViewById(R.id.feature_desc);
			featureDescTV.setText(featureDesc);

			LinearLayout featureDescLayout = (LinearLayout) merchantDetailView
					.findViewById(R.id.feature_desc_layout);
			featureDescLayout.setVisibility(View.VISIBLE);
			final ArrayList<Dish> listDish = place.getListDish();
			featureDescLayout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					Intent intent = new Intent(DXDealerDescribeActivity.this, RecommendDishListViewActivity.class);
					intent.putExtra("recommandDish", listDish);
					intent.putExtra("merchantName", name);
					intent.putExtra("latitude", latitude);
					intent.putExtra("longitude", longitude);
					intent.putExtra("currCityId", currCityId);
					intent.putExtra("placeID", placeID);
					intent.putExtra("from", "DXDealerDescribeActivity");
					startActivityForResult(intent, 2015);

				}
			});
		}
	}


	private void showAddressErrorDialog() {
		// The dialog is built once and reused. An existing one is dismissed first so show() starts
		// from a clean state.
		if (null == addresErrDialog) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setItems(R.array.address_err, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// List positions 0 to 2 map to error types "1" to "3". Any other position
					// sends nothing.
					switch (which) {
					case 0: {
						sendPlaceErr("1");
					}
						break;
					case 1: {
						sendPlaceErr("2");
					}
						break;
					case 2: {
						sendPlaceErr("3");
					}
						break;
					}
				}
			});
			builder.setTitle(R.string.btn_error);
			builder.setNegativeButton(R.string.str_cancel, null);
			addresErrDialog = builder.create();
		} else {
			addresErrDialog.dismiss();
		}
		addresErrDialog.show();
	}
	
	private void sendPlaceErr(String errType) {
		new NetWorkTask().execute(this, 84, errType,
				"", placeID, dxHandler);
	}

	private void showPhoneDialog(final String num) {
		// Any earlier phone dialog is cancelled so only one is open; a new dialog is built on
		// every call.
		if (phoneDialog != null) {
			phoneDialog.cancel();
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.str_lab_phone);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// Numbers built by setDealerDescribeTitle always end with a space, so this branch is the
		// usual one. The trailing empty piece from split is dropped, and pieces of 7 characters or
		// fewer are skipped again here.
		if (num.indexOf(" ") > -1) {
			final String[] phones = num.split(" ");

			int iPhonesLengs = phones.length;
			for (int j = 0; j < iPhonesLengs; j++) {
				if ((phones[j].length() > 7)) {
					Button view = new Button(this);
					final String phonesStr = phones[j];
					view.setText(phonesStr);
					view.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {

							DXUtils.call(DXDealerDescribeActivity.this, phonesStr);
						}
					});
					layout.addView(view, layoutParams);
				}
			}
		} else {
			Button view = new Button(this);
			view.setText(num);
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					DXUtils.call(DXDealerDescribeActivity.this, num);
				}
			});
			layout.addView(view, layoutParams);
		}

		ScrollView sView = new ScrollView(this);
		sView.addView(layout, layoutParams);
		builder.setView(sView);
		builder.setNegativeButton(R.string.str_cancel, null);
		phoneDialog = builder.create();
		phoneDialog.show();
	}

	@Override
	protected void back() {
		if (null != transparentProgressDialog && transparentProgressDialog.isVisible()) {
			transparentProgressDialog.dismiss();
		}
		doBack();
	}

	@Override
	protected View getCenterView() {
		return inflater.inflate(R.layout.merchant_details, null);
	}



	@Override
	protected void next() {
		dismissMerchantDetailDialog();
		// Logged-in members get dialog 1010 with this activity as the finish listener. Everyone
		// else is sent to login first.
		if(isCheckMemberInfo()){
			showDialog(1010);
			setOnFinishListener(this);
		}else{	
			Intent intent = new Intent();
			intent.putExtra("requestCode", 14);
			ActivityNavigate.startActivityForResult(this, "com.gardavik.ui.user.DXLoginActivity", intent,
					14);
		}
	}
		

	@Override
	protected void nextTwo() {
		dismissMerchantDetailDialog();
		// The superclass runs before the login check in every case.
		super.nextTwo();
		if (!isCheckMemberInfo()) {
			Intent intent = new Intent();
			intent.putExtra("requestCode", 15);
			ActivityNavigate.startActivityForResult(this, "com.gardavik.ui.user.DXLoginActivity", intent,
					15);
		} else {
			gotoStartParty();
		}
	}


	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (transparentProgressDialog != null && transparentProgressDialog.isVisible()) {
				transparentProgressDialog.dismiss();
			} else {
				if(!dialog.isVisible()) {
					if(isGuideWindowShown()) {
						dismissGuideWindow();
					} else {
						doBack();
					}
					return true;
				} else {
					return super.onKeyDown(keyCode, event);
				}
			}
		}
		// Keys other than back, and a back press that only closed the progress dialog, are
		// reported as unhandled without reaching the superclass.
		return false;

	}

	/**
	 * A successful unfavourite returns result 2011 with the placeID and skips the home navigation.
	 * Otherwise, when the screen was opened from a notification or the loading screen, a home
	 * screen is started before finishing.
	 */
	private void doBack() {
		if (cancelFavoriteSuccess) {
			setResult(2011,
					new Intent().putExtra("placeID",placeID));
		} else {
			if ("Notification".equals(getIntent().getStringExtra("from"))) {
				backToHome();
			}else if ("LoadingActivity".equals(getIntent().getStringExtra("from"))) {
				backToHome();
			}	
		}
		finish();
	}

	private void backToHome() {
		Intent intent = new Intent();
		// CLEAR_TOP with SINGLE_TOP brings back an existing home instance and removes the
		// activities above it, instead of stacking a new copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (DXUtils.isCheck7dayVersion(getPackageName())) {
			
			if(DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
				intent.putExtra("from", "MainActivityToNotice");
			}	
			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.SevenDaysHomeActivity",
					intent);
		} else {
			ActivityNavigate.startActivity(this, "com.gardavik.ui.periphery.NSearchActivity", null);
		}
	}

	private void setAddFavorite() {
		// Flag 2 is sent when the place is already a favourite and 1 otherwise. The analytics tag
		// mirrors this: "0" for 2 and "1" for 1.
		int flag = 1;
		if (isfavorite) {
			flag = 2;
		}
		new ArroundNetWorkTask().execute(this, 124, placeID,
				flag, dxHandler);
		
		ArrayList<String> listTag =new ArrayList<String>();
		if (flag == 2){
			listTag.add("0");
		}else {
			listTag.add("1");
		}
		DXUtils.addAddRecord(this, "favoriteinMerchantDetail",listTag);
	}
	
	private IShareBindOnFinishListener shareBindListener;
	public void setShareBindOnFinishListener(IShareBindOnFinishListener listener){
		this.shareBindListener=listener;
	}
}
