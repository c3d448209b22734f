/*
 * Drives the member "mine" page: a header that shows either a member card with four asset tiles or
 * a welcome block with login and register buttons, plus rows that open orders, stays, favourites,
 * guests, privileges, settings and the points mall. The view tree is inflated once in
 * onCreateView, the single click listener is built in onActivityCreated, and onStart then swaps
 * the header and refreshes member data, so this lifecycle order must hold. Asset counts arrive
 * through asynchronous requests into the shared memberAssets cache, and token decides whether to
 * refill it. Results from detail screens also write into that cache.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.MemberAssets;
import com.melnevik.botao.model.entity.MemberCouponsEntity;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.entity.MemberTalismanEntityWrapper;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.model.entity.MovementUrlEntityWrapper;
import com.melnevik.botao.model.entity.PointTotalWrapper;
import com.melnevik.botao.model.entity.StoreValueTotalWrapper;
import com.melnevik.botao.model.entity.UpgradeInfoWrapper;
import com.melnevik.botao.model.entity.VersionEntity;
import com.melnevik.botao.model.face.IMovement;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.model.request.Paging;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.ui.search.HotelFavActivity;
import com.melnevik.botao.ui.search.HotelStayActivity;
import com.melnevik.botao.ui.view.CommonPreferenceView;
import com.melnevik.botao.ui.view.MemberDatumView;
import com.melnevik.botao.ui.view.MyProgress;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.LoginUtils;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.List;

/**
 * 我的
 */
public class MinePageFragment extends Fragment {
    /**
     * Also passed as the request tag for the points-mall URL request.
     */
    public static final String TAG = MinePageFragment.class.getSimpleName();
    private static final String strNewFeatures = "1.地图全新改版\n" +
            "2.新增扫描功能\n" +
            "3.新增常住人\n" +
            "4.入住酒店\n" +
            "5.修复bug";

    /**
     * Passed to LoginActivity whenever a login-gated entry is tapped while logged out.
     */
    public static final int REQUEST_CODE_LOGIN = 0;

    /**
     * Passed to MineInfoActivity when the profile row is opened by a logged-in, validated member.
     */
    public static final int REQUEST_CODE_LOGOUT = 1;

    /**
     * The point, coupon, store-value and treasure codes are sent with this fragment's
     * startActivityForResult and matched in onActivityResult to pick which cached asset to
     * overwrite.
     */
    public static final int REQUEST_CODE_POINT = 2;

    public static final int REQUEST_CODE_COUPON = 3;

    public static final int REQUEST_CODE_STORE_VALUE = 4;

    public static final int REQUEST_CODE_TREASURE = 5;


    /**
     * Fetched from ModelManager on every onStart and used only for the points-mall URL request.
     */
    private IMovement movement;

    /**
     * 版本更新对象
     */
    private VersionEntity version;

    /**
     * Kept across view re-creation: onCreateView inflates only while this is null, and
     * onDestroyView detaches it from its old parent so it can be returned again.
     */
    private View rootView;

    private View btnMineOrder;

    private View btnJiFenShangCheng;

    /**
     * Found only when the logged-out header is shown, so it stays null until then; the listener
     * compares by identity, so a null here never matches a clicked view.
     */
    private Button btnLoginButton;

    private View btnMineProfile;

    private View btnLived;

    private Button btnRegister;

    private View btnMineFav;

    private View btnRecommendMember;

    private View btnRegularGuest;

    private CommonPreferenceView btnMemberPrivilege;

    private TextView mMemberTypeName;

    private TextView phone;

    private TextView name;

    /**
     * 金卡会员
     */
    private ImageView freeMedal;

    /**
     * 查看特权
     */
    private TextView checkPrivilege;


    /**
     * 折扣
     */
    private TextView vipDiscount;

    private MyProgress myProgress ;


    private View memberCard;

    /**
     * Cached counts behind the four asset tiles; replaced with a fresh object when the token
     * changes and updated by request callbacks and onActivityResult.
     */
    private MemberAssets memberAssets;

