/*
 * Drives the hotel search screen. The city comes from a cached or fresh location fix or from the
 * city picker, and the user can narrow the search by district, business area or marked address.
 * Check-in and check-out dates are validated before a query goes to the hotel list screen. Network
 * task results, the background city list load and child activity results come back through
 * bindData and onActivityResult, keyed by numeric types and request codes, and update shared
 * fields such as currentCity, lbsCity, currentDistrict and pos_type. Clicks made before login
 * configuration finishes are held and replayed later, while bindData type 99 and sendByID form a
 * chain that stores each city's hotel data and then splits the database file.
 */
package com.gardavik.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXAllHotelRoomState;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXCityList;
import com.gardavik.model.DXDistrict;
import com.gardavik.model.DXHotelListData;
import com.gardavik.model.DXHotelQueryModel;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.receiver.DXReceiverListener;
import com.gardavik.sql.DXDB;
import com.gardavik.ui.CitySelectActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 酒店查询界面
 */
public class SearchHotelActivity extends DXActivity implements View.OnClickListener,IBindData, DXReceiverListener.ILoginConfigurationFinishListener{

	/**日期选择分类标*/
	private static int viewType;

	/**进入当前页面是否进行定位*/
	private boolean isStartLoaction = false;

	/**保存纬度内容*/
	private String lat;
	
	/**保存经度内容*/
	private String log;

	/**查询按钮*/
	private Button sel = null;

	/**所在城市*/
	private TextView cityTextView = null;

	/**地理位置*/
	private TextView hotelPoiTextView = null;

	/**入住日期*/
	private TextView inDateTextView = null;

	/**离店日期*/
	private TextView outDateTextView = null;

	/**酒店名称*/
	private EditText hotelName = null;

	/**入住天数*/
	private TextView daysInTextView = null;

	/**保存当前定位结果*/
	private DXLocationInfo currentLocation = null;

	/**lbs定位城市信息*/
	private DXCity lbsCity = null;

	/**当前城市*/
	private DXCity currentCity = null;

	/**当前行政区*/
	private DXDistrict currentDistrict = null;

	/**地理位置类型*/
	private int pos_type = 0;

	/**标注地址*/
	private MarkAddress markAddress = null;

	/**保存城市列表数据用于显示所有的城市*/
	private DXCityList cityList = null;


	/**
	 * Day of month recorded by onDateSet, and 0 until then. A past check-in accepted before 04:00
	 * sets it to yesterday's day; otherwise the first check-out test sets it to today's.
	 */
	private int qianDate;

	/**保存身份验证未完成之前点击的view*/
	private View currentOnClickView = null;

	/**
	 * Registers for login configuration completion before init, so
	 * onExecutLoginConfigurationFinish can replay a held click; onDestroy removes the
	 * registration.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//注册监听器
		DXReceiverListener.addLoginConfigurationFinishListener(this);
		//设置标题
		setTopTitle(R.string.str_serach_hotel);
		//设置右按钮文字
		setNextBtnText(R.string.str_permanent_collection);
		//改变后退按钮背景
		changeBackImage(R.drawable.search_arrow_left);
		//可以后退
		this.mIsBackable = true;
		//进行初始化
		init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//移除监听器
		DXReceiverListener.removeLoginConfigurationFinishListener(this);
		// Clears the location listener only while isStartLoaction is still set, that is, when
		// refreshCityName registered it and no city was picked by hand since.
		if (this.isStartLoaction) {
			this.isStartLoaction = false;
			DXReceiverListener.setLocationChangedListener(null);
		}
	}

	/**
	 * 进行初始化
	 */
	private void init()
	{
		//查询按钮
		this.sel = (Button) findViewById(R.id.JDZY_check);
		this.sel.setOnClickListener(this);

		//地理位置定位
		findViewById(R.id.hotel_pos).setOnClickListener(this);

		//显示城市列表
		findViewById(R.id.rzcs).setOnClickListener(this);

		//所在城市
		this.cityTextView = (TextView) findViewById(R.id.city_textview);

		//酒店名
		this.hotelName = (EditText) findViewById(R.id.search_by_hotelname);

		//地理位置 poi
		this.hotelPoiTextView = (TextView) findViewById(R.id.hotel_poi_textview);
		//地理位置 poi 默认是不限
		this.hotelPoiTextView.setText(R.string.str_unlimited_location);

		//入住日期
		this.inDateTextView = (TextView) findViewById(R.id.rzrq);
		this.inDateTextView.setOnClickListener(this);
		// Defaults are today and tomorrow through getNowDate; before 04:00 they become yesterday
		// and today.
		this.inDateTextView.setText(getNowDate(0));

		//离店日期
		this.outDateTextView = (TextView) findViewById(R.id.ldrq);
		this.outDateTextView.setOnClickListener(this);
		this.outDateTextView.setText(getNowDate(1));

		//入住天数
		this.daysInTextView = (TextView) findViewById(R.id.days_in);
		this.daysInTextView.setOnClickListener(this);
		// Matches the one night between the two default dates; after any date change, setDaysIn
		// recomputes this text.
		this.daysInTextView.setText("1 天");

		//刷新城市名
		this.refreshCityName();
	}

