/*
 * Shows one hotel's details and its bookable rooms, and hands a chosen room on to an order screen.
 * onCreate sets up the views first. initData then reads the hotel id, search mode and optional
 * SearchRequest from the launch intent, sets the date picker, and starts two requests: one for the
 * favourite state and one for the hotel detail. When the detail arrives, the header, title,
 * address and rating are filled in, and one room list is requested, chosen by searchWay (hour
 * rooms, special rooms or normal rooms) and dated from the picker. Each list becomes inflated rows
 * in container, whose taps open a bottom popup, a phone dialog or a submit screen after a login
 * check; a calendar result re-dates the picker and reloads the list.
 */
package com.melnevik.botao.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.define.Config;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.HotelBaseInfo;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.entity.HotelDetailEntityWrapper;
import com.melnevik.botao.model.entity.HotelExtInfo;
import com.melnevik.botao.model.entity.HourRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.IsFavEntityWrapper;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.Qinfos;
import com.melnevik.botao.model.entity.RoomTypeStatus;
import com.melnevik.botao.model.entity.SpecialRoomType;
import com.melnevik.botao.model.entity.SpecialRoomTypeEntityWrapper;
import com.melnevik.botao.model.entity.request.RoomTypeRequest;
import com.melnevik.botao.model.entity.response.MemberTypeRate;
import com.melnevik.botao.model.entity.response.RoomStatus;
import com.melnevik.botao.model.entity.response.RoomType;
import com.melnevik.botao.model.entity.response.RoomTypeEntityWrapper;
import com.melnevik.botao.model.face.IMember;
import com.melnevik.botao.model.face.ISearchHotel;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.calendar.CalendarActivity;
import com.melnevik.botao.ui.member.LoginActivity;
import com.melnevik.botao.ui.member.PhoneRelatedActivity;
import com.melnevik.botao.ui.view.HotelDetailDatePicker;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.PullScrollView;
import com.melnevik.botao.ui.view.PullScrollView.OnTurnListener;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.TextViewUtils;
import com.melnevik.botao.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The activity is itself the click, long-click and PullScrollView turn listener. onClick
 * dispatches the address, nearby, introduce and date rows registered in initWindow, and
 * onLongClick copies the address.
 */
@SuppressLint("InlinedApi")
public class HotelDetailActivity extends Activity implements OnClickListener, OnTurnListener, OnLongClickListener{

    /**
     * Intent extra key for the hotel id; initData reads it with getInt and falls back to 0 when it
     * is absent.
     */
    public static final String HOTELID = "HOTELID";
    /**
     * Passed as the request tag to the favourite, hotel detail, hour room and normal room calls;
     * the special room call uses its own tag string instead.
     */
    private String tag = HotelDetailActivity.class.getSimpleName();

    /**
     * Source of the check-in and check-out times for every room request and for the dates copied
     * into booking intents, so it must hold the right dates before those requests go out.
     */
    private HotelDetailDatePicker datePicker;
    private TextView hotel_address;
    private LinearLayout container;
    private ImageView mHeadImg;
    private FrameLayout black_top_image;
    /**
     * Pull-down scroll view whose header is mHeadImg, attached in initWindow.
     */
    private PullScrollView mScrollView;

    private LayoutInflater inflater;

    private int hotelId;//酒店ID
    /**
     * Mode read from the SearchWay extra, defaulting to 0. A value of 1 loads hour rooms and locks
     * the dates, 4 loads special room types, 2 and 3 preset the dates, and any other value loads
     * normal room types. The mode is also forwarded to the submit screens.
     */
    private int searchWay;
    private IMember memberService;//会员
    private ISearchHotel searchHotelService;
    /**
     * Result of the hotel detail response, set by initHotelDetail; it stays null until a Config.OK
     * response with a result arrives, which the introduce click checks before use.
     */
    private HotelDetail hotelDetail;
    private HotelExtInfo hotelExtInfo;
    /**
     * Taken from hotelDetail; the phone dialogs in both room lists read its telephone and do
     * nothing while it is still null.
     */
    private HotelBaseInfo hotelBaseInfo;

    /**
     * Created in retriveHotelDetail and dismissed by whichever room callback answers, or directly
     * when the detail has no result or fails.
     */
    private WaitProgressDialog waitDialog;
    /**
     * Header image options: the default logo while loading, on failure and for an empty uri,
     * RGB_565 bitmaps, exact scaling, and both memory and disk caching.
     */
    private DisplayImageOptions options;

