/*
 * Fills in and submits a booking order for one special room bought with a member talisman, using
 * the hotel, room, talisman and search data carried in the launching Intent. onCreate runs
 * initWindow to read those extras and wire the views, then initData to prefill contact fields,
 * load the hotel's add-on goods and ask whether prepayment is required. The contact and guest
 * pickers return through onActivityResult. submitOrder validates the fields and posts them to
 * /booking/book, then opens SubmitSuccessActivity. The fields pay and mustPayType come from the
 * prepay query and go into the booking; listgood and the rows of layoutSuppline are matched by
 * index for both the total price and the goods list.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.Good;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.OftenLivePeople;
import com.melnevik.botao.model.entity.SpecialRoomType;
import com.melnevik.botao.model.entity.order.BookHotelEntity;
import com.melnevik.botao.model.entity.order.BookHotelResponseEntityWrapper;
import com.melnevik.botao.model.entity.order.Guest;
import com.melnevik.botao.model.entity.order.NeedPrePayEntityWrapper;
import com.melnevik.botao.model.entity.order.PackageConfigData;
import com.melnevik.botao.model.entity.order.PackageConfigEntityWrapper;
import com.melnevik.botao.model.entity.response.MemberTypeRate;
import com.melnevik.botao.model.entity.response.RoomType;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.member.CompleteInfoActivity;
import com.melnevik.botao.ui.member.RegularGuestActivity;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.view.HotelDetailDatePicker;
import com.melnevik.botao.ui.view.ImproveInfoToSubmitOrderView;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.SelectView;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.UIUitls;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * As click listener it serves the submit button, the regular-guest icon and the contact icon;
 * onClick routes each by view id, and the total price view is registered too but falls to the
 * default branch.
 */
public class SpecialSubmitActivity extends Activity implements View.OnClickListener {

    /** 酒店详情 */
    private HotelDetail hotelDetail;
    /**
     * Room being booked, taken from the "SpecialRoomType" extra or, when the talisman quota id is
     * 19, rebuilt in initWindow from the "RoomType" extra; its points and roomRate decide whether
     * totals read as currency or as points.
     */
    private SpecialRoomType specialRoomType;
    /** 联系人电话请求代码 */
    private static final int REQUEST_CODE_CONTACT = 1;
    /** 入住人请求代码 */
    private static final int REQUEST_CODE_GUEST = 2;
    /** 完善资料请求代码 */
    private static final int REQUEST_CODE_GUEST2 = 3;
    /**
     * Used by initHotelSuppline to inflate one row per add-on good.
     */
    private LayoutInflater inflater;
    private NavigationBar nav;
    private View mSubmitBtn;
    /** 入住人填写 */
    private EditText mGuestInputView;
    private EditText label_contact;
    private EditText label_contact_phone;
    /** 选择常旅客 */
    private ImageView mGetGuestBtn;
    /**
     * Total price label, rewritten by countSumPrice callers only while the room has no points
     * price.
     */
    private TextView sumText;
    /**
     * Starts checked and shows or hides the goods rows; while it is unchecked countSumPrice and
     * submitOrder ignore every selected good.
     */
    private CheckBox switchButton;
    /**
     * Stays null until the goods request succeeds; child i must be the row built for
     * listgood.get(i), because the price and submit loops read them by the same index.
     */
    private LinearLayout layoutSuppline;
    /**
     * Shown while the goods request runs and dismissed either when its body is parsed or on error.
     */
    private WaitProgressDialog waitDialog;
    /**
     * Goods from the hotel package response, kept in server order; null when the response had no
     * goods list.
     */
    private ArrayList<Good> listgood;
    private HotelDetailDatePicker datePicker;
    private IMember memberService;
    private int payType;

    /** 法宝 */
    private MemberTalisman treasure;

    /** 搜索请求 */
    private SearchRequest searchRequest;

    /** 是否完善资料 */
    private ImproveInfoToSubmitOrderView improve_info;