	/**
	 * Uses the cached GPS fix first; its coordinates stay in lat and log even if setCityName later
	 * settles on a different city.
	 */
	private void refreshCityName(){
		DXLocationInfo locationInfo = this.cache.getGpsLocationInfo();
		if(locationInfo != null){
			//保存用于显示lbs结果不准又更新当前城市的情况
			this.lat = locationInfo.getCurrentLat();
			//保存用于显示lbs结果不准又更新当前城市的情况
			this.log = locationInfo.getCurrentLog();
			this.setCityName(locationInfo);
		}


		// A new location request is made when there is no cached fix or it lacks coordinates. Each
		// later fix goes through setCityName on the UI thread until a manual city choice or
		// onDestroy clears isStartLoaction.
		if(StringUtils.isEmpty(this.lat) || StringUtils.isEmpty(this.log) || (locationInfo == null)){
			//重新进行一次定位
			this.refreshCurrentPosition();

			this.isStartLoaction = true;
			DXReceiverListener.setLocationChangedListener(new DXReceiverListener.ILocationChangedListener() {

				public void locationChanged(final DXLocationInfo location) {
					// Fixes arriving after tracking was switched off are dropped.
					if(SearchHotelActivity.this.isStartLoaction){
						SearchHotelActivity.this.runOnUiThread(new Runnable() {

							public void run() {
								SearchHotelActivity.this.setCityName(location);
							}
						});
					}
				}
			});
		}


	}

	/**
	 *设置城市名称
	 * @param locationInfo
	 */
	private void setCityName(DXLocationInfo locationInfo){
		if(locationInfo != null){
			this.currentLocation = locationInfo;
			DXCity city  = locationInfo.getCity();
			// Reads as (city != null && cache.getCity() != null) || !isCurrentUsedLocation(),
			// because && binds tighter than ||. A GPS fix always takes this branch, while an LBS
			// fix needs both its own city and a cached city; otherwise the city is looked up over
			// the network.
			if(city != null && (this.cache.getCity() != null) || !locationInfo.isCurrentUsedLocation()){

				// LBS fixes only update lbsCity; only a GPS fix that carries a city replaces
				// currentCity directly.
				if(locationInfo.isCurrentUsedLocation()){
					//由lbs定位结果更新的数据
					if(city != null){
						this.lbsCity = city;
					}else{
						//获取之前lbs的结果
						this.lbsCity = this.cache.getCity();
					}
				}else{
					//更新的是gps结果
					if(city != null){
						this.currentCity = city;
					}
				}
				// A city already set by GPS or by hand is kept; lbsCity is only a fallback when
				// none is set.
				if(this.currentCity == null){
					this.currentCity = this.lbsCity;
				}

				if(this.currentCity != null ){
					if(this.cityTextView != null){
						this.cityTextView.setText(this.currentCity.getName());
					}


					// The chosen city's name and coordinates become the current hotel query
					// location in the cache.
					if(this.cache != null){
			            //设置当前城市名称
						this.cache.setCurrentHotelCityName(this.currentCity.getName());

			            //设置当前查询的城市纬度
						this.cache.setCurrentHotelUseLat(this.currentCity.getLatitude());

			            //设置当前查询的城市经度
						this.cache.setCurrentHotelUseLog(this.currentCity.getLongitude());
					}

					if(DXLogUtil.DEBUG){
						DXLogUtil.i("当前所在城市：" + this.currentCity.getName());
						DXLogUtil.i("当前的城市id =====lbsHandler======" + this.currentCity.getId());
					}

				}
			}else{
				// Falls back to a reverse lookup task of type 91 using the fix's coordinates. Its
				// DXCity result arrives in bindData, which sets currentCity only if it is still
				// unset.
				String lat = "";
				String log = "";
				if (locationInfo != null) {
					lat = "" + locationInfo.getCurrentLat();
					log = "" + locationInfo.getCurrentLog();
				} else {
					if ( !TextUtils.isEmpty(pref.getLatitude()) && !TextUtils.isEmpty(pref.getLongitude())) {
						lat = pref.getLatitude();
						log = pref.getLongitude();
					}
				}
				//根据经纬度获取城市
				new NetWorkTask().execute(this, 91, lat, log, dxHandler, cache);
			}
		}
	}

	/**
	 * 获取当前日期+afterDay天数后的日期
	 * @param afterDay	增加的天数
	 */
	private String getNowDate(int afterDay){
		// Builds a yyyy-MM-dd date afterDay days from now, labelled today, tomorrow or the day
		// after. The minute and second tests always hold, so the hour alone decides. Before 04:00
		// the date and the label index both move back a day: at 02:30, getNowDate(0) gives
		// yesterday's date with no label, and getNowDate(1) gives today's date labelled 今天.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, afterDay);
		Calendar calendar = Calendar.getInstance();
		int my_hour = calendar.get(Calendar.HOUR_OF_DAY);
		int my_minute = calendar.get(Calendar.MINUTE);
		int my_second = calendar.get(Calendar.SECOND);
		if(my_hour<4 && my_minute <= 59 && my_second <= 59){
			c.add(Calendar.DATE, -1);
			afterDay = afterDay - 1;
		}
		String data = null;
		switch (afterDay) {
		case 0:
			data = dateFormat.format(c.getTime()) + " 今天";
			break;
		case 1:
			data = dateFormat.format(c.getTime()) + " 明天";
			break;
		case 2:
			data = dateFormat.format(c.getTime()) + " 后天";
			break;
		default:
			data = dateFormat.format(c.getTime());
			break;
		}
		return data;
	}

