/*
 * Keeps the bottom RadioGroup and the visible tab fragment in step, and starts three requests
 * whose listeners fill DataManager. onCreate checks the requested page, showPage adds or reveals
 * it and hides the rest, and mCurrentPage records the choice; the button check showPage makes
 * re-enters onCheckedChanged, which stops at the equality test. The banner listener also pushes
 * its data into the home tab when that tab has a view.
 */
package com.melnevik.botao.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CityEntityWrapper;
import com.melnevik.botao.model.entity.MainUIDatas;
import com.melnevik.botao.model.entity.MovementEntityWrapper;
import com.melnevik.botao.model.entity.VersionWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.member.MinePageFragment;
import com.melnevik.botao.ui.movement.PrivilegePageFragment;

/**
 * The home of the program: four tabs, Home, Offers, Find and Mine, chosen with the radio buttons
 * at the bottom. The extra ARG_CURRENT_PAGE picks the tab to open (0 to 3; 3 is Mine). A tab's
 * fragment is made the first time it shows and then only hidden and shown again.
 * It also loads what the tabs read from DataManager: the city list, the home banner and the
 * newest app version.
 */
public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

	public static final String ARG_CURRENT_PAGE = "ARG_CURRENT_PAGE";

	/**
	 * Indexes into TAB_IDS, TAB_TAGS and the cases of newPage, so all three must keep this order.
	 */
	public static final int PAGE_HOME = 0;
	public static final int PAGE_PRIVILEGE = 1;
	public static final int PAGE_FIND = 2;
	public static final int PAGE_MINE = 3;

	private static final int[] TAB_IDS = { R.id.rbOne, R.id.rbTwo, R.id.rbThree, R.id.rbFour };
	/**
	 * showPage finds fragments by these tags, so fragments the FragmentManager restores after
	 * recreation are reused rather than added twice.
	 */
	private static final String[] TAB_TAGS = { "home", "privilege", "find", "mine" };
	private static final String TAG = "MainActivity";

	private RadioGroup mTabs;
	/**
	 * -1 matches no page, so the first showPage call always runs.
	 */
	private int mCurrentPage = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mTabs = (RadioGroup) findViewById(R.id.bottomRg);
		mTabs.setOnCheckedChangeListener(this);
		// A missing extra gives PAGE_HOME; out-of-range values such as -1 or 7 fall back to home
		// too.
		int page = getIntent().getIntExtra(ARG_CURRENT_PAGE, PAGE_HOME);
		showPage(page >= 0 && page < TAB_IDS.length ? page : PAGE_HOME);
		loadSharedData();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		for (int i = 0; i < TAB_IDS.length; i++) {
			if (TAB_IDS[i] == checkedId) {
				showPage(i);
			}
		}
	}

	public int getCurrentPage() {
		return mCurrentPage;
	}

	/**
	 * Example: moving from page 3 to page 0 for the first time adds home and hides mine; tabs
	 * never made are left alone.
	 */
	private void showPage(int page) {
		if (page == mCurrentPage) {
			return;
		}
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		for (int i = 0; i < TAB_TAGS.length; i++) {
			Fragment fragment = fm.findFragmentByTag(TAB_TAGS[i]);
			if (i == page) {
				if (fragment == null) {
					ft.add(R.id.page_view, newPage(i), TAB_TAGS[i]);
				} else {
					ft.show(fragment);
				}
			} else if (fragment != null) {
				ft.hide(fragment);
			}
		}
		// commit runs later, so the new fragment is not yet findable by tag when this method
		// returns.
		ft.commit();
		// Set before the check below, whose change event calls showPage again with the same page
		// and returns at the test above.
		mCurrentPage = page;
		mTabs.check(TAB_IDS[page]);
	}

	private Fragment newPage(int page) {
		switch (page) {
		case PAGE_PRIVILEGE:
			return PrivilegePageFragment.newInstance();
		case PAGE_FIND:
			return FindPageFragment.newInstance();
		case PAGE_MINE:
			return MinePageFragment.newInstance();
		default:
			return HomePageFragment.newInstance();
		}
	}

	private void loadSharedData() {
		// The city list is fetched only when none is held, but the banner and version are fetched
		// on every onCreate.
		if (DataManager.getInstance().getCityList().isEmpty()) {
			ModelManager.getInstance().getApplication().getCityList(new Response.Listener<CityEntityWrapper>() {
				@Override
				public void onResponse(CityEntityWrapper response) {
					if (response.getResult() != null) {
						DataManager.getInstance().setCityList(response.getResult().getData());
					}
				}
			}, null, TAG);
		}
		// The home tab reads the banner when it is made, and is told again when it arrives.
		ModelManager.getInstance().getMovement().getPurdahAdvertise(new Response.Listener<MovementEntityWrapper>() {
			@Override
			public void onResponse(MovementEntityWrapper response) {
				if (response.getResult() == null) {
					return;
				}
				MainUIDatas datas = DataManager.getInstance().getMainUIDatas();
				datas.setAdvertiseDatas(response.getResult().getData());
				datas.setAdvertiseDatasStatus(1);
				// home.getView() is null before its view is built or after it is destroyed; the
				// update is then skipped.
				HomePageFragment home = (HomePageFragment) getSupportFragmentManager().findFragmentByTag(TAB_TAGS[PAGE_HOME]);
				if (home != null && home.getView() != null) {
					home.updateUI(datas.getAdvertiseDatas(), datas.getAdvertiseDatasStatus());
				}
			}
		}, null, TAG);
		ModelManager.getInstance().getApplication().updateVersion(new Response.Listener<VersionWrapper>() {
			@Override
			public void onResponse(VersionWrapper response) {
				// Stored as received, replacing any earlier value, even when the result is null.
				DataManager.getInstance().appVersion = response.getResult();
			}
		}, null, TAG);
	}
}
