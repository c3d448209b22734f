/*
 * Lays a row of four tab titles, an optional description strip and an optional search row over one
 * content frame, and keeps every tab's view in that frame once it is built. getCenterView must run
 * first: it fills tabTitles, the layout fields and the four footers that every other method uses.
 * setCurrentTab is the single path by which a tab is chosen, whether by a title click or by the
 * task onCreate posts. It restyles the titles, toggles the visibility of the built views and
 * either builds or refreshes the chosen tab through the per-tab abstract hooks. The footer helpers
 * only change the footer views they are given; the subclass attaches those footers to its own
 * lists.
 */
package com.gardavik.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;

/**
 * DXTabActivity's tabs on a map screen (DXMapActivity): up to four tabs under the title: left (1), left-center (2), right-center (3)
 * and right (4). The first time a tab is chosen its data is set up (init…TabData) and its view built
 * (getRefresh…TabView); choosing it again calls refresh…TabView. Each tab has its own list footer
 * (…ProgressView) with a loading state and a status text.
 */
public abstract class DXTabMapActivity extends DXMapActivity {

	/**
	 * Tab ids run 1 to 4 and are used as id - 1 to index tabTitles and tabViews, so setCurrentTab
	 * must get one of these four values.
	 */
	protected static final byte TAB_LEFT = 1;
	protected static final byte TAB_LCENTER = 2;
	protected static final byte TAB_RCENTER = 3;
	protected static final byte TAB_RIGHT = 4;

	/** 当前选中的tab, 1..4 **/
	protected byte currentTab = TAB_LEFT;

	/**
	 * Inflated in getCenterView but not attached to anything here; each tab places its own footer
	 * under its list, and the show…FooterView helpers change only these views.
	 */
	protected View leftProgressView;
	protected View lcenterProgressView;
	protected View rcenterProgressView;
	protected View rightProgressView;

