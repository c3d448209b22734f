/*
 * Shows a row of up to four fixed tab titles, each a TextView with an underline view, above a
 * content area that holds the selected tab's view. init inflates R.layout.tab_view and wraps the
 * four slots in TabViewMode entries, and the style setters store drawables, colors and style ids
 * that onCreateTabTitle and setFocusView apply later. onCreateTabTitle maps a list of TabTitleMode
 * onto the slots and gives each TextView its model's id, which later lookups by id depend on. A
 * focus change swaps the content view, updates currentFocusId and notifies the optional
 * IFocusChangeListener. Set styles before onCreateTabTitle so they reach the first render, and
 * call destroy last.
 */
package com.gardavik.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.TabTitleMode;
import com.gardavik.model.TabViewMode;
import com.gardavik.util.DXUtils;

import java.util.ArrayList;

/**
 * Implements OnClickListener so the four title TextViews can share one handler, which passes the
 * clicked view to setFocusView.
 */
public class TabLayout extends LinearLayout implements View.OnClickListener{
	
	private LinearLayout tabTitleLayout = null;  // 标签布局
	
	private LinearLayout tabContentViewLayout = null; // 内容布局
	
	/**
	 * Filled once by init with slots one to four in that order; onCreateTabTitle chooses slots by
	 * index according to how many tabs it gets.
	 */
	private TabViewMode allTextViews[] = null;      // 标签布局中的所有textView

	private Context mContext = null;
	
	/**
	 * The unfocused and focused drawables for title backgrounds and underlines get defaults in
	 * init. A setter only stores a new drawable, and it shows on the next onCreateTabTitle or
	 * setFocusView call.
	 */
	private Drawable titleBg = null; 
	
	private Drawable titleFocusBg = null;
	
	private Drawable titleLine = null;
	
	private Drawable titleFocusLine = null;
	
	/**
	 * -1 means "not set" for style ids. Colors use separate flags, because getColor returns an
	 * ARGB int and opaque white (0xFFFFFFFF) is also -1.
	 */
	private int titleTextColor = -1;             // 设置文本颜色
	
	private int titleFocusTextColor = -1;
	
	private boolean titleTextColorSet = false;
	
	private boolean titleFocusTextColorSet = false;
	
	/**
	 * init sets both style ids to shadow text styles. A value of -1 makes the code skip
	 * setTextAppearance.
	 */
	private int titleTextSytleId = -1;           // 文本样式Id
	
	private int titleFocusTextSytleId = -1;
	
	/**
	 * Holds the model id of the focused tab. It stays 0 until a model flagged as focused or a
	 * setFocusView match sets it.
	 */
	private int currentFocusId = 0;
	
	
	/**
	 * Cached height of the title layout, -1 until getTabTitleLayoutHeight reads a positive value.
	 */
	private int tabTitleLayoutHeight = -1;
	
    private IFocusChangeListener listener = null; 
    
    /**
     * One FILL_PARENT params object reused for every content view added to the content layout.
     */
    private LinearLayout.LayoutParams layoutParams = null;
    
