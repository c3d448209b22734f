/*
 * A search bar that shows a static mirror line until tapped, then cross-fades to an editable field
 * with a dimming matte and a suggestion list below it. Typing requests suggestions from the map
 * SDK. Picking a suggestion or pressing the button runs a POI search in the current city. The
 * first hit's location, like any geocoding result, is passed to the IMapView host. onFinishInflate
 * wires the child views, but the search objects and text sizes exist only after init(), which must
 * run before the user types or taps, and destory() releases them.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.utils.Logger;
import com.melnevik.botao.utils.RegexUtils;
import com.melnevik.botao.utils.UIUitls;

import java.util.List;

/**
 * 酒店搜索布局
 */
public class HotelSearchLayout extends FrameLayout {

	/**
	 * Editable block shown while searching; set to GONE when the fade back to the mirror ends.
	 */
	private View realSearchBlock;
	/**
	 * Block holding the static mirror text, shown whenever the editable block is not.
	 */
	private View mirrorSearchBlock;
	private ClearableEditText clearableEditText;
	private TextView mirrorSearchView;
	private IMapView iMapView;
	private SuggestionSearch suggestionSearch;
	private PoiSearch poiSearch;
	private GeoCoder geoCoder;
	private ListView mListView;
	/** 磨砂层 */
	private View viewMatte;
	private Button btn;
	/**
	 * Pixel sizes loaded in init(): basicTextSize is for a mirror holding a query and
	 * smallTextSize for the hint. The mirror click handler tells the two states apart by comparing
	 * against smallTextSize.
	 */
	private float basicTextSize;
	private float smallTextSize;
	/**
	 * Fallback source of the city name when currentCityName is empty.
	 */
	private SearchRequest searchRequest;
	private String currentCityName;

	public HotelSearchLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HotelSearchLayout(Context context) {
		super(context);
	}

	public HotelSearchLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Creates the suggestion, POI and geocoder search objects, binds a listener to each and loads
	 * the two text sizes. Until this runs those fields are null or zero, yet the handlers set in
	 * onFinishInflate use them on the first keystroke or click.
	 */
	public void init() {
		/** 初始化检索对象 */
		suggestionSearch = SuggestionSearch.newInstance();
		poiSearch = PoiSearch.newInstance();
		geoCoder = GeoCoder.newInstance();

		OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {

			@Override
			public void onGetSuggestionResult(SuggestionResult res) {
				// An empty or missing answer hides the list and stops here.
				if (res == null || res.getAllSuggestions() == null || res.getAllSuggestions().size() == 0) {
					if (mListView != null) {
						mListView.setVisibility(View.GONE);
					}
					return;
				}
				// Guards against a callback that arrives before onFinishInflate has found the
				// views.
				if (mListView == null || clearableEditText == null) {
					return;
				}

				// Reads the field again when the answer arrives, so if the user cleared it in the
				// meantime the list stays hidden instead of showing stale rows.
				String currentStr = clearableEditText.getText().toString();

				if (!TextUtils.isEmpty(currentStr)) {
					mListView.setVisibility(View.VISIBLE);
					// A new adapter for each result set; it highlights the current text inside
					// every suggestion.
					SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(
							getContext(), currentStr, res.getAllSuggestions());
					mListView.setAdapter(adapter);
				} else {
					mListView.setVisibility(View.GONE);
				}
			}
		};
		OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
			// A null result or RESULT_NOT_FOUND shows a toast. Otherwise only the first POI's
			// location is passed on: with three hits, only hit 0 reaches the host.
			public void onGetPoiResult(PoiResult result) {
				// 获取POI检索结果
				if (result == null
						|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
					/** 无搜索结果 */
					UIUitls.toast(getContext(), R.string.search_no_result_found);
					return;
				}

				// 取第一个poi的位置
				List<PoiInfo> allPoi = result.getAllPoi();
				if (allPoi != null && !allPoi.isEmpty()) {
					PoiInfo info = result.getAllPoi().get(0);
					// With no IMapView set, a usable first POI is dropped without a toast.
					if (iMapView != null) {
						if (info != null && info.location != null) {
							iMapView.onMapPoiResult(info.location);
						} else {
							UIUitls.toast(getContext(),
									R.string.search_no_result_found);
						}
					}
				}else{
					UIUitls.toast(getContext(), R.string.search_no_result_found);
				}
			}

			public void onGetPoiDetailResult(PoiDetailResult result) {
			}
		};
		OnGetGeoCoderResultListener geoListener = new OnGetGeoCoderResultListener() {
			/** 逆地址解析 */
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
				// Geocoding results are passed through as they come, null included; no error code
				// is checked here.
				if (iMapView != null) {
					iMapView.onGetReverseGeoCodeResult(result);
				}
			}