	/**
	 * Results are keyed by type and ignored once the activity is destroyed. Type 91 is a city
	 * looked up from coordinates, 204 the city list from getCacheCityList, 99 one city's room data
	 * in the sendByID chain, and 137 the city data for the district picker.
	 */
	public void bindData(int type, Object object) {
		if (!super.hasDetroy()) {
			if (type == 91) {
				if (object != null && object instanceof DXCity) {
					this.lbsCity = (DXCity) object;
					// A looked-up city fills currentCity only when nothing was chosen yet, so it
					// never replaces a GPS or manual choice.
					if(this.currentCity == null){
						this.currentCity = this.lbsCity;
						cityTextView.setText(this.currentCity.getName());
						if(cache != null){
				            //设置当前城市名称
							cache.setCurrentHotelCityName(this.currentCity.getName());

				            //设置当前查询的城市纬度
				            cache.setCurrentHotelUseLat(this.currentCity.getLatitude());

				            //设置当前查询的城市经度
				            cache.setCurrentHotelUseLog(this.currentCity.getLongitude());
						}
					}
				}
			} else if(type == 204) {
				if (object instanceof DXCityList) {
					this.cityList = (DXCityList) object;
					showCityActivity();
					//检测城市列表数据是否需要更新
					if (pref.isCityUpdate() && DXUtils.isAvailable(getApplicationContext())) {
						new NetWorkTask().execute(this, 2, dxHandler);
					}
				}
				// Message 5 is sent on every 204 result, including a null list. It is the same
				// message sent after the other paths that show dialog 1000.
				this.dxHandler.sendEmptyMessage(5);
			} else if(type == 99){
				// Data is stored only when it names a city. Either way sendByID moves on to the
				// next city, so an empty result does not stop the chain.
				if(object != null && ((DXAllHotelRoomState)object).getCity() != null){
					DXDB db = this.cache.getDXDB();
					DXAllHotelRoomState allHotelRoomState =(DXAllHotelRoomState)object;
					DXHotelListData data = new DXHotelListData(allHotelRoomState.getCity().getId());
					data.saveAllDataToDB(db, allHotelRoomState,this.pref);
				}
				this.sendByID();
			}else if (type == 137) {//区域改成了行政区
				// The returned city replaces currentCity before the district picker opens.
				if (object != null && object instanceof DXCity) {
					this.currentCity = (DXCity) object;
					this.goAdminRegion();
				}
			}
		}
	}

	/**
	 * 显示城市列表
	 */
	public void showCityActivity() {
		// Does nothing while cityList is null. Request code 1 is shared with AdminRegionActivity;
		// onActivityResult tells the two results apart by the pos_type they carry.
		if (cityList != null) {
			Intent intent = new Intent(this, CitySelectActivity.class);
			Bundle mBundle = new Bundle();
			mBundle.putSerializable("citylist", this.cityList);
			mBundle.putInt("recommend", 0);
			mBundle.putBoolean("isHotel",true);
			intent.putExtras(mBundle);
			startActivityForResult(intent, 1);
		}
	}

