/*
 * Shows merchant search results: the keyword, city and coordinates from the launching intent drive
 * a paged search through ArroundNetWorkTask. bindData appends each returned page's RecommendInfo
 * items to mRecommendInfoList, and SearchResutAdapter lays them out fifteen to a list row in a
 * fixed grid of cells. Typing in the search box asks NetWorkTask for suggested keywords at most
 * once every two seconds. Touching the box shows the saved keyword history, and KeywordNameAdapter
 * lists either one in a second list that replaces the results while it is shown. A footer loads
 * further pages on tap or when scrolling stops at the end. The map button hands the loaded list
 * and paging state to RecommendResultMapActivity and takes an updated list back in
 * onActivityResult.
 */
package com.gardavik.ui.periphery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.AllKeyword;
import com.gardavik.model.AssociateLib;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DownloadImageUtil;
import com.gardavik.model.Model;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.DXPage;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicImageView;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

/**
 * 
 * [搜索结果]
 */
public class SearchResultActivity extends DXActivity implements IBindData{
	/**
	 * City id sent with every search and suggestion request; it starts as "0" and setCurrentFlag
	 * replaces it with the intent's "cityID" extra, which is null when the extra is absent.
	 */
	private String cityId = "0";
	
	/**
	 * Sent as startDate and endDate in the bundle that bindData builds for query type 12.
	 */
	private String startDate = "";
	private String endDate = "";

	private EditText edit_search;
	private BasicListView listView;
	private BasicListView keywordListView;
	private SearchResutAdapter adapter;
	private KeywordNameAdapter keywordNameAdapter;
	/**
	 * Pages from the last successful search answer; bindData replaces it on each answer, and the
	 * search actions clear it before requesting page 1.
	 */
	private ArrayList<IPageList> iPageLists;
	private ImageView ivvoice;
	private Button btn_search ;

	// 搜索关键字
	private String keyword;
	// 获取是第几页
	private int tempIndex = 1;
	// 数据总数
	private int total;
	/**
	 * Coordinates as strings from the launching intent; every search, suggestion request, map
	 * hand-off and detail screen receives them unchanged.
	 */
	private String currentLat ;
	private String currentLng ;
	/**
	 * Chooses the last argument of the search task: 0 when true, 3 when false. setCurrentFlag
	 * overwrites the initial true with the intent extra, which defaults to false.
	 */
	private boolean isMapLocation = true;
	private LinearLayout moreButtonLayout;
	private LinearLayout moreLoadingLayout;
	private TextView moreTextView;
	private Button addButton;
	/**
	 * Keywords shown in keywordListView, from a suggestion answer or from the saved history; the
	 * keyword adapter holds this same list object.
	 */
	private ArrayList<String> keywords = null; 
	/**
	 * Data helper that saves each keyword searched with the button and reads the saved keyword
	 * history back when the search box is touched.
	 */
	private DXAPIDataMode mode = null;
    private Button btnClear;
	/**
	 * Request code for RecommendResultMapActivity; onActivityResult takes data back only for this
	 * code.
	 */
	private final int START_MAP_MODE_REQUESTCODE = 1;
	private ArrayList<RecommendInfo> mRecommendInfoList;
	/* 每次获取数据的条数 如果需要修改则先修改mLayoutIdArray中的个数 */
	private int getDataSize = 3;
	/**
	 * Set when the map screen is opened; while it is set, onStop empties mRecommendInfoList.
	 * onStart clears it, so only the stop caused by opening the map empties the list.
	 */
	private boolean isStartMapResult = false;

	/* 全局的id数组  */
	private int[] mLayoutIdArray = new int[]{R.id.layout_1_1, R.id.layout_1_2, R.id.layout_1_3, R.id.layout_1_4, R.id.layout_1_5,
							  R.id.layout_2_1, R.id.layout_2_2, R.id.layout_2_3, R.id.layout_2_4, R.id.layout_2_5,
							  R.id.layout_3_1, R.id.layout_3_2, R.id.layout_3_3, R.id.layout_3_4, R.id.layout_3_5};
	/**
	 * Header image views, one for each band of five cells; getView gives each a shuffled drawable
	 * from mImageResArray and hides a band's header when the band's first cell is hidden.
	 */
	private int[] mImageIdArray = new int[]{R.id.layout_image_1,R.id.layout_image_2,R.id.layout_image_3};
	/* 存放background颜色的数组*/
	private int[][] mColorArrays = null;
	/* 存放图片ID的数据*/
	private int[] mImageResArray = new int[]{R.drawable.kafei, R.drawable.meishi, R.drawable.jiuba};
	
	private final int mColorSetCount = 3;
	/**
	 * Cell i takes colour i % 5 from its band's colour array, so each colour resource array must
	 * hold at least five entries.
	 */
	private final int mColorSetCapacity = 5;			// the capacity of single list
	/**
	 * Set in onCreate to the 15 cell ids; dividing by mUnitCount gives mLoopCount = 15 / 15 = 1,
	 * so getView's i / (1 * 5) picks bands 0, 1 and 2.
	 */
	private int mMaxRecommendCount = 0; 
	/* 循环的次数 */
	private int mLoopCount = 0;
	/**
	 * Results per list row; it must equal the number of ids in mLayoutIdArray, because getView
	 * maps result k to cell k % 15 and getCount divides the list size by it.
	 */
	private final int mUnitCount = 15;
	/**
	 * One past the last visible list position, updated on every scroll; when it equals the list's
	 * count the footer is on screen, and an idle scroll there may load the next page.
	 */
	private int lastItemCount;
	/**
	 * Set only when bindData finds more results than the pages loaded so far. The scroll trigger
	 * clears it before its request, so further idle events start no second request until the
	 * answer arrives.
	 */
	private boolean isMore = false;
	