	/**
	 * Set once in getCenterView; every method that touches the header, the description, the search
	 * row or the content frame needs that call to have run.
	 */
	private LinearLayout tabHeader;
	private FrameLayout tabDescribeLayout;
	private FrameLayout tabSearchLayout;
	private FrameLayout tabContent;
	private final TextView[] tabTitles = new TextView[4];
	/**
	 * The built view of each tab at index tab - 1, or null while the tab has not been chosen yet;
	 * setCurrentTab and onCreate's posted task read that null as "not built".
	 */
	private final View[] tabViews = new View[4];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The subclass sets its tab texts in its own onCreate after this; the first tab opens once
		// the screen is shown, so its view is built after the subclass is ready.
		dxHandler.post(new Runnable() {
			@Override
			public void run() {
				// Skips the first opening if the screen is already destroyed, and also if a title
				// click built the current tab before this ran, so that tab's refresh hook isn't
				// called needlessly.
				if (!hasDetroy() && tabViews[currentTab - 1] == null) {
					setCurrentTab(currentTab);
				}
			}
		});
	}

	@Override
	protected View getCenterView() {
		View v = inflater.inflate(R.layout.dx_ui_tab_activity, null);
		tabHeader = (LinearLayout) v.findViewById(R.id.dx_ui_tab_header);
		tabDescribeLayout = (FrameLayout) v.findViewById(R.id.dx_ui_tab_describe);
		tabSearchLayout = (FrameLayout) v.findViewById(R.id.dx_ui_tab_search);
		tabContent = (FrameLayout) v.findViewById(R.id.dx_ui_tab_content);
		int[] ids = { R.id.dx_ui_tab_left, R.id.dx_ui_tab_lcenter, R.id.dx_ui_tab_rcenter, R.id.dx_ui_tab_right };
		for (int i = 0; i < 4; i++) {
			// A final copy for each pass of the loop, so each listener selects its own tab: i = 0
			// gives tab 1 and i = 3 gives tab 4.
			final byte tab = (byte) (i + 1);
			tabTitles[i] = (TextView) v.findViewById(ids[i]);
			tabTitles[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					setCurrentTab(tab);
				}
			});
		}
		// Four separate inflations, because one view can have only one parent and each tab's list
		// needs a footer of its own.
		leftProgressView = inflater.inflate(R.layout.list_main_progress, null);
		lcenterProgressView = inflater.inflate(R.layout.list_main_progress, null);
		rcenterProgressView = inflater.inflate(R.layout.list_main_progress, null);
		rightProgressView = inflater.inflate(R.layout.list_main_progress, null);
		return v;
	}

	/** 切换到指定tab **/
	protected void setCurrentTab(byte tab) {
		currentTab = tab;
		int index = tab - 1;
		// Restyles all four titles and hides every built view except the chosen one; the other
		// tabs' views stay in tabContent as GONE, so their contents survive tab switches.
		for (int i = 0; i < 4; i++) {
			boolean selected = i == index;
			tabTitles[i].setBackgroundResource(selected ? R.color.dx_ui_tab_selected : R.color.dx_ui_tab_normal);
			tabTitles[i].setTextColor(getResources().getColor(selected ? R.color.dx_ui_tab_text_selected : R.color.dx_ui_tab_text));
			if (tabViews[i] != null) {
				tabViews[i].setVisibility(selected ? View.VISIBLE : View.GONE);
			}
		}
		if (tabViews[index] == null) {
			// The tab's data is set up first: a tab's view may be built on what init…TabData made.
			initTabData(tab);
			View view = getRefreshTabView(tab);
			// A null from a hook is replaced by an empty layout, so tabViews[index] is still set
			// and later selections refresh instead of running init…TabData again.
			if (view == null) {
				view = getEmptyLayout();
			}
			tabViews[index] = view;
			// The new view keeps its default visibility, because the loop above met a null entry
			// for this tab and did not hide it.
			tabContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			// Every later selection ends here, including a tap on the tab that is already current.
			refreshTabView(tab);
		}
	}

	private View getRefreshTabView(byte tab) {
		// The default branch covers TAB_RIGHT; initTabData and refreshTabView below dispatch in
		// the same way.
		switch (tab) {
		case TAB_LEFT:
			return getRefreshLeftTabView();
		case TAB_LCENTER:
			return getRefreshLCenterTabView();
		case TAB_RCENTER:
			return getRefreshRCenterTabView();
		default:
			return getRefreshRightTabView();
		}
	}

	private void initTabData(byte tab) {
		switch (tab) {
		case TAB_LEFT:
			initLeftTabData();
			break;
		case TAB_LCENTER:
			initLCenterTabData();
			break;
		case TAB_RCENTER:
			initRCenterTabData();
			break;
		default:
			initRightTabData();
		}
	}

	private void refreshTabView(byte tab) {
		switch (tab) {
		case TAB_LEFT:
			refreshLeftTabView();
			break;
		case TAB_LCENTER:
			refreshLCenterTabView();
			break;
		case TAB_RCENTER:
			refreshRCenterTabView();
			break;
		default:
			refreshRightTabView();
		}
	}

	/** What a tab shows when it has no view of its own. */
	protected LinearLayout getEmptyLayout() {
		// Builds a new layout on each call, so each empty tab gets its own view.
		return new LinearLayout(this);
	}

	/**
	 * Called once per tab, on its first selection and after its init…TabData; it may return null.
	 */
	protected abstract View getRefreshLeftTabView();

	protected abstract View getRefreshLCenterTabView();

	protected abstract View getRefreshRCenterTabView();

	protected abstract View getRefreshRightTabView();

	/**
	 * Called once per tab, just before that tab's view is built.
	 */
	protected abstract void initLeftTabData();

	protected abstract void initLCenterTabData();

	protected abstract void initRCenterTabData();

	protected abstract void initRightTabData();

	/**
	 * Called on each selection of a tab after the first one.
	 */
	protected abstract void refreshLeftTabView();

	protected abstract void refreshLCenterTabView();

	protected abstract void refreshRCenterTabView();

	protected abstract void refreshRightTabView();

	/**
	 * These setters write to the title views, which exist only after getCenterView; subclasses
	 * call them after super.onCreate.
	 */
	protected void setLeftTabText(String text) {
		tabTitles[0].setText(text);
	}

	protected void setLeftTabText(int resId) {
		tabTitles[0].setText(resId);
	}

	protected void setLCenterTabText(String text) {
		tabTitles[1].setText(text);
	}

	protected void setLCenterTabText(int resId) {
		tabTitles[1].setText(resId);
	}

	protected void setRCenterTabText(String text) {
		tabTitles[2].setText(text);
	}

	protected void setRCenterTabText(int resId) {
		tabTitles[2].setText(resId);
	}

	protected void setRightTabText(String text) {
		tabTitles[3].setText(text);
	}

	protected void setRightTabText(int resId) {
		tabTitles[3].setText(resId);
	}

	/** 隐藏中间两个tab **/
	protected void hideCenterTabs() {
		// Hides only the titles: setCurrentTab can still select these tabs, and views already
		// built for them stay in the frame.
		tabTitles[1].setVisibility(View.GONE);
		tabTitles[2].setVisibility(View.GONE);
	}

	protected void hideRCenterTab() {
		tabTitles[2].setVisibility(View.GONE);
	}

	protected void showTabLayout() {
		tabHeader.setVisibility(View.VISIBLE);
	}

	protected void hideTabLayout() {
		tabHeader.setVisibility(View.GONE);
	}

	/** tab下方的搜索栏 **/
	protected void setTabsearchLayout(View view) {
		// Replaces whatever the row held before, so it holds one view at a time.
		tabSearchLayout.removeAllViews();
		tabSearchLayout.addView(view);
	}

	/** true shows the search row set by setTabsearchLayout, false hides it. **/
	protected void hideTabsearchLayout(boolean isShow) {
		tabSearchLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/** tab内容区域的高度, 布局完成前为0 **/
	protected int getLayoutTabviewHeight() {
		return tabContent.getHeight();
	}

	/** 标题与tab之间的描述 **/
	protected void setTabDescribe(View view) {
		tabDescribeLayout.removeAllViews();
		tabDescribeLayout.addView(view);
		tabDescribeLayout.setVisibility(View.VISIBLE);
	}

	protected void setTabOrDescribeLayoutBackground() {
		// The description and the tab row get the same colour, so the two read as one band.
		tabDescribeLayout.setBackgroundResource(R.color.dx_ui_tab_describe_bg);
		tabHeader.setBackgroundResource(R.color.dx_ui_tab_describe_bg);
	}

	/**
	 * The four interfaces have the same shape; the listener's type decides which tab's footer a
	 * status is shown on.
	 */
	public interface LeftBtnMoreOnClickListener {
		public void onClick(View v);
	}

	public interface LcenterBtnMoreOnClickListener {
		public void onClick(View v);
	}

	public interface RcenterBtnMoreOnClickListener {
		public void onClick(View v);
	}

	public interface RightBtnMoreOnClickListener {
		public void onClick(View v);
	}

	/** 列表底部加载中 **/
	private void showFooterLoading(View footer) {
		// The footers are null until getCenterView runs, so a call made before then does nothing.
		if (footer == null) {
			return;
		}
		// Loading hides the button row and shows the spinner row; showFooterStatus does the
		// reverse.
		footer.findViewById(R.id.more_button_layout).setVisibility(View.GONE);
		footer.findViewById(R.id.more_loading_layout).setVisibility(View.VISIBLE);
	}

	/** 列表底部状态文字; a null listener makes the footer do nothing on click **/
	private void showFooterStatus(View footer, String str, View.OnClickListener listener) {
		if (footer == null) {
			return;
		}
		((TextView) footer.findViewById(R.id.more_text)).setText(str);
		View button = footer.findViewById(R.id.more_button_layout);
		button.setOnClickListener(listener);
		// Set explicitly because giving a null listener does not clear clickability left over from
		// an earlier listener.
		button.setClickable(listener != null);
		button.setVisibility(View.VISIBLE);
		footer.findViewById(R.id.more_loading_layout).setVisibility(View.GONE);
	}

	protected void showLeftLoadingFooterView() {
		showFooterLoading(leftProgressView);
	}

	protected void showLcenterLoadingFooterView() {
		showFooterLoading(lcenterProgressView);
	}

	protected void showRcenterLoadingFooterView() {
		showFooterLoading(rcenterProgressView);
	}

	protected void showRightLoadingFooterView() {
		showFooterLoading(rightProgressView);
	}

	protected void showLeftStatusFooterView(String str) {
		showFooterStatus(leftProgressView, str, null);
	}

	protected void showLeftStatusFooterView(String str, final LeftBtnMoreOnClickListener listener) {
		// Wraps the tab's listener in a View.OnClickListener; a null listener passes null, which
		// leaves the footer inert.
		showFooterStatus(leftProgressView, str, listener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
			}
		});
	}

	protected void showLcenterStatusFooterView(String str) {
		showFooterStatus(lcenterProgressView, str, null);
	}

	protected void showLcenterStatusFooterView(String str, final LcenterBtnMoreOnClickListener listener) {
		showFooterStatus(lcenterProgressView, str, listener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
			}
		});
	}

	protected void showRcenterStatusFooterView(String str) {
		showFooterStatus(rcenterProgressView, str, null);
	}

	protected void showRcenterStatusFooterView(String str, final RcenterBtnMoreOnClickListener listener) {
		showFooterStatus(rcenterProgressView, str, listener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
			}
		});
	}

	protected void showRightStatusFooterView(String str) {
		showFooterStatus(rightProgressView, str, null);
	}

	protected void showRightStatusFooterView(String str, final RightBtnMoreOnClickListener listener) {
		showFooterStatus(rightProgressView, str, listener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
			}
		});
	}
}