	/**行政区*/
	private void goAdminRegion(){
		// The current district, possibly null, is passed along with the city.
		this.dxHandler.sendEmptyMessage(5);
		Bundle b = new Bundle();
		b.putSerializable("currentCity", this.currentCity);
		b.putSerializable("currentDistrict", this.currentDistrict);
		Intent intent = new Intent(this, AdminRegionActivity.class);
		intent.putExtras(b);
		startActivityForResult(intent, 1);
	}

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle bundle = null;
		if(data != null){
			bundle = data.getExtras();
		}
		// Request 1 carries location or city choices and 121 a date from CalendarActivity. Other
		// codes, including 10 from the hotel list, are ignored.
		switch (requestCode) {
		case 1:
			switch (resultCode) {
				case RESULT_OK:
					if(bundle != null){
						this.pos_type = bundle.getInt("pos_type");
						if(DXLogUtil.DEBUG){
							DXLogUtil.i("=========hotmail" + requestCode+resultCode + this.pos_type);
						}
						// pos_type selects the filter that searchSubHotelList uses: 0 no limit, 1
						// district, 2 business area, 3 marked address, 5 a new city.
						switch (this.pos_type) {
						case 0:
							this.currentDistrict = null;
							this.markAddress = null;
							if(this.hotelPoiTextView != null){
								this.hotelPoiTextView.setText(R.string.str_unlimited_location);
							}
							break;
						case 1:
							this.currentDistrict = (DXDistrict) bundle.get("hotel_postion");
							this.markAddress = null;
							if(this.currentDistrict != null){
								if(this.hotelPoiTextView != null){
									this.hotelPoiTextView.setText(this.currentDistrict.getName());
								}
								// A district with id -1 still shows its name but is cleared, so no
								// district id is added to the query.
								if(this.currentDistrict.getId() == -1){
									this.currentDistrict = null;
								}
							}
							break;
						case 2:
							//商圈
							this.currentDistrict = (DXDistrict) bundle.get("hotel_postion");
							this.markAddress = null;
							if(this.currentDistrict != null){
								if(this.hotelPoiTextView != null){
									this.hotelPoiTextView.setText(this.currentDistrict.getName());
								}
								if(this.currentDistrict.getId() == -1){
									this.currentDistrict = null;
								}
							}
							break;
						case 3:
							this.currentDistrict = null;
							// A marked address replaces any district, and its name is shown as the
							// location.
							this.markAddress = (MarkAddress) bundle.get("hotel_postion");
							if(this.hotelPoiTextView != null){
								this.hotelPoiTextView.setText(this.markAddress.getName());
							}
							break;
							//选择换城市
						case 5:
							// Picking a city by hand stops later location fixes from replacing it.
							DXCity city = (DXCity) bundle.get("DXCity");
							//手动选择城市后，不再执行定位
							if (isStartLoaction) {
								isStartLoaction = false;
							}
							//判断是不是新选择的城市，如果是才执行
			                if( currentCity == null || !city.getName().equals(currentCity.getName())){
								this.currentCity = (DXCity)bundle.get("DXCity");
								this.currentDistrict = null;
								if(this.hotelPoiTextView != null){
									this.hotelPoiTextView.setText(R.string.str_unlimited_location);
								}
								this.pos_type = 0;
								if(this.currentCity != null){
									if(this.cityTextView != null){
										this.cityTextView.setText(this.currentCity.getName());
									}

									if(this.cache != null){
							            //设置当前城市名称
										this.cache.setCurrentHotelCityName(this.currentCity.getName());

							            //设置当前查询的城市纬度
										this.cache.setCurrentHotelUseLat(this.currentCity.getLatitude());

							            //设置当前查询的城市经度
										this.cache.setCurrentHotelUseLog(this.currentCity.getLongitude());
									}
								}
								if(DXLogUtil.DEBUG){
									DXLogUtil.e("设置新的城市了。。。。。");
								}
			                }
			                cache.setHotelDesignatedCities(city);
							break;
						default:
							break;
						}
					}
					break;
				default:
					break;
			}
			break;
		case 121:
			if (bundle != null) {
				// viewType, set when the calendar was opened, tells onDateSet whether the date is
				// for check-in or check-out.
				Calendar mCalendar = (Calendar) bundle.get("keyCalendar");
				this.onDateSet(viewType, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 设置日历参数，进行日期判断
	 * @param type  经行时间类型
	 * @param year  选择的时间年
	 * @param monthOfYear 选择的时间月
	 * @param dayOfMonth 选择的时间日
	 */
	public void onDateSet(int type,int year, int monthOfYear, int dayOfMonth) {
		// calendar is a copy of now with only the date changed, so both carry the same time of
		// day. Picking today makes them equal, which counts as neither before nor after.
		Calendar now = Calendar.getInstance();
		Calendar calendar = (Calendar)now.clone();
		calendar.set(year, monthOfYear, dayOfMonth);
		// These fields come from calendar, whose time is the current time, so the 04:00 test below
		// is about the clock now.
		int my_hour = calendar.get(Calendar.HOUR_OF_DAY);
		if(DXLogUtil.DEBUG){
			DXLogUtil.i("my_hour = "+my_hour);
		}
		int my_minute = calendar.get(Calendar.MINUTE);
		if(DXLogUtil.DEBUG){
			DXLogUtil.i("my_minute = "+my_minute);
		}
		int my_second = calendar.get(Calendar.SECOND);
		if(DXLogUtil.DEBUG){
			DXLogUtil.i("my_second = "+my_second);
		}
		switch(type){
			case 0:
			case 2:
				// A past check-in date is allowed only before 04:00 and only for yesterday, whose
				// day of month is kept in qianDate. An older date resets both fields to their
				// defaults.
				if(now.after(calendar)){
					if(my_hour<4 && my_minute <= 59 && my_second <= 59){
						now.add(Calendar.DATE, -1);
						int curDate = now.get(Calendar.DATE);
						this.qianDate = curDate;
						if(DXLogUtil.DEBUG){
							DXLogUtil.i("curDate = "+curDate);
						}
						if(now.after(calendar)){
							this.setInDate(getNowDate(0));
							this.setOutDate(getNowDate(1));
							DXUtils.showToast(this, R.string.str_not_pass_qiantian, 0);
							return;
						}
					}else{
						DXUtils.showToast(this, R.string.str_indate_nolt_now, 0);
						return;
					}
				}else{
					// The bound is now plus 90 days at the same time of day. A date exactly 90
					// days ahead equals the bound and is rejected; 89 days ahead passes.
					now.add(Calendar.DATE, 90);
					if(!calendar.before(now)){
						DXUtils.showToast(this, R.string.str_indate_noge_90, 0);
						return;
					}
					// If the new check-in falls after the current check-out, check-out becomes
					// check-in plus one day. A parse error of the shown text is printed, and the
					// check-out is left as is.
					Calendar out = Calendar.getInstance();//客户选择的离店时间
					Calendar sel = Calendar.getInstance();//客户选择的入店时间
					try {
						out.setTime(DateUtils.String2Date(this.outDateTextView.getText().toString()));
						sel.set(year, monthOfYear, dayOfMonth);
						if(sel.after(out)){//则把离店时间改为入住起始日期+1天
							sel.add(Calendar.DATE, 1);
							this.setOutDate(DateUtils.getDateIncludeWeek(sel));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			case 1:
			case 3:
				// For check-out, a date exactly 90 days ahead is accepted, since only dates after
				// the bound are refused.
				if(now.before(calendar)){
					now.add(Calendar.DATE, 90);
					if(calendar.after(now)){
						DXUtils.showToast(this, R.string.str_outdate_nogt_90, 0);
						return;
					}
				}else{
					// For today or earlier, qianDate below today's day of month means a check-in
					// for yesterday was accepted earlier. In that case dates up to yesterday at
					// this time are refused and today passes; otherwise the date is refused.
					// Example: at 02:00 on the 15th, after check-in on the 14th, qianDate is 14,
					// so check-out on the 15th passes.
					if(this.qianDate == 0){
						this.qianDate = now.get(Calendar.DATE);
						if(DXLogUtil.DEBUG){
							DXLogUtil.i("qianDate == 0 ------------qianDate = "+this.qianDate);
						}
					}
					if(this.qianDate<now.get(Calendar.DATE)){
						if(DXLogUtil.DEBUG){
							DXLogUtil.i("qianDate < now.get(Calendar.DAY_OF_MONTH) ------------qianDate = "+this.qianDate);
						}
						now.add(Calendar.DATE, -1);
						if(!now.before(calendar)){
							this.setOutDate(getNowDate(1));
							DXUtils.showToast(this, R.string.str_outdate_nole_now, 0);
							return;
						}
					}else{
						DXUtils.showToast(this, R.string.str_outdate_nole_now, 0);
						return;
					}
				}
			default :
		}
		// Only a date that passed the checks gets here. It is shown with its weekday, and
		// setInDate or setOutDate recomputes the night count.
		switch(type){
			case 0:
			case 2:
				this.setInDate(DateUtils.getDateIncludeWeek(calendar));
				break;
			case 1:
			case 3:
				this.setOutDate(DateUtils.getDateIncludeWeek(calendar));
				break;
			default:
		}
	}

	/**
	 * 设置入住时间
	 * @param date 入住时间
	 */
	public void setInDate(String date) {
		if(this.inDateTextView != null){
			this.inDateTextView.setText(date);
		}
		this.setDaysIn();
	}


	/**
	 * 设置离店时间时间
	 * @param date 离店时间
	 */
	public void setOutDate(String date) {
		if(this.outDateTextView != null){
			this.outDateTextView.setText(date);
		}
		this.setDaysIn();
	}

	/**
	 * 设置日期时间差
	 */
	public void setDaysIn() {
		// days stays null, clearing the shown count, when either date view is missing.
		String days = null;
		if(this.inDateTextView != null && this.outDateTextView != null){
			days = DateUtils.getDaysBetweenForContainWeek(this.inDateTextView, this.outDateTextView);
		}
		if(this.daysInTextView != null){
			this.daysInTextView.setText(days);
		}
	}

	@Override
	protected void back() {
		this.finish();
	}

	@Override
	protected View getCenterView() {
		return this.inflater.inflate(R.layout.hotel, null);
	}

	@Override
	protected void next() {
		// Opens history and favorites with both dates stripped of weekday text; cityID is sent as
		// "0" when no city is chosen.
		Intent intent = new Intent(this, HotelHistoryAndFavorites.class);
		intent.putExtra("startDate", DateUtils.getDateNoWeek(this.inDateTextView.getText().toString()));
		intent.putExtra("endDate", DateUtils.getDateNoWeek(outDateTextView.getText().toString()));
		String cityId = "0";
		if(this.currentCity != null){
			cityId = String.valueOf(this.currentCity.getId());
		}

		intent.putExtra("cityID", cityId);
		startActivity(intent);
	}

	/**
	 * OnClickListener
	 */
	public void onClick(View v) {
		// The location filter needs a city first, since the district request uses currentCity's
		// id.
		if(v.getId() == R.id.hotel_pos){
			if(this.currentCity == null){
				DXUtils.showToast(this, R.string.str_first_select_city);
			}else{
				this.goPrepareAdminRegion();
			}
		}else if(v.getId() == R.id.rzcs){
			//防止城市列表数据很大时，显示的时间较长，经行阻塞
			this.showDialog(1000);
			// The list is built on a worker thread and comes back as bindData type 204.
			this.getCacheCityList();
		}else if(v == this.inDateTextView){
			this.showDateDialog(0);
		}else if(v == this.outDateTextView){
			this.showDateDialog(1);
		}else if(this.cache != null && cache.getConfigurationState() == 0){
			this.showDialog(1000);
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("HotelTab 配置登录没有执行完成");
			}
			this.currentOnClickView = v;
		}else{
			this.onClickView(v);
		}

	}

	private void getCacheCityList(){
        new Thread(new Runnable(){

			public void run() {

				// Loads the list off the UI thread, then binds it on the UI thread so the picker
				// is started there.
				DXAPIDataMode mode = new DXAPIDataMode(SearchHotelActivity.this);
				final DXCityList cityList = mode.getCityList(dxHandler,true);

				SearchHotelActivity.this.runOnUiThread(new Runnable() {

					public void run() {
						SearchHotelActivity.this.bindData(204, cityList);
					}
				});
			}
        }).start();
	}

	private void onClickView(View v){
		// Only the search button acts here; a city with id 0 counts as not chosen.
		if (v.equals(this.sel)) {
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("onClickView currentCity "+ currentCity);
			}
			if(currentCity != null && currentCity.getId() != 0){
				this.searchSubHotelList();
			}else{
				DXUtils.showToast(this, R.string.str_first_select_city);
			}
		}
	}
	/**
	 * 根据选择的城市、地理位置和酒店名组装查询条件，
	 * 并跳转到酒店列表页面
	 */
	private void searchSubHotelList() {
	    // Dialog 1000 is shown here, and the worker thread below sends message 5 when it finishes.
	    showDialog(1000);

	    if(DXLogUtil.DEBUG){
	    	DXLogUtil.e("=================searchSubHotelList==========================");
	    	DXLogUtil.e("searchSubHotelList showDialog(DIALOG_PROGRESS_ID)");
	    }

        // The query is assembled on a worker thread that reads view text and fields set on the UI
        // thread.
        Thread t = new Thread(new Runnable() {
            public void run() {
                String type = "hotel/getHotelRoomStatusByCity";// 根据城市获取酒店信息
                DecimalFormat df = new DecimalFormat("0.00000000");

                // cityId stays "0" unless the search is by city or by hotel name. lat and lng stay
                // "0" unless filled below, which later makes isDistance false.
                String cityId = "0";
                String lat = "0";
                String lng = "0";


                //经纬度判断
                final String cachelat = SearchHotelActivity.this.pref.getLatitude();
                final String cachelog = SearchHotelActivity.this.pref.getLongitude();


                //如果选择的城市是定位的城市 就取定位的经纬度
                if (SearchHotelActivity.this.lbsCity != null && SearchHotelActivity.this.currentCity.getId() == SearchHotelActivity.this.lbsCity.getId()) {
                    if(!TextUtils.isEmpty(cachelat) && ! TextUtils.isEmpty(cachelog)){
                        lat = cachelat;
                        lng = cachelog;
                    }else{
                        if(SearchHotelActivity.this.currentLocation != null){
                            lat = SearchHotelActivity.this.currentLocation.getCurrentLat();
                            lng = SearchHotelActivity.this.currentLocation.getCurrentLog();
                        }
                    }
                }
                if(DXLogUtil.DEBUG){
                    DXLogUtil.e("searchSubHotelList lat " + lat +", lng " + lng);
                }
                // pos_type picks the API path. Cases 1 and 2 change only the path; the district id
                // reaches the query through setCurrentDistrictID below.
                switch (SearchHotelActivity.this.pos_type) {
                case 0:
                    //市
                    type = "hotel/getHotelRoomStatusByCity";// 根据城市获取酒店信息
                    cityId = "" + SearchHotelActivity.this.currentCity.getId();
                    break;
                case 1:
                    //区县
                    type = "hotel/getHotelRoomStatusByCityDstr";//根据城市和行政区获取酒店信息

                    break;
                case 2:
                    //商圈
                    type = "hotel/getHotelRoomStatusByBizDstr";//根据商圈获取酒店信息

                    break;
                case 3:
                    //标注地址

                    type = "hotel/getHotelRoomStatusByLatLng";//根据经纬度获取酒店信息
                    if (SearchHotelActivity.this.markAddress != null) {
                        double markLat = SearchHotelActivity.this.markAddress.getLat();
                        double markLng = SearchHotelActivity.this.markAddress.getLng();
                        // A zero coordinate counts as unset. Values are written with eight
                        // decimals, so 31.2 becomes 31.20000000.
                        if ((markLat != 0) && (markLng != 0)) {
                            lat = df.format(markLat);
                            lng = df.format(markLng);
                        }
                    } else {
                        // Without a marked address the last fix is used. Without a fix the search
                        // falls back to by-city, with cityId still "0".
                        if (SearchHotelActivity.this.currentLocation != null) {
                            lat = SearchHotelActivity.this.currentLocation.getCurrentLat();
                            lng = SearchHotelActivity.this.currentLocation.getCurrentLog();
                        }else{
                        	//没有定位结果时，把类型设置为根据城市搜
                        	type = "hotel/getHotelRoomStatusByCity";
                        }
                    }
                    break;
                default:
                    break;
                }
                String strHotelName = "";
                if(SearchHotelActivity.this.hotelName != null){
                    strHotelName = SearchHotelActivity.this.hotelName.getText().toString();
                    // A non-empty hotel name overrides any location type and sets cityId, so name
                    // searches are always scoped to the chosen city.
                    if( !TextUtils.isEmpty(strHotelName)){
                        type = "hotel/getHotelRoomStatusByHotelNameAndCityID";
                        cityId = String.valueOf(SearchHotelActivity.this.currentCity.getId());
                    }
                }
                if(DXLogUtil.DEBUG){
                    DXLogUtil.e("searchSubHotelList type " +type +", cityId " + cityId);
                }


                // A fresh model replaces cache.hotelQuery, with index 1, size 20, empty price
                // bounds and arrangement id and type 0.
                SearchHotelActivity.this.cache.hotelQuery = new DXHotelQueryModel();
                SearchHotelActivity.this.cache.hotelQuery.setCityName(SearchHotelActivity.this.currentCity!=null?SearchHotelActivity.this.currentCity.getName():"");
                SearchHotelActivity.this.cache.hotelQuery.setCityId(SearchHotelActivity.this.currentCity!=null?SearchHotelActivity.this.currentCity.getId()+"":"");


                SearchHotelActivity.this.cache.hotelQuery.setType(type);
                SearchHotelActivity.this.cache.hotelQuery.setLat(String.valueOf(lat));
                SearchHotelActivity.this.cache.hotelQuery.setLng(String.valueOf(lng));
                SearchHotelActivity.this.cache.hotelQuery.setHotelName(strHotelName);
                SearchHotelActivity.this.cache.hotelQuery.setInDate(DateUtils.getDateNoWeek(SearchHotelActivity.this.inDateTextView.getText().toString()));
                SearchHotelActivity.this.cache.hotelQuery.setOutDate(DateUtils.getDateNoWeek(SearchHotelActivity.this.outDateTextView.getText().toString()));
                SearchHotelActivity.this.cache.hotelQuery.setMaxPrice("");
                SearchHotelActivity.this.cache.hotelQuery.setMinPrice("");
                SearchHotelActivity.this.cache.hotelQuery.setArrangeID("0");
                SearchHotelActivity.this.cache.hotelQuery.setArrangeType("0");
                SearchHotelActivity.this.cache.hotelQuery.setIndex("1");
                SearchHotelActivity.this.cache.hotelQuery.setSize("20");
                SearchHotelActivity.this.cache.hotelQuery.setCity(SearchHotelActivity.this.currentCity);
                if(SearchHotelActivity.this.currentDistrict != null){
                	SearchHotelActivity.this.cache.hotelQuery.setCurrentDistrictID(SearchHotelActivity.this.currentDistrict.getId());
                }
                // The same values go into the intent extras. Request code 10 has no case in
                // onActivityResult.
                Intent intent = new Intent(SearchHotelActivity.this, SubHotelActivity.class);// 跳到酒店列表页面
                Bundle bundle = new Bundle();

                bundle.putString("currentCity", SearchHotelActivity.this.currentCity!=null?SearchHotelActivity.this.currentCity.getName():"");
                bundle.putString("hotelName", strHotelName);
                bundle.putString("type", type);
                bundle.putString("cityID", cityId);
                bundle.putString("lat", String.valueOf(lat));
                bundle.putString("lng", String.valueOf(lng));
                bundle.putString("startDate", DateUtils.getDateNoWeek(SearchHotelActivity.this.inDateTextView.getText().toString()));
                bundle.putString("endDate", DateUtils.getDateNoWeek(SearchHotelActivity.this.outDateTextView.getText().toString()));
                // isDistance is false only when both coordinates are still "0".
                bundle.putBoolean("isDistance", !(lat.equals("0")&& lng.equals("0")));
                bundle.putString("from", "Hotels");
                intent.putExtras(bundle);
                startActivityForResult(intent, 10);
                // The cache then holds the coordinates actually searched, possibly "0", and the
                // city name as shown on screen.
                if(SearchHotelActivity.this.cache != null){
		            //设置当前城市名称
	            	SearchHotelActivity.this.cache.setCurrentHotelCityName(SearchHotelActivity.this.cityTextView.getText().toString());

		            //设置当前查询的城市纬度
	            	SearchHotelActivity.this.cache.setCurrentHotelUseLat(lat);

		            //设置当前查询的城市经度
	            	SearchHotelActivity.this.cache.setCurrentHotelUseLog(lng);
				}
                SearchHotelActivity.this.dxHandler.sendEmptyMessage(5);
            }
        });
        t.start();
	}

	/**
	 * 显示日期选择框
	 * @param type
	 */
	private void showDateDialog(int type){
		this.showDateActivity(type);
	}

	/**
	 * 跳转日历设置
	 * @param type
	 */
	public void showDateActivity(int type){
		TextView tv = null;
		Calendar mCalendar = null;
		Calendar startCalendar = null;
		Intent intent = new Intent(this, CalendarActivity.class);
		// viewType is static, so all instances share it; onActivityResult reads it to send the
		// chosen date to the right field.
		viewType = type;
		switch(type){
		case 0:
		case 2:
			tv = this.inDateTextView;
			intent.putExtra("keyTitleType", 1);
			break;
		case 1:
		case 3:
			tv = this.outDateTextView;
			// For check-out, the current check-in date is passed as startCalendar; for check-in it
			// stays null.
			startCalendar = DateUtils.viewText2Calendar(this.inDateTextView);
			intent.putExtra("keyTitleType", 2);
			break;
		default:
		}
		mCalendar = DateUtils.viewText2Calendar(tv);
		intent.putExtra("startCalendar", startCalendar);
		intent.putExtra("keyCalendar", mCalendar);
		startActivityForResult(intent, 121);
	}

	/**
	 * 监听Receiver，当HOTEL配置登录的结果执行方法
	 */
	public void onExecutLoginConfigurationFinish(){
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("HotelTab 配置登录执行完成");
		}
		//配置登录完成后，执行之前保存的点击
		if(this.currentOnClickView != null && !TextUtils.isEmpty(this.pref.getSessionId())){
    		this.onClickView(this.currentOnClickView);

    	}else if(TextUtils.isEmpty(this.pref.getSessionId())){
    		if(this.currentOnClickView != null){
    			DXUtils.showToast(this, R.string.str_get_data_failure);
    		}

    	}

		this.dxHandler.sendEmptyMessage(5);
	}

	/**
	 * Each call requests type 99 data for the city at indexI and advances indexI. The result
	 * returns to bindData, which saves it and calls back here, so cities are fetched one at a
	 * time. Once indexI passes the end, the database is split into blocks. Nothing happens while
	 * cityList is null.
	 */
	public void sendByID(){
		if(this.cityList!= null){

			if(indexI < this.cityList.getCities().size()){

				new HotelNetWorkTask().execute(this, 99, this.cityList.getCities().get(indexI).getId(), "","", "", "", "", "", dxHandler, "", new ArrayList(), new ArrayList());
				DXUtils.showToast(this, this.cityList.getCities().get(indexI).getName());
				indexI++;

			}else{
				this.makeFileBlock();
		    	if(DXLogUtil.DEBUG){
					DXLogUtil.e("all finish");
				}
			}
		}
	}

	private int totleBlockSize = 0;//分成多个文件时使用的变量保存文件分了几块

	/**
	 * 500 * 1024 = 512000 bytes, a multiple of the 1024-byte read buffer, so each full block ends
	 * exactly at this size.
	 */
	private int blockSize = 500 * 1024 * 1;//分成多个文件时每块的大小

	private int indexI = 0;//当前请求的城市在城市列表中的下标
	/**
	 * 分块文件
	 */
	public void makeFileBlock(){
		// Copies DXHotel.db into DXHotel.db0, DXHotel.db1 and so on. Each block continues reading
		// from where the previous one stopped in the single input stream.
		File file = this.getApplication().getDatabasePath("DXHotel.db");
		try{
		if(file != null){
			long size = file.length();
			// One block is always added. 1,200,000 bytes gives 2 + 1 = 3 blocks of 512000, 512000
			// and 176000 bytes; 1,024,000 bytes also gives 3, and the last one is empty.
			this.totleBlockSize = (int)(size / this.blockSize) + 1;
			FileInputStream fileOut = new FileInputStream(file);
			try{
			for(int i = 0 ; i < this.totleBlockSize ; ++i){

				File dbFile = this.getDatabasePath("DXHotel.db"+ i);

				FileOutputStream tempfileOut = new FileOutputStream(dbFile);
				try{
				byte[] datas = new byte[1024];
				int	writeOkSize = 0;
				int dataSize = 0;

				// Reads 1024 bytes at a time until the block reaches blockSize or the input ends.
				while((dataSize = fileOut.read(datas)) != -1 && dataSize != 0){


					tempfileOut.write(datas,0,dataSize);
					writeOkSize += dataSize;
					if( writeOkSize < this.blockSize){
						continue;
					}else{
						break;
					}

				}


					datas = null;
				}finally{
					tempfileOut.close();
				}

			}
			}finally{
				fileOut.close();
			}

		}
		} catch (Exception e) {
			// An I/O error is printed and ends the split; block files already written stay in
			// place.
			e.printStackTrace();
		}
	}

	/**
	 * Shows dialog 1000 and requests type 137 data for the current city. bindData then opens the
	 * district picker, and goAdminRegion sends message 5.
	 */
	private void goPrepareAdminRegion(){
		this.showDialog(1000);
		new NetWorkTask().execute(this, 137, this.dxHandler, this.currentCity.getId());
	}

}