	/**
	 * Time of the last suggestion request or suggestion pick; onTextChanged requests suggestions
	 * only when more than 2000 ms have passed since it. It starts at construction time, so edits
	 * in the first two seconds request nothing.
	 */
	private long intervalTime = System.currentTimeMillis();
	/**
	 * Result of the two-second check in onTextChanged, used only within that call.
	 */
	private boolean isChangeKeyWord = false;
	/**
	 * Builds the screen in dependency order: colour arrays and the data helper first, then the
	 * results list with its footer and scroll paging, the keyword list and the search box
	 * listeners, and finally the first search for the intent's keyword. btnClear is looked up
	 * last; the listeners attached before it that use it only run on later user events.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTopTitle(R.string.focus_search_Result_title);		//设置标题
		changeBackImage(R.drawable.search_arrow_left);
		changeNextImage(R.drawable.btn_map_mode);
		Button btnBack = (Button) super.findViewById(R.id.back_btn);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    // Reports RESULT_OK to the caller before closing, as the back key does in
			    // onKeyDown.
			    SearchResultActivity.this.setResult(RESULT_OK);

				finish();
			}
		});
		edit_search = (EditText) findViewById(R.id.edit_searchFourth);
		ivvoice = (ImageView) findViewById(R.id.ivvoiceFourth);
		btn_search = (Button) findViewById(R.id.btn_searchFourth);
		
		/* 初始化存放颜色的数组 */
		mColorArrays = new int[][]{getResources().getIntArray(R.array.color_array_0), getResources().getIntArray(R.array.color_array_1), getResources().getIntArray(R.array.color_array_2)};
		// Keeps the application context rather than the activity.
		mode = new DXAPIDataMode(getApplicationContext());
		// Sends message 6 to dxHandler with the loading prompt text as its object; bindData sends
		// empty message 5 after each handled answer.
		Message msg = dxHandler.obtainMessage(6); 
		msg.obj = getString(R.string.str_search_loading_prompt);
		dxHandler.sendMessage(msg);
		
		if (iPageLists == null) {
			iPageLists = new ArrayList<IPageList>();
		}

