/*
 * Lists the advertisements fetched from the server and opens the chosen one. onCreate attaches an
 * adapter to the still-empty advertises list, shows a loading indicator and requests the list;
 * AdvertiseListCallback then replaces the list contents and refreshes the adapter.
 * AdvertiseItemClickListener routes each click: to login when needed, keeping the advertisement in
 * selectedAdvertise so onActivityResult can open it afterwards; to the hour-room search; or to
 * WebActivity with post data built by one of three helpers.
 */
package com.soldador.sevendaysinn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.baidu.mapapi.model.LatLng;
import com.soldador.sevendaysinn.image.loader.ImageLoader;
import com.soldador.sevendaysinn.member.LoginActivity;
import com.soldador.sevendaysinn.model.LocationService;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.Advertise;
import com.soldador.sevendaysinn.search.SearchActivity;
import com.soldador.sevendaysinn.data.AppDataStore;
import com.soldador.sevendaysinn.util.IntentKeys;
import com.soldador.sevendaysinn.util.GeoUtils;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.soldador.sevendaysinn.widget.WebActivity;
import com.gardavik.heloandroid.R;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertiseListActivity extends Activity {

	public ImageLoader advertiseAdapter;
	private NavigationBar navigationBar;
	private ListView listView;
	/**
	 * Shared by the adapter, the click listener and the list callback; only AdvertiseListCallback
	 * changes its contents.
	 */
	List<Advertise> advertises = new ArrayList<Advertise>();
	BaseAdapter adapter;
	DisplayImageOptions imageOptions;
	private Handler handler = new Handler();
	/**
	 * Remembered at click time so the advertisement can still be opened after the login screen
	 * returns.
	 */
	Advertise selectedAdvertise;

	NavigationListener navListener = new NavigationListener() {

		@Override
		public void rightBtnTapped() {
			finish();
		}

		@Override
		public void leftBtnTapped() {
			finish();
		}

		@Override
		public void textBtnTapped() {

		}
	};

	// Opens the advertise page, posting the current location and login data
	static void openAdvertiseWithLocation(AdvertiseListActivity activity, MemberModel userSession, Advertise ad) {
		Map<String, String> params = new HashMap<String, String>();
		LocationService locationModel = LocationService.instance();
		// The device latitude and longitude are sent twice: raw as glat/glongt, and converted by
		// GeoUtils.toLatLng as blat/blongt.
		LatLng baiduLatLng = GeoUtils.toLatLng(locationModel.getCurrentLocation().getLatitude(),
				locationModel.getCurrentLocation().getLongitude());
		params.put("glat", Double.toString(locationModel.getCurrentLocation().getLatitude()));
		params.put("glongt", Double.toString(locationModel.getCurrentLocation().getLongitude()));
		params.put("blat", Double.toString(baiduLatLng.latitude));
		params.put("blongt", Double.toString(baiduLatLng.longitude));
		params.put("city", locationModel.getCurrentLocation().getCity());
		// Without a login, login and token are still sent, as empty values, for example
		// login=&token=.
		String username = "";
		String token = "";
		if (userSession.isLoggedIn()) {
			username = userSession.signature.getUsername();
			token = userSession.credential.getToken();
		}
		params.put("login", username);
		params.put("token", token);
		String post_data = "";
		// Each value is URL-encoded as UTF-8 while keys are used as they are. Pairs are joined
		// with '&' in HashMap iteration order, which is unspecified, so the parameter order may
		// vary.
		for (String key : params.keySet()) {
			String value = params.get(key);
			// A null value, such as a missing city, is sent as an empty string rather than
			// skipped.
			if (value == null) {
				value = "";
			}
			if (post_data.length() != 0) {
				post_data = post_data + "&";
			}
			try {
				post_data = post_data + key + "=" + URLEncoder.encode(value, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				Log.e("AdvertiseListActivity", "error: " + e.getMessage());
			}
		}
		Intent appIntent = new Intent(activity, WebActivity.class);
		appIntent.putExtra(IntentKeys.ARG_WITH_LOCATION, true);
		appIntent.putExtra("ARG_TITLE", ad.name);
		appIntent.putExtra("ARG_URL", ad.siteUrl);
		appIntent.putExtra("ARG_POST_DATA", post_data);
		activity.startActivity(appIntent);
		activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	// Opens the advertise page without post data
	static void openAdvertisePage(AdvertiseListActivity activity, Advertise ad) {
		Intent appIntent = new Intent(activity, WebActivity.class);
		appIntent.putExtra("ARG_TITLE", ad.getName());
		appIntent.putExtra("ARG_URL", ad.getSiteUrl());
		// Unlike the other two paths, this one sends no post data and marks the page with web type
		// 1.
		appIntent.putExtra("ARG_WEB_TYPE", 1);
		activity.startActivity(appIntent);
		activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	// Asks the user to log in; the result comes back to onActivityResult
	static void startLogin(AdvertiseListActivity activity) {
		// Request code 1 is the one onActivityResult reacts to.
		activity.startActivityForResult(new Intent(activity, LoginActivity.class), 1);
		activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	public final void openAdvertise( final Advertise ad) {
		String post_data = "activityId=" + ad.getAdvertiseId();
		MemberModel userSession = ((SevenDaysApplication) AdvertiseListActivity.this
				.getApplication()).getMemberModel();
		// Login data is appended only for a logged-in user and a URL that MainActivity.isOwnPage
		// accepts; otherwise only the activity id is sent. Example: id 7, token "a b" and user "u"
		// give activityId=7&token=a+b&username=u, since URLEncoder turns a space into '+'.
		if (userSession.isLoggedIn() && MainActivity.isOwnPage(ad.getSiteUrl())) {
			try {
				StringBuilder builder = new StringBuilder();
				builder.append(post_data).append("&token=");
				builder.append(URLEncoder.encode(
						userSession.credential.getToken(), "UTF-8"));
				builder.append("&username=").append(
						URLEncoder.encode(
								userSession.signature.getUsername(),
								"UTF-8"));
				// The phone number is added only when the credential and its member both exist and
				// the member's phone field is non-empty.
				if (userSession.credential != null
						&& userSession.credential.getMember() != null
						&& !TextUtils.isEmpty(userSession.credential.getMember().phone))
					builder.append("&phoneNumber=").append(
							URLEncoder.encode(
									userSession.credential.getMember()
											.getPhone(),
									"UTF-8"));
				post_data = builder.toString();

			} catch (UnsupportedEncodingException e) {
				Log.e("AdvertiseListActivity", "error: " + e.getMessage());
			}
		}

		Intent appIntent = new Intent();
		appIntent.setClass(AdvertiseListActivity.this, WebActivity.class);
		appIntent.putExtra("ARG_TITLE", ad.getName());
		appIntent.putExtra("ARG_URL", ad.getSiteUrl());
		Bundle bundle = new Bundle();
		// Besides its title and URL, the whole Advertise object travels along, serialized under
		// ARG_AD_OBJECT.
		bundle.putSerializable("ARG_AD_OBJECT", ad);
		appIntent.putExtras(bundle);

		// A malformed site URL leaves uri null and gets post data like any other host. Only a URL
		// whose host equals the fixed host in the check is opened without post data.
		URL uri = null;
		try {
			uri = new URL(ad.getSiteUrl());

		} catch (MalformedURLException e) {
		}
		if (uri == null
				|| !uri.getHost().equals("m.hotelbooking.example"))
			appIntent.putExtra("ARG_POST_DATA", post_data);

		startActivity(appIntent);
		overridePendingTransition(R.anim.push_up_in, R.anim.hold);
	}

	/**
	 * finish and onCreate both store AppDataStore.DEFAULT_VALUE under ADVERTISE_KEY, so the entry
	 * holds the default on entering and on leaving this screen.
	 */
	@Override
	public void finish() {
		((SevenDaysApplication) getApplication()).appStore
				.save(AppDataStore.ADVERTISE_KEY,
						AppDataStore.DEFAULT_VALUE);
		super.finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled login leaves selectedAdvertise unopened. A successful one opens it through
		// openAdvertise, whatever its special type or URL.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				openAdvertise(selectedAdvertise);
				break;
			}

		}

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advertise_list);
		// Images are cached in memory and on disk, with the no_image drawable shown while loading.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
		.cacheOnDisk(true)
		.showImageOnLoading(R.drawable.no_image)
		.build();
		
		navigationBar = (NavigationBar) findViewById(R.id.advertise_list_nav);
		navigationBar.titleView.setText(R.string.main_specials);
		navigationBar.setListener(navListener);
		navigationBar.hideTextButton();
		advertiseAdapter = new ImageLoader(this,
				handler);
		listView = (ListView) findViewById(R.id.advertise_list_list);
		// The adapter starts with an empty list; rows appear once AdvertiseListCallback fills
		// advertises.
		adapter = new AdvertiseListAdapter();
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listView.setOnItemClickListener(new AdvertiseItemClickListener(this));

		((SevenDaysApplication) getApplication()).appStore
				.save(AppDataStore.ADVERTISE_KEY,
						AppDataStore.DEFAULT_VALUE);

		// The indicator stays until AdvertiseListCallback.response dismisses it, on success or
		// failure.
		UIUitls.loading(this);

		AdvertiseListCallback listener = new AdvertiseListCallback(this);
		SevenDaysClient.instance().requestAdvertises(listener);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the image loader singleton's pending work when the screen is destroyed.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().stop();
	}

	class AdvertiseListAdapter extends BaseAdapter {

		public AdvertiseListAdapter() {
			super();
		}

		@Override
		public int getCount() {
			return advertises.size();
		}

		@Override
		public Object getItem(int position) {
			return advertises.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder holder;
			// A new row inflates the layout once and caches its views in a ViewHolder tag;
			// recycled rows reuse them.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = LayoutInflater.from(AdvertiseListActivity.this)
						.inflate(R.layout.advertise_list_item, null,
								false);
				holder.adImageView = (ImageView) convertView
						.findViewById(R.id.advertise_list_item_photo);

				holder.adTitle = (TextView) convertView
						.findViewById(R.id.advertise_list_item_title);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A position past the end of the list returns the row unchanged instead of throwing.
			if (AdvertiseListActivity.this.advertises.size() <= position)
				return convertView;

			Advertise ad = AdvertiseListActivity.this.advertises.get(position);

			holder.adTitle.setText(ad.getName());

			if (ad.isSetImageUrl()) {
				// The image address is the advertise_img_url string formatted with the package
				// name and the advertisement's image URL.
				String key = MessageFormat.format(
						getString(R.string.advertise_img_url), getPackageName(),
						ad.getImageUrl());
						advertiseAdapter.displayImage(key, holder.adImageView,imageOptions);
			} else {
				// Setting the placeholder also clears an image left behind in a recycled row.
				holder.adImageView.setImageResource(R.drawable.no_image);
			}

			return convertView;
		}

		class ViewHolder {
			public ImageView adImageView;
			public TextView adTitle;
		}
	}

	/**
	 * 点击一条活动：需要登录而未登录时先登录（返回后在 onActivityResult 打开），钟点房链接打开钟点房搜索（同首页横幅），
	 * 否则按活动类型打开：1 直接打开页面，2 带上位置和登录信息（商旅），其余带活动编号（自己的页面另带登录信息）.
	 */
	static class AdvertiseItemClickListener implements AdapterView.OnItemClickListener {
		private final AdvertiseListActivity activity;

		AdvertiseItemClickListener(AdvertiseListActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (position < 0 || position >= activity.advertises.size()) {
				return;
			}
			Advertise ad = activity.advertises.get(position);
			// Set before any branch so onActivityResult can open it if the login screen is
			// started.
			activity.selectedAdvertise = ad;
			MemberModel userSession = ((SevenDaysApplication) activity.getApplication()).getMemberModel();
			// Branch order matters: the login requirement is checked before the hour-room link and
			// the special type. An advertisement that needs login therefore always goes to the
			// login screen first when no one is signed in.
			if (ad.isNeedLogin() && !userSession.isLoggedIn()) {
				startLogin(activity);
			} else if ("soldador://sevendays/hourRoom".equals(ad.getSiteUrl())) {
				activity.startActivity(new Intent(activity, SearchActivity.class).putExtra(IntentKeys.HOUR_MODE, true));
				activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			} else if (ad.getSpecialType() == 1) {
				openAdvertisePage(activity, ad);
			} else if (ad.getSpecialType() == 2) {
				openAdvertiseWithLocation(activity, userSession, ad);
			} else {
				activity.openAdvertise(ad);
			}
		}
	}

	/** 活动列表返回：填入列表并刷新，失败时提示. */
	static class AdvertiseListCallback implements SevenDaysClient.AsyncResponseListener<List<Advertise>> {
		private final AdvertiseListActivity activity;

		AdvertiseListCallback(AdvertiseListActivity activity) {
			this.activity = activity;
		}

		@Override
		public void response(List<Advertise> result) {
			UIUitls.dismissLoading();
			// A null result means the request failed; the existing list is left as it was.
			if (result == null) {
				UIUitls.toast(R.string.load_failed);
				return;
			}
			// The list is replaced, not appended to, so a repeated response does not duplicate
			// rows.
			activity.advertises.clear();
			activity.advertises.addAll(result);
			activity.adapter.notifyDataSetChanged();
		}
	}
}
