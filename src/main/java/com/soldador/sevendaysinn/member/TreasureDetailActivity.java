/*
 * Lists a member's treasures and the free exchange codes, and opens the specials search for
 * whichever one is tapped. onCreate enqueues two tasks on SevenDaysClient. TreasureListCallback
 * fills the list header with one button per exchange code, and LoadTreasuresCallback, started
 * through loadData, fills the treasures list that TreasureAdapter reads. Both kinds of tap go
 * through openSpecialsSearch, which requires a verified phone; otherwise a prompt leads to
 * VerifyPhoneActivity under request code 1, and a RESULT_OK from there reloads the treasures. The
 * activity also registers itself as the application's current activity while resumed.
 */
package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.ExchangeCodeInfo;
import com.soldador.sevendaysinn.model.thrift.Treasure;
import com.soldador.sevendaysinn.specials.SpecialsSearchAcitivty;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;
import android.widget.Button;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.MemberInfoRequest;
import java.text.MessageFormat;
import org.apache.thrift.TException;

public class TreasureDetailActivity extends Activity {

	private NavigationBar navigationBar;
	TextView titleView;
	ListView listView;
	BaseAdapter adapter;
	View emptyView;
	/**
	 * treasure, exchangeCode and position record the last tap: treasure rows set treasure and
	 * position, and a valid exchange code sets exchangeCode.
	 */
	Treasure treasure;
	String exchangeCode;
	/**
	 * Replaced as a whole by LoadTreasuresCallback. It starts empty so the adapter reports a count
	 * of 0 before the first load.
	 */
	List<Treasure> treasures = new ArrayList<Treasure>();
	LinearLayout headerLayout = null;
	int position = 0;
	/**
	 * Shared by every exchange-code button: full width and wrapped height.
	 */
	LinearLayout.LayoutParams layoutParams;
	
	/**
	 * Shows loading and queues the treasure load; its callback dismisses the loading indicator.
	 */
	private void loadData() {
		UIUitls.loading(this);
		LoadTreasuresCallback callback = new LoadTreasuresCallback(this);
		SevenDaysClient.instance().enqueueTask(callback);
	}