    /**
     * Tracks the content view now shown, so setFocusView can remove only that view before it adds
     * the next one.
     */
    private View mCurrContentView = null;
    
    
	/**
	 *  构造方法
	 * @param context
	 */
	public TabLayout(Context context) {		
		super(context);
		init(context);
	}

	
	/**
	 *  构造方法
	 * @param context
	 * @param attrs
	 */
	public TabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	
	/**
	 *  初始化布局文件
	 * @param context
	 */
	private void init(Context context) {
		mContext = context;
		// The layout is attached to this view, so the findViewById calls below find the inflated
		// children.
		LayoutInflater.from(context).inflate(R.layout.tab_view, this, true);
		tabTitleLayout = (LinearLayout)findViewById(R.id.tab_title_bg_layout);
		TextView tab_title_one = (TextView) findViewById(R.id.tab_title_one);
		TextView tab_title_two = (TextView) findViewById(R.id.tab_title_two);
		TextView tab_title_three = (TextView) findViewById(R.id.tab_title_three);
		TextView tab_title_four = (TextView) findViewById(R.id.tab_title_four);
		View oneLineView = (View)findViewById(R.id.tab_title_one_line);
		View twoLineView = (View)findViewById(R.id.tab_title_two_line);
		View threeLineView = (View)findViewById(R.id.tab_title_three_line);
		View fourLineView = (View)findViewById(R.id.tab_title_four_line);
		
		tab_title_one.setOnClickListener(this);
		tab_title_two.setOnClickListener(this);
		tab_title_three.setOnClickListener(this);
		tab_title_four.setOnClickListener(this);	
		
		// Each slot pairs a title with its underline. onCreateTabTitle, setFocusView and
		// setContentView reach titles, lines and content only through these entries.
		allTextViews = new TabViewMode[4];
		allTextViews[0] = new TabViewMode();
		allTextViews[0].setTitle(tab_title_one);
		allTextViews[0].setLineView(oneLineView);
		allTextViews[1] = new TabViewMode();
		allTextViews[1].setTitle(tab_title_two);
		allTextViews[1].setLineView(twoLineView);
		allTextViews[2] = new TabViewMode();
		allTextViews[2].setTitle(tab_title_three);
		allTextViews[2].setLineView(threeLineView);
		allTextViews[3] = new TabViewMode();
		allTextViews[3].setTitle(tab_title_four);
		allTextViews[3].setLineView(fourLineView);
		// Defaults for style ids and drawables. The text colors stay unset, so until a color
		// setter runs, the text colors come from the styles.
		titleTextSytleId = R.style.StyleTextBlackShadow;
		titleFocusTextSytleId = R.style.StyleTextOrangeShadow;
		titleBg = getResources().getDrawable(R.drawable.merchant_tab_style_bg);
		titleFocusBg = getResources().getDrawable(R.drawable.merchant_tab_press_style_bg);
		titleLine = getResources().getDrawable(R.drawable.merchant_tab_style_line);
		titleFocusLine = getResources().getDrawable(R.drawable.merchant_tab_press_style_line);
		tabContentViewLayout = (LinearLayout)findViewById(R.id.tab_content_view_layout);
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
	}

	
	/**
	 *  获取tab标题布局
	 * @return
	 */
	public LinearLayout getTabTitleLayout() {
		return tabTitleLayout;
	}
	
