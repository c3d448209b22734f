/*
 * A bottom menu bar with up to four fixed items and an optional "more" panel that slides in above
 * them. The constructor only inflates the layout. onCreateOptionsMenuTab() supplies the models and
 * reruns init() to build the items and wire the more button. Tapping more, pressing back or
 * calling cancelMeunView() sets mState and posts startAnimation, which slides the view and flips
 * isMore when the slide ends. All item clicks reach one listener, which tells them apart by view
 * id.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.R;
import com.gardavik.model.MenuItemMode;
import com.gardavik.model.MenuMoreMode;
import com.gardavik.model.MenuTab;
import com.gardavik.util.listener.IMenuOnClickItemListener;

import java.util.ArrayList;

public class MenuView extends LinearLayout implements View.OnClickListener {
	private enum State {
		ABOUT_TO_ANIMATE, START_ANIMATE
	};

	private State mState;
	private boolean isMore = false;
	private Context mContext;
	private MenuTab menuTab;
	private int layoutMinHeight;
	private int mDuration = 500;
	private int mContentHeight = 160;
	private LinearLayout moreItemlayout;
	private LinearLayout menuItemLayout;
	private IMenuOnClickItemListener listener;
	private int MENU_ITEM_MAX_COUNT = 4;
	private int offest = -8;

	/**
	 * Opens when isMore is false and closes when it is true. To open, the view, already set to
	 * wrap content, slides up from mContentHeight to 0. To close, it slides down from 0 to
	 * mContentHeight and is then shrunk back to layoutMinHeight.
	 */
	private Runnable startAnimation = new Runnable() {
		@Override
		public void run() {
			// A value of zero or less means there is no extra height to reveal. Skipping in that
			// case also keeps the division below from dividing by zero.
			if (mContentHeight > 0) {
				int fromYDelta = 0;
				int toYDelta = 0;
				int height = mContentHeight;
				if (!isMore) {
					fromYDelta = height;
					if (moreItemlayout != null) {
						Animation set = AnimationUtils.loadAnimation(mContext,
								R.anim.slide_up);
						set.setFillEnabled(true);
						LayoutAnimationController controller = new LayoutAnimationController(set);
						controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
						controller.setDelay(0.2f);
						moreItemlayout.setLayoutAnimation(controller);
					}
				} else {
					toYDelta = height;
				}
				// One delta is always 0 and the other is mContentHeight, so this works out to
				// mDuration, e.g. 500 * 288 / 288 = 500 ms.
				int calculatedDuration = (mDuration * Math.abs(toYDelta - fromYDelta))
						/ mContentHeight;
				TranslateAnimation animation = new TranslateAnimation(0, 0, fromYDelta, toYDelta);
				animation.setDuration(calculatedDuration);
				animation.setFillEnabled(true);
				animation.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						// Leaving ABOUT_TO_ANIMATE stops the offset in dispatchDraw, so the
						// animation's own translation takes over from the same position.
						mState = State.START_ANIMATE;
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						if (isMore) {
							isMore = false;
							MenuView.this.setLayoutParams(new LinearLayout.LayoutParams(
									LayoutParams.FILL_PARENT, layoutMinHeight));
						} else {
							isMore = true;
							// The view takes focus so that onKeyDown receives the back key that
							// closes the panel.
							MenuView.this.setFocusable(true);
							MenuView.this.setFocusableInTouchMode(true);
							MenuView.this.requestFocus();
						}
					}
				});
				MenuView.this.startAnimation(animation);
			}
		}
	};

	public MenuView(Context context) {
		super(context);
		init(context);
	}

	public MenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		
		// init() runs again from onCreateOptionsMenuTab(), and this check keeps the layout from
		// being inflated a second time.
		if (findViewById(R.id.btn_more_layout) == null) {
			LayoutInflater.from(context).inflate(R.layout.menu_tab, this, true);
		}
		
		// menuTab is null on the constructor's call, so items are built only after
		// onCreateOptionsMenuTab() supplies a tab.
		if (menuTab != null) {
			ArrayList<MenuItemMode> listMenuItems = menuTab.getListMenuItem();
			initMenuItem(listMenuItems);

			ArrayList<MenuMoreMode> listMenuMores = menuTab.getListMenuMore();
			initMenuMore(listMenuMores);

			layoutMinHeight = (int) getResources().getDimension(R.dimen.menu_min_height);
			if (isMore) {
				setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));
			} else {
				setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
						layoutMinHeight));
			}

			LinearLayout menuItem = (LinearLayout) findViewById(R.id.btn_more_layout);
			if (listMenuMores != null && listMenuMores.size() > 0) {
				menuItem.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Growing the view before posting means the animation runs after the
						// layout pass, once onLayout has updated mContentHeight. Meanwhile
						// dispatchDraw shifts the drawing down, so the taller content does not
						// show before the slide starts.
						mState = State.ABOUT_TO_ANIMATE;
						if (!isMore) {
							MenuView.this.setLayoutParams(new LinearLayout.LayoutParams(
									LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
						}
						MenuView.this.post(startAnimation);
					}
				});
			} else {
				menuItem.setVisibility(View.GONE);
			}

		}

		// An empty listener still marks the view clickable, so taps on the bar are consumed here
		// instead of reaching views behind it.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

	}

	private void initMenuItem(ArrayList<MenuItemMode> listMenuItems) {
		if (listMenuItems == null) {
			return;
		}
		int size = listMenuItems.size();
		if (size > 0) {
			// More than four items shows a toast and builds none of them.
			if (size > MENU_ITEM_MAX_COUNT) {
				Toast.makeText(mContext, "menu数量不能超过4项", Toast.LENGTH_LONG).show();
				return;
			}
			menuItemLayout = (LinearLayout) findViewById(R.id.menu_item_layout);
			for (int i = 0; i < size; i++) {
				MenuItemMode itemMode = listMenuItems.get(i);

				if (itemMode == null) {
					continue;
				}
				View view = inflate(mContext, R.layout.menu_item, null);
				ImageView menuIcon = (ImageView) view.findViewById(R.id.menu_icon);
				menuIcon.setBackgroundResource(itemMode.getMenuIconResID());
				TextView menuTile = (TextView) view.findViewById(R.id.menu_title);
				String title = itemMode.getMenuTitle();
				menuTile.setText(title);
				LinearLayout menuItem = (LinearLayout) view.findViewById(R.id.menu_item);
				// Using the model's id lets onClick listeners and changeMenuIcon() find each item
				// and tell the items apart.
				menuItem.setId(itemMode.getId());
				menuItem.setOnClickListener(this);
				menuItemLayout.addView(menuItem);
			}

		}
	}

	private void initMenuMore(ArrayList<MenuMoreMode> listMenuMores) {
		if (listMenuMores == null) {
			return;
		}
		int size = listMenuMores.size();
		if (size > 0) {
			moreItemlayout = (LinearLayout) findViewById(R.id.more_item_layout);
			for (int i = 0; i < size; i++) {
				MenuMoreMode itemMode = listMenuMores.get(i);

				if (itemMode == null) {
					continue;
				}
				View view = inflate(mContext, R.layout.more_item, null);
				TextView moreTile = (TextView) view.findViewById(R.id.more_title);
				moreTile.setText(itemMode.getMoreTitle());
				LinearLayout moreItem = (LinearLayout) view.findViewById(R.id.more_item);
				moreItem.setId(itemMode.getId());
				moreItem.setOnClickListener(this);

				moreItemlayout.addView(moreItem);
			}

		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (mState == State.ABOUT_TO_ANIMATE) {
			canvas.translate(0, mContentHeight);
		}
		super.dispatchDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		// The collapsed height plus offest is subtracted, e.g. height 400 and layoutMinHeight 120
		// give 400 - (120 - 8) = 288.
		mContentHeight = getHeight() - (layoutMinHeight + offest);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back while the panel is open closes it and is reported as handled. Other keys get the
		// normal handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && isMore) {
			mState = State.ABOUT_TO_ANIMATE;
			this.post(startAnimation);
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	public void cancelMeunView() {
		if (isMore) {
			mState = State.ABOUT_TO_ANIMATE;
			this.post(startAnimation);
		}
	}

	public void onCreateOptionsMenuTab(MenuTab menuTab) {
		this.menuTab = menuTab;
		init(mContext);
	}

	public void setMore(boolean isMore) {
		this.isMore = isMore;
	}

	public boolean isMore() {
		return isMore;
	}

	/**
	 * viewID is the model id set in initMenuItem. A drawableID of 0 or less keeps the icon, and an
	 * empty or null title keeps the text. Nothing happens before the items are built.
	 */
	public void changeMenuIcon(int viewID, int drawableID, String title) {
		if (menuItemLayout != null) {

			LinearLayout menuLayout = (LinearLayout) menuItemLayout.findViewById(viewID);

			if (drawableID > 0) {
				ImageView imageView = (ImageView) menuLayout.findViewById(R.id.menu_icon);
				imageView.setBackgroundResource(drawableID);

			}
			if (!TextUtils.isEmpty(title)) {
				TextView textView = (TextView) menuLayout.findViewById(R.id.menu_title);
				textView.setText(title);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onClick(v);
		}
	}

	public void setMenuOnClickItemListener(IMenuOnClickItemListener listener) {
		this.listener = listener;
	}

}