		if(mRecommendInfoList == null){
			mRecommendInfoList = new ArrayList<RecommendInfo>();
		}
		mMaxRecommendCount = mLayoutIdArray.length;
		mLoopCount = mMaxRecommendCount / mUnitCount;
		listView = (BasicListView) findViewById(R.id.search_result_listview);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (listView != null) {
					// The count includes the footer, so equality means the footer row is on
					// screen. A page is requested only when scrolling has stopped there (state 0),
					// more results remain and no request is pending.
					if (lastItemCount == listView.getCount()) {
						// 如果scrollState ==    0表示SCROLL_STATE_IDLE    停止滚动
						// 如果scrollState ==    1表示SCROLL_STATE_TOUCH_SCROLL    手指正滚动
						// 如果scrollState ==    2表示SCROLL_STATE_FLING    手指做了抛的动作(手指离开屏幕前，用力滑了一下)
						if (scrollState == 0) {
							// getCount() - 1 leaves the footer row out; for example, two result
							// rows plus the footer give 2, which is compared with total.
							if ((listView.getCount() - 1) < total
									&& isMore) {
								isMore = false;
								showLoadingFooterView();
								// Moves to the next page; bindData later overwrites tempIndex with
								// the index the server returns.
								tempIndex++;
								DXUtils.addAddRecord(SearchResultActivity.this, "clickMoreInsearchOut", null);
								getKeyNetworkData(tempIndex,
										currentLat,
										currentLng, keyword, isMapLocation);
							}
						}
					}
				}
			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				lastItemCount = firstVisibleItem + visibleItemCount;
			}
		});

		keywordListView = (BasicListView) findViewById(R.id.search_result_associational_keyword_listview);
		keywordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getItemAtPosition returns KeywordNameAdapter.getItem, the keyword string of that
				// row.
				String keyword = (String) parent.getItemAtPosition(position);
				if( ! StringUtils.isEmpty(keyword)){
					// Clearing first makes sure a change is reported even when the same keyword is
					// picked again.
					// Restarting the window keeps the text set here from starting a suggestion
					// request for the next 2 seconds.
					intervalTime = System.currentTimeMillis();
					edit_search.setText("");
					edit_search.setText(keyword);
					keywordListView.setVisibility(View.GONE);	// 隐藏联想词
					btnClear.setVisibility(View.VISIBLE);
					ivvoice.setVisibility(View.GONE);
					btn_search.setVisibility(View.VISIBLE);
					DXUtils.addAddRecord(SearchResultActivity.this, "clickAssociateInsearch", null);
					hideSoftInputFromWindow();
				}
			}
		});
		// Inherited footer view; its more button, loading row, status text and add button form the
		// results list's footer.
		moreButtonLayout = (LinearLayout) progressView.findViewById(R.id.more_button_layout);
		moreButtonLayout.setVisibility(View.VISIBLE);
		moreLoadingLayout = (LinearLayout) progressView.findViewById(R.id.more_loading_layout);
		moreLoadingLayout.setVisibility(View.GONE);
		
		final TextView viewById = (TextView) progressView.findViewById(R.id.tv);
		viewById.setTextColor(getResources().getColor(R.color.more_text_color));

		// A tap loads the next page only while isMore is set; it swaps the button for the loading
		// row, and bindData or showNoSearchResult swap them back.
		moreButtonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// 主动加载更多时，
				if ( isMore ) {
					moreLoadingLayout.setVisibility(View.VISIBLE);
					moreButtonLayout.setVisibility(View.GONE);
					DXUtils.addAddRecord(SearchResultActivity.this, "clickMoreInsearchOut", null);
					tempIndex = tempIndex + 1;
					getKeyNetworkData(tempIndex,
							currentLat,
							currentLng, keyword, isMapLocation);
				} 
			}
		});
		moreTextView = (TextView) progressView.findViewById(R.id.more_text);
		moreTextView.setTextColor(getResources().getColor(R.color.more_text_color));
		addButton = (Button) progressView.findViewById(R.id.add_btn);
		// showNoSearchResult shows this button only when the first page brings no results; this
		// screen closes once the add-place screen starts.
		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				Intent intent = new Intent(SearchResultActivity.this,
						DXAddPlaceActivity.class);
				startActivity(intent);
				finish();
			}
		});
		// The footer is attached before any adapter is set, so it shows even while no results
		// exist.
		listView.addFooterView(progressView);
		
		ivvoice.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                showIatDialog();
			}
		});
		// This text is set before the TextWatcher below is attached, so the initial keyword starts
		// no suggestion request.
		edit_search.setText(keyword);
		edit_search.requestFocus();
		edit_search.getSelectionEnd();
		edit_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch still reach the EditText for focus and cursor
                // placement; each touch reloads the saved history into the keyword list.
                getUserAssociateHistory();
                return false;
            }
        });
		edit_search.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			    int length = s.length();
			    if(DXLogUtil.DEBUG){
			        DXLogUtil.v("length ======================  "+length);
			    }
				// For example, a keystroke 500 ms after the last request only updates the buttons,
				// while one after a longer pause sends the whole current text as the suggestion
				// query. Empty text brings back the results list and the voice button.
				if(length > 0){	// 输入内容
				    // 当前时间间隔2秒
				    if(System.currentTimeMillis() - intervalTime > 2000){
				        isChangeKeyWord = true;
				        intervalTime = System.currentTimeMillis();
				    }else{
				        isChangeKeyWord = false;
				    }
				    if(isChangeKeyWord){
				        getAssociateLib(0, "", s.toString());		// 获取联想词
				    }
					btn_search.setVisibility(View.VISIBLE);
					btnClear.setVisibility(View.VISIBLE);
					ivvoice.setVisibility(View.GONE);
				}else{
					keywordListView.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);

					ivvoice.setVisibility(View.VISIBLE);
					btn_search.setVisibility(View.GONE);
					btnClear.setVisibility(View.GONE);
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			public void afterTextChanged(Editable s) {
			}
		});
		edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Reacts to the keyboard's search action or an Enter key event; returning false
				// lets the default editor handling run as well.
				if ((actionId == EditorInfo.IME_ACTION_SEARCH) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
					String keyWord = edit_search.getText().toString().trim();
					if( ! TextUtils.isEmpty(keyWord)){
						keyword = keyWord;
						// Starts a new search from page 1; the collected results and pages are
						// cleared first because bindData appends each answer to
						// mRecommendInfoList.
						showDialog(1000);
						tempIndex = 1;
						if( mRecommendInfoList != null ){
							mRecommendInfoList.clear();
						}
						if( iPageLists != null ){
							iPageLists.clear();
						}
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
						getKeyNetworkData(tempIndex, currentLat, currentLng, keyWord, isMapLocation);
					}else{
						DXUtils.showToast(getApplicationContext(), "关键字不能为空!");
					}
				}
				return false;
			}
		});

		btn_search.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		        // Same steps as the keyboard search action, except that this path also saves the
		        // keyword with mode.addUserAssociateLib before searching.
		        keyword = edit_search.getText().toString().trim();
		        if( ! TextUtils.isEmpty(keyword)){
		            showDialog(1000);
		            tempIndex = 1;
		            if( mRecommendInfoList != null ){
		                mRecommendInfoList.clear();
		            }
		            if( iPageLists != null ){
		                iPageLists.clear();
		            }
		            hideSoftInputFromWindow();
		            mode.addUserAssociateLib(keyword);
		            getKeyNetworkData(tempIndex, currentLat, currentLng, keyword, isMapLocation);
		        }else{
		            DXUtils.showToast(getApplicationContext(), "关键字不能为空!");
		        }
		    }
		});
		// The search box stays hidden for 300 ms after creation and is shown again through
		// dxHandler.
		edit_search.setVisibility(View.GONE);
		dxHandler.postDelayed(new Runnable() {
			public void run() {
				edit_search.setVisibility(View.VISIBLE);
			}
		}, 300);
		// 搜索商户
		getKeyNetworkData(tempIndex,
				currentLat, currentLng, keyword, isMapLocation);
		btnClear = (Button) findViewById(R.id.clearDataMessage_btn);
		btnClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				keywordListView.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				// Clearing the text also fires onTextChanged with empty text, which makes the same
				// visibility changes.
				edit_search.setText("");
				ivvoice.setVisibility(View.VISIBLE);
				btn_search.setVisibility(View.GONE);
				btnClear.setVisibility(View.GONE);
			}
		});
	}
	
	/**
	 * Finishes without setting a result, unlike the back button and the back key.
	 */
	@Override
	protected void back() {
		finish();
	}

	/**
	 * Only keycode 4, Android's KEYCODE_BACK, is passed on, after RESULT_OK is set; every other
	 * key returns false without reaching the parent handler.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool = false;
		if (4 == keyCode) {
		    setResult(RESULT_OK);
			bool = super.onKeyDown(keyCode, event);
		}
		return bool;
	}

	/**
	 * Opens the map only when results are loaded, passing the list, page index, total, page size,
	 * keyword, city and location. The flag set at the end makes onStop empty mRecommendInfoList.
	 */
	@Override
	protected void next() {
		if ((this.mRecommendInfoList != null)
				&& (this.mRecommendInfoList.size() > 0)) {
			Intent intent = new Intent(SearchResultActivity.this, RecommendResultMapActivity.class);
			intent.putExtra("listRecommendInfo",
					this.mRecommendInfoList);
			intent.putExtra("index", tempIndex);
			intent.putExtra("total", total);
			intent.putExtra("size", getDataSize);
			intent.putExtra("keyword", keyword);

			intent.putExtra("cityID", cityId);
			intent.putExtra("latitude", currentLat);
			intent.putExtra("longitude", currentLng);
			intent.putExtra("isMapLocation", isMapLocation);
			intent.putExtra("from",
					"SearchResultActivity");
			startActivityForResult(intent, START_MAP_MODE_REQUESTCODE);
			overridePendingTransition(R.anim.slide_up_in, R.anim.slide_down_out);
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("next 商家数量："+this.mRecommendInfoList.size());
			}
			isStartMapResult = true;
		}
	}

	/**
	 * On RESULT_OK from the map screen, the returned list replaces mRecommendInfoList, and index
	 * and total take the returned values (0 when missing). The adapter is created or refreshed on
	 * that list. Result code 18 closes this screen too.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(resultCode == RESULT_OK){
			switch (requestCode) {
				case START_MAP_MODE_REQUESTCODE:
					if(data != null){
						this.tempIndex = data.getIntExtra("index", 0);
						this.total = data.getIntExtra("total", 0);
						ArrayList<RecommendInfo> listRecommendInfo = (ArrayList<RecommendInfo>)data.getSerializableExtra("listRecommendInfo");					
						if(listRecommendInfo != null){
							if(this.mRecommendInfoList != null){
								if( this.mRecommendInfoList.size() > 0)
									this.mRecommendInfoList.clear();
							}else{
								this.mRecommendInfoList = new ArrayList<RecommendInfo>();
							}
							this.mRecommendInfoList.addAll(listRecommendInfo);
							
							if (this.adapter == null) {
								this.adapter = new SearchResutAdapter();
								this.adapter.setData(this.mRecommendInfoList != null ? this.mRecommendInfoList : null);
								this.listView.setAdapter(this.adapter);
							} else {
								this.adapter.setData( this.mRecommendInfoList != null ? this.mRecommendInfoList : null);
								this.adapter.notifyDataSetChanged();
							}
							
						}					
					}
					break;
				default:
					break;
			}
		}else if(resultCode == 18){
			this.finish();
		}
	}
	
	@Override
	protected View getCenterView() {
		return super.inflater.inflate(R.layout.search_result, null);
	}
	
	/**
	 * Copies the launching intent's city, coordinates, keyword and location flag into fields;
	 * absent string extras become null and an absent flag becomes false.
	 */
	@Override
	protected void setCurrentFlag() {
		super.setCurrentFlag();
		this.cityId = this.getIntent().getStringExtra("cityID");
		
		this.currentLat = this.getIntent().getStringExtra("latitude");		
		this.currentLng = this.getIntent().getStringExtra("longitude");
		this.keyword = this.getIntent().getStringExtra("keyword");
		this.isMapLocation = this.getIntent().getBooleanExtra("isMapLocation", false);
	}
	
	/**
	 * Sends search query 73 for the given page, asking for getDataSize results, with the field
	 * coordinates and cityId. bindData's case 73 handles answers of this query type; the last
	 * argument is 3 when isLocation is false and 0 otherwise.
	 */
	private void getKeyNetworkData(int index, String lat, String lng, String keyword, boolean isLocation){
		new ArroundNetWorkTask().execute(this, 73,
				currentLat, currentLng, keyword, cityId, "0", "0", index, getDataSize, "", "",
		        dxHandler, isLocation == false ? 3 : 0);
	}

	/**
	 * Sends suggestion query 123 for the typed word; onTextChanged passes id 0 and an empty update
	 * time, and bindData's case 123 handles the answer.
	 */
	private void getAssociateLib(int associateLibID, String updateTime, String word){
		new NetWorkTask().execute(this, 123,
		        cityId, associateLibID, updateTime, word, dxHandler, currentLat, currentLng);
	}
	
	/**
	 * Dispatches task answers by query type and ignores them once the activity is destroyed; after
	 * any query type it sends empty message 5 to dxHandler.
	 */
	public void bindData(int queryType, Object data) {
		if (!super.hasDetroy()) {
			switch (queryType) {
			case 73:
				if (data != null) {
					if (data instanceof DXPage) {
						DXPage dxPage = (DXPage) data;
						if (dxPage != null) {
							String errorCode = dxPage.getErrorCode();
							if(DXLogUtil.DEBUG){
								DXLogUtil.v("errorCode =========== "+errorCode);
							}
							if (StringUtils.isEmpty(errorCode)) {
								// Each answer replaces iPageLists, but its items are appended to
								// mRecommendInfoList, so the list grows page by page until a new
								// search clears it. Every page item is cast to Model.
								this.iPageLists = dxPage.getList();
								if (this.iPageLists != null
										&& this.iPageLists.size() > 0) {
									for (IPageList iPageList : this.iPageLists) {
										Model model = (Model) iPageList;
										for (RecommendInfo info : model
												.getListRecommendInfo()) {
											mRecommendInfoList.add(info);
										}
									}
									total = dxPage.getTotal();
									tempIndex = dxPage.getIndex();
									if(DXLogUtil.DEBUG){
										DXLogUtil.v("total === " + total + ",,, tempIndex == " + tempIndex);
									}
									// 添加完成，为前搜索关键字的正确性
									if (edit_search != null && edit_search.getText().toString().length() > 0) {
										if (btnClear != null
												&& ivvoice != null
												&& btn_search != null) {
											btnClear.setVisibility(View.VISIBLE);
											ivvoice.setVisibility(View.GONE);
											btn_search.setVisibility(View.VISIBLE);
										}
									} else {
										if (btnClear != null
												&& ivvoice != null
												&& btn_search != null) {
											btnClear.setVisibility(View.GONE);
											btn_search.setVisibility(View.GONE);
											ivvoice.setVisibility(View.VISIBLE);
										}
									}
									listView.setVisibility(View.VISIBLE);
									keywordListView.setVisibility(View.GONE);
									
									if (this.adapter == null) {
										this.adapter = new SearchResutAdapter();
										this.adapter.setData( this.mRecommendInfoList != null ? this.mRecommendInfoList : null);
										this.listView.setAdapter(this.adapter);
									} else {
										this.adapter.setData( this.mRecommendInfoList != null ? this.mRecommendInfoList : null);
										this.adapter.notifyDataSetChanged();
									}

									// Each page counts as getDataSize * 5 = 15 results. For
									// example, at index 2 with total 40, 30 < 40 keeps isMore set;
									// with total 30, isMore is cleared.
									if ((tempIndex * (getDataSize * 5)) < total) {
										moreTextView.setText("获取更多");
										isMore = true;
									} else {
										moreTextView.setText("暂无更多内容");
										isMore = false;
									}
									
									if ((addButton != null)
											&& (moreLoadingLayout != null)
											&& (moreButtonLayout != null)) {
										addButton.setVisibility(View.GONE);
										moreLoadingLayout.setVisibility(View.GONE);
										moreButtonLayout.setVisibility(View.VISIBLE);
									}
								} else {
									// A successful answer with no pages is treated like a failed
									// search.
									showNoSearchResult();
									moreTextView.setText("搜索失败，请稍候再试!");
								}
							} else if((!StringUtils.isEmpty(errorCode))) {
								showNoSearchResult();
								moreTextView.setText("搜索失败，请稍候再试!");
							}
						}
					}
				} else {
					showNoSearchResult();
				}
				
				break;
			// Opens the hotel detail screen for the returned DXSubHotel; the city id here comes
			// from the cached location rather than the cityId field, and is empty when that
			// location has no city.
			case 12:
				if (data != null) {
					DXSubHotel dxSubHotel = (DXSubHotel) data;
					Intent intent = new Intent();
					final Bundle bundle = new Bundle();
					bundle.putString("startDate", startDate);

					bundle.putString("endDate", endDate);
					String cityId = "";
					DXLocationInfo dxLocationInfo = cache.getUsedLocationInfo();
					if (dxLocationInfo.getCity() != null) {
						cityId =dxLocationInfo.getCity().getId()+"";
					}
					bundle.putString("cityID", cityId);
					bundle.putString("from", "DXDealerMapActivity");
					bundle.putString("sourceID", "1");
					bundle.putSerializable("com.gardavik.model.hotel", dxSubHotel);
					intent.putExtras(bundle);
					ActivityNavigate.startActivity(this,
							"com.gardavik.ui.hotel.HotelDetailActivity", intent);
				}
				break;
			case 26:
				break;
			// A non-empty suggestion list replaces the results with the keyword list; an empty
			// list or a missing answer restores the results list, with buttons matching whether
			// the box has text. A reply without AllKeyword still switches to the keyword list,
			// which keeps the adapter's earlier keywords.
			case 123:
				if(data != null && data instanceof AssociateLib){
					AssociateLib associateLib = (AssociateLib)data;
					AllKeyword allKeyword = associateLib.getAllKeyword();
					if(allKeyword != null){
						keywords = allKeyword.getListKeyword();
						if(keywords != null && keywords.size() > 0){
							// 显示出必要的按钮
							showAndhideButton();
							if(keywordNameAdapter == null){
								keywordNameAdapter = new KeywordNameAdapter();
								keywordNameAdapter.setDate(keywords);
								keywordListView.setAdapter(keywordNameAdapter);
							}else{ 
								keywordNameAdapter.setDate(keywords);
								keywordNameAdapter.notifyDataSetChanged();
							}
						}else{
							// 添加完成，为前搜索关键字的正确性
			                if (edit_search.getText().toString().length() > 0) {
			                    btnClear.setVisibility(View.VISIBLE);
			                    ivvoice.setVisibility(View.GONE);
			                    btn_search.setVisibility(View.VISIBLE);
			                } else {
			                    btnClear.setVisibility(View.GONE);
			                    ivvoice.setVisibility(View.VISIBLE);
			                    btn_search.setVisibility(View.GONE);
			                }
						    listView.setVisibility(View.VISIBLE);
        	                keywordListView.setVisibility(View.GONE);    
						}
					}else{
						showAndhideButton();
					}
				}else{
					// 添加完成，为前搜索关键字的正确性
				    if (edit_search.getText().toString().length() > 0) {
                        btnClear.setVisibility(View.VISIBLE);
                        ivvoice.setVisibility(View.GONE);
                        btn_search.setVisibility(View.VISIBLE);
                    } else {
                        btnClear.setVisibility(View.GONE);
                        ivvoice.setVisibility(View.VISIBLE);
                        btn_search.setVisibility(View.GONE);
                    }
                    listView.setVisibility(View.VISIBLE);
                    keywordListView.setVisibility(View.GONE);    
				}
				
				break;
			default:
				showNoSearchResult();
				break;
			}
			dxHandler.sendEmptyMessage(5);
		}
	}
	
	/**
	 * Always shows the keyword list in place of the results; only the clear, voice and search
	 * buttons depend on whether the box holds text.
	 */
	private void showAndhideButton() {
		if (edit_search.getText().toString().length() > 0) {
			listView.setVisibility(View.GONE);
		    keywordListView.setVisibility(View.VISIBLE);
			btnClear.setVisibility(View.VISIBLE);
			ivvoice.setVisibility(View.GONE);
			btn_search.setVisibility(View.VISIBLE);
		}else{
			listView.setVisibility(View.GONE);
		    keywordListView.setVisibility(View.VISIBLE);
			btnClear.setVisibility(View.GONE);	
			ivvoice.setVisibility(View.VISIBLE);
			btn_search.setVisibility(View.GONE);
		}
	}

	/**
	 * Makes sure an adapter exists, emptying the list only when it first creates one, so the
	 * footer can still show with no results. When tempIndex is 1, the empty state hides the map
	 * button and offers adding a place; on later pages the loaded results stay and only the footer
	 * returns from loading to its button.
	 */
	private void showNoSearchResult() {
		if (this.adapter == null) {
			this.adapter = new SearchResutAdapter();
			if (mRecommendInfoList == null) {
				mRecommendInfoList = new ArrayList<RecommendInfo>();
			} else {
				mRecommendInfoList.clear();
			}
			this.adapter.setData( this.mRecommendInfoList != null ? this.mRecommendInfoList : null);
			this.listView.setAdapter(this.adapter);
		}

		if (tempIndex == 1) {
		    hideNextBtn();		// 隐藏右边的地图按钮
			moreTextView.setText("没有您要找的商户!");
			if (addButton != null) {
				addButton.setVisibility(View.VISIBLE);
			}
			if(btnClear != null){
				btnClear.setVisibility(View.GONE);
			}
			if(btn_search != null){
				btn_search.setVisibility(View.GONE);
			}
			ivvoice.setVisibility(View.VISIBLE);
			
		}
		moreLoadingLayout.setVisibility(View.GONE);
		moreButtonLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.VISIBLE);
		keywordListView.setVisibility(View.GONE);
		
		if (btnClear != null) {
			btnClear.setVisibility(View.GONE);

		}
		ivvoice.setVisibility(View.VISIBLE);
	}

	/**
	 * Adapter over a list of keyword strings; setDate keeps the caller's list object, and the
	 * count is 0 until a list is set.
	 */
	class KeywordNameAdapter extends BaseAdapter {
		public ArrayList<String> listKeyword;
		
		public KeywordNameAdapter() {
		}
		
		public void setDate(ArrayList<String> list) {
			this.listKeyword = list;
		}

		@Override
		public int getCount() {
			return this.listKeyword != null ? this.listKeyword.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return this.listKeyword != null ? this.listKeyword.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses the row and its holder when convertView is given; every newly inflated row has
		 * its icon hidden.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
	            if (convertView == null) {
	                holder = new ViewHolder();
	                convertView = inflater.inflate(R.layout.search_keyword_item, null);
	                holder.title = (TextView) convertView.findViewById(R.id.myorder_item_text);
	                ImageView image = (ImageView) convertView.findViewById(R.id.myorder_item_icon);
	                image.setVisibility(View.GONE);
	                convertView.setTag(holder);
	            } else {
	                holder = (ViewHolder) convertView.getTag();
	            }
	            String name = this.listKeyword.get(position);
	            if (!TextUtils.isEmpty(name)) {
	                holder.title.setText(name);
	            }
	            return convertView;
		}
		
		class ViewHolder {
            public TextView title;
        }
	}
	
	/**
	 * Each list row is a grid of 15 cells showing mRecommendInfoList entries; setData's list
	 * drives getCount, while getView reads the results from mRecommendInfoList directly.
	 */
	class SearchResutAdapter extends BaseAdapter { 
		private ArrayList<RecommendInfo> recommendList;
		
		public SearchResutAdapter() {
		}
		public void setData(ArrayList<RecommendInfo> list){
			this.recommendList = list;
		}
		/**
		 * Rows are the list size divided by 15, rounded up: 15 results give 1 row, 16 give 2, and
		 * 0 give none. setData must have been given a list first.
		 */
		@Override
		public int getCount() { 
			return (recommendList.size() % mUnitCount) == 0 ? recommendList.size()/mUnitCount:recommendList.size() / mUnitCount + 1;
		}
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) { 
			return position;
		}
		
		/**
		 * First resets all 15 cells to visible, with shuffled colour bands and header images,
		 * because a recycled row may have cells hidden for an earlier position. It then fills or
		 * hides the cells for results position * 15 to position * 15 + 14.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.search_result_item, null);
                holder.layout = (RelativeLayout) convertView.findViewById(R.id.entire_layout);
                
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            } 
			// A shuffle of 0..2 gives each band one colour array; for example, [2,0,1] colours
			// cells 0-4 from color_array_2, cells 5-9 from color_array_0 and cells 10-14 from
			// color_array_1.
			int [] imageIdOffset = calculateRandom(3);		// 3张图片
			/* 设置背景色 */
			for (int i = 0 ; i < mLayoutIdArray.length ; i ++){
			    holder.layout.findViewById(mLayoutIdArray[i]).setVisibility(View.VISIBLE);
				RelativeLayout tempLayout = (RelativeLayout) ((RelativeLayout)holder.layout.findViewById(mLayoutIdArray[i])).getChildAt(0);
			    tempLayout.setBackgroundColor(mColorArrays[imageIdOffset[i / (mLoopCount * mColorSetCapacity)]][i % mColorSetCapacity]);
			    /* 每间隔一个设置icon的图片 */
			    if (i % 2 == 0){
			    	((ImageView)tempLayout.getChildAt(0)).setImageResource(R.drawable.icon_meishi);
			    }
			}
			/* 设置随机的图片 */
			imageIdOffset = calculateRandom(mImageResArray.length);
			// A second shuffle gives each of the three headers a different drawable.
			for (int j = 0 ; j < mImageResArray.length; j ++){
				/* 让隐藏的可以显示出来 */
				ViewGroup tempGroup = (ViewGroup) holder.layout.findViewById(mImageIdArray[j]);
				tempGroup.setVisibility(View.VISIBLE);
				((ImageView)tempGroup.getChildAt(0)).setImageResource(mImageResArray[imageIdOffset[j]]);
			}
			/* 将数据填进去 */
			for (int k = (position+1) * mUnitCount - 1; k >= position * mUnitCount; k --){		// 逆向添加数据
				// Walks the row's results backwards, and k % 15 picks the cell; for position 1,
				// results 29 down to 15 go to cells 14 down to 0.
				final RelativeLayout layout = (RelativeLayout) holder.layout.findViewById(mLayoutIdArray[k % mUnitCount]);
				/* 如果我们设置的个数比总数多。那么控件不会显示 */
				if(layout == null){
					break;
				}
				/* 多余的数据设置不显示 */
				if(k < mRecommendInfoList.size()){
					// For example, with 20 results, row 1 fills cells 0-4 from results 15-19 and
					// hides cells 5-14.
					final RecommendInfo recommendInfo = mRecommendInfoList.get(k);
					RelativeLayout layout2 = (RelativeLayout) layout.getChildAt(0);
					// 获取show
					ImageView ivshow = (ImageView) layout2.getChildAt(0);
					
					BasicImageView dealerImage = (BasicImageView) layout2.getChildAt(1);
					// 商户信息
					ViewGroup spread = (ViewGroup) layout2.getChildAt(2);
					TextView shopName 	= (TextView) spread.getChildAt(0);
					TextView shopInfo 	= (TextView) spread.getChildAt(1);
					final ImageView imageView    = (ImageView) layout2.getChildAt(3);
					final ProgressBar progressBar = (ProgressBar) layout2.getChildAt(4);
					ivshow.setVisibility(View.VISIBLE);
					imageView.setVisibility(View.INVISIBLE);
					progressBar.setVisibility(View.INVISIBLE);
					// The click opens the detail screen with a DXPlace built from this result plus
					// the current location and city; recommendInfo is final, so each cell's
					// listener keeps its own result.
					dealerImage.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
						    // 检测版本
						    DXUtils.isCheckCjLifeVersion(getPackageName());
						    DXUtils.addAddRecord(SearchResultActivity.this, "clickPlaceInSearchOut", null);
                            Intent intent = new Intent();
							intent.setClass(SearchResultActivity.this,
									DXDealerDescribeActivity.class);
							DXPlace place = new DXPlace();
							place.setId(recommendInfo.getId());
							place.setName(recommendInfo.getName());
							place.setLatitude(recommendInfo.getLatitude()+"");
							place.setLongitude(recommendInfo.getLongitude()+"");
							place.setDistance(recommendInfo.getDistance());
							place.setCostPerPerson(recommendInfo.getCostPerPerson());
							place.setSubCategoryOrCategoryTitle(recommendInfo.getDescription());
							intent.putExtra("place", place);
							intent.putExtra("latitude", currentLat);
							intent.putExtra("longitude", currentLng);
							intent.putExtra("isMapLocation", isMapLocation);
							intent.putExtra("cityID", cityId);
							startActivity(intent);
						}
					});
	                  
					// 商户名称
					shopName.setText(recommendInfo.getName());

					// Integer distances above 1000 are shown in km with two decimals, so "1500"
					// becomes "1.50 km" (separator per default locale); other integers get " m",
					// as in "800 m". Text that is not an integer, such as "12.5", is shown
					// unchanged.
					String distance = recommendInfo.getDistance();
					try {
					    if(Integer.valueOf(distance) > 1000){ 
	                        float distanceNumber = Float.parseFloat(recommendInfo.getDistance());
	                        DecimalFormat df = new DecimalFormat("0.00 km");
	                        distance = df.format(distanceNumber/1000.0f);
	                    }else{
	                        distance += " m";
	                    }
					} catch (NumberFormatException e) {
    	                distance = recommendInfo.getDistance();
					}
					
					String infoText = recommendInfo.getDescription();
					
					// 添加分离符
					if( ! StringUtils.isEmpty(distance) && ! "0".equals(distance)){
					    infoText += "  " + distance;
					}
					String costPerPerson = recommendInfo.getCostPerPerson();
					if( ! StringUtils.isEmpty(costPerPerson) && ! "0".equals(costPerPerson)){
						infoText += "  ￥" + recommendInfo.getCostPerPerson();
					}
					shopInfo.setText(infoText);
					
					// 有优惠时显示优惠图标
					if (recommendInfo.getIfActivity() == 1) {		// 只有名片优惠
						ivshow.setImageResource(R.drawable.icon_youhui);
					} 
					
					// The bitmap is cleared before any download so a recycled cell shows no
					// earlier result's image.
					dealerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
					dealerImage.setImageBitmap(null);
					// 有新的活动
					if (recommendInfo.getIfActivity() == 2) {			// 主题活动
						imageView.setVisibility(View.VISIBLE);
					} else if(recommendInfo.getIfActivity() == 1){		// 优惠活动
						imageView.setVisibility(View.VISIBLE);
					} 
					// With an image URL, the placeholder icon is hidden and the progress bar shows
					// until the download calls back.
					if (!TextUtils.isEmpty(recommendInfo.getImage1())) {
						ivshow.setVisibility(View.INVISIBLE);
						progressBar.setVisibility(View.VISIBLE);
						getDownloadImage().addTask(recommendInfo.getImage1(),
								dealerImage, new DownloadImage.ImageCallback() {
									public void imageLoaded(Bitmap imageBitmap,
											String imageUrl) {
									}

									public void imageLoaded(Bitmap imageBitmap,
											DownloadImageUtil callBackTag) {
										// The bitmap is applied only while the image view's tag is
										// the same object as the callback tag; a view whose tag
										// has changed or been cleared since the request ignores
										// the late result.
										if ((dealerImage.getTag() == null)
												|| (dealerImage.getTag() != callBackTag))
											return;
										progressBar.setVisibility(View.INVISIBLE);
										dealerImage.setImageBitmap(imageBitmap);
									}
								}, null);
					} else {
						// With no image, clearing the tag makes any callback still pending for
						// this view drop its bitmap.
						dealerImage.setTag(null);
					}
					
				}else{		// 设置不显示
					layout.setVisibility(View.GONE);	
				}
			}
			// Cells fill from index 0 upward, so a band whose first cell is hidden has no results,
			// and its header image is hidden too.
			if(holder.layout.findViewById(R.id.layout_1_1).getVisibility() == View.GONE){
				holder.layout.findViewById(R.id.layout_image_1).setVisibility(View.GONE);
			}
			if(holder.layout.findViewById(R.id.layout_2_1).getVisibility() == View.GONE){
				holder.layout.findViewById(R.id.layout_image_2).setVisibility(View.GONE);
			}
			if(holder.layout.findViewById(R.id.layout_3_1).getVisibility() == View.GONE){
				holder.layout.findViewById(R.id.layout_image_3).setVisibility(View.GONE);
			}
			// Restarts the download queue after this row's image tasks were added.
			getDownloadImage().taskRestart();
			return convertView;
		}
		/**
		 * 生成随机的数据 上限是给出来
		 * @param len 数据长度
		 */
		private int[] calculateRandom(int len) {
			// Draws len distinct values from 0..len-1 without replacement, giving a random order;
			// for example, len 3 may yield [1,2,0], and len 0 yields an empty array.
			Vector<Integer> number = new Vector<Integer>();
			for (int i = 0 ; i < len ; i ++){
				number.add(i);
			}
			Random random = new Random();
			int[] num = new int[len];		// 偏移信息存放在这里面
			int integer;
			for (int j = 0; j < len; j++) {
				integer = random.nextInt(number.size());
				num[j] = number.get(integer);
				number.remove(integer);
			}
			return num;
		}
		class ViewHolder {
			RelativeLayout layout;
		}
	}
	// 自己处理归退功能
	public boolean dispatchTouchEvent(MotionEvent event) {
		// A touch that moves right by more than half the screen width between down and up, cancel
		// or outside finishes the screen when mIsBackable is set, and the event is consumed; every
		// other touch goes on to normal dispatch.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			originX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			if ( mIsBackable  && (event.getX() - originX) > (DXUtils.getScreenWidth(getApplicationContext()) * 0.5f)) {
				finish();
				return true;
			}
			break;

		default:
			break;
		}

		return super.dispatchTouchEvent(event);
	}
	
	/**
	 * Hides the keyboard attached to the search box's window.
	 */
	private void hideSoftInputFromWindow(){
		 InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		 imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
	}
	/**
	 * Loads the saved history into the keyword list when a history exists. An empty history still
	 * switches to the keyword list, which then shows whatever keywords the adapter held before.
	 */
	private void getUserAssociateHistory(){
		AssociateLib assoicateLib = mode.readUserAssociateLib();
		if(assoicateLib != null && assoicateLib.getAllKeyword() != null){
			keywords = assoicateLib.getAllKeyword().getListKeyword();
			if(keywords != null && keywords.size() > 0){
				if(keywordNameAdapter == null){
					keywordNameAdapter = new KeywordNameAdapter();
					keywordNameAdapter.setDate(keywords);
					keywordListView.setAdapter(keywordNameAdapter);
				}else{
					keywordNameAdapter.setDate(keywords);
					keywordNameAdapter.notifyDataSetChanged();
				}
			}
			btnClear.setVisibility(View.VISIBLE);
			ivvoice.setVisibility(View.GONE);
			keywordListView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			btn_search.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Runs on return from the map screen; clearing the flag here keeps later stops from emptying
	 * the results.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if(isStartMapResult){
			isStartMapResult = false;
		}
	}
	
	/**
	 * Empties the results only after the map was opened; onActivityResult refills them from the
	 * map's list.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// 如果进入地图后，那么删除掉list中的数据
		if(isStartMapResult && mRecommendInfoList != null){
			mRecommendInfoList.clear();
		}
	}
	
	/**
	 * Resumes the image downloads that onPause paused.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		getDownloadImage().taskRestart();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		getDownloadImage().taskPause();
	}
	
	/**
	 * Drops references to views, adapters, lists and helpers after the parent's cleanup, then
	 * hides the keyboard; edit_search is left set, so hideSoftInputFromWindow can still reach its
	 * window token.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (searchlayout != null) {
			searchlayout = null;
		}
		if (ivvoice != null) {
			ivvoice = null;
		}
		if (listView != null) {
			listView = null;
		}
		if (keywordListView != null) {
			keywordListView = null;
		}
		if (keywordNameAdapter != null) {
			keywordNameAdapter = null;
		}
		if (iPageLists != null) {
			iPageLists = null;
		}
		if (keyword != null) {
			keyword = null;
		}
		if (tempIndex != 0) {
			tempIndex = 0;
		}
		if (total != 0) {
			total = 0;
		}
		if(mLayoutIdArray != null){
			mLayoutIdArray = null;
		}
		if(mColorArrays != null){
			mColorArrays = null;
		}
		if(moreButtonLayout != null){
			moreButtonLayout = null;
		}
		if(moreLoadingLayout != null){
			moreLoadingLayout = null;
		}
		if(keywords != null){
			keywords = null;
		}
		if(mode != null){
			mode = null;
		}
		hideSoftInputFromWindow();
	}
}
