/*
 * Collects the room count, one guest name per room and a contact name and phone for a booking kept
 * in the application's shared BookingModel, then opens the supplies or submit screen. onResume
 * rebuilds every guest row and both contact fields from the model each time the screen shows.
 * saveBookingData and the next-button check write the rows back, so the model carries typed input
 * across trips to the contacts app or guest picker. Picker results reach onActivityResult, which
 * only stores them in pickedGuest or the model; onResume then shows them. Bookings with a marketId
 * above 0 lock the room count and guest names.
 */
package com.soldador.sevendaysinn.book;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.BookingModel;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.thrift.OftenLivePeople;
import com.soldador.sevendaysinn.model.thrift.Room;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.InputValidator;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class BookHotelActivity extends Activity implements View.OnClickListener {

	/**
	 * Number of guest rows, which is also the room count. addCustomerView, removeLastRoom and the
	 * reset in onResume keep it equal to the children of customersLayout. After onResume it is
	 * between 1 and 3.
	 */
	int customerCount = 0;
	/**
	 * 品牌类型
	 */
	private int brandId=1;

	/**
	 * 删除最后一个房间（至少保留一个）
	 */
	static void removeLastRoom(BookHotelActivity activity) {
		// The guard keeps at least one room, so a tap with one row does nothing. Decrementing
		// first turns the count into the index of the last row: with 3 rows the count becomes 2
		// and the child at index 2 is removed.
		if (activity.customerCount > 1) {
			activity.customerCount--;
			activity.customersLayout.removeViewAt(activity.customerCount);
			activity.updateRoomCount();
		}
	}

	/**
	 * Only finds views and attaches listeners. Guest rows and contact fields are filled in
	 * onResume, which runs after this each time the screen shows.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("xeno", "onCreate()");
		// The hotel, room and request chosen on earlier screens and the input made here all live
		// in this one shared object.
		bookingSession = ((SevenDaysApplication)getApplication()).getBookingModel();
		brandId=getIntent().getIntExtra("brand", 1);
		setContentView(R.layout.book_hotel);
		
		navigationBar = (NavigationBar)findViewById(R.id.book_hotel_nav);
		navigationBar.hideTextButton();
		navigationBar.titleView.setText(R.string.title_room_info);
		navigationBar.setListener(navCallback);
		
		roomNameView = (TextView)findViewById(R.id.book_hotel_room_name);
		roomCountView = (TextView)findViewById(R.id.book_hotel_room_count);
		removeRoomButton = (ImageButton)findViewById(R.id.book_hotel_remove_room);
		removeRoomButton.setOnClickListener(new RemoveRoomClickListener(this));
		addRoomButton = (ImageButton)findViewById(R.id.book_hotel_add_room);
		addRoomButton.setOnClickListener(new AddRoomClickListener(this));
		customersLayout = (LinearLayout)findViewById(R.id.book_customers);
		contactNameInput = (BookInputView)findViewById(R.id.book_contact_name);
		contactPhoneInput = (BookInputView)findViewById(R.id.book_contact_phone);
		pickContactButton = (ImageButton)findViewById(R.id.book_pick_contact);
		pickContactButton.setOnClickListener(new PickContactClickListener(this));
		nextButton = (Button)findViewById(R.id.book_next);
		nextButton.setOnClickListener(this);
		
		//如果是营销折，那么没法修改房间数和客户名
		if (bookingSession.request.marketId>0) {
			addRoomButton.setEnabled(false);
			removeRoomButton.setEnabled(false);
		}
	}
	
	

	/**
	 * 1-based number of the guest row that a guest picked with request 1 fills. onResume writes
	 * into the row at pickTargetIndex - 1.
	 */
	public int pickTargetIndex;

	/**
	 * Appends one guest row numbered by the new count and refreshes the room count text. At 3 rows
	 * it only shows a toast, so a saved room number of 5 gives 3 rows and two toasts.
	 */
	final void addCustomerView(String customerName) {
		// 每次添加一个客户计数+1
		if (customerCount >= 3) {
			UIUitls.toast( R.string.book_room_number_tips);
			return;
		} else {
			customerCount++;
		}
		// 创建添加的客户数视图
		BookInputView inputView = new BookInputView(BookHotelActivity.this, null);
		// 设置客户数编号
		String title = MessageFormat.format(getString(R.string.book_customer_title),
				customerCount);
		inputView.titleView.setText(title);
		// 设置客户的姓名
		inputView.valueInput.setText(customerName);
		// 设置客户名跟联系人的输入框有不同的提示字符
		inputView.valueInput.setHint( R.string.book_customer_hint);
		inputView.valueInput.setTextSize(14);
		// 显示输入框的清除按钮
		inputView.clearButton.setTag(customerCount);
		inputView.showClearButton();
		customersLayout.addView(inputView);

		updateRoomCount();
		// 营销折不能修改客户名
		if (bookingSession.request.marketId > 0) {
			inputView.valueInput.setEnabled(false);
		}
	}

	/**
	 * Shows customerCount through the book_room_count pattern. Each change to the count is
	 * followed by this call so the text stays in step.
	 */
	final void updateRoomCount() {
		String countStr = MessageFormat.format(
				getString(R.string.book_room_count), customerCount);
		roomCountView.setText(countStr);
	}

	/**
	 * Guest returned by the picker with request 1. It is held here because onResume runs after
	 * this callback and rebuilds all rows, which would discard text written into a row any
	 * earlier.
	 */
	public OftenLivePeople pickedGuest;

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("xeno", "onActivityResult");

		if (resultCode == Activity.RESULT_OK) {
			// Request 1 comes from the guest picker. Request 2 comes from the contacts pick
			// started by PickContactClickListener.
			if (requestCode == 1) {//选中常用客户回调
				Bundle bundle = data.getExtras();
				OftenLivePeople people = (OftenLivePeople) bundle.getSerializable("ARG_GUEST");
				// 先暂存选中的客户，在onResume中填入对应的输入框
				pickedGuest = people;
			}
			if (requestCode == 2) {//选中常用联系人回调
				if (data != null) {
					Uri result = data.getData();
					// Only the first row of the returned cursor is read.
					Cursor cursor = getContentResolver().query(result, null, null, null, null);
					cursor.moveToFirst();

					// 电话优先取旧版通讯录的列，没有则取新版的列
					String name = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));
					String phone = (cursor.getColumnIndex(Contacts.Phones.NUMBER) != -1) 
							? cursor.getString(cursor.getColumnIndex(Contacts.Phones.NUMBER))
							: cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

					cursor.close();

					// The picked contact goes into the model rather than into the fields. onResume
					// then shows it, because the model's contact is no longer empty.
					bookingSession.request.setContactName(name);
					bookingSession.request.setContactPhone(phone);
				}
			}
		}
	}
	
	/**
	 * 前往下一步页面（用品信息或提交订单）
	 */
	private void getBookingData() {
		// Brand 1 goes to BookSuppliesActivity when the hotel has supplies. Brand 1 without
		// supplies, and any other brand, goes straight to SubmitActivity. All three branches
		// forward the same three extras, so a new extra has to be added in each of them.
		if(brandId==1 ){
			if(bookingSession.hotel.getSuppliesSize()>0){
				// 如果酒店有酒店用品，则显示“用品信息”页面
				Intent intent = new Intent(this, BookSuppliesActivity.class);
				intent.putExtra("brand", brandId);
				// willPay and ARG_TREASURE are passed on from the intent that opened this screen.
				intent.putExtra("willPay", getIntent().getBooleanExtra("willPay",false));
				intent.putExtra("ARG_TREASURE", getIntent().getSerializableExtra("ARG_TREASURE"));
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}else{
				// 否则显示“提交订单”页面
				Intent intent = new Intent(this, SubmitActivity.class);
				intent.putExtra("brand", brandId);
				intent.putExtra("willPay", getIntent().getBooleanExtra("willPay",false));
				intent.putExtra("ARG_TREASURE", getIntent().getSerializableExtra("ARG_TREASURE"));
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		}else{
			// 显示“提交订单”页面
			Intent intent = new Intent(this, SubmitActivity.class);
			intent.putExtra("brand", brandId);
			intent.putExtra("willPay", getIntent().getBooleanExtra("willPay",false));
			intent.putExtra("ARG_TREASURE", getIntent().getSerializableExtra("ARG_TREASURE"));
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	@Override
	protected void onDestroy() {
		// Clears the application's current-activity pointer only while it still points here.
		// Another screen may already have registered itself in its own onResume.
		Activity activity = SevenDaysApplication.getInstance().getCurrentActivity();
		if((activity != null) && activity.equals(this)){
			SevenDaysApplication.getInstance().setCurrentActivity(null);
		}
		super.onDestroy();
	}

	/**
	 * Shared booking model. All reads and writes of room, guests and contact go through its
	 * request.
	 */
	public BookingModel bookingSession;

	protected void onResume() {
		super.onResume();
		Log.i("xeno", "onResume()");
		// Registers on every resume. This pairs with the identity check in onDestroy.
		SevenDaysApplication.getInstance().setCurrentActivity(this);
		
		MemberModel info = ((SevenDaysApplication) getApplication()).getMemberModel();
		// Shows the name of the room whose id matches the request. If no room matches, the view
		// keeps its previous text.
		for (Room room : bookingSession.hotel.getRoom()) {
			if (bookingSession.request.getRoomId() == room.getRooomId()) {
				roomNameView.setText(room.getName());
				break;
			}
		}


		// Rows are rebuilt from scratch on each resume, so text not yet saved to the model does
		// not survive. The pick-contact listener saves the rows before leaving, which keeps them
		// across that round trip.
		customersLayout.removeAllViews();
		customerCount = 0;
		int roomNumber = bookingSession.request.getRoomNumber();
		// A missing or zero room number still gives one row.
		if (roomNumber <= 0) {
			roomNumber = 1;
		}
		for (int i = 0; i < roomNumber; i++) {
			String name = "";
			// Saved guest names fill rows by position. Rows beyond the saved list start empty.
			if (i < bookingSession.request.getGuestSize()) {
				name = bookingSession.request.getGuest().get(i);
			}
			// Only the first row falls back to the logged-in member's name, and only when that row
			// has no saved name.
			if (i == 0 && TextUtils.isEmpty(name) && info.isLoggedIn()) {
				name = info.credential.getMember().getName();
			}
			addCustomerView(name);
		}

		// This runs after the rows are rebuilt so the index points at a real row. pickTargetIndex
		// 2 fills the second row, which is child 1.
		if (pickedGuest != null) {
			((BookInputView) customersLayout.getChildAt(pickTargetIndex - 1))
			.valueInput.setText(pickedGuest.getName());
			pickedGuest = null;
		}

		// The member's name and phone are used only when the model has neither a contact name nor
		// a phone. If either one is set, both fields take the model's values, even an empty one.
		if (TextUtils.isEmpty(bookingSession.request.getContactName()) &&
				TextUtils.isEmpty(bookingSession.request.getContactPhone()) ) {
			if (info.isLoggedIn()) {
				contactNameInput.valueInput.setText(info.credential.getMember().getName());
				contactPhoneInput.valueInput.setText(info.credential.getMember().getPhone());
			}
		} else {
			contactNameInput.valueInput.setText(bookingSession.request.getContactName());
			contactPhoneInput.valueInput.setText(bookingSession.request.getContactPhone());
		}
	}
	
	/**
	 * Copies each guest row's trimmed text, empty ones included, and the row count into the
	 * request, then persists the model. Unlike the next button it runs no checks and leaves the
	 * contact alone.
	 */
	public final void saveBookingData() {
		List<String> guests = new ArrayList<String>();
		for (int i = 0; i < customerCount; i++) {
			BookInputView input = (BookInputView)customersLayout.getChildAt(i);
			String customer = input.valueInput.getText().toString().trim();
			guests.add(customer);
		}
		bookingSession.request.setRoomNumber(customerCount);
		bookingSession.request.setGuest(guests);
		((SevenDaysApplication)getApplication()).saveBookingModel();
	}
	
	/**
	 * Plays the right-slide pair on close, the reverse of the left-slide used when the next screen
	 * opens.
	 */
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in,
				R.anim.push_right_out);
	}
	

	/**
	 * Collects every failed check into one message so all problems show at once. The input is
	 * stored and the next screen opened only when the message is empty.
	 */
	public void onClick(View view) {
		if (view == nextButton) {
			boolean isOK = false;
			if (customerCount > 0) {
				List<String> tmp = new ArrayList<String>();
				String message = "";
				/////// 验证入住客户
				int errCode = 0;
				// errCode is overwritten row by row, so the last failing row decides it. An empty
				// row followed by a row with strange characters gives 2. At most one guest message
				// is added, however many rows fail.
				for (int i = 0; i < customerCount; i++) {
					BookInputView inputView = (BookInputView)customersLayout.getChildAt(i);
					String name = inputView.valueInput.getText().toString().trim();
					if (TextUtils.isEmpty(name)) {
						errCode = 1;
					} else if (!InputValidator.hasNoStrangeChars(name)) {
						errCode = 2;
					}
					tmp.add(name);
				}
				if (errCode == 1) {
					message += getString(R.string.book_toast_1);
				} else if (errCode == 2) {
					message += getString(R.string.regex_strange_char);
				}
				////// 验证联系人
				String contactName = contactNameInput.valueInput.getText().toString().trim();
				String contactPhone = contactPhoneInput.valueInput.getText().toString().trim();
				if (TextUtils.isEmpty(contactName)) {
					message += getString(R.string.book_toast_2);
				} else if(!InputValidator.hasNoStrangeChars(contactName)) {
					message += getString(R.string.regex_strange_char);
				}
				// A phone shorter than 7 characters counts as missing, so "12345" gets the same
				// message as an empty field.
				if ( (TextUtils.isEmpty(contactPhone)) || (contactPhone.length() < 7) ){
					message += getString(R.string.book_toast_3);
				} else if(!InputValidator.hasNoStrangeChars(contactPhone)) {
					message += getString(R.string.regex_strange_char);
				}
				if (message.length() > 0) {
					UIUitls.toast(message);
				} else {
					isOK = true;
					bookingSession.request.setRoomNumber(customerCount);
					bookingSession.request.setGuest(tmp);
					bookingSession.request.setContactName(contactName);
					bookingSession.request.setContactPhone(contactPhone);
					((SevenDaysApplication)getApplication()).saveBookingModel();
				}
			}
			
			// isOK is set only after the request has been saved, so the next screen always sees
			// the checked values.
			if (isOK) {
				getBookingData();
			}
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i("xeno", "onStart()");
	}

	NavigationListener navCallback = new HotelNavCallback(this);

	/**
	 * 针对导航条
	 */
	private NavigationBar navigationBar;
	/**
	 * 房间选择量
	 */
	private TextView roomCountView;
	/**
	 * 删除房间
	 */
	private ImageButton removeRoomButton;
	/**
	 * 添加房间
	 */
	private ImageButton addRoomButton;
	/**
	 * 客户输入框
	 */
	LinearLayout customersLayout;
	/**
	 * 联系人输入框
	 */
	private BookInputView contactNameInput;
	/**
	 * 联系人电话输入框
	 */
	private BookInputView contactPhoneInput;
	/**
	 *  联系人选择
	 */
	private ImageButton pickContactButton;
	/**
	 * 下一步按钮
	 */
	private Button nextButton;
	/**
	 * 房间名称
	 */
	private TextView roomNameView;

	/** Back keeps the typed rows in the booking model and leaves. */
	static class HotelNavCallback implements NavigationListener {
		private final BookHotelActivity activity;

		HotelNavCallback(BookHotelActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			activity.saveBookingData();
			activity.finish();
		}

		@Override
		public void leftBtnTapped() {
			// The title is plain (mode 1) here; a tap on it leaves the screen like back.
			rightBtnTapped();
		}

		@Override
		public void textBtnTapped() {
			// The text button is hidden on this screen; a tap on it leaves the screen like back.
			rightBtnTapped();
		}
	}

	static class RemoveRoomClickListener implements View.OnClickListener {
		private final BookHotelActivity activity;

		RemoveRoomClickListener(BookHotelActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			removeLastRoom(activity);
		}
	}

	/** One more room, with an empty guest row (at most 3). */
	static class AddRoomClickListener implements View.OnClickListener {
		private final BookHotelActivity activity;

		AddRoomClickListener(BookHotelActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.addCustomerView("");
		}
	}

	/** Picks the contact from the phone's contacts (request 2). */
	static class PickContactClickListener implements View.OnClickListener {
		private final BookHotelActivity activity;

		PickContactClickListener(BookHotelActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// The typed contact and all guest rows are put into the model before the contacts app
			// opens. onResume rebuilds every field from the model when the screen returns.
			activity.bookingSession.request.setContactName(activity.contactNameInput.valueInput.getText().toString().trim());
			activity.bookingSession.request.setContactPhone(activity.contactPhoneInput.valueInput.getText().toString().trim());
			activity.saveBookingData();
			Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
			// If no app handles the pick intent, a toast is shown instead of letting the exception
			// escape.
			try {
				activity.startActivityForResult(intent, 2);
			} catch (android.content.ActivityNotFoundException e) {
				UIUitls.toast(R.string.sd_no_contacts_app);
			}
		}
	}
}
