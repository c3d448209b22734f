/*
 * Shows the user's available score and a list of score entries, loaded 20 at a time. onCreate
 * binds a SimpleAdapter over list and requests page index through UserNetWorkTask type 112.
 * bindData appends the returned rows and updates the total. The scroll listener requests the next
 * page when scrolling stops at the bottom, and loading blocks overlapping requests while telling
 * bindData to advance index.
 */
package com.gardavik.ui.hotel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.ScoreList;
import com.gardavik.model.ThirdPartyPoint;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的积分， 包括 可用升达积分 明细(获取积分，消耗积分 时间 ，积分类型(有获取 有扣除))
 * 
 */
public class MyScoreActivity extends DXActivity implements IBindData {
	/**
	 * One past the last visible position, updated on every scroll event.
	 */
	private int lastItemCount;
	/**
	 * The page number is 1-based. The first request uses 1 and each later one asks for the next
	 * page; the number advances only when that page arrives.
	 */
	private int index = 1;
	private boolean loading;
	/**
	 * Holds ScoreList.getTotal() and is compared with the row count to decide whether more rows
	 * exist.
	 */
	private int totalPage;

	private BasicListView listView = null;
	private List<Map<String, Object>> list = null;
	private SimpleAdapter adapter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle(R.string.str_my_score);
		changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;
		hideNextBtn();
		listView = (BasicListView) findViewById(R.id.myscore_listview);
		list = new ArrayList<Map<String, Object>>();
		adapter = new SimpleAdapter(this, list, R.layout.myscore_item,
				new String[] { "score_textview", "date", "reason_textview" },
				new int[] { R.id.score_textview, R.id.date,
						R.id.reason_textview });
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Example: with 20 rows, first visible 12 and 8 visible, lastItemCount is 20,
				// equal to the count. If scrolling is idle and the total is 45, the next page is
				// requested.
				if (!loading && (listView != null) && (lastItemCount == listView.getCount())
						&& (scrollState == SCROLL_STATE_IDLE)
						&& (listView.getCount() < totalPage)) {
					showLoadingFooterView();
					loading = true;
					new UserNetWorkTask()
							.execute(
									MyScoreActivity.this,
									112,
									1, index + 1,
									20, dxHandler);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				lastItemCount = firstVisibleItem + visibleItemCount;
			}
		});
		showDialog(1000);
		new UserNetWorkTask().execute(MyScoreActivity.this,
				112, 1, index,
				20, dxHandler);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (listView != null) {
			listView = null;
		}
		if (list != null) {
			list.clear();
			list = null;
		}
		if (adapter != null) {
			adapter = null;
		}
	}

	@Override
	public void bindData(int type, Object object) {
		if (super.hasDetroy()) {
			return;
		}
		if (type == 112) {
			if ((object != null) && (object instanceof ScoreList)) {
				ScoreList scoreList = (ScoreList) object;
				ThirdPartyPoint[] scores = scoreList.getScores();
				if (scores != null) {
					totalPage = scoreList.getTotal();
					// Only scroll-triggered loads advance index, so the first load leaves it at 1
					// and the next request asks for page 2.
					if (loading) {
						index++;
					}
					if (adapter != null) {
						int length = scores.length;
						for (int i = 0; i < length; i++) {
							Map<String, Object> map = new HashMap<String, Object>();
							ThirdPartyPoint s = scores[i];
							map.put("score_textview", s.getScore());
							// A date of 10 or more characters keeps only its first 10. A shorter
							// or null date makes substring throw, and the raw value is stored
							// instead.
							try {
								map
										.put("date", s.getDate().substring(0,
												10));
							} catch (Exception e) {
								map.put("date", s.getDate());
							}
							map.put("reason_textview", s.getReason());
							list.add(map);
						}
						adapter.notifyDataSetChanged();
					}
					int length = scores.length;
				}
				// The available total is shown even when scores is null.
				TextView scoreTextView = (TextView) findViewById(R.id.available_textview);
				scoreTextView.setText(String.valueOf(scoreList
						.getTotalSDPoint()));
			}
			// Cleared whenever a type 112 result arrives, even an unusable one, so a later scroll
			// can request again.
			loading = false;
			dxHandler.sendEmptyMessage(5);// 取消loading
		}
	}

	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.myscore, null);
	}

	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
	}
}