    private MemberDatumView dvPoint;

    private MemberDatumView dvCoupon;

    private MemberDatumView dvStoreValue;

    private MemberDatumView dvTreasure;

    /**
     * Container whose single child is swapped between blockMemberInfo and blockNoLogin by
     * updateLoginHeader.
     */
    private FrameLayout blockHeader;



    /**
     * Inflated without a parent and attached to blockHeader only while logged out; the login and
     * register buttons are looked up inside it after it is attached.
     */
    private View blockNoLogin;

    private View blockMemberInfo;

    private CommonPreferenceView mSettingView;

    /**
     * One shared handler for every tappable view; it tells them apart by comparing the clicked
     * view with the fields, so it must be built before any setOnClickListener call uses it.
     */
    private View.OnClickListener listener;


    private TextView mUpgradeNightNum;

    /**
     * Set in onActivityCreated and used as the context for intents, animations and toasts in the
     * listener and callbacks.
     */
    private Activity mActivity;

    /**
     * This holds the token seen by the last updateMemberInfoBlock call, or an empty string after a
     * failed asset request, and decides whether assets are fetched again.
     */
    private String token = new String();

    /**
     * Kept as a field so both callbacks of the points-mall request can dismiss the dialog they
     * share.
     */
    private WaitProgressDialog waitDialog;



    /**
     * Creates the fragment without arguments; all state is loaded later from DataManager.
     */
    public static MinePageFragment newInstance() {
        MinePageFragment fragment = new MinePageFragment();

        return fragment;
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay.
     */
    public MinePageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating only on the first call keeps the same views, and the field references into
        // them, valid when the fragment's view is recreated.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_minepage, container, false);

            blockHeader = (FrameLayout) rootView.findViewById(R.id.block_mine_page_header);
            // Both header variants are inflated with no parent so they can be moved in and out of
            // blockHeader later.
            blockMemberInfo = LayoutInflater.from(getActivity())
                    .inflate(R.layout.layout_memeber_info, null);
            memberCard = blockMemberInfo.findViewById(R.id.member_info_card);
            mMemberTypeName = (TextView) blockMemberInfo.findViewById(R.id.member_info_member_name_progress);
            dvPoint = (MemberDatumView) blockMemberInfo.findViewById(R.id.member_datum_my_scores);
            dvCoupon = (MemberDatumView) blockMemberInfo.findViewById(R.id.member_datum_my_ticket);
            dvStoreValue = (MemberDatumView) blockMemberInfo.findViewById(R.id.member_datum_my_gold);
            dvTreasure = (MemberDatumView) blockMemberInfo.findViewById(R.id.member_datum_my_key);
            name = (TextView) blockMemberInfo.findViewById(R.id.name);
            phone = (TextView) blockMemberInfo.findViewById(R.id.phone);
            freeMedal = (ImageView) blockMemberInfo.findViewById(R.id.free_medal);
            checkPrivilege = (TextView) blockMemberInfo.findViewById(R.id.check_privilege);
            vipDiscount = (TextView) blockMemberInfo.findViewById(R.id.vipdis);
            myProgress = (MyProgress) blockMemberInfo.findViewById(R.id.myProgress1);
            mUpgradeNightNum = (TextView) blockMemberInfo.findViewById(R.id.upgrade_night_nums);

            blockNoLogin = LayoutInflater.from(getActivity())
                    .inflate(R.layout.header_no_login, null);

            btnMineFav = rootView.findViewById(R.id.label_mine_fav);
            btnJiFenShangCheng = rootView.findViewById(R.id.btn_jifen_shangcheng);
            btnMineProfile = rootView.findViewById(R.id.btn_mine_profile);
            btnRegularGuest = rootView.findViewById(R.id.btn_regular_guest);
            btnMineOrder = rootView.findViewById(R.id.btn_mine_order);
            btnRecommendMember = rootView.findViewById(R.id.btn_recommend_member);
            btnLived = rootView.findViewById(R.id.btn_lived);
            btnMemberPrivilege =(CommonPreferenceView) rootView.findViewById(R.id.btn_member_privilege);
            mSettingView = (CommonPreferenceView) rootView.findViewById(R.id.btn_setting);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i(getClass().getName()+"---------------------->","onActivityCreated");
        // The activity is captured here, before the listener is built, since every branch of the
        // listener uses it.
        mActivity = getActivity();
        initOnClickListener();

        version = DataManager.getInstance().appVersion;

        // Resets the upgrade bar until retrieveUpgradeProgress reports real figures.
        myProgress.setProgre(0);

        dvPoint.getTvTag().setText(R.string.label_member_scores);
        dvCoupon.getTvTag().setText(R.string.label_member_ticket);
        dvStoreValue.getTvTag().setText(R.string.label_member_gold);
        dvTreasure.getTvTag().setText(R.string.label_member_key);



        // Rows on the page body get the listener once here; header views get it in
        // updateLoginHeader because which header is present depends on login state.
        mSettingView.setOnClickListener(listener);
        btnMineProfile.setOnClickListener(listener);
        btnRegularGuest.setOnClickListener(listener);
        btnMineOrder.setOnClickListener(listener);
        btnMemberPrivilege.setOnClickListener(listener);
        btnRecommendMember.setOnClickListener(listener);
        btnMineFav.setOnClickListener(listener);
        btnJiFenShangCheng.setOnClickListener(listener);
        btnLived.setOnClickListener(listener);
    }