			/** 地址解析完成时回调 */
			public void onGetGeoCodeResult(GeoCodeResult result) {
				if (iMapView != null) {
					iMapView.onGetGeoCodeResult(result);
				}
			}
		};

		/** 注册监听器 */
		suggestionSearch.setOnGetSuggestionResultListener(listener);
		poiSearch.setOnGetPoiSearchResultListener(poiListener);
		geoCoder.setOnGetGeoCodeResultListener(geoListener);

		// getDimensionPixelOffset truncates to whole pixels; both sizes are later applied with
		// COMPLEX_UNIT_PX so they are not scaled again.
		basicTextSize = getResources().getDimensionPixelOffset(
				R.dimen.BasicTextSize);
		smallTextSize = getResources().getDimensionPixelOffset(
				R.dimen.SmallTextSize);
	}

	public SuggestionSearch getSuggestionSearch() {
		return suggestionSearch;
	}

	public PoiSearch getPoiSearch() {
		return poiSearch;
	}

	public GeoCoder getGeoCoder() {
		return geoCoder;
	}

	public void setIMapView(IMapView iMapView) {
		this.iMapView = iMapView;
	}

	public String getCurrentCityName() {
		return currentCityName;
	}

	public void setCurrentCityName(String currentCityName) {
		this.currentCityName = currentCityName;
	}

	/**
	 * Picks the city for every search: currentCityName as is if set, else the request's city with
	 * 市 appended when missing, else an empty string. For example "北京" becomes "北京市" while "上海市"
	 * stays as it is.
	 */
	public String getCityName4Search() {
		if (!TextUtils.isEmpty(currentCityName)) {
			return currentCityName;
		} else if (searchRequest != null) {
			if (!TextUtils.isEmpty(searchRequest.getCity())) {
				return searchRequest.getCity().endsWith("市") ? searchRequest
						.getCity() : (searchRequest.getCity() + "市");
			}
		}

		return "";
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		this.mirrorSearchView = (TextView) findViewById(R.id.mirror_search_view);
		this.mirrorSearchBlock = findViewById(R.id.mirror_search_block);
		this.realSearchBlock = findViewById(R.id.real_search_block);
		this.clearableEditText = (ClearableEditText) findViewById(R.id.real_search_view);
		clearableEditText.setInputType(InputType.TYPE_CLASS_TEXT); /** 输入类型 */
		this.btn = (Button) findViewById(R.id.btn);
		this.mListView = (ListView) findViewById(android.R.id.list);
		this.viewMatte = findViewById(R.id.view_matte);

		
		// Takes the query from the tapped row's TextView rather than from the adapter item and
		// passes it through RegexUtils.delHTMLTag. It then runs a city POI search and folds the
		// bar back to the mirror showing the chosen text.
		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				TextView textView = (TextView) view.findViewById(R.id.view_tv);
				if (textView != null) {
					String suggestStr = null;
					// If stripping throws, the message is logged and suggestStr stays null, so the
					// click does nothing.
					try {
						suggestStr = RegexUtils.delHTMLTag(textView.getText()
								.toString().trim());
					} catch (Exception e) {
						Logger.e("HotelSearchLayout", e.getMessage());
					}
					if (!TextUtils.isEmpty(suggestStr)) {
						poiSearch.searchInCity(new PoiCitySearchOption()
								.city(getCityName4Search()).keyword(suggestStr));
						
						setMirrorText(suggestStr);
						fade(false);
						pickUpExtraBlock();
					}
				}
			}
		});
		// The button label doubles as state: 搜索 while the field has text, with each change
		// requesting suggestions for the city, and 取消 when it is empty, which hides the list. The
		// click handler below branches on these exact strings, so both places must change
		// together.
		clearableEditText
				.setOnInputListener(new ClearableEditText.OnInputListener() {

					@Override
					public void onHasInput(String currentStr, boolean hasInput) {
						Logger.e("test", currentStr);
						if (hasInput) {
							btn.setText("搜索");
							suggestionSearch
									.requestSuggestion(new SuggestionSearchOption()
											.keyword(currentStr)
											.city(getCityName4Search()));
						} else {
							btn.setText("取消");
							mListView.setVisibility(View.GONE);
						}
					}
				});
		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String btnStr = btn.getText().toString();
				if (btnStr != null) {
					if (btnStr.equals("搜索")) {
						String inputStr = clearableEditText.getText()
								.toString().trim();
						if (!TextUtils.isEmpty(inputStr)) {
							poiSearch.searchInCity(new PoiCitySearchOption()
									.city(getCityName4Search()).keyword(
											inputStr));
							setMirrorText(inputStr);
							fade(false);
							pickUpExtraBlock();
						}
					} else if (btnStr.equals("取消")) {
						// Cancel resets the mirror to the hint, and setMirrorText also empties the
						// field.
						setMirrorText(null);
						fade(false);
					}
				}
			}
		});
		// Tapping the matte keeps what was typed: the mirror shows it and the list closes, but no
		// search runs.
		viewMatte.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setMirrorText(clearableEditText.getText().toString());
				fade(false);
				mListView.setVisibility(View.GONE);
			}
		});
		// Switches to the edit field. If the mirror holds a query, which shows as a size other
		// than smallTextSize, that query is copied into the field so editing resumes from it.
		mirrorSearchView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				fade(true);
				float mirrorTextSize = mirrorSearchView.getTextSize();
				if (smallTextSize != mirrorTextSize) {
					String tmpText = mirrorSearchView.getText().toString();
					if (!TextUtils.isEmpty(tmpText)) {
						clearableEditText.setText(tmpText);
					}
				}
			}

		});
	}

	/** 隐藏然下拉选项 */
	public void dismiss() {
		viewMatte.setVisibility(View.GONE);
		if (!mirrorSearchBlock.isShown()) {
			fade(false);
		}
		mListView.setVisibility(View.GONE);
	}

	/**
	 * 设置并显示镜子文字
	 * 
	 * @param text
	 */
	public void setMirrorText(String text) {
		// Non-empty text is shown in dark gray at basicTextSize. Null or empty text shows the hint
		// in light gray at smallTextSize and also clears the edit field, which keeps the two in
		// step.
		if (!TextUtils.isEmpty(text)) {
			mirrorSearchView.setTextColor(Color.rgb(51, 51, 51));
			mirrorSearchView.setText(text);
			mirrorSearchView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					basicTextSize);
		} else {
			mirrorSearchView.setTextColor(Color.rgb(153, 153, 153));
			mirrorSearchView.setText(R.string.hint_search_hotel);
			mirrorSearchView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					smallTextSize);
			clearableEditText.setText("");
		}
	}

	/**
	 * 切换镜子
	 * 
	 * @param switch2Edit
	 *            切换到输入框(false:切换到静态文字镜子)
	 */
	public void fade(boolean switch2Edit) {
		// Both animations are loaded fresh on each call, and only the fade-out gets a listener. At
		// its start that listener makes the incoming block visible; at its end it hides the
		// outgoing block, moves focus and toggles the matte.
		Animation animFadeIn = AnimationUtils.loadAnimation(getContext(),
				R.anim.fade_m_in);
		Animation animFadeOut = AnimationUtils.loadAnimation(getContext(),
				R.anim.fade_m_out);
		if (switch2Edit) {
			animFadeOut.setAnimationListener(new AnimationListener() {

				public void onAnimationStart(Animation animation) {
					realSearchBlock.setVisibility(View.VISIBLE);
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {

					mirrorSearchBlock.setVisibility(View.GONE);
					clearableEditText.acquireFocus();
					viewMatte.setVisibility(View.VISIBLE);
				}
			});

			mirrorSearchBlock.startAnimation(animFadeOut);
			realSearchBlock.startAnimation(animFadeIn);
		} else {
			animFadeOut.setAnimationListener(new AnimationListener() {

				public void onAnimationStart(Animation animation) {
					mirrorSearchBlock.setVisibility(View.VISIBLE);
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {

					realSearchBlock.setVisibility(View.GONE);
					clearableEditText.removeFocus();
					viewMatte.setVisibility(View.GONE);
				}
			});

			mirrorSearchBlock.startAnimation(animFadeIn);
			realSearchBlock.startAnimation(animFadeOut);
		}
	}

	/** 收起下拉列表 */
	public void pickUpExtraBlock() {
		mListView.setVisibility(View.GONE);
	}

	public void setSearchRequest(SearchRequest searchRequest) {
		this.searchRequest = searchRequest;
	}

	/**
	 * Host callbacks, invoked only when a host is set; onMapPoiResult receives only the first
	 * POI's non-null location.
	 */
	public interface IMapView {
		/** 逆地址解析 */
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);

		/** 地址解析完成时回调 */
		public void onGetGeoCodeResult(GeoCodeResult geoCodeResult);

		/** POI检索结果回调 */
		public void onMapPoiResult(LatLng location);
	}

	/**
	 * Lists suggestion keys for one query and colors each occurrence of the typed text inside
	 * them.
	 */
	public static class SearchSuggestionAdapter extends BaseAdapter {

		private Context mContext;

		private List<SuggestionInfo> mDatas;
		private LayoutInflater mInflater;
		private String currentStr;

		public SearchSuggestionAdapter(Context context, String currentStr,
				List<SuggestionInfo> mDatas) {
			this.mContext = context;
			this.mDatas = mDatas;
			this.currentStr = currentStr;
			mInflater = LayoutInflater.from(mContext);
		}

		public int getCount() {

			return mDatas.size();
		}

		public SuggestionInfo getItem(int position) {
			return mDatas.get(position);
		}

		public long getItemId(int position) {

			return position;
		}

		/**
		 * Keeps a ViewHolder in the row's tag so findViewById runs once for each inflated row.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = mInflater.inflate(R.layout.view_textview, parent,
						false);
				holder.tv = (TextView) convertView.findViewById(R.id.view_tv);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			SuggestionInfo entity = getItem(position);
			if (!TextUtils.isEmpty(currentStr)) {
				// String.replace wraps every literal occurrence in a font tag. For example, typing
				// 酒店 turns 火车站酒店 into 火车站<font color='#4a98e2'>酒店</font> before Html.fromHtml
				// renders it.
				String word = entity.key.replace(currentStr,
						"<font color='#4a98e2'>" + currentStr + "</font>");
				holder.tv.setText(Html.fromHtml(word));
			} else {
				holder.tv.setText(entity.key);
			}
			return convertView;
		}

		class ViewHolder {
			TextView tv;
		}
	}

	/** 注意销毁 */
	public void destory() {
		if (suggestionSearch != null) {
			suggestionSearch.destroy();
		}
		if (poiSearch != null) {
			poiSearch.destroy();
		}
		if (geoCoder != null) {
			geoCoder.destroy();
		}
	}

}