    /**
     * Views for the wish input and rules link, looked up only when the talisman quota id is 19, so
     * they stay null otherwise and are read only under the same check.
     */
    private View mXANALayout;
    private EditText mXANAWishView;
    private View mXANARuleView;

    /** 预付类型 */
    private int mustPayType = 0;
    /** 是否需要预付 */
    private boolean pay = false;

    /**
     * requestWindowFeature must run before setContentView, as Android rejects feature requests
     * once content is set; initWindow must precede initData because initData reads hotelDetail,
     * specialRoomType, datePicker and the input fields that initWindow assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_submit_special);
        initWindow();
        initData();
    }

    private void initWindow() {
        // HotelDetail, SpecialRoomType and SearchRequest come from the extras bundle; treasure is
        // dereferenced below without a null check, so the Intent must carry it.
        hotelDetail = (HotelDetail) getIntent().getExtras().getSerializable("HotelDetail");
        specialRoomType = (SpecialRoomType) getIntent().getExtras().getSerializable("SpecialRoomType");
        treasure = (MemberTalisman) getIntent().getSerializableExtra("treasure");
        searchRequest = (SearchRequest) getIntent().getExtras().getSerializable("SearchRequest");
        datePicker = (HotelDetailDatePicker) findViewById(R.id.date_picker);
        label_contact = (EditText) findViewById(R.id.label_contact);
        label_contact_phone = (EditText) findViewById(R.id.label_contact_phone);
        improve_info = (ImproveInfoToSubmitOrderView) findViewById(R.id.improve_info);
        // For quota id 19 the room is copied from the RoomType extra, and its rate is the member
        // rate that matches the logged-in member's type in the first room status entry.
        if (treasure.getQuotaId() == 19) {
            specialRoomType = new SpecialRoomType();
            RoomType roomType = (RoomType) getIntent().getSerializableExtra("RoomType");
            specialRoomType.setDescription(roomType.getDescription());
            specialRoomType.setExtension(roomType.getExtension());
            specialRoomType.setRemark(roomType.getRemark());
            specialRoomType.setRoomTypeId(roomType.getRoomTypeId());
            specialRoomType.setRoomTypeName(roomType.getRoomTypeName());
            int memberType = DataManager.getInstance().getMemberEntity().getMemberType();
            ArrayList<MemberTypeRate> mMemberTypeRates = roomType.getRoomStatusList().get(0)
                    .getMemberTypeRates();
            MemberTypeRate memberTypeRate = null;
            // The loop keeps the last matching entry; with rates for types 1 and 2 and member type
            // 2, the type-2 rate is used, and with no match roomRate stays at the new object's
            // default.
            for (int i = 0; i < mMemberTypeRates.size(); i++) {
                MemberTypeRate mMemberTypeRate = mMemberTypeRates.get(i);
                if (mMemberTypeRate.getMemberType() == memberType) {
                    memberTypeRate = mMemberTypeRate;
                }
            }
            if (memberTypeRate != null) {
                specialRoomType.setRoomRate(memberTypeRate.getMemberRate());
            }
        }
        // Dates are copied only when both are positive; otherwise the picker keeps its own dates,
        // which the prepay query and the booking then send.
        if (searchRequest != null) {
            long check_in = searchRequest.getCheckInDate();
            long check_out = searchRequest.getCheckOutDate();
            if (check_in > 0 && check_out > 0) {
                datePicker.setTime(check_in, check_out);
            }
        }
        inflater = getLayoutInflater();
        nav = (NavigationBar) findViewById(R.id.nav);
        nav.setTitle(R.string.order_fill);
        // Only the left navigation button is handled, and it closes the screen without a result.
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                switch (button) {
                case NavigationBar.LEFT_VIEW:
                    finish();
                    break;
                }
            }
        });
        mSubmitBtn = findViewById(R.id.tv_submit);
        mSubmitBtn.setOnClickListener(this);
        // 初始化酒店名
        TextView hoteNameLable = (TextView) findViewById(R.id.label_hotel_name);
        TextView roomTypeName = (TextView) findViewById(R.id.label_room_type);
        mGuestInputView = (EditText) findViewById(R.id.lable_check_name);
        mGetGuestBtn = (ImageView) findViewById(R.id.btn_add_guest);
        mGetGuestBtn.setOnClickListener(this);

        if (hotelDetail.getHotelBaseInfo() != null) {
            hoteNameLable.setText(hotelDetail.getHotelBaseInfo().getChainName());
        }
        roomTypeName.setText(specialRoomType.getRoomTypeName());
        switchButton = (CheckBox) findViewById(R.id.switchButton);
        // setChecked runs before the listener is attached, so the initial check does not trigger a
        // layout or price update.
        switchButton.setChecked(true);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Before the goods arrive layoutSuppline is null, so toggling only changes the
                // checkbox; after that it shows or hides the rows and refreshes the currency
                // total.
                if (layoutSuppline != null) {
                    if (isChecked) {
                        layoutSuppline.setVisibility(View.VISIBLE);
                    } else {
                        layoutSuppline.setVisibility(View.GONE);
                    }
                    if (specialRoomType.getPoints() <= 0) {
                        sumText.setText("总价：￥" + countSumPrice());
                    }
                }
            }
        });
        // For quota id 19 the wish field and rules link are shown, and both picker icons are
        // hidden, so contact and guest names can only be typed.
        if (treasure.getQuotaId() == 19) {
            mXANALayout = findViewById(R.id.xana_layout);
            mXANALayout.setVisibility(View.VISIBLE);
            mXANAWishView = (EditText) findViewById(R.id.xana_wish);
            mXANARuleView = findViewById(R.id.xana_rule);
            mXANARuleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens NewWebActivity as a static page, passing a MovementEntity that holds
                    // the rules title and page address.
                    Intent intent = new Intent(SpecialSubmitActivity.this, NewWebActivity.class);
                    intent.putExtra("ARG_IS_STATIC_PAGE", true);
                    MovementEntity movement = new MovementEntity();
                    movement.setName("活动规则");
                    movement.setWapURL("http://appsale.hotelapp.example/static/members/guidelines.html?brandId=96");
                    intent.putExtra("ARG_AD_OBJECT", movement);
                    startActivity(intent);
                }
            });
            // 隐藏加号添加联系人按钮和添加入住人按钮
            findViewById(R.id.iview_add_contact).setVisibility(View.INVISIBLE);
            mGetGuestBtn.setVisibility(View.INVISIBLE);
        }
    }

    /** 查询是否必须预付 */
    private void retriveNeedPrePay() {
        HashMap<String, Object> hashmap = new HashMap<String, Object>();
        hashmap.put("chainId", hotelDetail.getHotelBaseInfo().getChainId());
        if (specialRoomType != null) {
            hashmap.put("roomTypeId", specialRoomType.getRoomTypeId());
        }
        long checkInDate = datePicker.getCheckInTime();
        long checkOutDate = datePicker.getCheckOutTime();
        hashmap.put("checkInDate", checkInDate);
        hashmap.put("checkOutDate", checkOutDate);
        hashmap.put("cityId", hotelDetail.getHotelBaseInfo().getCityId());
        hashmap.put("marketId", "0");

        HttpRequest<NeedPrePayEntityWrapper> requestSumitOrder = new HttpRequest<NeedPrePayEntityWrapper>(this);
        requestSumitOrder.post("/booking/isMustPay", hashmap, new RequestCallback<NeedPrePayEntityWrapper>() {

                    @Override
                    public NeedPrePayEntityWrapper returnt(String json) {
                        // Parses the raw JSON with Gson before onResponse receives the wrapper.
                        NeedPrePayEntityWrapper returnt = new Gson().fromJson(json, NeedPrePayEntityWrapper.class);
                        return returnt;
                    }

                }, new Response.Listener<NeedPrePayEntityWrapper>() {
                    @Override
                    public void onResponse(NeedPrePayEntityWrapper response) {
                        if (response != null) {
                            // Assumes getResult() is non-null whenever the wrapper is.
                            pay = response.getResult().isData();
                            mustPayType = response.getResult().getMustPayType();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(String errorStr) {
                    }
                }, "PERPAY", false);

    }

    /** 获取联系人、联系电话*/
    private void refreshUserInfo(){
        memberService = ModelManager.getInstance().getMember();
        CredentialEntity mCredentialEntity = DataManager.getInstance().getCredentialEntity();
        findViewById(R.id.iview_add_contact).setOnClickListener(this);
        if (null != mCredentialEntity) {
            MemberEntity memberEntity = mCredentialEntity.getMember();
            String memberName = memberEntity.getMemberName();
            String mobile = memberEntity.getMobile();
            if (memberName != null && !memberName.equals("QQ用户") && !memberName.equals("注册用户") && !memberName.equals("微信用户")) {
                mGuestInputView.setText(memberName);
                label_contact.setText(memberName);
            }
            label_contact_phone.setText(mobile);
        }
    }

    /**
     * The goods request is asynchronous, so the total set here is the bare room rate;
     * countSumPrice adds goods later as their quantities change.
     */
    private void initData() {
        refreshUserInfo();
        int chainId = hotelDetail.getHotelBaseInfo().getChainId();
        int brandId = hotelDetail.getHotelBaseInfo().getBrandId();
        retriveHotelSuppline(chainId, brandId);
        sumText = (TextView) findViewById(R.id.total_price);
        // With points 0 and roomRate 199 the label reads "总价：￥199.0"; with points 500 and roomRate
        // 0 it reads "总价：500积分"; with both positive the label keeps its layout text.
        if (specialRoomType.getPoints() <= 0) {
            sumText.setText("总价：￥" + countSumPrice());
        } else {
            if (specialRoomType.getPoints() > 0 && specialRoomType.getRoomRate() <= 0) {
                sumText.setText("总价："+specialRoomType.getPoints()+"积分");
            }
            
        }
        findViewById(R.id.total_price).setOnClickListener(this);
        // Runs after the date picker may have been set from the search request, so the query uses
        // the same dates the booking will send.
        retriveNeedPrePay();
        // Called a second time, re-registering the contact click listener and refilling the same
        // fields.
        refreshUserInfo();
        refreshImproveInfoView();
    }

    /** 获取通讯录联系人 */
    private void addContact() {
        // Picks a phone entry from the contacts directory; onActivityResult reads the returned URI
        // under REQUEST_CODE_CONTACT.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setType("vnd.android.cursor.dir/phone");
        startActivityForResult(pickIntent, REQUEST_CODE_CONTACT);
    }

    /** 获取常用入住人 */
    private void getGuestFromRegular() {
        // Opens the regular guest list in enter mode 2; the chosen person comes back as the
        // "ARG_GUEST" extra.
        Intent intent = new Intent(this, RegularGuestActivity.class);
        intent.putExtra("ARG_ENTER_MODE", 2);
        startActivityForResult(intent, REQUEST_CODE_GUEST);
    }

    /** 计算总价：房价加上所选配套商品 */
    private double countSumPrice() {
        double sumPrice = specialRoomType.getRoomRate();
        if (listgood != null && layoutSuppline.getVisibility() == View.VISIBLE) {

                for (int i = 0; i < listgood.size(); i++) {

                    Good good = listgood.get(i);

                    View view = layoutSuppline.getChildAt(i);

                    SelectView selectView = (SelectView) view.findViewById(R.id.select_view);
                    int number = selectView.getNumber();
                    if (number > 0) {
                        double totalPrice = number * good.getWebRate();
                        sumPrice = sumPrice + totalPrice;
                    }
                }
        }
        return sumPrice;
    }

    /**
     * Returns {number, display name} for a contact cursor row; with several numbers the last one
     * read is kept, and with no phone both entries stay null.
     */
    private String[] getContactPhone(Cursor cursor) {
        // 取得电话号码(可能存在多组电话号码)
        int phoneColumn = cursor.getColumnIndex(PhoneLookup.HAS_PHONE_NUMBER);
        int phoneNum = cursor.getInt(phoneColumn);
        String[] result = new String[2];
        if (phoneNum > 0) {
            // 获得联系人的ID号
            int idColumn = cursor.getColumnIndex(PhoneLookup._ID);
            String contactId = cursor.getString(idColumn);
            // 获得联系人电话的cursor
            Cursor phone = getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + "=" + contactId, null,
                    null);
            if (phone.moveToFirst()) {
                for (; !phone.isAfterLast(); phone.moveToNext()) {
                    int index = phone.getColumnIndex(Phone.NUMBER);
                    int typeindex = phone.getColumnIndex(Phone.TYPE);
                    @SuppressWarnings("unused")
                    int phone_type = phone.getInt(typeindex);
                    String phoneNumber = phone.getString(index);
                    result[0] = phoneNumber;
                    // 取得联系人名字
                    int nameIndex = cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME);
                    String contact = cursor.getString(nameIndex);
                    result[1] = contact;
                }
                if (!phone.isClosed()) {
                    phone.close();
                }
            }
        }
        return result;
    }