	/**
	 * When the phone isn't verified, only the prompt is shown. treasure is null for exchange codes
	 * and exchangeCode is null for treasures, so the search gets one or the other.
	 */
	static void openSpecialsSearch(TreasureDetailActivity activity, int marketId, Treasure treasure, long startTime,
			long endTime, String exchangeCode) {
		if (activity.isPhoneVerified()) {
			Intent intent = new Intent(activity, SpecialsSearchAcitivty.class);
			intent.putExtra("ARG_MARKET_ID", marketId);
			intent.putExtra("ARG_TREASURE", treasure);
			// start and end are passed as day offsets from today
			intent.putExtra("ARG_START_TIME", (int) ((startTime - DateUtil.getToday()) / 86400000L));
			// Whole days by long division, truncated toward zero: an end 2.5 days after getToday()
			// gives 216000000 / 86400000 = 2.
			intent.putExtra("ARG_END_TIME", (int) ((endTime - DateUtil.getToday()) / 86400000L));
			intent.putExtra("ARG_SEXCHANGE_CODE", exchangeCode);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	/**
	 * Checks the code again with the server before searching; see ExchangeCodeCallback.
	 */
	static void exchange(TreasureDetailActivity activity, ExchangeCodeInfo info) {
		UIUitls.loading(activity);
		ExchangeCodeCallback callback = new ExchangeCodeCallback(activity, info);
		SevenDaysClient.instance().enqueueTask(callback);
	}

	/**
	 * Reads the cached member's flag, not the server's. VerifyPhoneActivity sets this flag after a
	 * successful verification. On false it shows the prompt, whose confirm button opens
	 * verification.
	 */
	final boolean isPhoneVerified() {
		boolean ok = ((SevenDaysApplication) getApplication()).getMemberModel().credential.getMember().phoneVerified;
		if (!ok) {
			UIUitls.alert(this, getString(R.string.member_verify_phone_verify_tip_2),
					getString(R.string.member_verify_phone_next), getString(R.string.member_verify_phone_goto),
					new GoToVerifyPhoneListener(this));
		}
		return ok;
	}

	/**
	 * Built in a field initializer, before onCreate hands it to the bar.
	 */
	NavigationListener navListener = new TreasureDetailNavigationListener(this);

	@Override
	public void finish() {
		super.finish();
		// Slide-right exit animation, played on every finish.
		this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 is the phone verification started by GoToVerifyPhoneListener. Only RESULT_OK,
		// which is set after a successful verification, reloads the treasures; a cancel keeps the
		// current list.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				loadData();
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_asset_detail);
		navigationBar = (NavigationBar) findViewById(R.id.member_asset_detail_nav);
		navigationBar.hideTextButton();
		titleView = (TextView) findViewById(R.id.asset_detail_title);
		
		navigationBar.titleView.setText(R.string.member_asset_treasure);

		navigationBar.setListener(navListener);

		listView = (ListView) findViewById(R.id.asset_detail_list);

		// Header that holds the exchange-code buttons. It is added before setAdapter, which older
		// Android versions require for header views.
		headerLayout = new LinearLayout(this);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		headerLayout.setOrientation(LinearLayout.VERTICAL);
		listView.addHeaderView(headerLayout);
		// Two independent loads start in onCreate: exchange codes for the header here, and
		// treasures through loadData below. Each callback dismisses the loading indicator itself.
		UIUitls.loading(this);
		TreasureListCallback callback =  new TreasureListCallback(this);
		SevenDaysClient.instance().enqueueTask(callback);
		
		// The adapter reads treasures live, so it shows an empty list until LoadTreasuresCallback
		// replaces the field and notifies it.
		adapter = new TreasureAdapter(this);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		loadData();
	}

	@Override
	protected void onDestroy() {
		// Clears the current-activity slot only if it still points here, so a screen that
		// registered itself later keeps its entry.
		Activity activity = SevenDaysApplication.getInstance().getCurrentActivity();
		if (activity != null && activity.equals(this)) {
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered on every resume, so the application's current activity follows the screen in
		// front.
		SevenDaysApplication.getInstance().setCurrentActivity(this);
	}

	/** Loads the member's treasures into the list; the title shows how many there are. */
	static class LoadTreasuresCallback extends SevenDaysClient.Task<List<Treasure>> {
		private final TreasureDetailActivity activity;
		private final MemberInfoRequest request = new MemberInfoRequest();

		LoadTreasuresCallback(TreasureDetailActivity activity) {
			this.activity = activity;
			MemberModel session = ((SevenDaysApplication) activity.getApplication()).getMemberModel();
			// The member id is set only for a logged-in session; otherwise the request goes
			// without one.
			if (session.isLoggedIn()) {
				request.setMemberId(session.credential.getMember().getMemberId());
			}
			// Asks only for the first page of 50; no later pages are requested.
			request.setPageIndex(1);
			request.setPageSize(50);
		}

		@Override
		public List<Treasure> perform(ISevenDaysService$Client client) throws TException {
			return client.getTreasure(request);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// On failure the previous list and title stay as they were.
			if (result == null) {
				UIUitls.toast(R.string.sd_load_failed);
				return;
			}
			// Replacing the list the adapter reads and then notifying redraws the rows. The title
			// shows result.size() through member_asset_in_unit, for example 3 for three treasures.
			activity.treasures = result;
			activity.titleView.setText(MessageFormat.format(activity.getString(R.string.member_asset_in_unit),
					String.valueOf(result.size())));
			activity.adapter.notifyDataSetChanged();
		}
	}

	/** The free exchange codes, one button each in the list's header. */
	static class TreasureListCallback extends SevenDaysClient.Task<List<ExchangeCodeInfo>> {
		private final TreasureDetailActivity activity;

		TreasureListCallback(TreasureDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public List<ExchangeCodeInfo> perform(ISevenDaysService$Client client) throws TException {
			return client.getFreeExchangeCodeInfo();
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// The header is emptied before the null check, so a failed load removes the earlier
			// buttons rather than leaving stale ones.
			activity.headerLayout.removeAllViews();
			if (result == null) {
				return;
			}
			for (final ExchangeCodeInfo info : result) {
				Button button = new Button(activity);
				// The label is the code's name, two spaces, then the code itself.
				button.setText(info.getCodeName() + "  " + info.getExchangeCode());
				button.setLayoutParams(activity.layoutParams);
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The final loop variable ties each button to its own code.
						exchange(activity, info);
					}
				});
				activity.headerLayout.addView(button);
			}
		}
	}