	/**
	 *  移出tab标题布局
	 */
	public void removeTabTitleLayout() {
		// Takes the title strip out of R.id.main_layout; addTabTitleLayout can put a layout back
		// at index 0, the first position.
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.main_layout);
		mainLayout.removeView(tabTitleLayout);
	}
	
	/**
	 *  添加标签布局
	 * @param tabTitleLayout 标签布局
	 */
	public void addTabTitleLayout(LinearLayout tabTitleLayout) {
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.main_layout);
		mainLayout.addView(tabTitleLayout, 0);
	}
	
	/**
	 *  是否含有标签布局
	 * @return   
	 */
	public boolean isHasTabTitleLayout() {
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.main_layout);
		// Counts every child of main_layout, not only the title strip, so any child makes this
		// true.
		return mainLayout.getChildCount() > 0;
	}
	
	/**
	 *  设置标签布局的高度
	 * @param height  标签布局的高度
	 */
	public void setTabTitleLayoutHeight(int height) {
		LinearLayout mainLayout = (LinearLayout)findViewById(R.id.main_layout);
		// Changes the title layout's own layout params and applies them.
		LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams)(tabTitleLayout.getLayoutParams());
		layoutParam.height = height;
		tabTitleLayout.setLayoutParams(layoutParam);
	}
	
	/**
	 *  获取标签布局的高度
	 * @return   标签布局的高度
	 */
	public int getTabTitleLayoutHeight() {
		// Only the first non-zero reading is kept. A call made before layout returns 0 and reads
		// again on the next call.
		if(tabTitleLayoutHeight <= 0) {
			tabTitleLayoutHeight = tabTitleLayout.getHeight();
		}
		return tabTitleLayoutHeight;
	}
	
    /**
     * 设置标签布局的背景色
     * @param color    颜色
     */
    public void setTabTitleBackgroundColor(int color){
    	// These three methods style the whole title strip at once, while the Backgrouond setters
    	// below style each tab.
    	tabTitleLayout.setBackgroundColor(color);
    }
    
    /**
     * 设置标签布局的背景图片
     * @param resid    图片资源ID 
     */
    public void setTabTitleBackgroundResource (int resid){
    	tabTitleLayout.setBackgroundResource (resid);
    }
    
    /**
     * 设置标签布局的背景图片
     * @param drawable    Drawable  图片
     */
    public void setTabTitleBackgroundDrawable(Drawable drawable) {
    	tabTitleLayout.setBackgroundDrawable(drawable);
    }
    
    
	/**
	 *  设置默认标签的背景
	 * @param titleBg  标签背景
	 */
	public void setTabTitleBackgrouond(Drawable titleBg) {
		this.titleBg = titleBg;
	}

	/**
	 *  设置获取焦点标签的背景
	 * @param titleFocusBg  获取焦点标签的背景
	 */
	public void setTabTitleFocusBackgrouond(Drawable titleFocusBg) {
		this.titleFocusBg = titleFocusBg;
	}

	
	/**
	 *  设置默认标签的线条背景
	 * @param titleLine  默认标签线条背景
	 */
	public void setTabTitleLineBackgrouond(Drawable titleLine) {
		this.titleLine = titleLine;
		// Besides storing the drawable, this makes every underline view visible; a null drawable
		// leaves visibility alone.
		if(titleLine != null && allTextViews != null) {
			for(TabViewMode titleView: allTextViews) {
				View lineView = titleView.getLineView();
				if(lineView != null) {  // 显示线条
					lineView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 *  设置获取焦点的标签线条背景
	 * @param titleFocusLine  获取焦点标签的线条背景
	 */
	public void setTabTitleLineFocusBackgrouond(Drawable titleFocusLine) {
		this.titleFocusLine = titleFocusLine;
	}
	
	
	/**
	 *  设置默认标签的文本字体颜色
	 * @param resid  默认标签的文本字体颜色资源ID
	 */
	public void setTitleTextColor(int resid) {
		this.titleTextColor = getResources().getColor(resid);
		this.titleTextColorSet = true;
	}
	
	/**
	 *  设置获取焦点标签的文本字体颜色
	 * @param resid   获取焦点标签的文本字体颜色资源ID
	 */
	public void setTitleFocusTextColor(int resid) {
		this.titleFocusTextColor = getResources().getColor(resid);
		this.titleFocusTextColorSet = true;
	}
	
	/**
	 *  设置标签文本字体的样式
	 * @param titleTextSytleId  标签文本字体的样式
	 */
	public void setTitleTextStyle(int titleTextSytleId) {
		this.titleTextSytleId = titleTextSytleId;
	}
	
	/**
	 *  设置获得焦点的标签文本字体的样式
	 * @param titleFocusTextSytleId  获得焦点的标签文本字体的样式
	 */
	public void setTitleFocusTextStyle(int titleFocusTextSytleId) {
		this.titleFocusTextSytleId = titleFocusTextSytleId;
	}
	
	/**
	 *  创建标签布局
	 * @param listMode   标签模型
	 */
	public void onCreateTabTitle(ArrayList<TabTitleMode> listMode) {
		// A null list does nothing, and more than four tabs shows a toast and leaves every slot
		// unchanged.
		if(listMode != null) {
			int size = listMode.size();
			if(size > 4) {
				DXUtils.showToast(mContext, "tab标签不能超过5项");
				return;
			}
			// Two tabs use the middle slots. The first model goes to slot 1 and the second to slot
			// 2, and slots 0 and 3 become INVISIBLE so they still keep their space.
			if(size == 2) {
				for(int i = 0; i < size; i++) {
					TabTitleMode tabTitleMode = listMode.get(i);
					if(tabTitleMode != null) {
						boolean isFocus = tabTitleMode.isFocus();
						View contentView = tabTitleMode.getContentView();
						if(0 == i) {
							TabViewMode tabViewMode = allTextViews[1];
							TextView titleView = tabViewMode.getTitle();
							View lineView = tabViewMode.getLineView();
							tabViewMode.setFocus(isFocus);
							tabViewMode.setContentView(contentView);
							// If several models are flagged as focused, each runs setDefaultFoucs
							// and the last one decides currentFocusId and the shown content.
							if(isFocus) {
								currentFocusId = tabTitleMode.getId();
								setDefaultFoucs(lineView, titleView, contentView);
							} else {
								lineView.setBackgroundDrawable(titleLine);
								titleView.setBackgroundDrawable(titleBg);
								if(titleTextColorSet) {
									titleView.setTextColor(titleTextColor);
								}
								if(titleFocusTextSytleId != -1) {
									titleView.setTextAppearance(mContext, titleTextSytleId);
								}
							}
							// The model's id replaces the TextView's layout id. setFocusView(int),
							// changeTabTitle, setTabTitleVisible and isTabTitleVisible all find
							// the tab by this id.
							titleView.setId(tabTitleMode.getId());
							titleView.setText(tabTitleMode.getMoreTitle());
							if(tabTitleMode.isVisible()) {
								titleView.setVisibility(View.VISIBLE);
							} else {
								titleView.setVisibility(View.INVISIBLE);
							}							
						} else if(1 == i) {
							TabViewMode tabViewMode = allTextViews[2];
							TextView titleView = tabViewMode.getTitle();
							View lineView = tabViewMode.getLineView();
							tabViewMode.setFocus(isFocus);
							tabViewMode.setContentView(contentView);
							if(isFocus) {
								currentFocusId = tabTitleMode.getId();
								setDefaultFoucs(lineView, titleView, contentView);
							} else {
								lineView.setBackgroundDrawable(titleLine);
								titleView.setBackgroundDrawable(titleBg);
								if(titleTextColorSet) {
									titleView.setTextColor(titleTextColor);
								}
								if(titleFocusTextSytleId != -1) {
									titleView.setTextAppearance(mContext, titleTextSytleId);
								}
								
							}
							titleView.setId(tabTitleMode.getId());
							titleView.setText(tabTitleMode.getMoreTitle());
							
							// Only this second tab's parent container becomes GONE when hidden;
							// the first tab's title only turns INVISIBLE.
							LinearLayout fourParent = (LinearLayout)(titleView.getParent());
							if(tabTitleMode.isVisible()) {
								titleView.setVisibility(View.VISIBLE);
								fourParent.setVisibility(View.VISIBLE);
							} else {
								titleView.setVisibility(View.INVISIBLE);
								fourParent.setVisibility(View.GONE);
							}
						}						
					}					
				}
				allTextViews[0].getTitle().setVisibility(View.INVISIBLE);
				allTextViews[3].getTitle().setVisibility(View.INVISIBLE);
			} else if(size == 3) {
				for(int i = 0; i < size; i++) {
					TabTitleMode tabTitleMode = listMode.get(i);
					if(tabTitleMode != null) {
						int k = i + 1;
						boolean isFocus = tabTitleMode.isFocus();
						View contentView = tabTitleMode.getContentView();
						TabViewMode tabViewMode = allTextViews[k];
						TextView titleView = tabViewMode.getTitle();
						View lineView = tabViewMode.getLineView();
						tabViewMode.setFocus(isFocus);
						tabViewMode.setContentView(contentView);
						if(isFocus) {
							currentFocusId = tabTitleMode.getId();
							setDefaultFoucs(lineView, titleView, contentView);
						} else {
							lineView.setBackgroundDrawable(titleLine);
							titleView.setBackgroundDrawable(titleBg);
							if(titleTextColorSet) {
								titleView.setTextColor(titleTextColor);
							}
							if(titleFocusTextSytleId != -1) {
								titleView.setTextAppearance(mContext, titleTextSytleId);
							}
						}
						titleView.setId(tabTitleMode.getId());
						titleView.setText(tabTitleMode.getMoreTitle());
						LinearLayout threeParent = (LinearLayout)(allTextViews[k].getTitle().getParent());
						if(tabTitleMode.isVisible()) {
							titleView.setVisibility(View.VISIBLE);
							threeParent.setVisibility(View.VISIBLE);
						} else {
							titleView.setVisibility(View.INVISIBLE);
							threeParent.setVisibility(View.GONE);
						}
					}					
				}
				LinearLayout oneParent = (LinearLayout)(allTextViews[0].getTitle().getParent());
				oneParent.setVisibility(View.GONE);				
			} else {
				for(int i = 0; i < size; i++) {
					TabTitleMode tabTitleMode = listMode.get(i);
					if(tabTitleMode != null) {
						boolean isFocus = tabTitleMode.isFocus();
						View contentView = tabTitleMode.getContentView();
						TabViewMode tabViewMode = allTextViews[i];
						TextView titleView = tabViewMode.getTitle();
						View lineView = tabViewMode.getLineView();
						tabViewMode.setFocus(isFocus);
						tabViewMode.setContentView(contentView);
						if(isFocus) {
							currentFocusId = tabTitleMode.getId();
							setDefaultFoucs(lineView, titleView, contentView);
						} else {
							lineView.setBackgroundDrawable(titleLine);
							titleView.setBackgroundDrawable(titleBg);
							if(titleTextColorSet) {
								titleView.setTextColor(titleTextColor);
							}
							if(titleFocusTextSytleId != -1) {
								titleView.setTextAppearance(mContext, titleTextSytleId);
							}
						}
						titleView.setText(tabTitleMode.getMoreTitle());
						titleView.setId(tabTitleMode.getId());
						// A hidden tab's parent becomes GONE, which removes its space from the
						// row.
						LinearLayout threeParent = (LinearLayout)(allTextViews[i].getTitle().getParent());
						if(tabTitleMode.isVisible()) {
							titleView.setVisibility(View.VISIBLE);
							threeParent.setVisibility(View.VISIBLE);
						} else {
							titleView.setVisibility(View.INVISIBLE);
							threeParent.setVisibility(View.GONE);
						}
					}					
				}
			}
		}
	}
		
    /**
     * Gives one slot the focused look and fills the content area. removeAllViews clears every
     * child first, unlike setFocusView, which removes only mCurrContentView. It also makes the
     * content area VISIBLE.
     */
    private void setDefaultFoucs(View lineView, TextView titleView, View contentView) {
        lineView.setBackgroundDrawable(titleFocusLine);
		titleView.setBackgroundDrawable(titleFocusBg);
		if(titleFocusTextColorSet) {
			titleView.setTextColor(titleFocusTextColor);
		}
		if(titleFocusTextSytleId != -1) {
			titleView.setTextAppearance(mContext, titleFocusTextSytleId);
		}
		if(tabContentViewLayout != null) {
			mCurrContentView = contentView;
			tabContentViewLayout.removeAllViews();
			tabContentViewLayout.addView(contentView, layoutParams);
			tabContentViewLayout.setVisibility(View.VISIBLE);
		}
    }

	@Override
	public void onClick(View v) {
		// A click on any title runs the same path as setFocusView(View).
		setFocusView(v);
	}
	
	/**
	 *  指定标签设置布局容器
	 * @param id           标签Id
	 * @param contentView  布局容器
	 */
	public void setContentView(int id, View contentView) {
		// Replaces the stored content of the first slot whose TextView has this id, but does not
		// change what is shown now. The new view appears the next time that tab gains focus. An id
		// of -1 never matches.
		for(TabViewMode tabViewMode: allTextViews) {
			TextView textView = tabViewMode.getTitle();
			if(id != -1 && textView.getId() == id) {
				tabViewMode.setContentView(contentView);
				break;
			}
		}	
	}
	
	/**
	 *  获得焦点标签的Id
	 * @return  标签Id
	 */
	public int getFocusViewId() {
		return currentFocusId;
	}
	
	/**
	 *  根据标签Id 设置获得焦点的标签
	 * @param id   获得焦点的标签Id
	 */
	public void setFocusView(int id) {
		// -1 marks a lookup by view, so a tab whose id is -1 cannot be focused by id.
		setFocusView(id, null);
	}
	
	/**
	 *  标签View 设置获得焦点
	 * @param view  标签view
	 */
	public void setFocusView(View view) {
		setFocusView(-1, view);
	}
	
	/**
	 *  设置标签的焦点
	 * @param id
	 * @param v
	 */
	private void setFocusView(int id, View v) {
		// Every slot is either focused or reset to the unfocused look, so one call leaves at most
		// one styled tab per match. If the id or view matches no slot, every slot is reset, the
		// content stays as it is and the listener is not called.
		for(TabViewMode titleView: allTextViews) {
			TextView textView = titleView.getTitle();
			View lineView = titleView.getLineView();
			if(id != -1 && textView.getId() == id || (v != null && textView == v)) {
				titleView.setFocus(true);
				textView.setBackgroundDrawable(titleFocusBg);
				if(titleFocusTextColorSet) {
					textView.setTextColor(titleFocusTextColor);
				}
				if(titleFocusTextSytleId != -1) {
					textView.setTextAppearance(mContext, titleFocusTextSytleId);
				}
				lineView.setBackgroundDrawable(titleFocusLine);
				currentFocusId = textView.getId();
				if(tabContentViewLayout != null) {
					// Removes the view shown before and adds the matched slot's stored content;
					// mCurrContentView then points to it for the next switch.
					tabContentViewLayout.removeView(mCurrContentView);
					View contentView = titleView.getContentView();
					mCurrContentView = contentView;
					tabContentViewLayout.addView(contentView, layoutParams);
				}
				// The listener fires on every match, also when the tab already had focus, and it
				// fires after the content swap.
				if(listener != null) {
					listener.OnFocusChange(textView.getId());
				}							
			} else {
				titleView.setFocus(false);
				textView.setBackgroundDrawable(titleBg);
				if(titleTextColorSet) {
					textView.setTextColor(titleTextColor);
				}
				// The unfocused branch checks the unfocused style id itself before applying it.
				if(titleTextSytleId != -1) {
					textView.setTextAppearance(mContext, titleTextSytleId);
				}
				lineView.setBackgroundDrawable(titleLine);
			}
		}
	}

	/**
	 *  改变标签的文字
	 * @param id
	 * @param newTitle
	 */
	public void changeTabTitle(int id, String newTitle) {
		// Needs a positive id and a non-empty title. findViewById searches this whole view tree
		// for the model id given by onCreateTabTitle.
		if(!TextUtils.isEmpty(newTitle) && id > 0) {
			TextView textView = (TextView)findViewById(id);
			textView.setText(newTitle);
		}
	}
	
	/**
	 * Sets the title's visibility, then toggles its parent. A GONE parent always becomes VISIBLE,
	 * and a visible parent becomes GONE whenever visibility is not VISIBLE. For example, a call
	 * with INVISIBLE sets the text INVISIBLE and the parent GONE, and a later call with VISIBLE
	 * brings both back.
	 */
	public void setTabTitleVisible(int id, int visibility) {
		if(id > 0) {
			TextView textView = (TextView)findViewById(id);
			if(textView != null) {
				textView.setVisibility(visibility);
				LinearLayout parent = (LinearLayout)(textView.getParent());
				if(parent.getVisibility() == View.GONE) {
					parent.setVisibility(View.VISIBLE);
				} else {
					if(visibility != View.VISIBLE) {
						parent.setVisibility(View.GONE);
					}
				}			
			}
			
		}
		
	}
	
	/**
	 * 判断标签布局是否可见
	 * @param id   标签布局Id
	 * @return  boolean  true：标签可见 false：标签不可见
	 */
	public boolean isTabTitleVisible(int id) {
		// Checks only the TextView's own visibility, not its parent's. A non-positive id, or an id
		// with no view, returns true.
		if(id > 0) {
			TextView textView = (TextView)findViewById(id);
			if(textView != null) {
				if(textView.getVisibility() != View.VISIBLE) {
					return false;
				}			
			}			
		}			
		return true;
	}
	
	/**
	 * Clears the slot array and the style drawables that the focus and content methods read, so it
	 * has to be the last call on this view. setCallback(null) detaches each drawable from the view
	 * that last held it before the reference is dropped.
	 */
	public void destroy() {
		if(allTextViews != null) {
			allTextViews[0] = null;
			allTextViews[1] = null;
			allTextViews[2] = null;
			allTextViews[3] = null;
			allTextViews = null;
		}
		if(titleBg != null) {
			titleBg.setCallback(null);
			titleBg = null;
		}
		if(titleFocusBg != null) {
			titleFocusBg.setCallback(null);
			titleFocusBg = null;
		}
		if(titleLine != null) {
			titleLine.setCallback(null);
			titleLine = null;
		}
		if(titleFocusLine != null) {
			titleFocusLine.setCallback(null);
			titleFocusLine = null;
		}
	}
	
	
	/**
	 * Holds a single listener, which each call replaces; null turns off notifications.
	 */
	public void setOnFocusChangeListener(IFocusChangeListener listener) {
		this.listener = listener;
	}
	
	/**
	 * setFocusView calls this with the newly focused tab's id.
	 */
	public interface IFocusChangeListener {
		public void OnFocusChange(int id);
	}
	
}
