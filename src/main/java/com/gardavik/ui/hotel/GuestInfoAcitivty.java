/*
 * Collects the guest names, contact, room count, late arrival time and confirmation channel for a
 * hotel booking, writes them into the order received in the intent, and forwards the order to an
 * order-info screen or a hotel-supplies screen. onCreate reads the hotel, order, room-map and
 * popup extras, prefills fields from a third-party member or from cached lists, and hides rows the
 * hotel does not offer. The room-count and time-picker dialogs change shared state
 * (currentRoomNum, selectRoomNum and the arrival-time text) that writeOrder reads later. next()
 * calls isOk, then checkRoomCount, then startHotelSupplies; startHotelSupplies either forwards at
 * once or asks the server for supplies. The server reply comes back through bindData with tag 88
 * and can open a password prompt that calls startHotelSupplies again. Any result code 11, 12, 15
 * or 16 from the next screen is passed up, and this page finishes.
 */
package com.gardavik.ui.hotel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.ContactGuest;
import com.gardavik.model.DXBookPopMsg;
import com.gardavik.model.DXHotelSupplies;
import com.gardavik.model.DXOrder;
import com.gardavik.model.DXRoom;
import com.gardavik.model.DXSubHotel;
import com.gardavik.model.DXSupplies;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.picker.ArrayWheelAdapterOther;
import com.gardavik.ui.widget.picker.WheelAdapterOther;
import com.gardavik.ui.widget.picker.WheelViewOther;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 入住人信息页面(填写入住人基本信息，包括：入住人、确认手机号，推荐选一填充新窗口)
 */
public class GuestInfoAcitivty extends DXActivity implements IBindData{
	/**
	 * Free-text guest names. Several names are separated by an ASCII or a full-width comma and are
	 * split by splitGuestName.
	 */
	private EditText guest;
	private EditText contactName;
	/**
	 * Contact phone. isOk requires it, and writeOrder copies it to the order's contact phone.
	 */
	private EditText contaceNum;
	/**
	 * Used only when smsRadio is checked at the time writeOrder runs.
	 */
	private EditText smsConfirm;
	private EditText emailConfirm;
	private CheckBox smsRadio;
	private CheckBox emailRadio;
	/**
	 * Loaded lazily from the intent by getHotel. onCreate reads it through getHotel before it
	 * assigns the field directly.
	 */
	private DXSubHotel hotel;
	private DXOrder order;
	private Context mContext;
	/**
	 * Dialog ids that are passed to showDialog and dispatched in onCreateDialog.
	 * getArrivalTimeList compares its dialogId with the literal 1, which is the same value as
	 * DLG_ARRIVE_TIME.
	 */
	private final int DLG_ARRIVE_TIME = 1;
	private final int DLG_LEAVE_TIME =2;
	private final int DLG_SELECT_ROOM_COUNT = 3;
	private TextView spHouseCount = null;// 房间数量查看
	/**
	 * Stock count of each room type, parsed from the roomMap keys. A count that fails to parse is
	 * skipped without advancing the index, so the tail of the array keeps its default of 0.
	 */
	private int[] listRoomCount; // 集合中的数量字段(不作显示用来检查数量用)
	private HashMap<DXRoom, String> roomMap = null; // 用于获取房间数量
	/**
	 * The last key seen while iterating roomMap. The supplies request reads its hotel id and room
	 * id. When the map has several keys, which one ends up here depends on HashMap iteration
	 * order.
	 */
	private DXRoom room;
	/**
	 * writeOrder sets this flag when validation fails. Each caller checks it, resets it to false
	 * and returns without forwarding.
	 */
	private boolean isRoomNumberError = false;
	
	private TextView earlyArrivalTimeeditText;
	private TextView lateArrivalTimeeditText;
	/**
	 * Labels "1" to maxRoom for the single-choice dialog. Index i means i+1 rooms.
	 */
	private String[] limit;// 房间数量初始值
	/**
	 * Checked index in the room-count dialog. selectRoomNum is always derived as this value plus
	 * one.
	 */
	private int currentRoomNum = 0;// 默认第一个
	
	/**
	 * Request codes for the two picker screens. They are kept apart from 10, which is the code
	 * used for the next booking screen.
	 */
	private final int SELECT_CHECK_IN_PEOPLE_RESULT_CODE = 142;
	
	private final int SELECT_CONTATC_GUEST_RESULT_CODE = 143;

	/**
	 * Wheel options. getArrivalTimeList rebuilds them each time a time dialog is created.
	 */
	private String[] earlyArrivalTimes;//客人最早到店时间值
	private String[] laterArrivalTimes;//客人最晚到店时间值
	
	/**
	 * Start of the wheel range. onCreate fills these from the displayed times, and
	 * getArrivalTimeList counts half hours forward from them.
	 */
	private String mServerEarlyTime;//服务器时间（min）
	private String mServerlaterTime;//服务器时间(max)
	
	
	/**
	 * isOk, checkRoomCount, writeOrder and the room-count label all read this value.
	 */
	public int selectRoomNum = 0;// 用于记录选择的房间数量

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// The label starts at "1间" because currentRoomNum starts at 0.
		spHouseCount = (TextView) findViewById(R.id.guest_info_list_item_count);
		
		/** 默认选择第一项的房间数量  **/
		selectRoomNum = currentRoomNum + 1;
		spHouseCount.setText(selectRoomNum +"间");

		// 房间数量限制显示 = 显示范围
		int maxRoom = 3;
		// maxRoom defaults to 3. A parseable hotel limit replaces it: "5" gives five options,
		// while "abc" keeps 3.
		try{
			if(this.getHotel() != null){
				String roomNumLimit = this.getHotel().getRoomNumLimit();
				if (!TextUtils.isEmpty(roomNumLimit)) {
					maxRoom = Integer.parseInt(roomNumLimit);
				}
			}
		}catch(NumberFormatException e){
			e.printStackTrace();
		}
		// A zero or negative limit would make the array below empty, or throw on a negative size,
		// so 3 is used instead.
		if(maxRoom<=0){
			maxRoom = 3;
		}
		// For example, maxRoom 3 gives {"1","2","3"}.
		limit = new String[maxRoom];
		for (int i = 0; i < maxRoom; i++) {
			limit[i] = "" + (i + 1);
		}
		RelativeLayout layout_room_number = (RelativeLayout) findViewById(R.id.layout_room_number);