	/**
	 * Checks that the exchange code is still offered, then searches the specials of its market
	 * with it.
	 */
	static class ExchangeCodeCallback extends SevenDaysClient.Task<ExchangeCodeInfo> {
		private final TreasureDetailActivity activity;
		private final ExchangeCodeInfo info;

		ExchangeCodeCallback(TreasureDetailActivity activity, ExchangeCodeInfo info) {
			this.activity = activity;
			this.info = info;
		}

		@Override
		public ExchangeCodeInfo perform(ISevenDaysService$Client client) throws TException {
			// Fetches the current free codes again and returns the entry whose code equals the
			// tapped one, so the search uses the server's current market and dates. It returns
			// null when the list is missing or no longer has the code.
			List<ExchangeCodeInfo> infos = client.getFreeExchangeCodeInfo();
			if (infos != null) {
				for (ExchangeCodeInfo current : infos) {
					// Entries without a code are skipped rather than compared.
					if (current.getExchangeCode() != null && current.getExchangeCode().equals(info.getExchangeCode())) {
						return current;
					}
				}
			}
			return null;
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			// Null means the code is gone or the call produced no result; both cases show the
			// invalid-code toast.
			if (result == null) {
				UIUitls.toast(R.string.sd_exchange_code_invalid);
				return;
			}
			// treasure is passed as null, so the search runs with the exchange code alone.
			activity.exchangeCode = result.getExchangeCode();
			openSpecialsSearch(activity, result.getMarketId(), null, result.getBeginTime(), result.getEndTime(),
					result.getExchangeCode());
		}
	}

	/** Treasure rows: name and price, then the dates it can be used. A tap searches with it. */
	static class TreasureAdapter extends BaseAdapter {
		private final TreasureDetailActivity activity;

		TreasureAdapter(TreasureDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			// Count and items come from activity.treasures at the time of the call, not from a
			// copy.
			return activity.treasures.size();
		}

		@Override
		public Object getItem(int position) {
			return activity.treasures.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Reuses the recycled row when the list offers one; otherwise it inflates the
			// platform's two-line item.
			View view = convertView;
			if (view == null) {
				view = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
			}
			// Line one is the name and the price formatted into money_cn. Line two is the start
			// and end dates as yyyy-MM-dd.
			final Treasure treasure = activity.treasures.get(position);
			((TextView) view.findViewById(android.R.id.text1)).setText(treasure.getTreasureName() + "  "
					+ MessageFormat.format(activity.getString(R.string.money_cn), String.valueOf(treasure.getPrice())));
			((TextView) view.findViewById(android.R.id.text2)).setText(DateUtil.format(treasure.getStartTime(), "yyyy-MM-dd")
					+ " - " + DateUtil.format(treasure.getEndTime(), "yyyy-MM-dd"));
			// The listener is set again on every bind, so a recycled row always opens the treasure
			// now at its position.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.position = position;
					activity.treasure = treasure;
					openSpecialsSearch(activity, treasure.getMarketId(), treasure, treasure.getStartTime(),
							treasure.getEndTime(), null);
				}
			});
			return view;
		}
	}

	/** "Go verify" in the unverified-phone prompt; request 1 reloads the list on return. */
	static class GoToVerifyPhoneListener implements View.OnClickListener {
		private final TreasureDetailActivity activity;

		GoToVerifyPhoneListener(TreasureDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Closes the prompt first, then starts verification with request code 1, which
			// onActivityResult matches.
			UIUitls.dismissDialog();
			activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), 1);
			activity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
		}
	}

	/**
	 * Each navigation-bar button closes the screen.
	 */
	static class TreasureDetailNavigationListener implements NavigationListener {
		private final TreasureDetailActivity activity;

		TreasureDetailNavigationListener(TreasureDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			activity.finish();
		}

		@Override
		public void leftBtnTapped() {
			// The title is plain (mode 1) here; a tap on it closes the screen like back.
			activity.finish();
		}

		@Override
		public void textBtnTapped() {
			// The text button is hidden on this screen; a tap on it closes the screen like back.
			activity.finish();
		}
	}
}
