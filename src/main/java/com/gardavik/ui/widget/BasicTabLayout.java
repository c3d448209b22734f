package com.gardavik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The hotel results' TabLayout: a header above the tab titles (setTabHeaderView) and, when a
 * filter listener is set, a filter title after them. The hotel list builds a tab's content when the
 * tab gains focus (its listener calls setContentView), so the listener hears of the focus before
 * the tab shows its content.
 */
public class BasicTabLayout extends TabLayout {

	public interface IOnClickFilterListener {
		public void OnClickFilter();
	}

	private View headerView;
	private TextView filterView;
	private IFocusChangeListener focusListener;

	public BasicTabLayout(Context context) {
		super(context);
	}

	public BasicTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTabHeaderView(View view) {
		if (headerView != null) {
			removeView(headerView);
		}
		headerView = view;
		addView(view, 0);
	}

	public void setHotelFilter(final IOnClickFilterListener listener) {
		if (filterView == null) {
			filterView = new TextView(getContext());
			filterView.setText("筛选");
			int padding = (int) (10 * getResources().getDisplayMetrics().density);
			filterView.setPadding(padding, padding, padding, padding);
			getTabTitleLayout().addView(filterView);
		}
		filterView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.OnClickFilter();
			}
		});
	}

	@Override
	public void setOnFocusChangeListener(IFocusChangeListener listener) {
		focusListener = listener;
	}

	@Override
	public void onClick(View v) {
		setFoucsView(v.getId());
	}

	public void setFoucsView(int id) {
		if (focusListener != null) {
			focusListener.OnFocusChange(id);
		}
		setFocusView(id);
	}
}