    /**
     * Never null after initData. It supplies the quota id and ext to room requests, and receives
     * the picker dates just before it is put into a booking intent.
     */
    private SearchRequest searchRequest;
    /**
     * Normal room types from the last response; row positions index into it for the popup and the
     * booking intents.
     */
    private ArrayList<RoomType> listRoomTypes;
    private ArrayList<SpecialRoomType> listSpecialRoomTypes;
	/**
	 * Its tag holds the shown favourite state as a Boolean, written by showFavButton and inverted
	 * by the right image button.
	 */
	private NavigationBar nav;
    /**
     * Latest bottom popup opened from a room name; each new popup replaces it.
     */
    private MyPopupWindow menuWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_hotel_detail);
        // initWindow runs before initData because initData sets the date picker, and the callbacks
        // it starts use nav, container and inflater, all looked up in initWindow.
        initWindow();
        initData();
        setListener();
    }

    /**
     * Looks up the views, registers this activity as click listener for the address, nearby,
     * introduce and date rows, and hands the header image to the pull scroll view.
     */
    private void initWindow() {
        inflater = getLayoutInflater();
        container = (LinearLayout) findViewById(R.id.container);
        datePicker = (HotelDetailDatePicker) findViewById(R.id.date_picker);

        nav = (NavigationBar) findViewById(R.id.nav);

        // The left view closes the screen; the right image toggles the favourite.
        nav.setListener(new NavigationBar.Listener() {
            @Override
            public void onButtonClick(int button) {
                switch (button) {
                    case NavigationBar.LEFT_VIEW:
                        finish();
                        break;
                    case NavigationBar.RIGHT_IMAGE_VIEW:
                        // Reads the shown state from the nav tag and inverts it to get the
                        // requested state; for example, a tag of true sends setFav with false to
                        // remove the favourite.
                        Boolean isFav = (Boolean) nav.getTag();
                        isFav = !isFav;
                        // A login is required. A logged-in account whose virtual flag is 1 goes to
                        // the phone-related screen instead of changing the favourite, and a guest
                        // goes to login with request code 0.
                        if (DataManager.getInstance().isLoggedIn()) {
                            if (DataManager.getInstance().getCredentialEntity().getVirtual() == 1) {
                                PhoneRelatedActivity.enterActivity(new WeakReference<Activity>(HotelDetailActivity.this));
                            } else {
                                setFav(hotelId, isFav);
                            }
                        } else {
                            LoginActivity.enterActivity4Result(new WeakReference<Activity>(HotelDetailActivity.this), 0);
                        }
                        break;
                    default: break;
                }
            }
        });

        hotel_address = (TextView) findViewById(R.id.hotel_address);
        // A tap opens the map; a long press, registered separately in setListener, copies the
        // address.
        hotel_address.setOnClickListener(this);
        findViewById(R.id.hotel_nearby).setOnClickListener(this);
        findViewById(R.id.hotel_introduce).setOnClickListener(this);

        mHeadImg = (ImageView) findViewById(R.id.hotel_head_image);

        mScrollView = (PullScrollView) findViewById(R.id.scroll_view);
        // The header image is given to the pull scroll view, whose turn callback arrives at
        // onTurn.
        mScrollView.setHeader(mHeadImg);
        mScrollView.setOnTurnListener(this);
        findViewById(R.id.llayout_date_picker).setOnClickListener(this);
    }

    /**
     * Reads the launch extras, resolves the two services, fixes the picker dates and starts the
     * first two requests.
     */
    private void initData() {
        // 酒店ID
        hotelId = getIntent().getExtras().getInt(HOTELID, 0);
        // Brand id extra, 0 when missing, is sent with the normal and special room requests; hour
        // rooms use the brand from the hotel detail instead.
        brandId = getIntent().getExtras().getInt("brandId");
        // Records the hotel id, as a string, for tracking.
        TrackingHelper.setProduct_hotelid("" + hotelId);
        searchWay = getIntent().getExtras().getInt("SearchWay", 0);
        searchHotelService = ModelManager.getInstance().getSearchHotel();
        memberService = ModelManager.getInstance().getMember();
        // Optional search carried over from the caller; its dates are applied only when both are
        // positive.
        searchRequest = (SearchRequest) getIntent().getSerializableExtra("SearchRequest");
        if(searchRequest != null) {
            long check_in = searchRequest.getCheckInDate();
            long check_out = searchRequest.getCheckOutDate();
            if(check_in > 0 && check_out > 0) {
                datePicker.setTime(check_in, check_out);
            }
        } else {
        	// An empty request lets later getQuotaId, getExt and setCheckInDate calls run without
        	// a null check.
        	searchRequest = new SearchRequest();
        }
        
        // The mode switch runs after the SearchRequest dates, so modes 2 and 3 override any
        // carried-over dates.
        switch(searchWay) {
        case 1:
        	// Hour mode marks the picker for hour search; onClick then refuses to open the
        	// calendar.
        	datePicker.setHourSearch(true);
        	break;
        case 2:
            long check_in = TimeUtil.daySince1970();
            // Check-out is the check-in value plus 86,400,000 (24 * 3600 * 1000, computed as long
            // through 1000L), which is one day's worth of milliseconds.
            long check_out = TimeUtil.daySince1970() + 24 * 3600 * 1000L;
            datePicker.setTime(check_in, check_out);
            break;
        case 3:
            // Same preset as mode 2.
            long check_in1 = TimeUtil.daySince1970();
            long check_out1 = TimeUtil.daySince1970() + 24 * 3600 * 1000L;
            datePicker.setTime(check_in1, check_out1);
            break;
        default: break;
        }
        
        options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.logo_default)
                .showImageOnFail(R.drawable.logo_default)
                .showImageForEmptyUri(R.drawable.logo_default)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheOnDisk(true).cacheInMemory(true).build();

        // The detail request starts the room request from its callback, so the room list uses the
        // picker dates set above unless they change first.
        retriveHotelDetail();
        retriveIsFav(hotelId);
    }

    private void setListener() {
        hotel_address.setOnLongClickListener(this);
    }

    /**
     * Stores the state in the nav tag for the toggle, and shows the filled or empty favourite
     * icon; both branches make the right image visible.
     */
    private void showFavButton(boolean isFav) {
    	nav.setTag(isFav);
        if (isFav) {
        	nav.showView(NavigationBar.RIGHT_IMAGE_VIEW);
            nav.setRightImage(R.drawable.icon_fav);
        } else {
        	nav.showView(NavigationBar.RIGHT_IMAGE_VIEW);
            nav.setRightImage(R.drawable.icon_fav_un);
        }
    }

    /**
     * Updates the favourite button only when the server answers with code 100; any other code or
     * an error leaves the button as it was.
     */
    private void retriveIsFav(int hotelId) {
        memberService.isFavorite(hotelId, new Listener<IsFavEntityWrapper>() {
            @Override
            public void onResponse(IsFavEntityWrapper response) {
                // 100 is the success code checked here, and the same check gates setFav.
                if (response.getMsgCode() == 100) {
                    boolean bool = response.isResult();
                    if (bool) {
                        showFavButton(true);
                    } else {
                        showFavButton(false);
                    }
                }

            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                System.out.println();
                return;

            }
        }, tag);
    }

    /**
     * On code 100 the button and the toast follow the requested state. On error, an empty message
     * is ignored; any other message is toasted.
     */
    private void setFav(int hotelId, final boolean isFav) {
        memberService.setFavorite(0, hotelId, isFav, new Listener<EntityWrapper>() {
            @Override
            public void onResponse(EntityWrapper response) {
                if (response.getMsgCode() == 100) {
                    showFavButton(isFav);
                    if (isFav) {
                        Toast.makeText(HotelDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(HotelDetailActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
            	if(errorStr == null || "".equals(errorStr)) {
            		return;
            	}
            	// The server's reply that the hotel is already favourited means the local state
            	// was stale, so the button is also set to favourited.
            	if("该酒店已收藏".equals(errorStr)) {
            		showFavButton(true);
            	}
                Toast.makeText(HotelDetailActivity.this, errorStr, Toast.LENGTH_SHORT).show();

            }
        }, tag);
    }

    /**
     * Uses the chain and brand ids from the hotel detail, not the intent's brandId, together with
     * the picker dates; either callback closes the wait dialog.
     */
    private void retriveHourRoomType(int chainId, int brandId){
        long beginDate = datePicker.getCheckInTime();
        long endDate = datePicker.getCheckOutTime();
        searchHotelService.getHourRoomType(brandId, chainId, beginDate, endDate, new Listener<HourRoomTypeEntityWrapper>() {
            @Override
            public void onResponse(final HourRoomTypeEntityWrapper response) {
                waitDialog.dismiss();
                initHourRoomTypeView(response);
            }

        }, new ErrorListener() {
            @Override
            public void onErrorResponse(final String errorStr) {
                waitDialog.dismiss();
                Toast.makeText(HotelDetailActivity.this,errorStr,Toast.LENGTH_SHORT).show();
            }

        }, tag);
    }

    /**
     * Read from the intent in initData.
     */
    private int brandId;//品牌ID
    /**
     * Builds the request from the hotel id as chain id, the intent brand id, the picker dates and
     * the quota id; initHotelTypeView appends the response rows to container.
     */
    private void retriveRoomType(int hotelId) {
        long checkInDate = datePicker.getCheckInTime();
        long checkOutDate = datePicker.getCheckOutTime();
        RoomTypeRequest request = new RoomTypeRequest();
        request.setChainId(hotelId);
        request.setBrandId(brandId);
        request.setBeginDate(checkInDate);
        request.setEndDate(checkOutDate);
        //福利码
        request.setQuotaId(searchRequest.getQuotaId());
        searchHotelService.getRoomType(request, new Listener<RoomTypeEntityWrapper>() {
            @Override
            public void onResponse(final RoomTypeEntityWrapper response) {
                waitDialog.dismiss();
                initHotelTypeView(response);
            }

        }, new ErrorListener() {
            @Override
            public void onErrorResponse(final String errorStr) {
                waitDialog.dismiss();
                Toast.makeText(HotelDetailActivity.this,errorStr,Toast.LENGTH_SHORT).show();
            }

        }, tag);
    }

    /**
     * Same request as retriveRoomType, plus searchRequest's ext, tagged "specialRoomType" instead
     * of tag.
     */
    private void retrieveSpecialRoomType(int hotelId) {
        long checkInDate = datePicker.getCheckInTime();
        long checkOutDate = datePicker.getCheckOutTime();
        RoomTypeRequest request = new RoomTypeRequest();
        request.setChainId(hotelId);
        request.setBrandId(brandId);
        request.setBeginDate(checkInDate);
        request.setEndDate(checkOutDate);
        //福利码
        request.setQuotaId(searchRequest.getQuotaId());
        request.setExt(searchRequest.getExt());
        searchHotelService.getSpecialRoomType(request, new Listener<SpecialRoomTypeEntityWrapper>() {
            @Override
            public void onResponse(final SpecialRoomTypeEntityWrapper response) {
                waitDialog.dismiss();
                initSpecialRoomType(response);
            }

        }, new ErrorListener() {
            @Override
            public void onErrorResponse(final String errorStr) {
                waitDialog.dismiss();
                Toast.makeText(HotelDetailActivity.this,errorStr,Toast.LENGTH_SHORT).show();
            }

        }, "specialRoomType");
    }

    /**
     * Replaces the container content with one row per hour room, showing its name, hourly rate and
     * life time in hours; tapping the name opens a detail popup.
     */
    private void initHourRoomTypeView(HourRoomTypeEntityWrapper response) {
        ArrayList<RoomTypeStatus> listRoomTypes = response.getResult().getData();
        memberService = ModelManager.getInstance().getMember();
        CredentialEntity mCredentialEntity = memberService.getCredentialEntity();
        if (mCredentialEntity != null && mCredentialEntity.getMember() != null) {
            mCredentialEntity.getMember().getMemberType();
        }
        container.removeAllViews();
        for(int i = 0; i < listRoomTypes.size(); i ++) {
            View layoutView = inflater.inflate(R.layout.view_hotel_detail_hour_room_type, null);
            final RoomTypeStatus roomType = listRoomTypes.get(i);
            TextView labelRoomTypeName = (TextView) layoutView.findViewById(R.id.label_room_type_name);
            TextView labelRoomPrice = (TextView) layoutView.findViewById(R.id.label_room_price);
            TextView label_hotel_time = (TextView) layoutView.findViewById(R.id.label_hotel_time);// 钟点房时间
            TextView btnBook = (TextView) layoutView.findViewById(R.id.btn_book);

            labelRoomTypeName.setText(roomType.getRoomType().getRoomName());

            labelRoomTypeName.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    initHourRoomPopView(roomType);
                }
            });

            labelRoomPrice.setText("￥" + roomType.getHourRate());
            label_hotel_time.setText(roomType.getLifeTime() +"小时");
            layoutView.setTag(i);
            layoutView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击后弹出酒店电话
                    if (searchWay == 1) {
                        // This list is loaded only when searchWay is 1, so the check passes for
                        // every row here, and the tap is tracked before the phone is offered.
                        TrackingHelper.trkBtnClick("钟点房-预定按钮事件");
                        if (hotelBaseInfo != null) {
                            // Only the first number of a comma-separated telephone string is
                            // offered, e.g. "A,B" gives "A"; ACTION_DIAL opens the dialer with it,
                            // and the call is not placed.
                            final String hotel_phone = hotelBaseInfo.getTelephone().split(",")[0];
                            if (hotel_phone != null && !"".equals(hotel_phone)) {
                                new AlertDialog.Builder(HotelDetailActivity.this).setMessage(hotel_phone).setPositiveButton(getString(R.string.call),
                                        new AlertDialog.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                TrackingHelper.trkBtnClick("钟点房-拨打电话");
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_DIAL);
                                                intent.setData(Uri.parse("tel:" + hotel_phone));
                                                startActivity(intent);
                                            }
                                        }).setNegativeButton(getString(R.string.cancel), null).show();
                            }
                        }
                    }
                }
            });
            container.addView(layoutView);
        }

    }

    /**
     * 初始化房型组件
     * @param response
     */
    private void initHotelTypeView(RoomTypeEntityWrapper response) {

        // Replaces the stored list, then appends one row per room type without clearing container,
        // so callers clear it before a reload, as onActivityResult does.
        listRoomTypes = response.getResult().getData();
        memberService = ModelManager.getInstance().getMember();
        CredentialEntity mCredentialEntity = memberService.getCredentialEntity();
        // Member type 1 is used when nobody is logged in; the type picks which member rate and
        // rebate the row shows.
        int mMemberType = 1;
        if (mCredentialEntity != null && mCredentialEntity.getMember() != null) {
            mMemberType = mCredentialEntity.getMember().getMemberType();
        }
        for(int i = 0; i < listRoomTypes.size(); i ++) {
            View layoutView = inflater.inflate(R.layout.view_hotel_detail_room_type, null);
            RoomType roomType = listRoomTypes.get(i);
            TextView labelRoomTypeName = (TextView) layoutView.findViewById(R.id.label_room_type_name);
            final TextView labelCreditReturn = (TextView) layoutView.findViewById(R.id.label_credit_return);// 信用卡返现
            TextView labelRoomPrice = (TextView) layoutView.findViewById(R.id.label_room_price);
            TextView labelRoomMemberPrice = (TextView) layoutView.findViewById(R.id.label_room_member_price);
            TextView labelReturn = (TextView) layoutView.findViewById(R.id.label_return);
            TextView labelBook = (TextView) layoutView.findViewById(R.id.btn_book);

            labelRoomTypeName.setText(roomType.getRoomTypeName());

            // 信用卡返现
            if (roomType.isSupportXy()) {// 判断酒店是否支持信用卡返现
                labelCreditReturn.setVisibility(View.VISIBLE);
            } else {
                labelCreditReturn.setVisibility(View.INVISIBLE);
            }

            // The first rate of the first room status is shown struck through as the reference
            // price; this reads index 0 of both lists, so each room type needs at least one status
            // with at least one rate.
            labelRoomPrice.setText("￥" + roomType.getRoomStatusList().get(0).getMemberTypeRates().get(0).getMemberRate());

            labelRoomPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // A room that cannot be booked gets a grey "房满" button and a disabled row, so a tap on
            // the row no longer reaches its click listener.
            if (!roomType.isCanBooking()) {
                labelBook.setBackgroundColor(getResources().getColor(R.color.grey_cc));
                labelBook.setText("房满");
                layoutView.setEnabled(false);
            }

            ArrayList<MemberTypeRate> listTypeRate = roomType.getRoomStatusList().get(0).getMemberTypeRates();
            // Only the rate whose member type matches the user's fills the member price; when none
            // matches, the member price and return labels keep their layout text.
            for(MemberTypeRate memberTypeRate : listTypeRate) {
                if(memberTypeRate.getMemberType() == mMemberType) {
                    labelRoomMemberPrice.setText(memberTypeRate.getMemberRate() + "");
                    // A positive rebate is shown as "返现" followed by the amount; otherwise the
                    // feature labels take its place, or the return label is hidden when there are
                    // none.
                    if(memberTypeRate.getRebates() > 0){
                        labelReturn.setText("返现" + memberTypeRate.getRebates() + "");
                    }else{
                    	if (roomType.getFeatureLabels() != null) {
                    		// Splits on a literal pipe. For example, "A|B" puts A in the return
                    		// label and B in the credit label, which makes the credit label
                    		// visible even for a room without credit return.
                    		String[] labels = roomType.getFeatureLabels().split("[|]");
                    		labelReturn.setText(labels[0]);
    						labelReturn.setVisibility(View.VISIBLE);
                    		if (labels.length >= 2) {
                    			labelCreditReturn.setText(labels[1]);
                				labelCreditReturn.setVisibility(View.VISIBLE);
                    		}
    					} else {
                    		labelReturn.setVisibility(View.GONE);
					}
                	}
                }
            }

            layoutView.setTag(i);
            // pos is captured by both listeners and indexes listRoomTypes when the popup or a
            // booking opens.
            final int pos = i;
            labelRoomTypeName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    initPopView(pos);
                }
            });
            layoutView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击后弹出酒店电话
                    if(searchWay == 1) {
                        // In hour mode the row offers the hotel phone, again taking the first
                        // comma-separated number; ACTION_CALL here places the call directly
                        // instead of opening the dialer.
                        if (hotelBaseInfo != null) {
                            final String hotel_phone = hotelBaseInfo.getTelephone().split(",")[0];
                            if (hotel_phone != null && !"".equals(hotel_phone)) {
                                new AlertDialog.Builder(HotelDetailActivity.this).setMessage(hotel_phone).setPositiveButton(getString(R.string.call),
                                        new AlertDialog.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_CALL);
                                                intent.setData(Uri.parse("tel:" + hotel_phone));
                                                startActivity(intent);
                                            }
                                        }).setNegativeButton(getString(R.string.cancel), null).show();
                            }
                        }
                    } else {
                    	// 福利码19的房型先显示备注再预订
                    	if (searchRequest.getQuotaId() == 19) {
                    		// Confirming the remark dialog leads to goXANABooking, which opens
                    		// SpecialSubmitActivity with the normal room type; other quotas go
                    		// straight to goNormalBooking.
                    		showXANARoomBookDialog(roomType.getRemark(), pos);
                    	} else {
                    		goNormalBooking(pos);
                    	}
                    }
                }
            });
            container.addView(layoutView);
        }
    }

    /**
     * 普通预定
     * @param pos
     */
    private void goNormalBooking(int pos) {
        // Copies the picker dates into searchRequest just before it is put into the intent, so the
        // order screen gets the dates shown now. The treasure extra from the launch intent is
        // passed on, and a guest goes to login instead.
        if(DataManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent();
            intent.setClass(HotelDetailActivity.this, SubmitOrderActivity.class);
            intent.putExtra("RoomType", listRoomTypes.get(pos));
            searchRequest.setCheckInDate(datePicker.getCheckInTime());
            searchRequest.setCheckOutDate(datePicker.getCheckOutTime());
            intent.putExtra("SearchRequest", searchRequest);
            intent.putExtra("HotelDetail", hotelDetail);
            intent.putExtra("treasure", getIntent().getSerializableExtra("treasure"));
            intent.putExtra("SearchWay", searchWay);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else {
            LoginActivity.enterActivity4Result(new WeakReference<Activity>(HotelDetailActivity.this), 0);
        }
    }

    /**
     * 讯安那预定
     * @param pos
     */
    private void goXANABooking(int pos) {
    	// Same steps as goNormalBooking, but it targets SpecialSubmitActivity while still sending
    	// a normal room type under "RoomType".
    	if(DataManager.getInstance().isLoggedIn()) {
    		Intent intent = new Intent();
    		intent.setClass(HotelDetailActivity.this, SpecialSubmitActivity.class);
    		intent.putExtra("RoomType", listRoomTypes.get(pos));
    		searchRequest.setCheckInDate(datePicker.getCheckInTime());
    		searchRequest.setCheckOutDate(datePicker.getCheckOutTime());
    		intent.putExtra("SearchRequest", searchRequest);
    		intent.putExtra("HotelDetail", hotelDetail);
	    	intent.putExtra("treasure", getIntent().getSerializableExtra("treasure"));
    		intent.putExtra("SearchWay", searchWay);
    		startActivity(intent);
    		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    	} else {
    		LoginActivity.enterActivity4Result(new WeakReference<Activity>(HotelDetailActivity.this), 0);
    	}
    }

    /**
     * Replaces the container content with one row per special room type, choosing the button text
     * and the price from its points and rate.
     */
    private void initSpecialRoomType(SpecialRoomTypeEntityWrapper response) {
        listSpecialRoomTypes = response.getResult().getData();
        container.removeAllViews();
        for(int i = 0; i < listSpecialRoomTypes.size(); i ++) {
            View layoutView = inflater.inflate(R.layout.view_hotel_detail_special_room_type, null);
            SpecialRoomType roomType = listSpecialRoomTypes.get(i);
            TextView labelRoomTypeName = (TextView) layoutView.findViewById(R.id.label_room_type_name);
            TextView labelRoomPrice = (TextView) layoutView.findViewById(R.id.label_special_price);
            TextView labelBook = (TextView) layoutView.findViewById(R.id.btn_book);

            labelRoomTypeName.setText(roomType.getRoomTypeName());
            // Points come first. For example, points 500 with rate 200 shows "兑换" and "500积分",
            // while points 0 with rate 200 shows "预订" and ¥ followed by the rate. The last branch
            // covers both being zero or negative and still shows the rate.
            if(roomType.getPoints() > 0) {
            	labelBook.setText("兑换");
            	labelRoomPrice.setText(roomType.getPoints() + "积分");
            } else if (roomType.getRoomRate() > 0) {
            	labelBook.setText("预订");
            	labelRoomPrice.setText("¥" + roomType.getRoomRate());
            } else if(roomType.getPoints() <= 0 && roomType.getRoomRate() <= 0) {
            	labelBook.setText("兑换");
            	labelRoomPrice.setText("¥" + roomType.getRoomRate());
            }
            
            // A full room replaces the button text set above with "房满", greys it and disables the
            // row.
            if(!roomType.isCanBooking()) {
                labelBook.setText("房满");
                labelBook.setBackgroundColor(getResources().getColor(R.color.grey_cc));
                layoutView.setEnabled(false);
            }

            final int pos = i;
            labelRoomTypeName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    initSpecialPopView(pos);
                }
            });
            layoutView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                	// Login is checked here because goSpecialBooking does not check it; a
                	// non-empty remark must be confirmed before booking.
                	if(DataManager.getInstance().isLoggedIn()) {
                		if(roomType.getRemark() != null && !"".equals(roomType.getRemark())){
                			showSpecialRoomBookDialog(roomType.getRemark(),pos);
                		}else{
                			goSpecialBooking(pos);
                		}
                    } else {
                        LoginActivity.enterActivity4Result(new WeakReference<Activity>(HotelDetailActivity.this), 0);
                    }
                }
            });
            container.addView(layoutView);
        }
    }

    /**
     * Expects a logged-in user, as its callers check; it sends the chosen special room under
     * "SpecialRoomType", with the picker dates copied into searchRequest.
     */
    protected void goSpecialBooking(int pos) {
        Intent intent = new Intent();
        intent.setClass(HotelDetailActivity.this, SpecialSubmitActivity.class);
        intent.putExtra("SpecialRoomType", listSpecialRoomTypes.get(pos));
        searchRequest.setCheckInDate(datePicker.getCheckInTime());
        searchRequest.setCheckOutDate(datePicker.getCheckOutTime());
        intent.putExtra("SearchRequest", searchRequest);
        intent.putExtra("HotelDetail", hotelDetail);
	    intent.putExtra("treasure", getIntent().getSerializableExtra("treasure"));
        intent.putExtra("SearchWay", searchWay);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * OK continues to goSpecialBooking for the same row; cancel only closes the dialog.
     */
    protected void showSpecialRoomBookDialog(String msg, final int pos) {
        new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(getString(R.string.ok),
                new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    	goSpecialBooking(pos);
                    }
                }).setNegativeButton(getString(R.string.cancel), null).show();
    }
    
	/**
	 * OK continues to goXANABooking for the same row; cancel only closes the dialog.
	 */
	protected void showXANARoomBookDialog(String msg, final int pos) {
		new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(
				getString(R.string.ok), new AlertDialog.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						goXANABooking(pos);
					}
				}).setNegativeButton(getString(R.string.cancel), null).show();
	}
    
    
    /**
     * 房间附加信息
     * @param i
     */
    private void initPopView(int i) {
        // Builds a bottom popup for a normal room from its name, its description and the rates of
        // its first room status.
        View mMenuView =  inflater.inflate(R.layout.view_hotel_detail_hotel_tools, null);
        RoomType roomType = listRoomTypes.get(i);
        TextView room_type = (TextView) mMenuView.findViewById(R.id.room_type);
        room_type.setText(roomType.getRoomTypeName());

        TextView room_type_detail = (TextView) mMenuView.findViewById(R.id.room_type_detail);
        room_type_detail.setText(roomType.getDescription());

        ArrayList<RoomStatus> listRoomStatus = roomType.getRoomStatusList();
        ArrayList<MemberTypeRate> listMemberTypeRate = listRoomStatus.get(0).getMemberTypeRates();

        // Member type 0 gives the headline price, and types 1, 2, 5 and 6 each build a labelled
        // segment; other types are ignored.
        double price = 0;
        String priceStr = "";
        String pircePu = "";
        String priceYin = "";
        String priceJin = "";
        String priceBaijin = "";
        for(MemberTypeRate memberTypeRate : listMemberTypeRate) {
            int memberType = memberTypeRate.getMemberType();
            if(memberType == 0) {
                price = memberTypeRate.getMemberRate();
            } else if(1 == memberType) {
                pircePu = "普 " + memberTypeRate.getMemberRate() + "/";
            } else if(2 == memberType) {
                priceYin = "银 " + memberTypeRate.getMemberRate() + "/";
            } else if(5 == memberType) {
                priceJin = "金 " + memberTypeRate.getMemberRate() + "/";
            } else if(6 == memberType) {
                priceBaijin = "白金 " + memberTypeRate.getMemberRate() + "";
            }
            // The string is rebuilt after every rate, so its final value joins every segment seen.
            // For example, types 1, 2, 5 and 6 give "普 …/银 …/金 …/白金 …" with each rate in place.
            // Without a type-0 rate, price stays 0 and shows "0.0".
            priceStr = pircePu + priceYin + priceJin + priceBaijin;
        }
        TextView room_type_price = (TextView) mMenuView.findViewById(R.id.room_type_price);
        room_type_price.setText(price + "");

        TextView room_type_price_detail = (TextView) mMenuView.findViewById(R.id.room_type_price_detail);
        room_type_price_detail.setText(priceStr);
        // The cover view is shown with the popup and hidden again by MyPopupWindow.dismiss.
        menuWindow = new MyPopupWindow(this, mMenuView);
        menuWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        findViewById(R.id.cover).setVisibility(View.VISIBLE);
    }

    /**
     * Special room popup, using points ahead of the rate as the row does, e.g. points 500 shows
     * "500积分".
     */
    private void initSpecialPopView(int i){
    	View mMenuView =  inflater.inflate(R.layout.view_room_intro_special, null);
    	SpecialRoomType roomType = listSpecialRoomTypes.get(i);
    	TextView roomTypeView = (TextView) mMenuView.findViewById(R.id.room_type);
    	roomTypeView.setText(roomType.getRoomTypeName());
    	
    	TextView roomIntroView = (TextView) mMenuView.findViewById(R.id.room_type_detail);
    	roomIntroView.setText(roomType.getDescription());
    	
    	TextView roomPriceView = (TextView) mMenuView.findViewById(R.id.room_type_price);
    	if(roomType.getPoints() > 0) {
    		roomPriceView.setText(roomType.getPoints() + "积分");
    	} else {
        	roomPriceView.setText("￥" + roomType.getRoomRate());
    	}
    	
        menuWindow = new MyPopupWindow(this, mMenuView);
        menuWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        findViewById(R.id.cover).setVisibility(View.VISIBLE);
    }

    /**
     * 钟点房详情
     * @param roomType
     */
    private void initHourRoomPopView(RoomTypeStatus roomType){
        // Reuses the special intro layout for an hour room, showing its name, description and
        // hourly rate.
        View mMenuView =  inflater.inflate(R.layout.view_room_intro_special, null);

        TextView roomTypeView = (TextView) mMenuView.findViewById(R.id.room_type);
        roomTypeView.setText(roomType.getRoomType().getRoomName());

        TextView roomIntroView = (TextView) mMenuView.findViewById(R.id.room_type_detail);
        roomIntroView.setText(roomType.getRoomType().getDescription());

        TextView roomPriceView = (TextView) mMenuView.findViewById(R.id.room_type_price);
        roomPriceView.setText("￥" + roomType.getHourRate());

        menuWindow = new MyPopupWindow(this, mMenuView);
        menuWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        findViewById(R.id.cover).setVisibility(View.VISIBLE);
    }


    /**
     * Shows the blocking wait dialog. On a result, it fills the header and starts exactly one room
     * request chosen by mode; the dialog stays up until that room request answers.
     */
    private void retriveHotelDetail() {
        waitDialog = WaitProgressDialog.show(this, "正在加载，请稍候...", true, 0, null);
        searchHotelService.getHotelDetailInfo(hotelId, new Response.Listener<HotelDetailEntityWrapper>() {
            @Override
            public void onResponse(HotelDetailEntityWrapper response) {
                // initHotelDetail runs before the mode check, and it applies only responses whose
                // code is Config.OK.
                initHotelDetail(response);
                if(response.getResult() != null) {
                    HotelBaseInfo mHotelBaseInfo = response.getResult().getHotelBaseInfo();
                    if(searchWay == 4) {
                        retrieveSpecialRoomType(hotelId);
                    } else if (searchWay == 1) {
                        // Hour rooms need the chain and brand ids from the detail, which is why
                        // this request waits for the detail.
                        retriveHourRoomType(mHotelBaseInfo.getChainId(), mHotelBaseInfo.getBrandId());
                    } else {
                        retriveRoomType(hotelId);
                    }
                } else {
                    // Without a result no room request follows, so the dialog is closed here.
                    waitDialog.dismiss();
                }

            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                waitDialog.dismiss();
            }
        },tag);
    }

    /**
     * 初始化酒店信息
     * @param response
     */
    protected void initHotelDetail(HotelDetailEntityWrapper response) {
        // A response whose code is not Config.OK is ignored, and the fields keep their earlier
        // values.
        if(response.getMsgCode() == Config.OK) {
            hotelDetail = response.getResult();
            if(hotelDetail != null) {
                hotelBaseInfo = hotelDetail.getHotelBaseInfo();
                hotelExtInfo = hotelDetail.getHotelExtInfo();
                if (hotelExtInfo != null) {
                    ArrayList<Qinfos> qinfos = hotelExtInfo.getQinfos();
                    for (Qinfos qinfo : qinfos) {
                        // Ids 2 to 5 each reveal their matching qinfo view; other ids are ignored,
                        // and no view is hidden again.
                        if (qinfo.getId() == 2) {
                            findViewById(R.id.qinfo_2).setVisibility(View.VISIBLE);
                        }else if(qinfo.getId() == 3) {
                        	findViewById(R.id.qinfo_3).setVisibility(View.VISIBLE);
                        }else if(qinfo.getId() == 4) {
                        	findViewById(R.id.qinfo_4).setVisibility(View.VISIBLE);
                        }else if(qinfo.getId() == 5) {
                        	findViewById(R.id.qinfo_5).setVisibility(View.VISIBLE);
                        }
                    }
                }
                if(hotelBaseInfo != null){
                    // Names longer than 9 characters get 13 sp title text, e.g. a 12-character
                    // name; every title may wrap to two lines.
                    if(hotelBaseInfo.getChainName().length() > 9){
                        nav.titleView.setTextSize(13.0f);
                    }
                    nav.titleView.setMaxLines(2);
                    nav.setTitle(hotelBaseInfo.getChainName());
                }

                ArrayList<String> list_image = null;
                if(hotelExtInfo != null){
                    list_image = hotelExtInfo.getImages();
                }
                // Only the first image is loaded into the header, a header tap opens the gallery,
                // and the count label shows the total, e.g. 5 images give "5张"; with no images,
                // the header keeps its default and gets no click listener.
                if(list_image != null && list_image.size() > 0) {
                    String image_url = list_image.get(0);
                    ImageLoader.getInstance().displayImage(image_url, mHeadImg, options);
                    findViewById(R.id.rlayout_hotel_head).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Intent intent = new Intent();
                            intent.setClass(HotelDetailActivity.this, ImageSwitcherActivity.class);
                            intent.putExtra("HotelDetail", hotelDetail);
                            startActivity(intent);
                        }
                    });
                    TextView lableLeft = (TextView) findViewById(R.id.lable_left);
                    lableLeft.setText(list_image.size() + "张");
                    lableLeft.setVisibility(View.VISIBLE);
                }
                TextView lableRight = (TextView) findViewById(R.id.lable_right);
                // The comments screen opens from the right label even when no score is shown.
                lableRight.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Intent intent = new Intent();
                        intent.setClass(HotelDetailActivity.this, HotelCommentsActivity.class);
                        intent.putExtra("HotelDetail", hotelDetail);
                        startActivity(intent);
                    }
                });
                if(hotelExtInfo != null) {
                    // The score is taken as a fraction and turned into a percentage, rounded
                    // half-up to two decimals. For example, 0.5 gives 50.0 and the label
                    // "好评率：50.0%", with the comment count on a second line.
                    double goodCommentRate = hotelExtInfo.getScore() * 100;
                    BigDecimal b=new BigDecimal(goodCommentRate);
                    goodCommentRate = b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                    int commentsTotal = hotelDetail.getCommentsTotal();
                    lableRight.setText("好评率：" + goodCommentRate + "%\n" + "评论数：" + commentsTotal);
                    lableRight.setVisibility(View.VISIBLE);
                }
                if(hotelBaseInfo != null) {
                    hotel_address.setText(hotelBaseInfo.getAddress());
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Handles the four views registered in initWindow.
        switch (view.getId()) {
            case R.id.hotel_address:
                HotelDetailMapActivity.enterActivity(new WeakReference<Activity>(this), hotelDetail);
                break;
            case R.id.hotel_introduce://弹出酒店介绍界面
                // The introduce screen needs both info parts, so a tap before the detail loads
                // does nothing.
                if(hotelDetail != null && hotelDetail.getHotelBaseInfo() != null
                        && hotelDetail.getHotelExtInfo() != null) {
                    Intent intent = new Intent();
                    intent.setClass(this, HotelIntroduceActivity.class);
                    intent.putExtra("HotelDetail", hotelDetail);
                    startActivity(intent);
                }
                break;
            case R.id.hotel_nearby:
                // A latitude of 0 is treated as no location, and the tap is ignored.
                if(hotelExtInfo != null && hotelExtInfo.getLat() != 0) {
                    HotelNearbyActivity.enterActivity(new WeakReference<Activity>(this), hotelExtInfo.getLat(), hotelExtInfo.getLng(), null);
                }
                break;
            case R.id.llayout_date_picker:
                // Hour rooms are for the same day only, so the calendar stays closed and a toast
                // says so.
                if(searchWay == 1) {
                    Toast.makeText(this, "钟点房只能预订当天", Toast.LENGTH_SHORT).show();
                } else if(searchWay == 4){
                    // Special mode opens a restricted calendar from the treasure's advance days
                    // and its begin and end times, passing 60 and true; without a treasure nothing
                    // opens.
                    MemberTalisman treasure = (MemberTalisman) getIntent().getSerializableExtra("treasure");
                    if(treasure != null){
                        CalendarActivity.enterActivity(new WeakReference<Activity>(this), treasure.getInAdvance(), 60, treasure.getBeginTime(),treasure.getEndTime(),true);
                    }
                } else {
                	MemberTalisman treasure = (MemberTalisman) getIntent().getSerializableExtra("treasure");
					// A treasure with quota id 19 gets the same restricted calendar; otherwise the
					// calendar opens with zero limits and false.
					if (treasure != null && treasure.getQuotaId() == 19) {
						CalendarActivity.enterActivity(new WeakReference<Activity>(this),
								treasure.getInAdvance(), 60, treasure.getBeginTime(), treasure.getEndTime(), true);
                	} else {
                		CalendarActivity.enterActivity(new WeakReference<Activity>(HotelDetailActivity.this), 0, 0, 0L, 0L, false);
                	}
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for CalendarActivity.REQUEST_CODE is handled; the new dates go into
        // the picker before the reload reads them.
        if(resultCode == Activity.RESULT_OK && CalendarActivity.REQUEST_CODE == requestCode) {
            long check_in = data.getExtras().getLong("check_in");
            long check_out = data.getExtras().getLong("check_out");
            datePicker.setTime(check_in, check_out);
            // The container is cleared first because initHotelTypeView appends rows; this reload
            // does not reopen the wait dialog.
            container.removeAllViews();
            // Hour mode needs no branch here, since onClick does not open the calendar in that
            // mode.
            if(searchWay == 4) {
                retrieveSpecialRoomType(hotelId);
            } else {
                retriveRoomType(hotelId);
            }
        }
    }

    @Override
    public void onTurn() {
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press on the address copies its displayed text through TextViewUtils.
        switch (v.getId()) {
            case R.id.hotel_address:
                TextViewUtils.copyTextContent(hotel_address.getText().toString(), HotelDetailActivity.this);
                break;
        }
        // Returning true consumes the long press so the click does not also fire on release.
        return true;
    }

    /**
     * Every finish, including the nav back button, plays the right-slide exit, the reverse of the
     * left-slide used when the submit screens open.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Sets the activity title and starts tracking before the super call; onPause stops tracking
     * after its super call.
     */
    @Override
    protected void onResume() {
        setTitle("酒店详情界面");
        TrackingHelper.startActivity(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackingHelper.stopActivity(this);
    }

    /**
     * Full-width bottom popup for room details. As an inner class, its dismiss reaches the
     * activity's cover view, so every way of closing hides the cover.
     */
    class MyPopupWindow extends PopupWindow {
        private View mMenuView;

        public MyPopupWindow(Activity context, View view) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mMenuView = view;
            this.setContentView(mMenuView);
            this.setWidth(LayoutParams.MATCH_PARENT);
            this.setHeight(LayoutParams.WRAP_CONTENT);
            this.setBackgroundDrawable(null);
            // Both the window and its content are focusable, so the content view receives the back
            // key in the listener below.
            this.setFocusable(true);
            mMenuView.setFocusable(true);
            mMenuView.setFocusableInTouchMode(true);
            setAnimationStyle(R.style.choose_animation);
            mMenuView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch released above the top of pop_view counts as an outside tap; e.g.
                    // with pop_view's top at 300, a release at y 120 dismisses. Returning true
                    // consumes every touch.
                    int height = mMenuView.findViewById(R.id.pop_view).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            MyPopupWindow.this.dismiss();
                        }
                    }
                    return true;
                }
            });
            mMenuView.findViewById(R.id.icon_down_arrow).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    MyPopupWindow.this.dismiss();
                }
            });

            mMenuView.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back closes the popup; returning false leaves the key event unconsumed.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        MyPopupWindow.this.dismiss();
                    }
                    return false;
                }
            });
        }

        @Override
        public void dismiss() {
            // Hides the cover before the window closes, whether it is closed by the arrow, a
            // touch, the back key or the system.
            findViewById(R.id.cover).setVisibility(View.GONE);
            super.dismiss();
        }
    }


}