		// The dialog's click handler updates currentRoomNum, selectRoomNum and the label together.
		layout_room_number.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog(DLG_SELECT_ROOM_COUNT);// 选择房间数量
			}
		});
		
		guest = (EditText) findViewById(R.id.guest_info_text_name11);
		ImageView checkInPeopleArrow = (ImageView) findViewById(R.id.check_in_people_arrow);
		//弹出入住人list
		checkInPeopleArrow.setOnTouchListener(new ImageView.OnTouchListener(){

			// Passes the current names, split into an array, as the "name" extra. The result comes
			// back under SELECT_CHECK_IN_PEOPLE_RESULT_CODE. Returning false leaves the touch
			// event unconsumed.
			public boolean onTouch(View v, MotionEvent event) {
				// 跳转到入住人list界面
				String guestStr = guest.getText().toString();
				String[] listGuest = splitGuestName(guestStr);
				Intent intent = new Intent(GuestInfoAcitivty.this, CheckInPeopleList.class);
				intent.putExtra("name", listGuest);
				startActivityForResult(intent, SELECT_CHECK_IN_PEOPLE_RESULT_CODE);
				return false;
			}});
		
		contactName = (EditText) findViewById(R.id.guest_info_text_contactName);
		// 当联系人获得焦点，如果联系人姓名为空，且入住人姓名不为空，联系人姓名默认为入住人姓名值（如无入住人选择，则为空）
		contactName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Copies the guest text only when the field gains focus, the contact name is empty
				// and the guest field is not. Prepending "" turns the Editable into a String for
				// StringUtils.
				if (hasFocus) {
					if (StringUtils.isEmpty("" + contactName.getText()) && ! StringUtils.isEmpty("" + guest.getText())) {
						contactName.setText(guest.getText());
					}
				}
			}
		});
		
		
		contaceNum = (EditText) findViewById(R.id.guest_info_text_contactNum);
		smsConfirm = (EditText) findViewById(R.id.sms_confirm);
		emailConfirm = (EditText) findViewById(R.id.email_confirm);
		smsRadio = (CheckBox) findViewById(R.id.sms_radio);
		emailRadio = (CheckBox) findViewById(R.id.email_radio);

		this.setTopTitle(R.string.str_guest_name);
		this.changeBackImage(R.drawable.search_arrow_left);
		mIsBackable = true;

		this.setNextBtnText(R.string.btn_next);
		// Later steps write into this same order object and forward it to the next screen.
		order = (DXOrder) this.getIntent().getSerializableExtra("com.gardavik.model.order");
		roomMap = (HashMap<DXRoom, String>) this.getIntent().getSerializableExtra("com.gardavik.model.room");
		if (roomMap != null && roomMap.size() > 0) {
			// 提取出需要检查的数量数据
			listRoomCount = new int[roomMap.size()];
			// Fills listRoomCount from each room type's count so that checkRoomCount can compare
			// the count against the chosen room number.
			Iterator<Map.Entry<DXRoom, String>> iter =roomMap.entrySet().iterator(); // 迭代器
			int i = 0;
			while (iter.hasNext()) {
				Map.Entry<DXRoom, String> me = iter.next();

				// 获取房间数量
				room = me.getKey();
				try {
					listRoomCount[i] = Integer.parseInt(room.getCount());
					i++;
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}

		}
		
		// 弹出联系人list
		ImageView contactNameArrow = (ImageView) this.findViewById(R.id.contact_name_arrow);
		// Sends the current contact name and mobile. The result comes back under
		// SELECT_CONTATC_GUEST_RESULT_CODE.
		contactNameArrow.setOnTouchListener(new ImageView.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 跳转到联系人list界面
				Intent intent = new Intent(GuestInfoAcitivty.this, ContactGuestActivity.class);
				intent.putExtra("contactName", contactName.getText().toString());
				intent.putExtra("contactMobile", contaceNum.getText().toString());
				startActivityForResult(intent, SELECT_CONTATC_GUEST_RESULT_CODE);
				return false;
			}
		});
		//入住人信息显示相关文案
		HashMap<String, DXBookPopMsg> bHashMap = (HashMap<String, DXBookPopMsg>) this.getIntent().getSerializableExtra("com.gardavik.model.bookPopMsg");
		// Only entry "100" of the popup map is used. A non-empty content is posted to dxHandler as
		// message 11, carrying notification_code and notification_info.
		if(bHashMap != null && bHashMap.containsKey("100")){
			DXBookPopMsg msg = bHashMap.get("100");
			String notifInfo = msg.getContent();
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("入住人信息页弹出框内容："+notifInfo);
			}
			if(!TextUtils.isEmpty(notifInfo)){
				Bundle bundle_pop = new Bundle();
				bundle_pop.putString("notification_code", msg.getId()+"");
				bundle_pop.putString("notification_info", notifInfo);
				Message messagePop = new Message();
				messagePop.what = 11;
				messagePop.setData(bundle_pop);
				dxHandler.sendMessage(messagePop);
			}
		}

		// 第三方会员信息填充入住人信息
		ThirdPartyMember thirdPartyMember = getThirdPartyMember(1);
		// An id of -1 counts as no member. The member's name fills both guest and contact. The
		// mobile fills the contact and SMS fields only when isShowMobile is set. The email is
		// always copied.
		if(thirdPartyMember != null && thirdPartyMember.getId() != -1){
			guest.setText(thirdPartyMember.getName());
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("======="+"if"+"========"+thirdPartyMember.getName());
			}
			contactName.setText(thirdPartyMember.getName());
			if(thirdPartyMember.isShowMobile()){
				contaceNum.setText(thirdPartyMember.getMobile());
				smsConfirm.setText(thirdPartyMember.getMobile());
			}
			emailConfirm.setText(thirdPartyMember.getEmail());
		}else{
			//第一次进入界面，入住人list与联系人list会显示第一个
			ArrayList<ContactGuest> listContactGuest = cache.getListContactGuest();
			ArrayList<String> listCheckInGuest = cache.getListCheckInGuest();
			// Without a member, the first cached guest name and the first cached contact prefill
			// the form. Each list is checked separately, so either one alone is enough.
			if (listContactGuest != null && listContactGuest.size() > 0 ||
					listCheckInGuest != null && listCheckInGuest.size() > 0) {
					// 入住人姓名
					if (listCheckInGuest != null && listCheckInGuest.size() > 0) {
						String guestName = listCheckInGuest.get(0);
						guest.setText(guestName);
						if(DXLogUtil.DEBUG){
							DXLogUtil.e("======="+"else"+"========"+guestName);
						}
					}
					
					// 联系人相关信息
					if (listContactGuest != null && listContactGuest.size() > 0) {
						ContactGuest guestDetail = listContactGuest.get(0);
						if (guestDetail != null) {
							contactName.setText(guestDetail.getName());
							contaceNum.setText(guestDetail.getMobile());
							smsConfirm.setText(guestDetail.getMobile());
							emailConfirm.setText(guestDetail.getEmail());
						}
					}
			}
		}
		
		// getHotel already loaded this object from the intent, so this assignment keeps the same
		// reference.
		hotel = this.getHotel();
		RelativeLayout earlyLayout = (RelativeLayout) findViewById(R.id.early_arrival_time_layout);
		RelativeLayout laterLayout = (RelativeLayout) findViewById(R.id.late_arrival_time_layout);
		earlyArrivalTimeeditText = (TextView) findViewById(R.id.early_arrival_time);
		lateArrivalTimeeditText = (TextView) findViewById(R.id.late_arrival_time);
		
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("最早到店时间 :");
		}
		// The early time starts empty, so the early row is hidden below and its picker listener is
		// not attached.
		String earlyArrivalTime = "";
		earlyArrivalTimeeditText.setText(earlyArrivalTime);
		String lateArrivalTime = hotel.getLateArrivalTime();
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("最晚到店时间 :" + lateArrivalTime);
		}
		
		//格式化服务器返回的时间
		Date date = DateUtils.getString2FormatDate(lateArrivalTime,"HH:mm");
		if(date!=null){
			int serverH = date.getHours();
			int serverM = date.getMinutes();
			if(serverM == 0){
				lateArrivalTime = serverH+":00";
			}else if(serverM>30){
				lateArrivalTime = (serverH+1)+":00";
			}else{
				lateArrivalTime = serverH+":30";
			}
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("格式化服务器返回的时间，按最近的半点起算： "+lateArrivalTime);
			}
		}
		lateArrivalTimeeditText.setText(lateArrivalTime);
		// When one time row is hidden, the remaining row gets the list_normal_selector background.
		// When both are empty, the tip row is hidden too.
		if(TextUtils.isEmpty(earlyArrivalTime)){
			earlyLayout.setVisibility(View.GONE);
			laterLayout.setBackgroundResource(R.drawable.list_normal_selector);
		}else{
			mServerEarlyTime = earlyArrivalTime;
			earlyArrivalTimeeditText.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					showDialog(DLG_ARRIVE_TIME);
				}
			});

		}
		
		if(TextUtils.isEmpty(lateArrivalTime)){
			laterLayout.setVisibility(View.GONE);
			earlyLayout.setBackgroundResource(R.drawable.list_normal_selector);
		}else{
			mServerlaterTime=lateArrivalTime;
			lateArrivalTimeeditText.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					showDialog(DLG_LEAVE_TIME);
				}
			});
		}
		if(TextUtils.isEmpty(lateArrivalTime)&&TextUtils.isEmpty(earlyArrivalTime)){
			RelativeLayout arrivalTimeTipLayout = (RelativeLayout) findViewById(R.id.late_arrival_time_tips_layout);
			arrivalTimeTipLayout.setVisibility(View.GONE);
		}
		
		
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("是否备注 :" + hotel.isComment());
		}
		boolean commentVisible = hotel.isComment();
		if(!commentVisible){
			RelativeLayout commentLayout = (RelativeLayout) findViewById(R.id.comment_layout);
			commentLayout.setVisibility(View.GONE);
		}
		
		
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("是否短信确认 :" + hotel.isSMSConfirm());
		}
		// An offered SMS channel is checked by default. Email is pre-checked only when SMS is not,
		// so SMS wins when both are offered. The user can still check both boxes, and writeOrder
		// handles each box on its own.
		boolean isSmsConfirm = this.isSmsConfirm();
		if(!isSmsConfirm){
			LinearLayout smsConfirmLayout = (LinearLayout) findViewById(R.id.sms_confirm_layout);
			smsConfirmLayout.setVisibility(View.GONE);
		}else{
			smsRadio.setChecked(true);
		}
		
		if (DXLogUtil.DEBUG) {
			DXLogUtil.e("是否邮件确认 :" + hotel.isEmailConfirm());
		}
		boolean isEmailConfirm = this.isEmailConfirm();
		if (!isEmailConfirm) {
			LinearLayout emailConfirmLayout = (LinearLayout) findViewById(R.id.email_confirm_layout);
			emailConfirmLayout.setVisibility(View.GONE);
		} else {
			if(!smsRadio.isChecked()){
				emailRadio.setChecked(true);
			}
		}
		
		// When neither channel is offered, the hint row is hidden. When only one is offered, that
		// row gets the plain list_normal background.
		if(!isSmsConfirm && !isEmailConfirm){
			RelativeLayout confirmTypeHintLayout = (RelativeLayout) findViewById(R.id.confirm_type_hint_layout);
			confirmTypeHintLayout.setVisibility(View.GONE);
		}else if(!isSmsConfirm){
			LinearLayout emailConfirmLayout = (LinearLayout) findViewById(R.id.email_confirm_layout);
			emailConfirmLayout.setBackgroundResource(R.drawable.list_normal);
		}else if(!isEmailConfirm){
			LinearLayout smsConfirmLayout = (LinearLayout) findViewById(R.id.sms_confirm_layout);
			smsConfirmLayout.setBackgroundResource(R.drawable.list_normal);
		}
	}
	
	/**
	 * Both flag readers need hotel to be non-null, and onCreate assigns hotel before it calls
	 * them.
	 */
	private boolean isSmsConfirm() {
		boolean isSMSConfirm = hotel.isSMSConfirm();
		return isSMSConfirm;
	}

	private boolean isEmailConfirm() {
		boolean isEmailConfirm = hotel.isEmailConfirm();
		return isEmailConfirm;
	}
	/**
	 * The first call caches the hotel extra. Later calls return the same object until onDestroy
	 * clears the field.
	 */
	private DXSubHotel getHotel() {
		if (hotel == null) {
			hotel = (DXSubHotel) this.getIntent().getSerializableExtra("com.gardavik.model.hotel");
		}
		return hotel;
	}
	/**
	 * 按逗号拆分guestStr为数组
	 */
	private String[] splitGuestName(String guestStr) {
		// The ASCII comma takes precedence, so "A,B，C" gives ["A","B，C"]. String.split drops
		// trailing empty parts, so "A,B," gives ["A","B"], while ",A" keeps a leading "". Input
		// with no comma, including "", gives one element. Names are not trimmed.
		String[] listGuest = null;
		if (guestStr.indexOf(",") > -1) {
			listGuest = guestStr.split(",");
		} else if (guestStr.indexOf("，") > -1) {
			listGuest = guestStr.split("，");
		} else {
			listGuest = new String[1];
			listGuest[0] = guestStr;
		}
		return listGuest;
	}
	
	/**
	 * Validates first and then writes the fields into the order step by step. When it returns
	 * early for a missing SMS or email address, the contact, room count and times have already
	 * been set on the order.
	 */
	private void writeOrder(DXOrder order){
		String guestStr = guest.getText().toString();
		//当数量选择错误，且房间数量与入住人不匹配时提示
		if(TextUtils.isEmpty(guestStr)){
			isRoomNumberError = true;
		}else{
			String[] listGuest = splitGuestName(guestStr);//数组入住人姓名
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("入住人数 ："+listGuest.length+", 房间数："+selectRoomNum);
			}
			// Allows between one and two guests per room. With 2 rooms, 1 name fails as too few, 5
			// names fail as more than 4, and 2 to 4 names pass.
			if(listGuest.length>selectRoomNum*2){
				DXUtils.showToast(GuestInfoAcitivty.this, "每间房最多填写两名入住人");
				isRoomNumberError = true;
			}else if(listGuest.length<selectRoomNum){
				DXUtils.showToast(GuestInfoAcitivty.this, "入住人数不能小于房间数");
				isRoomNumberError = true;
			}else{
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("入住人数："+listGuest.length);
					DXLogUtil.e("房间数量："+spHouseCount.getText());
					}
				order.setContactName(contactName.getText().toString());
				order.setContactPhone(contaceNum.getText().toString());
				order.setRoomCount(String.valueOf(selectRoomNum));
				
				// An empty time text leaves the order's existing arrival value untouched.
				String earltime = earlyArrivalTimeeditText.getText().toString();
				if(!TextUtils.isEmpty(earltime)){
					order.setEarlyArrivalTime(earltime);
				}
				String lalattime = lateArrivalTimeeditText.getText().toString().trim();
				if(!TextUtils.isEmpty(lalattime)){
					order.setLateArrivalTime(lalattime);
				}
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("是否短信确认 :" + smsRadio.isChecked());
					}
				// The checkbox state at submit time decides the channel. A checked box with an
				// empty number or address stops with a toast and the error flag.
				boolean isSMSConfirm = smsRadio.isChecked(); 
				if(isSMSConfirm){
					String sms = smsConfirm.getText().toString().trim();
					if(TextUtils.isEmpty(sms)){
						isRoomNumberError = true;
						DXUtils.showToast(GuestInfoAcitivty.this, "请输入手机号码进行短信确认");
						return;
					}
					order.setSMSConfirm(true);
					order.setMobile(sms);
				}else{
					order.setSMSConfirm(false);
				}
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("是否Email确认 :" + emailRadio.isChecked());
				}
				
				// Checked independently of SMS, so both confirmations can be enabled on the same
				// order.
				boolean isEmailConfirm = emailRadio.isChecked();
				if (isEmailConfirm) {
					String email = emailConfirm.getText().toString().trim();
					if(TextUtils.isEmpty(email)){
						isRoomNumberError = true;
						DXUtils.showToast(GuestInfoAcitivty.this, "请输入Email账号进行Email确认");
						return;
					}
					order.setEmailConfirm(true);
					order.setEmail(email);
				} else {
					order.setEmailConfirm(false);
				}
				// The comment field is read even when onCreate hid its row.
				order.setComment(((EditText)findViewById(R.id.comment)).getText().toString().trim());
				// 设置入住人list
				order.setListCheckInGuest(listGuest);
				
				// 将联系人，入住人加入缓存
				if (cache!=null) {
					// Seeds the cache only when a list is empty, which onCreate later uses to
					// prefill the form. Existing cache entries are never replaced here.
					ArrayList<ContactGuest> listContactGuest = cache.getListContactGuest();
					// 若联系人list长度为0，则将order中联系人信息添加进联系人list
					if (listContactGuest == null || listContactGuest.size() ==0) {
						if (listContactGuest == null) {
							listContactGuest = new ArrayList<ContactGuest>();
						}
						ContactGuest newGuestDetail = new ContactGuest();
						newGuestDetail.setName(order.getContactName());
						newGuestDetail.setMobile(order.getContactPhone());
						newGuestDetail.setEmail(order.getEmail());
						listContactGuest.add(0, newGuestDetail);
						cache.setListContactGuest(listContactGuest);
					}
					ArrayList<String> listCheckInGuest = cache.getListCheckInGuest();
					// 若入住人list长度为0，则将order中联系人信息添加入住人list
					if (listCheckInGuest == null || listCheckInGuest.size() ==0) {
						if (listCheckInGuest == null) {
							listCheckInGuest = new ArrayList<String>();
						}
						if (listGuest != null) {
							for (String guestName : listGuest) {
								listCheckInGuest.add(guestName);
							}
						} else {
							listCheckInGuest.add(0, order.getContactName());
						}
						cache.setListCheckInGuest(listCheckInGuest);
					}
				}
			}
			
		}
	}
	
	/**
	 * 从上到下以半点为单位显示时间时间
	 * @return position(默认在当前服务器时间)
	 */
	private int getArrivalTimeList(String setTime,String serverTime,int dialogId){
		//获取服务器当前时间
		int currentPosition = 0;

		// serverTime must parse as HH:mm, because its hours are read without a null check. Passing
		// the already-rounded late time means its minutes are 0 or 30.
		Date currentTime = DateUtils.getString2FormatDate(serverTime,"HH:mm");
		int currentH = currentTime.getHours();
		int currentM = currentTime.getMinutes();
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("当前服务器返回时间："+currentH+":"+currentM);
		}
		//显示24小时-当前服务器时间  （按半点计算）
		int remainingHours = (24-currentH)*2;
		// Two slots per remaining hour. For 21:15 this gives (24-21)*2 = 6, and the loop runs at
		// most 7 times.
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("小时区间："+remainingHours);
		}
		Date date = DateUtils.getString2FormatDate(setTime,"HH:mm");
		String setTimeFormat = "";
		if(date!=null){
			int serverH = date.getHours();
			int serverM = date.getMinutes(); 
			if(serverM == 0){
				setTimeFormat = serverH+":00";
			}else if(serverM>30){
				setTimeFormat = (serverH+1)+":00";
			}else{
				setTimeFormat = serverH+":30";
			}
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("当前已设置上的时间，进行四舍五入后 "+setTimeFormat);
			}
		}
		
		// Trace for serverTime "21:15": i0 gives 21:30 and sets M to 31, i1 gives 22:00 and resets
		// M to 0, i2 takes the else branch and gives 22:30, then 23:00, 23:30, then 24:00 shown as
		// 23:59. At i6 the hour is 24, so the loop stops. For "21:00", i0 adds 21:00 first and the
		// list has 7 entries.
		ArrayList<String> arrayList = new ArrayList<String>();
		String newTime = "";
		for(int i=0;i<remainingHours+1;i++){
			if(currentH == 24){
				break;
			}
			// The exact hour is added as-is only on the first pass. Later passes with M of 0 fall
			// through to the half-hour branch.
			if(i == 0 && currentM == 0){
				newTime = currentH+":00";
				arrayList.add(newTime);
				if(currentPosition == 0 && newTime.equals(setTimeFormat)){
					currentPosition = i;
				}
			}else if(currentM>30){
				// Moving to the next full hour sets M to 0, so the next pass produces that hour's
				// :30 slot.
				currentH = currentH +1;
				currentM = 0;
				newTime = currentH+":00";
				// The end of day is shown as 23:59. The position check still compares against
				// "24:00", which is exactly what a stored 23:59 rounds to, so reopening the dialog
				// selects it again.
				if(("24:00").equals(newTime)){
					newTime = "23:59";
				}
				arrayList.add(newTime);
				// The guard keeps the first match. A match at index 0, an unparseable setTime or
				// no match at all each leave position 0.
				if(currentPosition == 0 && (currentH+":00").equals(setTimeFormat)){
					currentPosition = i;
				}
			}else{
				// A minute of 31 forces the next pass into the full-hour branch.
				currentM = 31;
				newTime = currentH+":30";
				arrayList.add(newTime);
				if(currentPosition == 0 && newTime.equals(setTimeFormat)){
					currentPosition = i;
				}
			}
			if(DXLogUtil.DEBUG){
				DXLogUtil.e("--serverTime["+i+"]--->"+arrayList.get(i));
			}
		}
		// The list is stored in the early array only for dialog id 1. Every other id stores it in
		// the late array.
		int size = arrayList.size();
		if(size>0){
			if(dialogId == 1){
				earlyArrivalTimes = arrayList.toArray(new String[size]);
			}else{
				laterArrivalTimes = arrayList.toArray(new String[size]);
			}
		}
		
		if(DXLogUtil.DEBUG){
			DXLogUtil.e("服务器时间与列表匹配后position : "+currentPosition);
		}
		return currentPosition;
	}
	
	/**
	 * Builds the wheel dialog. On OK it accepts an early time only if it is strictly before the
	 * late text, and a late time only if it is strictly after the early text. Otherwise it shows a
	 * toast. An empty or unparseable other text counts as 0:00.
	 */
	private AlertDialog showArrivalTimePickerDialog(int dialogId,String[] times,int titleId,int currentItem){
		LayoutInflater factory = LayoutInflater.from(this);
		View textEntryView = factory.inflate(R.layout.arrival_time_picker_layout, null);
		
		final WheelViewOther country = (WheelViewOther) textEntryView.findViewById(R.id.arrival_time);
		// Shows five rows. If times is null, no adapter is set, and OK then does nothing but
		// remove the dialog.
		country.setVisibleItems(5);		
		if(times!=null){
			final ArrayWheelAdapterOther<String> adapter = new ArrayWheelAdapterOther<String>(times);
			country.setAdapter(adapter);
		}
		country.setCurrentItem(currentItem);
		
		// Each exit path calls removeDialog, so the next showDialog goes through onCreateDialog
		// again and rebuilds the list from the current text.
		return new AlertDialog.Builder(this)
						.setTitle(titleId)
						.setView(textEntryView)
						.setPositiveButton(R.string.str_ok,new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int whichButton) {
										WheelAdapterOther adapter = country.getAdapter();
										if (adapter != null) {
											int index = country.getCurrentItem();
											String time = adapter.getItem(index);
											
											//当前用户输入的值
											Date date = DateUtils.getString2FormatDate(time,"HH:mm");
											int hh = 0;
											int mm = 0;
											if(date!=null){
												hh = date.getHours();
												mm = date.getMinutes();
												if(DXLogUtil.DEBUG){
													DXLogUtil.e("hh  = "+hh);
													DXLogUtil.e("mm  = "+mm);
												}
											}
											if(dialogId==DLG_ARRIVE_TIME){
												//当前lateArrivalTime时间
												Date laterDate = DateUtils.getString2FormatDate(lateArrivalTimeeditText.getText().toString().trim(),"HH:mm");
												int laterH = 0;
												int laterM = 0;
												if(laterDate!=null){
													laterH = laterDate.getHours();
													laterM = laterDate.getMinutes();
													if(DXLogUtil.DEBUG){
														DXLogUtil.e("laterH  = "+laterH);
														DXLogUtil.e("laterM  = "+laterM);
													}
												}
												
												//select time 与 lateArrivalTime比较
												if(hh<laterH || (hh == laterH && mm<laterM)){
													// Example: with a late time of 20:00, picking 19:30
													// is accepted, while picking 20:00 or 20:30 shows
													// the toast.
													earlyArrivalTimeeditText.setText(time);
												}else{
													DXUtils.showToast(GuestInfoAcitivty.this, R.string.str_earliest_lastest_time);
												}
											}else{
												//当前earlyArrivalTime时间
												Date laterDate = DateUtils.getString2FormatDate(earlyArrivalTimeeditText.getText().toString().trim(),"HH:mm");
												int earlyH = 0;
												int earlyM = 0;
												if(laterDate!=null){
													earlyH = laterDate.getHours();
													earlyM = laterDate.getMinutes();
													if(DXLogUtil.DEBUG){
														DXLogUtil.e("earlyH  = "+earlyH);
														DXLogUtil.e("earlyM  = "+earlyM);
													}
												}
												//select time 与 earlyArrivalTime比较
												if(hh>earlyH || (hh == earlyH && mm>earlyM)){
													lateArrivalTimeeditText.setText(time);
												}else{
													DXUtils.showToast(GuestInfoAcitivty.this, R.string.str_lastest_earliest_time);
												}
											}
										}
										removeDialog(dialogId);
									}
								})
						.setNegativeButton(R.string.str_cancel,new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										removeDialog(dialogId);
									}
								})
						.setOnKeyListener(new DialogInterface.OnKeyListener() {
									public boolean onKey(DialogInterface di, int keycode, KeyEvent event) {
										// Returning false after removeDialog lets the default back
										// handling still close the dialog.
										if (keycode == KeyEvent.KEYCODE_BACK) {
											removeDialog(dialogId);
										}
										return false;
									}
								}).create();
	
	}
	/**
	 * The time dialogs are rebuilt on every showing because they are removed after use. The
	 * room-count dialog is never removed, so the activity reuses the first instance, and its
	 * checked item follows the user's taps. Other ids, such as 1000 shown while supplies load, go
	 * to the base class.
	 */
	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog = null;
		switch (id) {
		case DLG_ARRIVE_TIME:{
			String earlyArrivalTime = earlyArrivalTimeeditText.getText().toString().trim();
			int currentItem = getArrivalTimeList(earlyArrivalTime,mServerEarlyTime,DLG_ARRIVE_TIME);
			dialog = showArrivalTimePickerDialog(DLG_ARRIVE_TIME,earlyArrivalTimes,R.string.str_early_arrival_time_picker_title,currentItem);
			break;
		}
		case DLG_LEAVE_TIME:{
			String laterArrivalTime = lateArrivalTimeeditText.getText().toString().trim();
			int currentItem = getArrivalTimeList(laterArrivalTime,mServerlaterTime,DLG_LEAVE_TIME);
			dialog = showArrivalTimePickerDialog(DLG_LEAVE_TIME,laterArrivalTimes,R.string.str_late_arrival_time_picker_title,currentItem);
			break;
		}
		case DLG_SELECT_ROOM_COUNT: {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext);
			builder.setTitle(R.string.select_room_number);
			builder.setSingleChoiceItems(limit, currentRoomNum,new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					currentRoomNum = item;
					dialog.dismiss();
					try {
						// limit only holds the digit strings built in onCreate, so this parse
						// succeeds, and selectRoomNum stays in sync with currentRoomNum.
						selectRoomNum = Integer.valueOf(limit[item]);
					} catch (NumberFormatException e) {
						if (DXLogUtil.DEBUG) 
							e.printStackTrace();
					}
					
					spHouseCount.setText(selectRoomNum + "间");
				}
			});
			dialog = builder.create();
			break;
		}
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * Going back finishes this page without setting a result.
	 */
	@Override
	protected void back() {
		finish();
	}

	@Override
	protected void next() {
		
		// 当房间数量低于选择房间数量时提示
		if (isOk()) {
			// Runs only after isOk passes. A failed stock check shows the shortage alert instead
			// of continuing.
			if(!checkRoomCount(selectRoomNum)){
				showRoomCountAlert(selectRoomNum);
			}else{
				// startHotelSupplies gets a single-space password here. NetWorkTask with tag 26
				// starts right after, whether or not startHotelSupplies returned early.
				startHotelSupplies(" ");
				new NetWorkTask().execute(this,Integer.valueOf(26),"checkinInfoNext",null);
			}

		} else {
			DXUtils.showToast(GuestInfoAcitivty.this, R.string.err_guest_input);
		}
	}
	
	/**
	 * Needs a positive room count and non-empty guest, contact name and phone. Whitespace-only
	 * text passes because nothing is trimmed.
	 */
	private boolean isOk() { 
		if(selectRoomNum <= 0 || "".equals(guest.getText().toString()) || "".equals(contactName.getText().toString()) || "".equals(contaceNum.getText().toString())){
			return false;
		}
		return true;
	}
	
	
	 private void startHotelSupplies(String password){
		// With the supplies switch off, the page goes straight to the order-info screen. With it
		// on, it either uses supplies already in the intent or requests them for room and the
		// order's dates, and the reply arrives in bindData. If no supplies extra exists and room
		// is null, nothing happens.
		if (!hotel.isHotelGoodsList()) {
			// 服务开关关闭
			Intent intent = new Intent(GuestInfoAcitivty.this,BookOrderInfoActivity.class);
			Bundle bundle = new Bundle();
			// writeOrder runs before any extras are added, so a validation failure returns without
			// starting the next screen.
			writeOrder(order);
			if(isRoomNumberError){
				isRoomNumberError = false;
				return;
			}
			bundle.putSerializable("com.gardavik.model.order", order);
			bundle.putSerializable("com.gardavik.model.hotel", getHotel());
			bundle.putSerializable("com.gardavik.model.room", roomMap);
			bundle.putSerializable("com.gardavik.model.bookPopMsg", GuestInfoAcitivty.this.getIntent().getSerializableExtra("com.gardavik.model.bookPopMsg"));
			intent.putExtras(bundle);
			startActivityForResult(intent, 10);
		} else {
			// 服务开关打开
			ArrayList<DXSupplies> supplies = GuestInfoAcitivty.this.getIntent().getParcelableArrayListExtra("HotalSupplies");
			
			if (supplies == null) {
				if (room != null) {
					// The id-1000 dialog is handled by the base class and is shown before the
					// network call begins.
					showDialog(1000);
					String startDate = order.getBeginDate();
					String endDate = order.getEndDate();
					new HotelNetWorkTask().execute(GuestInfoAcitivty.this, Integer.valueOf(88), dxHandler, room.getHotelID(), startDate,
							endDate, room.getId(), password);//获取该房型下的所有的酒店服务
				}
			} else {
				Intent intent = new Intent(GuestInfoAcitivty.this,HotelSuppliesActivity.class);
				Bundle bundle = new Bundle();
				writeOrder(order);
				if(isRoomNumberError){
					isRoomNumberError = false;
					return;
				}
				bundle.putSerializable("com.gardavik.model.order", order);
				bundle.putSerializable("com.gardavik.model.hotel", getHotel());
				bundle.putSerializable("com.gardavik.model.room", roomMap);
				bundle.putParcelableArrayList("HotalSupplies", supplies);
				bundle.putSerializable("com.gardavik.model.bookPopMsg", GuestInfoAcitivty.this.getIntent().getSerializableExtra("com.gardavik.model.bookPopMsg"));
				intent.putExtras(bundle);
				startActivityForResult(intent, 10);
			}
		}
	}
	
	
	/**
	 * @param msg 如果msg不为空，则显示
	 */
	private void showConfrimDialog(String msg) {
		// A missing message falls back to a fixed authentication-failure title. The field masks
		// input through PasswordTransformationMethod.
		if (TextUtils.isEmpty(msg)) {
			msg = "身份验证失败";
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(msg);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);

		TextView pUser = new TextView(this);
		pUser.setTextSize(17.0f);
		pUser.setText("请输入7天密码进行身份验证");
		linearLayout.addView(pUser, layoutParams);
		
		final EditText pEdit = new EditText(this);
		pEdit.setTextSize(17.0f);
		pEdit.setText("");
		pEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		linearLayout.addView(pEdit, layoutParams);
		builder.setView(linearLayout);
		
		builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// A non-empty password repeats the supplies request with it through
				// startHotelSupplies. Either way the soft keyboard is hidden afterwards.
				String password = pEdit.getText().toString().trim();
				if (TextUtils.isEmpty(password)) {
					DXUtils.showToast(GuestInfoAcitivty.this, R.string.str_sdx_password);
				} else {
					/**按钮触发事件*/
					startHotelSupplies(password);
				}
				InputMethodManager m = (InputMethodManager) GuestInfoAcitivty.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				m.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
			}
		});
		builder.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				builder.create().dismiss();
				InputMethodManager m = (InputMethodManager) GuestInfoAcitivty.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				m.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
			}
		});
		builder.create().show();
	}

	/**
	 * Request 10 is the next booking screen. Result codes 11, 12, 15 and 16 are passed up
	 * unchanged and close this page. Any other result closes it only when the order selected
	 * points for the room, and no result is set in that case.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,Intent data) {
		if (requestCode == 10) {
			// 当预定失败时，直接关闭该页面
			if(resultCode == 11){
				this.setResult(11);
				finish();
			}else if(resultCode == 12){
				this.setResult(12);
				finish();
			}else if(resultCode == 16){
				this.setResult(16);
				finish();
			}else if(resultCode == 15){
				this.setResult(15);
				finish();
			}else if(order.isSelectPointForRoom()){
				finish();
			}
		}else if(resultCode == RESULT_OK){
			// Picker results count only when the result is RESULT_OK. A contact pick is ignored
			// unless both the name and the mobile are non-empty.
			if (requestCode == SELECT_CHECK_IN_PEOPLE_RESULT_CODE) {
				// 选择入住人姓名返回到当前页面
				if (data != null) {
					String selectName = data.getStringExtra("name");
					if(DXLogUtil.DEBUG){
						DXLogUtil.e("selectName = " + selectName);
					}
					if (!TextUtils.isEmpty(selectName)) {
						guest.setText(selectName);
					}
				}
				
				
			} else if (requestCode == SELECT_CONTATC_GUEST_RESULT_CODE){
				if (data != null) {
					String selContactName = data.getStringExtra("contactName");
					String selContactMobile = data.getStringExtra("contactMobile");
					if (TextUtils.isEmpty(selContactName) || TextUtils.isEmpty(selContactMobile)) {
						return;
					}
					if (DXLogUtil.DEBUG) {
						DXLogUtil.e("selContactName = " + selContactName);
						DXLogUtil.e("selContactMobile = " + selContactMobile);
					}
					contactName.setText(selContactName);
					contaceNum.setText(selContactMobile);
				}
			}
			
		}
	}

	/**
	 * Inflates guest_info with no parent view and leaves attaching it to the caller.
	 */
	@Override
	protected View getCenterView() {
		return LayoutInflater.from(this).inflate(R.layout.guest_info, null);
	}
	
	/**
	 * 房间数量检查
	 * 
	 * @param selectNum
	 *            int 选择房间数量
	 * @return
	 */
	private boolean checkRoomCount(int selectNum) {
		// Returns true only if listRoomCount is non-null and non-empty and every count is at least
		// selectNum. Counts {5,2} with 3 rooms chosen fail at 2, and a null or empty array also
		// gives false.
		boolean result = false;
		if (listRoomCount != null) {
			int size = listRoomCount.length;
			for (int i = 0; i < size; i++) {
				int count = listRoomCount[i];
				if(DXLogUtil.DEBUG){
					DXLogUtil.e("count = " + count +", selectNum = " + selectNum);
				}
				if (count < selectNum) {
					return false;
				}
			}
			if (size != 0) {
				result = true;
			}
		}
		return result;
	}
	/**
	 * 酒店库存提示框
	 * 
	 * @param num
	 */
	private void showRoomCountAlert(int num) {
		// Fills the room number into the shortage text. The positive button closes this page so
		// another room can be booked, and the negative button only closes the alert.
		String messageFormat = getString(R.string.str_insufficient_description);
		AlertDialog.Builder alert = new AlertDialog.Builder(this)
				.setTitle(R.string.str_insufficient_room_count)
				.setMessage(String.format(messageFormat, num))
				.setPositiveButton(R.string.str_other_room_reservation,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								// 预定其他房间
								GuestInfoAcitivty.this.finish();
								dialog.dismiss();
							}
						})
				.setNegativeButton(R.string.str_adjust_room_count,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int whichButton) {
								// 调整房间数量
								dialog.dismiss();
							}
						})
				.setOnKeyListener(new DialogInterface.OnKeyListener() {
					public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
						// Consuming the back key keeps the alert open until one of its buttons is
						// pressed.
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							return true;
						}
						return false;
					}

				});
		alert.show();
	}
	
	@Override
	public void bindData(int tag, Object obj) {
		// Replies that arrive after the page is destroyed are dropped before any view is touched.
		if(super.hasDetroy()) {
			return;
		}
		if(tag==88){
			if(obj instanceof DXHotelSupplies){
				DXHotelSupplies hotalSupplies = (DXHotelSupplies) obj;
				if(hotalSupplies!=null){
					// An error array opens the password prompt, titled with its second entry only
					// when the array has exactly two entries and otherwise with the default text.
					// No errors lead to writeOrder and the supplies screen.
					String[] errorInfo = hotalSupplies.getErrorInfo();
					if(null!=errorInfo){
						String msg = "";
						if(errorInfo.length==2){
							msg = errorInfo[1];
						}
						showConfrimDialog(msg);
					}else{
						Intent intent = new Intent(GuestInfoAcitivty.this,HotelSuppliesActivity.class);
						Bundle bundle = new Bundle();
						writeOrder(order);
						if(isRoomNumberError){
							isRoomNumberError = false;
							return;
						}
						bundle.putSerializable("com.gardavik.model.order", order);
						bundle.putSerializable("com.gardavik.model.hotel", getHotel());
						bundle.putSerializable("com.gardavik.model.room", roomMap);
						// The supplies array is copied into an ArrayList because the bundle takes
						// a parcelable ArrayList. A null array adds no supplies extra.
						DXSupplies[] goods = hotalSupplies.getSupplies();
						if(goods!=null){
							List<DXSupplies> tempList = Arrays.asList(goods);
							ArrayList<DXSupplies> supplies = new ArrayList<DXSupplies>();
							supplies.addAll(tempList);
							bundle.putParcelableArrayList("HotalSupplies", supplies);
						}
						bundle.putSerializable("com.gardavik.model.bookPopMsg", GuestInfoAcitivty.this.getIntent().getSerializableExtra("com.gardavik.model.bookPopMsg"));
						intent.putExtras(bundle);
						startActivityForResult(intent, 10);
					}
					
				}
			}
			// Message 5 goes to dxHandler for every tag-88 reply that reaches this point, whatever
			// its type.
			dxHandler.sendEmptyMessage(5);
		}
	}
	
	/**
	 * After super.onDestroy, the page drops its references to views, models and arrays. roomMap is
	 * emptied before its reference is released, and the server time strings are reset to "" rather
	 * than null.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(emailRadio!=null){
			emailRadio=null;
		}
		if(roomMap!=null){
			roomMap.clear();
			roomMap=null;
		}
		if(listRoomCount!=null){
			listRoomCount=null;
		}
		if(smsRadio!=null){
			smsRadio=null;
		}
		if(order!=null){
			order=null;
		}
		if(hotel!=null){
			hotel=null;
		}
		if(emailConfirm!=null){
			emailConfirm=null;
		}
		if(smsConfirm!=null){
			smsConfirm=null;
		}
		if(contaceNum!=null){
			contaceNum=null;
		}
		if(contactName!=null){
			contactName=null;
		}
		if(guest!=null){
			guest=null;
		}
		if(spHouseCount!=null){
			spHouseCount=null;
		}
		if(lateArrivalTimeeditText!=null){
			lateArrivalTimeeditText=null;
		}
		
		if(limit!=null){
			limit=null;
		}
		if(earlyArrivalTimes!=null){
			earlyArrivalTimes=null;
		}
		if(laterArrivalTimes!=null){
			laterArrivalTimes=null;
		}
		mServerEarlyTime = "";
		mServerlaterTime = "";
	}
	
 
	
}