    /** 获取酒店配套商品 */
    private void retriveHotelSuppline(int chainId, int brandId) {

        waitDialog = WaitProgressDialog.show(this, "加载中，请稍后...", true, 0, null);

        HttpRequest<PackageConfigEntityWrapper> request = new HttpRequest<PackageConfigEntityWrapper>(this);
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("chainId", chainId);
        hashMap.put("brandId", brandId);

        request.post("/booking/getHotelConfigPackage", hashMap, new RequestCallback<PackageConfigEntityWrapper>() {

            @Override
            public PackageConfigEntityWrapper returnt(String json) {
                // Dismissing here closes the dialog as soon as the body is parsed, before
                // onResponse builds the rows.
                waitDialog.dismiss();
                PackageConfigEntityWrapper returnt = new Gson().fromJson(json, PackageConfigEntityWrapper.class);
                return returnt;
            }

        }, new Response.Listener<PackageConfigEntityWrapper>() {
            @Override
            public void onResponse(PackageConfigEntityWrapper response) {
                PackageConfigData result = response.getResult();
                // When there is no result or no goods list, listgood and layoutSuppline stay null
                // and totals remain the room rate alone.
                if (result != null && result.getGoodsList() != null) {
                    listgood = result.getGoodsList();
                    initHotelSuppline(listgood);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                waitDialog.dismiss();
                Toast.makeText(SpecialSubmitActivity.this, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, "SubmitOrderActivity", false);
    }

    /**
     * The outer goods section is shown only for a non-empty list, but the container is always made
     * visible, which countSumPrice and submitOrder check before counting goods.
     */
    private void initHotelSuppline(ArrayList<Good> listGoods) {
        if (listGoods.size() > 0) {
            findViewById(R.id.layout_hotel_supplies).setVisibility(View.VISIBLE);
        }
        layoutSuppline = (LinearLayout) findViewById(R.id.container_hotel_suppline);
        layoutSuppline.setVisibility(View.VISIBLE);
        for (Good good : listGoods) {

            View supplineView = inflater.inflate(R.layout.view_hotel_supplies, null);
            // 获取数据
            String name = good.getGoodsName();
            double price = good.getFrontOfficeRate();
            double web_price = good.getWebRate();
            TextView lable_name = (TextView) supplineView.findViewById(R.id.lable_name);
            TextView lable_price = (TextView) supplineView.findViewById(R.id.lable_price);
            TextView lable_web_price = (TextView) supplineView.findViewById(R.id.lable_web_price);
            SelectView select_view = (SelectView) supplineView.findViewById(R.id.select_view);

            // Each quantity change recomputes the whole total rather than adding a difference, and
            // is skipped for points-priced rooms.
            select_view.setListener(new SelectView.SelectNumberChangeListener() {

                @Override
                public void numberChange(int number) {
                    if (specialRoomType.getPoints() <= 0) {
                        // 计算总价
                        sumText.setText("总价：￥" + countSumPrice());
                    }
                }
            });
            // 添加中间横线
            lable_price.getPaint().setFlags(lable_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // 默认
            lable_name.setText(name);
            lable_price.setText("￥" + price);
            lable_web_price.setText("" + web_price);
            // 添加View
            layoutSuppline.addView(supplineView);
        }
    }

    /** 提交订单 */
    private void submitOrder() {
        // Disabling first blocks repeated taps while the request runs; every validation failure
        // and both response callbacks enable it again.
        mSubmitBtn.setEnabled(false);

        HashMap<String, Object> hashmap = new HashMap<String, Object>();
        hashmap.put("chainId", hotelDetail.getHotelBaseInfo().getChainId());
        // The order always books a single room.
        int roomAmount = 1;// 可选择的room数量
        hashmap.put("roomAmount", roomAmount);

        hashmap.put("roomTypeId", specialRoomType.getRoomTypeId());
        hashmap.put("mustPayType", mustPayType);
        hashmap.put("pay", pay);

        long checkInDate = datePicker.getCheckInTime();
        long checkOutDate = datePicker.getCheckOutTime();
        hashmap.put("checkInDate", checkInDate);
        hashmap.put("checkOutDate", checkOutDate);
        hashmap.put("brandId", hotelDetail.getHotelBaseInfo().getBrandId());
        hashmap.put("cityId", hotelDetail.getHotelBaseInfo().getCityId());
        ArrayList<Guest> listGuest = new ArrayList<Guest>();
        Guest guest = new Guest();
        String guestName = mGuestInputView.getText().toString();
        // Checks run in a fixed order: guest name, the wish length for quota id 19, contact name,
        // then contact phone; the first failure shows its toast and stops the submission.
        if (guestName != null && !"".equals(guestName)) {
            guest.setGuestName(guestName);
            listGuest.add(guest);
            // 将guest集合转换为map集合
            ArrayList<HashMap<String, Object>> listGuestMap = new ArrayList<HashMap<String, Object>>();
            HashMap<String, Object> guestMap = new HashMap<String, Object>();
            guestMap.put("guestName", guest.getGuestName());
            listGuestMap.add(guestMap);
            // 将guest插入到MAP提交
            hashmap.put("guestList", listGuestMap);

            hashmap.put("treasureId", treasure.getTreasureId());
            // The quota id sent comes from the search request, while the wish checks use the
            // talisman's quota id.
            hashmap.put("quotaId", searchRequest.getQuotaId());
            hashmap.put("ext", searchRequest.getExt());
            String contactName = label_contact.getText().toString();
            String contactTel = label_contact_phone.getText().toString();
            hashmap.put("contactName", contactName);
            hashmap.put("contactTel", contactTel);

            if (treasure.getQuotaId() == 19) {
                // Length must be from 6 to 300 characters inclusive: 5 characters are rejected, 6
                // and 300 are accepted.
                if(mXANAWishView.getText().length() < 6 || mXANAWishView.getText().length() > 300){
                    UIUitls.toast(this, "愿望字数需为6-300字之间");
                    mSubmitBtn.setEnabled(true);
                    return;
                }
                hashmap.put("remark", mXANAWishView.getText().toString());
            }

            if (contactName != null && !"".equals(contactName)) {

                if (contactTel != null && !"".equals(contactTel)) {
                    ArrayList<HashMap<String, Object>> goodsmap = new ArrayList<HashMap<String, Object>>();
                    // Computed once here, sent as totalAmount, and reused in the success callback
                    // to set the booked entity's total price.
                    double totalAmount = countSumPrice();
                    // Walks the same index-matched rows as countSumPrice, so only goods with a
                    // quantity above zero are sent; each such Good gets its amount set as a side
                    // effect.
                    if (listgood != null && layoutSuppline.getVisibility() == View.VISIBLE) {
                        for (int i = 0; i < listgood.size(); i++) {

                            Good good = listgood.get(i);

                            View view = layoutSuppline.getChildAt(i);

                            SelectView selectView = (SelectView) view.findViewById(R.id.select_view);
                            int number = selectView.getNumber();
                            if (number > 0) {
                                HashMap<String, Object> goodmap = new HashMap<String, Object>();
                                good.setAmount(number);
                                goodmap.put("packageTypeId", good.getPackageTypeId());
                                goodmap.put("configPackageId", good.getConfigPackageId());
                                goodmap.put("configPackageGoodsId", good.getConfigPackageGoodsId());
                                goodmap.put("goodsId", good.getGoodsId());
                                goodmap.put("amount", good.getAmount());
                                goodsmap.add(goodmap);
                            }
                        }
                    }
                    hashmap.put("goodsList", goodsmap);
                    double roomPrice = 0;
                    hashmap.put("totalAmount", totalAmount);

                    // For quota id 19 the wish text replaces the search request's ext value, so
                    // the wish is sent both as remark and as ext.
                    if (treasure.getQuotaId() == 19) {
                        String wish = mXANAWishView.getText().toString();
                        hashmap.put("ext", wish);
                    }

                    HttpRequest<BookHotelResponseEntityWrapper> requestSumitOrder = new HttpRequest<BookHotelResponseEntityWrapper>(this);
                    requestSumitOrder.post("/booking/book", hashmap, new RequestCallback<BookHotelResponseEntityWrapper>() {

                                @Override
                                public BookHotelResponseEntityWrapper returnt(String json) {
                                    BookHotelResponseEntityWrapper returnt = new Gson().fromJson(json, BookHotelResponseEntityWrapper.class);
                                    return returnt;
                                }

                            }, new Response.Listener<BookHotelResponseEntityWrapper>() {
                                @Override
                                public void onResponse(BookHotelResponseEntityWrapper response) {
                                    mSubmitBtn.setEnabled(true);
                                    // Only msgCode 100 opens the success screen; any other code
                                    // just re-enables the button without a message.
                                    if (response.getMsgCode() == 100) {
                                        Intent intent = new Intent();
                                        intent.setClass(SpecialSubmitActivity.this, SubmitSuccessActivity.class);
                                        BookHotelEntity mBookHotelEntity = response.getResult();
                                        mBookHotelEntity.setTotalPrice(totalAmount);
                                        if (hotelDetail.getHotelBaseInfo() != null) {
                                            mBookHotelEntity.setHotelName(hotelDetail.getHotelBaseInfo().getChainName());
                                            mBookHotelEntity.setCityId(hotelDetail.getHotelBaseInfo().getCityId());
                                        }
                                        // Only the order object from the response is passed on,
                                        // after hotel name and city are filled in when base info
                                        // exists.
                                        intent.putExtra("Order", mBookHotelEntity.getOrder());
                                        startActivity(intent);
                                        finish();
                                        // 转场动画（向左）
                                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                        finish();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(String errorStr) {
                                    mSubmitBtn.setEnabled(true);

                                    // The dialog is shown before its layout is set, so the content
                                    // and ok views can be found on it; ok only dismisses it.
                                    final AlertDialog dialog = new AlertDialog.Builder(SpecialSubmitActivity.this).show();
                                    dialog.setContentView(R.layout.dialog_book_error_msg);

                                    TextView content = (TextView) dialog.findViewById(R.id.content);
                                    content.setText(errorStr);
                                    dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }, "SpecialSubmitOrder", true);
                } else {
                    Toast.makeText(this, getString(R.string.contact_phone_null), Toast.LENGTH_SHORT).show();
                    mSubmitBtn.setEnabled(true);
                }
            } else {
                Toast.makeText(this, getString(R.string.contact_man_null), Toast.LENGTH_SHORT).show();
                mSubmitBtn.setEnabled(true);
            }

        } else {
            Toast.makeText(this, getString(R.string.check_man_null), Toast.LENGTH_SHORT).show();
            mSubmitBtn.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        new Intent();
        switch (v.getId()) {
        case R.id.tv_submit:
            submitOrder();
            break;
        case R.id.btn_add_guest:
            getGuestFromRegular();
            break;
        case R.id.iview_add_contact:
            addContact();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, leaving the fields
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
        case REQUEST_CODE_CONTACT:
            // 1.解析数据，获取数据
            if (data != null) {
                // The name comes from DISPLAY_NAME; the number comes from the NUMBER column when
                // the cursor has one, otherwise from Phone.DATA1. Spaces are removed, so "555
                // 0100" becomes "5550100".
                Uri uri = data.getData();
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                cursor.moveToFirst();
                String name = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));
                String number;
                if (cursor.getColumnIndex(PhoneLookup.NUMBER) != -1) {
                    number = cursor.getString(cursor.getColumnIndex(PhoneLookup.NUMBER));
                } else {
                    number = cursor.getString(cursor.getColumnIndex(Phone.DATA1));
                }
                cursor.close();
                // 2.获取输入数据
                label_contact.setText(name);
                if (number != null) {
                    label_contact_phone.setText(number.replace(" ", ""));
                }
            }
            break;
        case REQUEST_CODE_GUEST:
            // Assumes a result Intent with extras whenever the guest list returns RESULT_OK; a
            // null person leaves the guest field as it was.
            OftenLivePeople olp = (OftenLivePeople) data.getExtras().getSerializable("ARG_GUEST");
            if (olp != null)
            {
                String guestName = olp.getName();
                mGuestInputView.setText(guestName);
            }

            break;
        case REQUEST_CODE_GUEST2:
            // After the profile screen returns, the ID-card state decides the button again and the
            // contact fields are refilled from the updated member.
            refreshImproveInfoView();
            refreshUserInfo();
            break;
        default:
            break;
        }
    }

    /** 是否完善资料 */
    private void refreshImproveInfoView() {
        if (DataManager.getInstance().isLoggedIn()
                && (DataManager.getInstance().getCredentialEntity().getMember() != null)
                && (DataManager.getInstance().getCredentialEntity().getMember().isIdCardRegister())) {
            improve_info.setImprove(true);
            mSubmitBtn.setEnabled(true);
            mSubmitBtn.setBackgroundColor(getResources().getColor(R.color.light_blue));
        } else {
            improve_info.setImprove(ImproveInfoToSubmitOrderView.GOIMPROVE, false);
            improve_info.setListener(new ImproveInfoToSubmitOrderView.Listener() {

                @Override
                public void onButtonClick() {
                    TrackingHelper.trkBtnClick("订单填写-法宝积分下单点击去完善资料");
                    Intent intent = new Intent(SpecialSubmitActivity.this, CompleteInfoActivity.class);
                    intent.putExtra("falg", false);
                    startActivityForResult(intent, REQUEST_CODE_GUEST2);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            });
            mSubmitBtn.setEnabled(false);
            mSubmitBtn.setBackgroundColor(getResources().getColor(R.color.gray));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Tracking starts before super.onResume, and the window title is copied from the
        // navigation bar's title text.
        TrackingHelper.startActivity(this);
        setTitle(nav.titleView.getText());
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tracking stops after super.onPause, pairing with the start in onResume.
        TrackingHelper.stopActivity(this);
    }
}