    @Override
    public void onStart() {

        super.onStart();
        // Runs first so the right header is attached before any asset or member values are written
        // into it.
        updateLoginHeader();

        // Guarantees a non-null cache for showMemberAssets and onActivityResult even before any
        // request has run.
        if(memberAssets == null){
            memberAssets = new MemberAssets();
        }

        movement = ModelManager.getInstance().getMovement();

        // Shows whatever was cached from earlier requests first; updateMemberInfoBlock then
        // decides whether fresh requests are needed.
        if(DataManager.getInstance().isLoggedIn()){
            showMemberAssets();
        }

        if(DataManager.getInstance().isLoggedIn()){
            updateMemberInfoBlock();
        }

    }



    @Override
    public void onResume() {
        super.onResume();
        // Sets the host activity's title each time the page comes to the front.
        getActivity().setTitle("我的");
        // Paired with stopActivity in onStop, so tracking spans from resume to stop.
        TrackingHelper.startActivity(getActivity());
    }

    @Override
    public void onStop() {
        TrackingHelper.stopActivity(getActivity());
        super.onStop();
    }

    /**
     * 单击事件监听器
     */
    private void initOnClickListener(){
        // Login-gated branches follow one pattern: when logged out they open LoginActivity with
        // REQUEST_CODE_LOGIN, and when logged in they go on only if LoginUtils.validate returns
        // true.
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                if (v == btnLoginButton) { // 登入
                    LoginActivity.enterActivity4Result(new WeakReference<Activity>(mActivity), REQUEST_CODE_LOGIN);
                } else if (v == btnRegister) { // 注册
                    Intent intent = new Intent(mActivity, RegisterActivity.class);
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                } else if (v == btnMineProfile) {
                    if(DataManager.getInstance().isLoggedIn()){
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))) {

                            MineInfoActivity.enterActivity4Result(new WeakReference<Activity>(mActivity), REQUEST_CODE_LOGOUT);

                        }
                    } else {
                        LoginActivity.enterActivity4Result(new WeakReference<Activity>(mActivity), REQUEST_CODE_LOGIN);
                    }

                } else if (v == btnRegularGuest) {
                    if(DataManager.getInstance().isLoggedIn()){
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))) {

                            Intent intent = new Intent(mActivity, RegularGuestActivity.class);
                            intent.putExtra("ARG_ENTER_MODE", 1);
                            startActivity(intent);

                        }

                    } else {
                            LoginActivity.enterActivity4Result(new WeakReference<Activity>(mActivity), REQUEST_CODE_LOGIN);
                    }

                } else if (v == btnMemberPrivilege) {
                    Intent intent = new Intent(mActivity, NewWebActivity.class);
                    MovementEntity ad = new MovementEntity();
                    ad.setName("会员特权");
                    // Logged-in members get the privilege page with their own member type appended
                    // as a query value; logged-out users get the same page without it.
                    if(DataManager.getInstance().isLoggedIn()){
                        MemberEntity member = DataManager.getInstance().getCredentialEntity().getMember();
                        ad.setWapURL("http://app.hotelgroup.example/static/members/privilege.html?memberType="+member.getMemberType());
                    } else {
                        ad.setWapURL("http://app.hotelgroup.example/static/members/privilege.html"); // 静态页面接口
                    }
                    intent.putExtra("ARG_AD_OBJECT", ad);
                    // Fixed pages opened from this listener pass true here, while the points-mall
                    // page opened by openIntegralMall passes false.
                    intent.putExtra("ARG_IS_STATIC_PAGE", true);
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (v == btnMineOrder) { // 预约中心
                    if(DataManager.getInstance().isLoggedIn()) {
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))) {
                            Intent intent = new Intent(mActivity, ReservationListActivity.class);
                            startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    } else {
                        LoginActivity.enterActivity4Result(new WeakReference<Activity>(mActivity), REQUEST_CODE_LOGIN);
                    }
                } else if (v == btnLived) { // 入住历史
                    if(!DataManager.getInstance().isLoggedIn()){
                        LoginActivity.enterActivity4Result(new WeakReference<Activity>(mActivity), REQUEST_CODE_LOGIN);
                    } else {
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))) {
                            Intent intent = new Intent(mActivity, HotelStayActivity.class);
                            // The same SearchWay key is sent with 3 here and with 2 from the
                            // favourites branch.
                            intent.putExtra("SearchWay", 3);
                            startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }

                    }
                } else if (v == btnRecommendMember) { // 推荐入会
                    if(!DataManager.getInstance().isLoggedIn()){
                        LoginActivity.enterActivity4Result(new WeakReference<Activity>(mActivity), REQUEST_CODE_LOGIN);
                    } else {
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))) {
                            RecommendMemberActivity.enterActivity4Result(new WeakReference<Activity>(mActivity));
                        }
                    }

                } else if (v == btnMineFav) { // 收藏
                    if (!DataManager.getInstance().isLoggedIn()) {
                        LoginActivity.enterActivity4Result(new WeakReference<Activity>(mActivity), REQUEST_CODE_LOGIN);
                    } else {
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))) {
                            Intent intent = new Intent(mActivity, HotelFavActivity.class);
                            intent.putExtra("SearchWay", 2);
                            startActivity(intent);
                            mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                        }
                    }

                }else if(v == btnJiFenShangCheng){
                    // No login check here; the URL is requested first and the page opens only
                    // after a successful reply.
                    requestIntegralMallUrl();
                } else if (v == dvStoreValue) {
                    // Unlike the rows above, the four asset tiles do nothing when logged out; they
                    // are given this listener only by the logged-in header.
                    if (DataManager.getInstance().isLoggedIn()) {
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))) {
                            Intent intent = new Intent(mActivity, MineBillDetailActivity.class);
                            // MineBillDetailActivity serves three tiles, told apart by
                            // DETAIL_TYPE: 0 here, 2 for treasure and 3 for coupons.
                            intent.putExtra("DETAIL_TYPE", 0);
                            // Started from the fragment so the result comes back to this
                            // fragment's onActivityResult under the matching request code.
                            startActivityForResult(intent, REQUEST_CODE_STORE_VALUE);
                            mActivity.overridePendingTransition(R.anim.push_left_in,
                                    R.anim.push_left_out);
                        }
                    }
                } else if (v == dvPoint)
                {
                    if (DataManager.getInstance().isLoggedIn()){
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))){
                            Intent intent = new Intent(mActivity,IntegralExchangeActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_POINT);
                            mActivity.overridePendingTransition(R.anim.push_left_in,
                                    R.anim.push_left_out);
                        }
                    }
                }
                else if (v == dvTreasure)
                {
                    if (DataManager.getInstance().isLoggedIn()){
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))){
                            Intent intent = new Intent(mActivity,MineBillDetailActivity.class);
                            intent.putExtra("DETAIL_TYPE", 2);
                            startActivityForResult(intent,REQUEST_CODE_TREASURE);
                            mActivity.overridePendingTransition(R.anim.push_left_in,
                                    R.anim.push_left_out);
                        }
                    }
                }
                else if (v == dvCoupon)
                {
                    if (DataManager.getInstance().isLoggedIn()){
                        if (LoginUtils.validate(new WeakReference<Activity>(mActivity))){
                            Intent intent = new Intent(mActivity,MineBillDetailActivity.class);
                            intent.putExtra("DETAIL_TYPE", 3);
                            startActivityForResult(intent,REQUEST_CODE_COUPON);
                            mActivity.overridePendingTransition(R.anim.push_left_in,
                                    R.anim.push_left_out);
                        }
                    }
                } else if (v == freeMedal) {
                    // Opens the same static page whether or not the member holds the medal;
                    // updateMemberInfoBlock attaches this listener in both cases.
                    Intent intent = new Intent(mActivity, NewWebActivity.class);
                    MovementEntity movement = new MovementEntity();
                    movement.setName("免单金牌");
                    movement.setWapURL("http://app.hotelgroup.example/static/activities/miandan.html");
                    intent.putExtra("ARG_AD_OBJECT", movement);
                    intent.putExtra("ARG_IS_STATIC_PAGE", true);
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (v == checkPrivilege) {
                    Intent intent = new Intent(mActivity, NewWebActivity.class);
                    MovementEntity ad = new MovementEntity();
                    ad.setName("会员特权");
                    // Reads the member without a login check; this view gets the listener only
                    // from the logged-in header.
                    MemberEntity member = DataManager.getInstance().getCredentialEntity().getMember();
                    ad.setWapURL("http://app.hotelgroup.example/static/members/privilegedetails.html?memberType="+member.getMemberType());
                    intent.putExtra("ARG_AD_OBJECT", ad);
                    intent.putExtra("ARG_IS_STATIC_PAGE", true);
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }else if(v == mSettingView){
                    // Settings open without a login check and without the slide transition used by
                    // most other entries.
                    Intent intent = new Intent(mActivity,SettingActivity.class);
                    startActivity(intent);

                }
            }
        };
    }

    /**
     * 打开积分商城
     * @param url 积分商城地址
     */
    private void openIntegralMall(String url) {
        // The URL comes from the reply of requestIntegralMallUrl rather than a fixed string, and
        // the page is flagged as not static.
        Intent intent = new Intent(mActivity, NewWebActivity.class);
        MovementEntity movement = new MovementEntity();
        movement.setName("积分商城");

        movement.setWapURL(url);
        intent.putExtra("ARG_AD_OBJECT", movement);
        intent.putExtra("ARG_IS_STATIC_PAGE", false);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void requestIntegralMallUrl() {

        // Shown before the request starts; both the success and the error callback dismiss it
        // before doing anything else.
        waitDialog = WaitProgressDialog.show(getActivity(), "正在加载，请稍候...", true, 0, null);

        movement.getIntegralMallUrl(new Response.Listener<MovementUrlEntityWrapper>() {
            @Override
            public void onResponse(MovementUrlEntityWrapper response) {
                waitDialog.dismiss();
                // Opens the mall with the data string from the reply's result as the page URL.
                openIntegralMall(response.getResult().getData());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                waitDialog.dismiss();
                // On failure the error text is shown as a toast and no page opens.
                Toast.makeText(mActivity, errorStr, Toast.LENGTH_SHORT).show();
            }
        }, TAG);
    }

    protected void gotoPerfectData() {
        // Opens PerfectDataActivity from the captured activity.
        PerfectDataActivity.enterActivity(new WeakReference<Activity>(mActivity));
    }


    /**
     * 更新资产信息
     */
    private void showMemberAssets() {
        // Writes all four cached counts as text, so the tiles show whatever the cache holds,
        // including zeros from a freshly created MemberAssets.
        if (memberAssets != null) {
            dvStoreValue.setDatumVal(String.valueOf(memberAssets.getStoreValue()));
            dvTreasure.setDatumVal(String.valueOf(memberAssets.getTalisman()));
            dvPoint.setDatumVal(String.valueOf(memberAssets.getPoint()));
            dvCoupon.setDatumVal(String.valueOf(memberAssets.getCoupons()));
        }
    }

    /**
     * 更新登录会员信息
     */
    public void updateMemberInfoBlock() {
        // Assets are fetched again only when the credential token differs from the last one seen.
        // Coming back to this screen with the same login, after no failed request, keeps the
        // cached values and sends no requests. A changed token also discards the old memberAssets.
        if (!token.equals(DataManager.getInstance().getCredentialEntity().getToken())){
            // Stored before the requests start, so a failing request's callback, which empties
            // token, takes effect afterwards and forces a refetch next time.
            token = DataManager.getInstance().getCredentialEntity().getToken();
            // A fresh cache keeps counts from a previous login out of the new member's tiles while
            // requests run.
            memberAssets = new MemberAssets();
            // virtual defaults to 0, which is handled as a normal account; only a value of 1 skips
            // the requests.
            int virtual = 0;
            if (DataManager.getInstance().getCredentialEntity() != null) {
                virtual = DataManager.getInstance().getCredentialEntity().getVirtual();
            }
            // 游客账号不请求资产数据
            if (virtual != 1){
                // 积分
                retrievePoints();
                // 优惠券
                retrieveCoupons();
                // 储值
                retrieveStoreValue();
                // 宝贝
                retrieveTreasure();
                // 会员升级条件
                retrieveUpgradeProgress();
            }
        }
        // Member details below are rewritten on every call, even when the token is unchanged and
        // no requests were sent.
        MemberEntity member = DataManager.getInstance().getCredentialEntity().getMember();
        // Concatenating with an empty string turns a null value into the text "null" instead of
        // throwing.
        name.setText( "" + member.getMemberName());
        phone.setText(StringUtil.transToSecret("" + member.getMobile()));


        //设置金卡图片
        if (member.getGoldLevel() == 1){
            // Only the image depends on the gold level; the same listener is attached in both
            // branches.
            freeMedal.setImageDrawable(getResources().getDrawable(R.drawable.mian_has));
            freeMedal.setOnClickListener(listener);
        } else {
            freeMedal.setImageDrawable(getResources().getDrawable(R.drawable.mian_not_has));
            freeMedal.setOnClickListener(listener);
        }

        //设置享受折扣
        vipDiscount.setText(member.getDiscountStr());

        btnMemberPrivilege.setTvTagText("" + member.getMemberTypeName());

        // Types 1, 2, 5 and 6 each pick a card background; any other type leaves whatever
        // background the card already had.
        if(member.getMemberType() == 1){
            memberCard.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_member_level_common));
        } else if (member.getMemberType() == 2){
            memberCard.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_member_level_silver));
        } else if (member.getMemberType() == 5){
            memberCard.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_member_level_gold));
        } else if (member.getMemberType() ==6){//铂金
            memberCard.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_member_level_platnum));
        }

        mMemberTypeName.setText("" + member.getMemberTypeName());
    }

    /**
     * 获取积分
     */
    private void retrievePoints() {
        // Puts the tile into its waiting state until the reply arrives; the error callback does
        // not touch the tile.
        dvPoint.waitRequestStatus();
        ModelManager.getInstance().getMemberAssets().getTotalPoint(new Response.Listener<PointTotalWrapper>() {

            @Override
            public void onResponse(PointTotalWrapper response) {
                // The reply updates both the cache and the tile, so showMemberAssets on a later
                // onStart shows the same number.
                memberAssets.setPoint(response.getResult());
                dvPoint.setDatumVal(String.valueOf(response.getResult()));
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(String errorStr) {
                // Emptying token makes the next updateMemberInfoBlock see a different token and
                // request every asset again.
                token = new String();
            }
        }, "TAG_POINT");
    }

    private void retrieveCoupons() {
        dvCoupon.waitRequestStatus();
        // A default Paging object is sent, and the coupon count shown is the size of the returned
        // list.
        Paging paging = new Paging();
        ModelManager.getInstance().getMemberAssets().getMemberCoupons(paging,
                new Response.Listener<List<MemberCouponsEntity>>() {
                    @Override
                    public void onResponse(List<MemberCouponsEntity> response) {
                        memberAssets.setCoupons(response.size());
                        dvCoupon.setDatumVal(String.valueOf(response.size()));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(String errorStr) {
                        token = new String();
                    }
                }, "TAG_COUPONS");
    }

    private void retrieveStoreValue() {
        // Same flow as retrievePoints: waiting state first, cache and tile on success, empty token
        // on error.
        dvStoreValue.waitRequestStatus();
        ModelManager.getInstance().getMemberAssets()
                .getTotalStoreValue(new Response.Listener<StoreValueTotalWrapper>() {
                    @Override
                    public void onResponse(StoreValueTotalWrapper response) {
                        memberAssets.setStoreValue(response.getResult());
                        dvStoreValue.setDatumVal(String.valueOf(response.getResult()));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(String errorStr) {
                        token = new String();
                    }
                }, "TAG_STORE_VALUE");
    }


    private void retrieveTreasure() {
        dvTreasure.waitRequestStatus();
        // The treasure count is the size of the result's data list; a null reply or result leaves
        // the tile in its waiting state.
        ModelManager.getInstance().getMemberAssets().getMemberTalismanDetail(new Response.Listener<MemberTalismanEntityWrapper>() {
                    @Override
                    public void onResponse(MemberTalismanEntityWrapper response) {
                        if ((null != response) && (null != response.getResult())) {
                            memberAssets.setTalisman(response.getResult().getData().size());
                            dvTreasure.setDatumVal(String.valueOf(response.getResult().getData().size()));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(String errorStr) {
                        // Unlike the other requests, an error here shows a toast and keeps token,
                        // so it alone does not force a refetch; the check skips the toast when
                        // getActivity returns null.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errorStr, Toast.LENGTH_SHORT).show();
                        }
                    }
        }, "TAG_TREASURE");
    }

    private void retrieveUpgradeProgress(){
        // The progress bar gets no waiting state; it keeps its previous value until a reply
        // arrives.
        ModelManager.getInstance().getMember().getUpgradeInfo(new Response.Listener<UpgradeInfoWrapper>() {
            @Override
            public void onResponse(UpgradeInfoWrapper response) {
                int chkInTotal = response.getResult().getChkInTotal();
                int nightRoomSite  = response.getResult().getNightRoomsSite();
                // Nights already stayed are the total minus the remaining ones; e.g. chkInTotal 10
                // and nightRoomsSite 3 give already 7.
                int already = chkInTotal - nightRoomSite;
                // A zero total returns before the percentage division, which would otherwise
                // divide by zero, and leaves both bar and text untouched.
                if (chkInTotal == 0) return;
                // Integer percentage, truncated: 7 * 100 / 10 = 70, while 2 of 3 gives 200 / 3 =
                // 66.
                myProgress.setProgre((already * 100) / chkInTotal);
                // Zero remaining nights shows the 48-hour message; otherwise the count is
                // inserted, e.g. 3 gives "还剩 3 晚升级".
                if (nightRoomSite == 0) {
                    mUpgradeNightNum.setText("48小时内升级");
                }else{
                    mUpgradeNightNum.setText("还剩 " + nightRoomSite + " 晚升级");
                }
                // 铂金会员的时候不显示升级字符串
                if (DataManager.getInstance().isLoggedIn()) {
                    if (DataManager.getInstance().getCredentialEntity().getMember().getMemberType() == 6) {
                        mUpgradeNightNum.setText("");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String errorStr) {
                // Same reset as the asset requests, so a failed upgrade request also forces every
                // request again next time.
                token = new String();
            }
        },"TAG_UPGRADE");
    }

    /**
     * 更新登录状态显示
     */
    public void updateLoginHeader() {
        if (DataManager.getInstance().isLoggedIn()) {
            // removeAllViews comes first because a view that already has a parent cannot be added
            // again; it also drops the other header variant.
            blockHeader.removeAllViews();
            blockHeader.addView(blockMemberInfo);
            // Header views get the listener here, each time the logged-in block is attached.
            checkPrivilege.setOnClickListener(listener);
            dvStoreValue.setOnClickListener(listener);
            dvCoupon.setOnClickListener(listener);
            dvPoint.setOnClickListener(listener);
            dvTreasure.setOnClickListener(listener);
        } else {
            blockHeader.removeAllViews();
            blockHeader.addView(blockNoLogin);
            TextView tvWel = (TextView) blockHeader.findViewById(R.id.tv_wel_app);
            // The buttons are looked up only after blockNoLogin is attached; the listener compares
            // clicks against these references.
            btnLoginButton = (Button) blockHeader.findViewById(R.id.btn_login);
            btnRegister = (Button) blockHeader.findViewById(R.id.btn_register);
            String cue = TimeUtil.getTimeBucketCue();
            String hello = getString(R.string.label_wel_app);
            // The time-of-day cue from TimeUtil is filled into the label_wel_app pattern with
            // MessageFormat.
            tvWel.setText(MessageFormat.format(hello, cue));
            btnLoginButton.setOnClickListener(listener);
            btnRegister.setOnClickListener(listener);
        }
    }

    /**
     * 响应返回信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A zero extra is treated as "nothing returned" and ignored, so a real result of zero does
        // not replace the cached value. memberAssets changes here and the labels are then
        // refreshed by showMemberAssets.
        if (resultCode == Activity.RESULT_OK) {
            // These request codes match those sent by the asset-tile branches of the listener.
            if (requestCode == REQUEST_CODE_POINT) {
                // A missing extra also reads as 0 and is therefore ignored like a zero result.
                int point = data.getIntExtra("RET_POINT", 0);
                if (point != 0) {
                    memberAssets.setPoint(point);
                }
            } else if (requestCode == REQUEST_CODE_COUPON) {
                int coupons = data.getIntExtra("RET_COUPON", 0);
                if (coupons != 0) {
                    memberAssets.setCoupons(coupons);
                }
            } else if (requestCode == REQUEST_CODE_STORE_VALUE) {
                // Store value is read as a double, unlike the three int counts.
                double storeValue = data.getDoubleExtra("RET_STORE_VALUE", 0);
                if (storeValue != 0) {
                    memberAssets.setStoreValue(storeValue);
                }
            } else if (requestCode == REQUEST_CODE_TREASURE) {
                int treasure = data.getIntExtra("RET_TREASURE", 0);
                if (treasure != 0) {
                    memberAssets.setTalisman(treasure);
                }
            }
            // Runs for every OK result, including request codes not matched above.
            showMemberAssets();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching rootView afterwards lets the next onCreateView hand the cached tree to a new
        // container.
        super.onDestroyView();
        ((ViewGroup)rootView.getParent()).removeView(rootView);
    }

}
