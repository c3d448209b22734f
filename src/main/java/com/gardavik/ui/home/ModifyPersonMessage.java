/*
 * Lets the signed-in member edit their profile and submit it: avatar, nickname, city, gender,
 * birthday, signature, phone, email, and a description row shown only to members flagged isDaren.
 * onCreate binds the views, and initSettingItems fills them from the cached member. Each edit
 * handler sets the shared isUpdate flag the first time, and that first change turns the initially
 * grey save button on. next() validates the fields and starts network tasks. Their replies come
 * back through bindData, keyed by numeric tag, and the screen closes once the text save succeeds
 * or, when a picture was chosen, once the avatar reply arrives. Image picking, cropping and city
 * selection return through onActivityResult.
 */
package com.gardavik.ui.home;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CacheManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.http.task.UserNetWorkTask;
import com.gardavik.model.CityByProvinceList;
import com.gardavik.model.DXChangeMemberAvatar;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXCityList;
import com.gardavik.model.DXMember;
import com.gardavik.model.PhoneValidateCode;
import com.gardavik.model.Province;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.CitySelectActivity;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.TrunkActivityGroup;
import com.gardavik.ui.widget.picker.WheelView;
import com.gardavik.ui.widget.picker.adapter.AbstractWheelTextAdapter;
import com.gardavik.ui.widget.picker.adapter.ArrayWheelAdapter;
import com.gardavik.util.ActivityHolder;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 修改个人信息
 */
public class ModifyPersonMessage extends DXActivity implements InsertionPictureOnFinishListener {
    /** 是否重新请求刷新数据异常码 */
    public static final int REFRESH_PERSONAL_SETTING_CODE = 102;

    private RelativeLayout ltItemHead;

    private RelativeLayout ltItemNick;

    private RelativeLayout ltItemCity; // 地址

    private RelativeLayout ltItemGender; // 性别

    private RelativeLayout ltItemSignature;

    private RelativeLayout birthday; // 生日

    private Dialog logoutDialog;

    private LinearLayout lymessage;

    private ImageView ivhead;

    private ThirdPartyMember thirdPartyMember;

    /**
     * Filled by the tag 115 reply in bindData. showCityActivity does nothing while this is still
     * null, so the city picker only opens after that reply has arrived.
     */
    private DXCityList cityList = null;

    private ArrayList<String> listMonth;

    private ArrayList<String> listDay;

    private ArrayList<String> listYear;

    private YearAdapter monthAapter;

    private YearAdapter dayAdapter;

    private YearAdapter yearAdapter;

    /**
     * 0 means male and 1 means female. It is set from the loaded member's gender and again
     * whenever the gender dialog is used.
     */
    private int genderPosition = 0;

    private Context mContext;

    private boolean scrolling = false;

    /**
     * Provinces from the tag 151 reply; assigned only when that reply carries a non-empty list.
     */
    private ArrayList<Province> listProvince;

    private CountryAdapter countryAdapter = null;

    /**
     * The signature field, bound in init(). init() also attaches the watcher that keeps the
     * remaining-character count in num.
     */
    private EditText editText;

    /**
     * Order matters: selectGender maps dialog index 0 to the male label and index 1 to the female
     * label.
     */
    private String[] genders = { "男", "女" };

    /**
     * When true, leaving through back() or the back key reports RESULT_OK to the caller.
     */
    private boolean isOk = false;

    /**
     * Read from the intent in init(). When true, the signature field is prefilled; when false, it
     * shows a hint instead.
     */
    private boolean isRealSign = false;

    /**
     * Sent as the city in the save request. It starts from the member's city id, is replaced by
     * the city picker result, and stays empty when the member has no city.
     */
    private String cityId = "";

    /**
     * Holds the nickname that next() collects and sends in the save request.
     */
    private String nick = "";

    /**
     * "1" or "0", derived in next() from the gender label. It keeps its previous value when the
     * label matches neither.
     */
    private String gender = "";

    /**
     * Birthday in the form sent to the server, built in next() from the birthday label.
     */
    private String birthdayValue = "";

    /**
     * Trimmed signature text that next() collects and sends.
     */
    private String sign = "";

    /**
     * 点击间隔时间
     */
    private long mOnClickIntervalTime = System.currentTimeMillis();

    /**
     * 点击状态
     */
    private boolean mOnClickState = true;

    /**
     * Set by a Boolean true reply to tag 153 or 11. Without a chosen picture, this alone lets
     * bindData close the screen.
     */
    private boolean isTextUpload = false;

    /**
     * Set when the avatar reply arrives. With a chosen picture, bindData closes the screen only
     * after this is true.
     */
    private boolean isImageUpload = false;

    /**
     * One-way flag: the first edit of any field sets it and enables the save button. Nothing in
     * this class sets it back to false.
     */
    boolean isUpdate = false;

    EditText etPhone;

    EditText etVerification;

    EditText etEmail;

    EditText etDarenDescription;

    /**
     * Row for entering the verification code. It is shown only when editing the phone number is
     * the first change on the screen.
     */
    private RelativeLayout phoneVerificationCode;

    Button btnVerification;

    Calendar calendar;

    /**
     * Request code for the crop activity, matched in onActivityResult.
     */
    public final int PICTURE_ROTATE_MESSAGE = 2005;

    /**
     * Encoded bytes of the last picked or cropped avatar. When non-null, next() also uploads the
     * image, and bindData waits for the avatar reply before finishing.
     */
    private byte[] mImageBytes;

    /**
     * Code stored from the tag 164 reply after a verification code was requested.
     */
    String validateCode = "";

    /**
     * Guards the get-code button: false during the countdown so repeated taps don't send another
     * request, and reset to true when the countdown reaches zero.
     */
    private boolean isAgainVerifiyCode = true;

    private Handler handler;

    private Runnable runnable;

    /**
     * Seconds left in the countdown; restored to 60 when it ends.
     */
    private int timer = 60;

    private RelativeLayout darenLayout;

    private RelativeLayout darenDescriptionLayout;

    /**
     * Copied from the member in initSettingItems. It controls whether the description rows are
     * shown and whether next() sends the description request.
     */
    boolean isDaren = false;

    String nickname = "";

    private String signature = "";

    DXMember currentDxMember;

    /**
     * Display label for gender, taken from string resources.
     */
    private String sex = "";

    private String darenDescription = "";

    int currentYear = 0;

    int currentMonth = 0;

    int currentDay = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so that exit() can build file paths and the data helper with the activity
        // context.
        mContext = this;
        mIsBackable = true;
        setTopTitle(R.string.str_person_message);
        changeBackImage(R.drawable.search_arrow_left);
        setNextBtnText(R.string.btn_save);
        changeNextImage(R.drawable.btn_blue_normal);
        //默认保存按钮不可点击
        btn_next.setEnabled(false);
        btn_next.setTextColor(getResources().getColor(R.color.gray));
        // initComponents must run before initSettingItems, because initSettingItems uses editText,
        // etPhone, etEmail and the other views bound there.
        initComponents();
        initSettingItems();
    }

    /**
     * Binds the profile rows to the shared click listener, sets up the signature counter through
     * init(), requests the city list, and wires the phone and verification-code views.
     */
    private void initComponents() {
        ltItemHead = (RelativeLayout) findViewById(R.id.head);
        ltItemHead.setOnClickListener(listener);
        ivhead = (ImageView) findViewById(R.id.ivhead);

        ltItemNick = (RelativeLayout) findViewById(R.id.nick);
        ((EditText) findViewById(R.id.txt_nick)).setOnClickListener(listener);
        ltItemNick.setOnClickListener(listener);

        ltItemCity = (RelativeLayout) findViewById(R.id.city);
        ltItemCity.setOnClickListener(listener);

        ltItemGender = (RelativeLayout) findViewById(R.id.gender);
        ltItemGender.setOnClickListener(listener);
        // 签名点击事件
        ltItemSignature = (RelativeLayout) findViewById(R.id.signature);
        ltItemSignature.setOnClickListener(listener);
        // 生日点击事件
        birthday = (RelativeLayout) findViewById(R.id.birthday);
        birthday.setOnClickListener(listener);
        // 验证码的点击事件
        phoneVerificationCode = (RelativeLayout) findViewById(R.id.phoneVerificationCode);
        phoneVerificationCode.setOnClickListener(listener);

        lymessage = (LinearLayout) findViewById(R.id.lymessage);

        // init() binds editText and reads the signature extras; initSettingItems depends on both.
        init();
        // Starts the city list request early, so cityList is likely to be set by the time the user
        // taps the city row.
        getCityByProvinceList();

        etPhone = (EditText) findViewById(R.id.txt_phone);
        etVerification = (EditText) findViewById(R.id.phone_verification);
        etEmail = (EditText) findViewById(R.id.txt_email);
        etDarenDescription = (EditText) findViewById(R.id.daren);
        darenLayout = (RelativeLayout) findViewById(R.id.daren_layout);
        darenDescriptionLayout = (RelativeLayout) findViewById(R.id.daren_description);

        btnVerification = (Button) findViewById(R.id.btn_get_verification_code);
        btnVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Checks run in order: an empty number shows one message, and any length other
                // than 11 shows a format message. For example, a 10-digit entry is rejected before
                // any request is sent.
                String phoneNum = etPhone.getText().toString().trim();
                if (StringUtils.isEmpty(phoneNum)) {
                    DXUtils.showMessageDialog("", "", getString(R.string.str_input_no_phone), "", dxHandler);
                } else if (phoneNum.length() != 11) {
                    DXUtils.showMessageDialog("", "", getString(R.string.str_phone_format_error), "", dxHandler);
                } else {
                    // Only one request per countdown. The flag is cleared before the countdown
                    // starts, so a tap during the 60 seconds skips the request but still hides the
                    // keyboard.
                    if (isAgainVerifiyCode) {
                        isAgainVerifiyCode = false;
                        changeAgainVerifiyCodeState(btnVerification);
                        // Requests a code for the number with tag 164; the reply is stored by
                        // bindData.
                        new UserNetWorkTask().execute(ModifyPersonMessage.this, 164, phoneNum, dxHandler, 2);
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etPhone.getApplicationWindowToken(), 0);
                }
            }
        });

        ((EditText) findViewById(R.id.txt_nick)).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging on the nickname field hides the keyboard. Returning false leaves the
                // touch to the EditText's normal handling.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(((EditText) findViewById(R.id.txt_nick)).getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    /**
     * 选择完图片后回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, including a cancelled picker, leave every field unchanged.
        if (resultCode == RESULT_OK) {
            // 选择完图片后回调
            switch (requestCode) {
                // Result with request code 3: the image is reloaded from the cached path in the
                // "url" extra. It is applied only when the intent has extras and the bitmap
                // decoded.
                case 3:
                    String cacheImagePath = data.getStringExtra("url");
                    Bitmap bitmap = ImageUtil.getImgCacheFromLocal2Bitmap(cacheImagePath);
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        if (bitmap != null) {
                            ivhead.setImageBitmap(bitmap);
                            // The first change of any kind is what turns the save button on. Later
                            // image changes only replace the bytes.
                            if (isUpdate == false) {
                                isUpdate = true;
                                if (DXLogUtil.DEBUG) {
                                    DXLogUtil.e("========isUpdate========", String.valueOf(isUpdate));
                                }
                                if (isUpdate) {
                                    changeNextImage(R.drawable.btn_blue_normal);
                                    btn_next.setTextColor(getResources().getColor(R.color.white));
                                    btn_next.setEnabled(true);
                                }
                            }

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Encoded as PNG here, while the crop result below is encoded as JPEG.
                            // Either way the bytes replace any earlier choice and become the
                            // upload payload.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            mImageBytes = baos.toByteArray();
                            try {
                                baos.close();
                            } catch (IOException e) {
                                if (DXLogUtil.DEBUG) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    break;
                case 103: // 城市选择成功后
                    // The city picker returns a DXCity under "DXCity". Its numeric id is kept as
                    // text in cityId, and its name is shown in the city row.
                    bundle = data.getExtras();
                    if (bundle != null) {
                        DXCity city = (DXCity) bundle.get("DXCity");
                        if (city != null) {
                            cityId = String.valueOf(city.getId()); // 城市编号
                            ((TextView) findViewById(R.id.txt_city)).setText(city.getName());
                        }
                    }
                    break;
                case PICTURE_ROTATE_MESSAGE: // 剪切图片完成后
                    // Crop result: the cropped bitmap is read back from the cached path in "url",
                    // shown, and encoded as JPEG at quality 100 into mImageBytes.
                    cacheImagePath = data.getStringExtra("url");
                    bitmap = ImageUtil.getImgCacheFromLocal2Bitmap(cacheImagePath);
                    if (bitmap != null) {
                        ivhead.setImageBitmap(bitmap);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        mImageBytes = baos.toByteArray();
                        if (isUpdate == false) {
                            isUpdate = true;
                            if (isUpdate) {
                                changeNextImage(R.drawable.btn_blue_normal);
                                btn_next.setTextColor(getResources().getColor(R.color.white));
                                btn_next.setEnabled(true);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void initSettingItems() {
        // Everything below runs only when the cache holds a member. Without one, the fields stay
        // empty and the text watchers are never attached.
        currentDxMember = cache.getCurrentDxMember();
        // 原来的签名
        if (currentDxMember != null) {
            // The signature block further down repeats this branch and runs later, so its text and
            // focus listener are the ones that remain in effect.
            if (isRealSign) {
                editText.setText(currentDxMember.getSign());
                editText.requestFocus();
                editText.setSelection(editText.length());
            } else {
                //设置editText的hint
                editText.setHint("写一句您喜欢的话做签名吧");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.v("editText.getHint() ===  " + editText.getHint().toString());
                }
                //设置点击事件，实现点击后hint消失
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // Ignores hasFocus and works from the hint instead: if a hint is showing, it
                    // is cleared and the keyboard is toggled. If no hint is showing and the field
                    // is empty, the hint comes back and the keyboard is hidden.
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (DXLogUtil.DEBUG) {
                            DXLogUtil.v("editText.getHint() ==setOnClickListener=  " + editText.getHint().toString());
                        }
                        if (!TextUtils.isEmpty(editText.getHint().toString())) {
                            editText.setHint("");
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        } else {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                editText.setHint("写一句您喜欢的话做签名吧");
                                hideKeyboard(editText);
                            }
                        }
                    }

                });
            }

            String imageUrl = currentDxMember.getImage();
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("======imageUrl======" + imageUrl);
            }
            // Queues the avatar URL for download into ivhead, then restarts the downloader so the
            // task runs.
            getDownloadImage().addTask(imageUrl, ivhead);
            getDownloadImage().taskRestart();
            ((EditText) findViewById(R.id.txt_nick)).setText(currentDxMember.getNick());

            ((EditText) findViewById(R.id.txt_nick)).addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This watcher is attached after the nickname is prefilled, so loading does
                    // not enable saving; only user edits do.
                    if (((EditText) findViewById(R.id.txt_nick)).getText() != null
                            && !"".equals(((EditText) findViewById(R.id.txt_nick)).getText())) {
                        if (isUpdate == false) {
                            isUpdate = true;
                            if (DXLogUtil.DEBUG) {
                                DXLogUtil.e("========isUpdate========", String.valueOf(isUpdate));
                            }
                            if (isUpdate) {
                                changeNextImage(R.drawable.btn_blue_normal);
                                btn_next.setTextColor(getResources().getColor(R.color.white));
                                btn_next.setEnabled(true);
                            }
                        }
                    }
                }
            });
            // 城市
            DXCity city = currentDxMember.getCity();
            // A missing city, or one with a blank name, shows the "not selected" label. A city
            // with a blank name still supplies its id to cityId.
            if (city != null) {
                if (!StringUtils.isEmpty(city.getName())) {
                    ((TextView) findViewById(R.id.txt_city)).setText(city.getName());
                } else {
                    ((TextView) findViewById(R.id.txt_city)).setText("未选择");
                }

                cityId = String.valueOf(city.getId());
            } else {
                ((TextView) findViewById(R.id.txt_city)).setText("未选择");
            }
            // 性别
            Drawable sexDrawable;
            // "1" selects the male label and position 0. Any other non-empty value selects female
            // and position 1. An empty value leaves the label and position unchanged.
            String gender = currentDxMember.getGender();
            if (!TextUtils.isEmpty(gender)) {
                if ("1".equals(gender)) {
                    sex = getString(R.string.str_male);
                    sexDrawable = (Drawable) getResources().getDrawable(R.drawable.man_icon);
                    genderPosition = 0;
                } else {
                    sex = getString(R.string.str_female);
                    sexDrawable = getResources().getDrawable(R.drawable.women_icon);
                    genderPosition = 1;
                }
                ((TextView) findViewById(R.id.txt_gender)).setText(sex);
                ImageView icon = (ImageView) findViewById(R.id.sex_icon);
                icon.setImageDrawable(sexDrawable);
                icon.setVisibility(View.GONE);
            }
            // 签名
            if (isRealSign) {
                // With isRealSign, the signature passed in the intent extra replaces the member's
                // own sign, which was set earlier.
                editText.setText(signature);
                editText.requestFocus();
                editText.setSelection(editText.length());
            } else {
                //设置editText的hint
                editText.setHint("写一句您喜欢的话做签名吧");
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.v("editText.getHint() ===  " + editText.getHint().toString());
                }
                //签名点击事件实现点击后hint消失
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (DXLogUtil.DEBUG) {
                            DXLogUtil.v("editText.getHint() ==setOnClickListener=  " + editText.getHint().toString());
                        }
                        if (!TextUtils.isEmpty(editText.getHint().toString())) {
                            editText.setHint("");
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        } else {
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                editText.setHint("写一句您喜欢的话做签名吧");
                                hideKeyboard(editText);
                            }
                        }
                    }

                });

            }

            // The counter watcher from init() was added before the prefill, so loaded text already
            // updates num. This watcher only marks the screen as changed.
            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (((EditText) findViewById(R.id.sendcomment_comment)).getText() != null
                            && !"".equals(((EditText) findViewById(R.id.sendcomment_comment)).getText())) {
                        if (isUpdate == false) {
                            isUpdate = true;
                            if (DXLogUtil.DEBUG) {
                                DXLogUtil.e("========isUpdate========", String.valueOf(isUpdate));
                            }
                            if (isUpdate) {
                                changeNextImage(R.drawable.btn_blue_normal);
                                btn_next.setTextColor(getResources().getColor(R.color.white));
                                btn_next.setEnabled(true);
                            }
                        }
                    }
                }
            });
            // 工作与社交的
            etPhone.setText(currentDxMember.getPhone());
            etEmail.setText(currentDxMember.getEmail());
            // Besides enabling save, the first phone edit reveals the verification-code row.
            // Because the isUpdate check gates it, the row appears only when the phone is the
            // first field changed.
            etPhone.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (etPhone.getText() != null && !"".equals(etPhone.getText())) {
                        if (isUpdate == false) {
                            if (isUpdate == false) {
                                isUpdate = true;
                                if (DXLogUtil.DEBUG) {
                                    DXLogUtil.e("========isUpdate========", String.valueOf(isUpdate));
                                }
                                if (isUpdate) {
                                    phoneVerificationCode.setVisibility(View.VISIBLE);
                                    changeNextImage(R.drawable.btn_blue_normal);
                                    btn_next.setTextColor(getResources().getColor(R.color.white));
                                    btn_next.setEnabled(true);
                                }
                            }
                        }
                    }
                }
            });

            etEmail.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (etEmail.getText() != null && !"".equals(etEmail.getText())) {
                        if (isUpdate == false) {
                            isUpdate = true;
                            if (DXLogUtil.DEBUG) {
                                DXLogUtil.e("========isUpdate========", String.valueOf(isUpdate));
                            }
                            if (isUpdate) {
                                changeNextImage(R.drawable.btn_blue_normal);
                                btn_next.setTextColor(getResources().getColor(R.color.white));
                                btn_next.setEnabled(true);
                            }
                        }
                    }
                }
            });

            // The description rows are shown and prefilled only for isDaren members. The watcher
            // below is attached either way.
            isDaren = currentDxMember.isDaren();
            if (isDaren) {
                darenLayout.setVisibility(View.VISIBLE);
                darenDescriptionLayout.setVisibility(View.VISIBLE);
                etDarenDescription.setText(currentDxMember.getDarenDescript());

            }

            etDarenDescription.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (etDarenDescription.getText() != null && !"".equals(etDarenDescription.getText())) {
                        if (isUpdate == false) {
                            isUpdate = true;
                            if (DXLogUtil.DEBUG) {
                                DXLogUtil.e("========isUpdate========", String.valueOf(isUpdate));
                            }
                            if (isUpdate) {
                                changeNextImage(R.drawable.btn_blue_normal);
                                btn_next.setTextColor(getResources().getColor(R.color.white));
                                btn_next.setEnabled(true);
                            }
                        }
                    }
                }
            });
            // 生日
            ((TextView) findViewById(R.id.txt_birthday)).setText(currentDxMember.getBirthday());

        }
    }

    @Override
    protected void back() {
        // The caller gets RESULT_OK when the screen was opened with from="homepage" or when isOk
        // is set; otherwise no result is set here.
        Intent it = getIntent();
        String from = it.getStringExtra("from");
        if ("homepage".equals(from)) {
            // 指示前一个activity刷新页面
            setResult(RESULT_OK);
        }
        if (isOk) {
            setResult(RESULT_OK);
        }
        // The keyboard is hidden before finishing so it does not stay up over the previous screen.
        HiddenSoftKeyboard(); // 隐藏软键盘
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors back() for the hardware back key. While the inherited dialog is visible, the key
        // is passed to the default handling instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog.isVisible()) {
                return super.onKeyDown(keyCode, event);
            }
            Intent it = getIntent();
            String from = it.getStringExtra("from");
            if ("homepage".equals(from)) {
                // 指示前一个activity刷新页面
                setResult(RESULT_OK);
            }
            if (isOk) {
                setResult(RESULT_OK);
            }
            HiddenSoftKeyboard();
            finish();
        }
        // Other keys, and the back key after finishing, return false.
        return false;
    }

    @Override
    protected View getCenterView() {
        // Supplies the profile layout as the center content of the inherited screen frame.
        return inflater.inflate(R.layout.modify_person_message, null);
    }

    @Override
    protected void next() {
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("========isUpdate========", String.valueOf(isUpdate));
        }
        // 判断上次点击时间间隔
        if (System.currentTimeMillis() - mOnClickIntervalTime < 3 * 1000) {
            mOnClickState = false;
        } else {
            mOnClickState = true;
            mOnClickIntervalTime = System.currentTimeMillis();
        }
        if (mOnClickState) {
            // 昵称
            nick = ((EditText) findViewById(R.id.txt_nick)).getText().toString();
            // An empty nickname stops the save before any request is made.
            if (TextUtils.isEmpty(nick)) {
                DXUtils.showMessageDialog("", "", "昵称不能为空", "", dxHandler);
            } else {
                // 性别
                String genderValue = ((TextView) findViewById(R.id.txt_gender)).getText().toString();
                // Labels map to the server codes "1" for male and "0" for female. Any other label
                // leaves gender unchanged.
                if (genderValue.equals("男")) {
                    gender = "1";
                } else if (genderValue.equals("女")) {
                    gender = "0";
                }
                // 生日
                String birthValue = ((TextView) findViewById(R.id.txt_birthday)).getText().toString();
                // Dates shown as "yyyy年MM月dd日", such as "1990年05月03日", are converted to
                // "1990-05-03". Text that fails that parse, such as the picker's "1990-5-3", is
                // sent unchanged.
                if (birthValue != null && !"".equals(birthValue)) {
                    try {
                        Date date = new SimpleDateFormat("yyyy年MM月dd日").parse(birthValue);
                        birthdayValue = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    } catch (Exception e) {
                        birthdayValue = ((TextView) findViewById(R.id.txt_birthday)).getText().toString();
                        if (DXLogUtil.DEBUG) {
                            e.printStackTrace();
                        }
                    }
                }

                // 签名
                if (editText != null) {
                    // num comes from the init() watcher as 40 minus the length. A 43-character
                    // signature gives -3, which shows the limit toast and sends nothing. Before
                    // any text change, num is 0 and passes.
                    if (num < 0) {
                        DXUtils.showToast(this, "已经超出规定的字数，请在40字符内输入");
                    } else {
                        sign = editText.getText().toString().trim();

                        // 工作与社交
                        String phone = etPhone.getText().toString().trim();
                        String strVerification = etVerification.getText().toString().trim();
                        String email = etEmail.getText().toString().trim();
                        // Email is optional, but a non-empty value must pass
                        // StringUtils.checkEmail.
                        if (!TextUtils.isEmpty(email) && !StringUtils.checkEmail(email)) {
                            DXUtils.showMessageDialog("", "", "请输入正确的邮箱格式", "", dxHandler);
                        } else {
                            darenDescription = etDarenDescription.getText().toString().trim();
                            // The description request goes out only for isDaren members with a
                            // non-empty description.
                            if (isDaren && !StringUtils.isEmpty(darenDescription)) {
                                new NetWorkTask().execute(this, 26, "setDarenDes", null);
                            }

                            HiddenSoftKeyboard(); // 隐藏软键盘
                            new NetWorkTask().execute(this, 26, "modifyDXMemberInfo", null);
                            // The save request with tag 153 takes positional arguments: nick,
                            // cityId, gender, birthdayValue, sign, an empty string, email, the
                            // handler, the verification code, another empty string, then the
                            // description. Reordering them changes what the server receives.
                            showDialog(1000);
                            // 新修改个人信息接口
                            new HomeNetWorkTask().execute(this, 153, nick, cityId, gender, birthdayValue, sign, "", email, dxHandler,
                                    strVerification, "", darenDescription);
                            // 上传图片
                            if (mImageBytes != null) {
                                // The avatar upload with tag 11 goes out only when a picture was
                                // chosen. Its reply and the tag 153 reply both arrive in bindData,
                                // and the close condition there depends on mImageBytes.
                                new HomeNetWorkTask().execute(this, 11, "", mImageBytes, dxHandler, true);
                            }
                        }
                    }
                }
            }
        }
    }

    private void selectGender() {

        // Shows the two genders as a list. The save button was already enabled by the click
        // handler, even if the user cancels this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(genders, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    genderPosition = 0;
                } else if (which == 1) {
                    genderPosition = 1;
                }
                // Compares genderPosition as text; "0" leads to the male label, and anything else
                // to female.
                if (String.valueOf(genderPosition).equals("0")) {
                    sex = getString(R.string.str_male);
                    genderPosition = 0;
                } else {
                    sex = getString(R.string.str_female);
                    genderPosition = 1;
                }
                ((TextView) findViewById(R.id.txt_gender)).setText(sex);
            }
        }).create().show();
    }

    /**
     * Characters left for the signature out of 40. It goes negative when the text is too long and
     * stays 0 until the first change.
     */
    private int num;

    private void init() {
        // Both extras come from the launching intent. signature may be absent, and isRealSign
        // defaults to false.
        signature = getIntent().getStringExtra("signature");
        isRealSign = getIntent().getBooleanExtra("isRealSign", false);
        final TextView countText = (TextView) findViewById(R.id.sendcomment_word_count);
        editText = (EditText) findViewById(R.id.sendcomment_comment);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 12 characters gives 28, and 45 characters gives -5. The count label
                // shows the value as is, including negatives.
                num = 40 - s.toString().length();
                countText.setText(num + "");
            }
        });
    }

    /**
     * When a request has just been made (flag false), the button is greyed and shows the formatted
     * countdown starting at 60. Every second the runnable decrements timer and updates the text.
     * At 0 it sets the flag back, resets timer to 60, restores the colour and shows the retry
     * text. The first tick shows 59, and the button is usable again after 60 ticks.
     */
    private void changeAgainVerifiyCodeState(final Button againVerifiyCode) {
        final int current = getResources().getColor(R.color.white);
        int another = getResources().getColor(R.color.pripheryrecomment_color);
        if (!isAgainVerifiyCode) {
            final String format = getString(R.string.str_btn_get_verification_code);
            againVerifiyCode.setTextColor(another);
            againVerifiyCode.setText(String.format(format, timer));
            // handler and runnable are kept in fields so onDestroy can remove a pending tick.
            handler = new Handler();
            runnable = new Runnable() {

                @Override
                public void run() {
                    againVerifiyCode.setText(String.format(format, --timer));
                    if (DXLogUtil.DEBUG) {
                        DXLogUtil.e("显示数据" + againVerifiyCode.getText().toString());
                    }
                    if (timer <= 0) {
                        isAgainVerifiyCode = true;
                        timer = 60;
                        againVerifiyCode.setTextColor(current);
                        againVerifiyCode.setText(R.string.str_again_get_ver_code);
                    } else {
                        handler.postDelayed(this, 1000);
                    }
                }
            };
            handler.postDelayed(runnable, 1000);
        } else {
            againVerifiyCode.setTextColor(current);
            againVerifiyCode.setText(R.string.str_again_get_ver_code);
        }
    }

    private void HiddenSoftKeyboard() {
        // Does nothing when no view has focus.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void bindData(int tag, Object object) {
        // Replies that arrive after the activity is destroyed are dropped. Each handled tag ends
        // by sending message 5 to dxHandler.
        if (!super.hasDetroy()) {
            super.bindData(tag, object);
            if (tag == 111) {
                // Tag 111: a missing or wrongly typed reply posts message 11 carrying a failure
                // text for dxHandler to show.
                if (object == null || !(object instanceof ThirdPartyMember)) {
                    Bundle b = new Bundle();
                    Message m = new Message();
                    m.what = 11;
                    b.putString("notification_info", getString(R.string.str_getsdnumeble_failed));
                    m.setData(b);
                    dxHandler.sendMessage(m);
                } else {
                    ThirdPartyMember thirtPartyMember = (ThirdPartyMember) object;
                    String[] errorInfo = thirtPartyMember.getErrorInfo();
                    if (errorInfo != null) {
                        String errorMsg = "";
                        // An error array of exactly two entries supplies the dialog title from its
                        // second entry. Any other length passes an empty string, so the dialog
                        // uses its default title.
                        if (errorInfo.length == 2) {
                            errorMsg = errorInfo[1];
                        }
                        showConfrimDialog(errorMsg);
                    } else {
                        // On success the member is saved to preferences, swapped into the cached
                        // list in place of entries with brand id 1, and passed to the next screen
                        // by class name.
                        pref.setThirdPartyMemberPreferences(thirtPartyMember);
                        ArrayList<ThirdPartyMember> list = cache.getListThirdPartyMembers();
                        if (list != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                ThirdPartyMember member = list.get(i);
                                if (member != null && member.getBrandID() == 1) {
                                    list.remove(i);
                                    list.add(thirtPartyMember);
                                }
                            }
                        }
                        Intent intent = new Intent();
                        intent.putExtra("thirdPartyMember", thirtPartyMember);
                        ActivityNavigate.startActivity(ModifyPersonMessage.this, "com.gardavik.ui.hotel.MySevenActivity", intent);
                    }
                }
                dxHandler.sendEmptyMessage(5);
            } else if (tag == 115) {
                if (object != null && object instanceof DXCityList) {
                    cityList = (DXCityList) object;
                }
                dxHandler.sendEmptyMessage(5);
            } else if (tag == 118) {
                if (object instanceof Boolean) {// 是否修改成功
                    Boolean modified = (Boolean) object;
                }
                dxHandler.sendEmptyMessage(5);
            } else if (tag == 151) {
                if (object != null && object instanceof CityByProvinceList) {
                    CityByProvinceList cityByProvince = (CityByProvinceList) object;
                    if (cityByProvince != null) {
                        // The province adapter is built only when the reply holds at least one
                        // province.
                        if (cityByProvince.getListProvince() != null && cityByProvince.getListProvince().size() > 0) {
                            listProvince = cityByProvince.getListProvince();
                            countryAdapter = new CountryAdapter(this);
                            countryAdapter.setData(listProvince);
                        }
                    }
                }
                dxHandler.sendEmptyMessage(5);
            } else if (tag == 153 || tag == 11) {
                // Tags 153 and 11 share one branch. Without a picture, a Boolean true reply
                // finishes at once. With a picture, the text reply only sets isTextUpload, and the
                // avatar reply caches the returned member and then finishes. A false text reply
                // keeps the screen open.
                if (object instanceof Boolean) {
                    if ((Boolean) object) {
                        isTextUpload = true;
                    }
                }

                if (mImageBytes != null) {
                    if (object instanceof DXChangeMemberAvatar) {
                        DXChangeMemberAvatar avatar = (DXChangeMemberAvatar) object;
                        cache.setCurrentDxMember(avatar.getDxMember());
                        isImageUpload = true;
                    }
                }

                if ((mImageBytes != null && isImageUpload) || (mImageBytes == null && isTextUpload)) {
                    DXUtils.showToast(this, R.string.str_save_success);
                    setResult(RESULT_OK);
                    // RESULT_OK tells the caller to reload the profile.
                    setResult(RESULT_OK);
                    finish();
                }
                dxHandler.sendEmptyMessage(5);
            } else if (tag == 164) {
                if (object instanceof PhoneValidateCode) { // 获取验证码
                    PhoneValidateCode phoneValidateCode = (PhoneValidateCode) object;
                    // Keeps the code returned for the requested phone number.
                    validateCode = phoneValidateCode.getValidateCode();
                }
                dxHandler.sendEmptyMessage(5);
            }
        }
    }

    /**
     * Sign-out sequence. It clears user info and the session, closes logoutDialog (which must
     * already exist), deletes the app's cached file folder, and finishes every activity before
     * starting TrunkActivityGroup. It then clears sync ids and caches, stops the note service, and
     * resets notices in either customised-build case.
     */
    private void exit() {

        pref.cleanUserInfo();
        pref.setSessionId("");
        logoutDialog.cancel();
        String path = FileHelper.getAppFilesDir(mContext) + "/rallyPoint1.95/";
        FileHelper.deleteDirectoryAllFile(path);
        ActivityHolder.getInstance().finishAllActivity();
        Intent intent = new Intent(ModifyPersonMessage.this, TrunkActivityGroup.class);
        startActivity(intent);

        pref.setBindSyncServiceIds("");
        stopNoteService();
        DXAPIDataMode dxapiDataMode = new DXAPIDataMode(mContext);
        dxapiDataMode.cleanCacheForMyHotel();
        dxapiDataMode.cleanCacheReservation(); // 清空预订列表的缓存
        dxapiDataMode.cleanCacheRecentlyViewed();
        if (DXUtils.isCheckCustomizedVersion()) {
            dxHandler.sendEmptyMessage(36);
            pref.setNoticeUpdate(true);
            cache.setNotices(null);
        } else if (DXUtils.isCheckNoticeCustomizedVersionFotRepeat()) {
            dxHandler.sendEmptyMessage(36);
            pref.setNoticeUpdate(true);
            cache.setNotices(null);
        }
        // 启动服务 取消自动签出任务
        String cancelAutoUpdate = getString(R.string.cancel_auto_update);
        // The cancel intent's action is read from a string resource. Nothing is started when that
        // resource is empty.
        if (!TextUtils.isEmpty(cancelAutoUpdate)) {
            Intent cancleIt = new Intent(cancelAutoUpdate);
            startService(cancleIt);
        }
        // 清除缓存
        File fileDir = CacheManager.getCacheFileBaseDir();
        if (fileDir != null && fileDir.exists() && fileDir.isDirectory()) {
            // Deletes each direct entry of the web cache folder, then the folder itself.
            for (File file : fileDir.listFiles()) {
                file.delete();
            }
            fileDir.delete();
        }
        // 清除webview缓存
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ltItemHead != null) {
            ltItemHead = null;
        }
        if (ltItemNick != null) {
            ltItemNick = null;
        }
        if (ltItemCity != null) {
            ltItemCity = null;
        }
        if (ltItemGender != null) {
            ltItemGender = null;
        }
        if (ltItemSignature != null) {
            ltItemSignature = null;
        }
        if (logoutDialog != null) {
            logoutDialog = null;
        }
        if (thirdPartyMember != null) {
            thirdPartyMember = null;
        }
        // Stops a running countdown so its runnable no longer updates the button after the
        // activity is gone.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void showConfrimDialog(String content) {
        // Falls back to the fixed failure title when no error text was given.
        String msg = "身份验证失败";
        if (!TextUtils.isEmpty(content)) {
            msg = content;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(msg);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView pUser = new TextView(this);
        pUser.setTextSize(17);
        pUser.setText("请输入7天密码进行身份验证");
        layout.addView(pUser, layoutParams);
        final EditText pEdit = new EditText(this);
        pEdit.setTextSize(17);
        pEdit.setText("");
        pEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        layout.addView(pEdit, layoutParams);
        builder.setView(layout);
        builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String pwd = pEdit.getText().toString().trim();
                // An empty password only shows a toast. A non-empty one resends tag 111 with brand
                // 1 when thirdPartyMember is set. The keyboard is hidden in every case.
                if (TextUtils.isEmpty(pwd)) {
                    DXUtils.showToast(ModifyPersonMessage.this, R.string.str_sdx_password);
                } else if (thirdPartyMember != null) {
                    showDialog(1000);
                    new UserNetWorkTask().execute(ModifyPersonMessage.this, 111, 1, pwd,
                            dxHandler);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
            }
        });
        builder.setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                builder.create().dismiss();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
            }
        });
        builder.create().show();
    }

    protected void OnServiceConnectedFinish(boolean isFirst) {

    }

    /**
     * Shared click handler for the profile rows, dispatched on view id. The nickname and signature
     * rows do nothing here, so typing is left to their EditTexts.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.head://修改头像
                    // Tapping the avatar shows dialog 1010 and registers this activity as the
                    // finish listener, so onAddImageFinish receives the chosen image.
                    new NetWorkTask().execute(ModifyPersonMessage.this, 26, "changeMemberAvatar",
                            null);
                    HiddenSoftKeyboard(); // 隐藏软键盘
                    showDialog(1010);
                    setOnFinishListener(ModifyPersonMessage.this);
                    break;
                case R.id.city: //修改当前所在城市
                    // Requests the city list again, but the picker below opens with the cityList
                    // held right now, because the new reply arrives later through bindData. On a
                    // first tap before any reply, no picker opens.
                    getCityByProvinceList();
                    if (editText != null) {
                        hideKeyboard(editText);
                    }
                    if (isUpdate == false) {
                        isUpdate = true;
                        changeNextImage(R.drawable.btn_blue_normal);
                        btn_next.setTextColor(getResources().getColor(R.color.white));
                        btn_next.setEnabled(true);
                    }
                    //跳转城市选择页面
                    showCityActivity();
                    break;
                case R.id.signature:
                    
                    break;
                case R.id.synchronize://跳转到同步服务页面
                	startActivity(new Intent(ModifyPersonMessage.this, SynchronizingSettingActivity.class));
                    break;
                case R.id.notification_setting://跳转通知设置页面	
                    startActivity(new Intent(ModifyPersonMessage.this, NotificationSettingActivity.class));
                    break;
                case R.id.nick:
                case R.id.txt_nick:
                    
                    break;
                case R.id.birthday://修改生日
                    if (isUpdate == false) {
                        isUpdate = true;
                        changeNextImage(R.drawable.btn_blue_normal);
                        btn_next.setTextColor(getResources().getColor(R.color.white));
                        btn_next.setEnabled(true);
                    }
                    if (editText != null) {
                        hideKeyboard(editText);
                    }
                    showDate();
                    break;
                case R.id.gender: // 性别调用
                    // Save is enabled when the gender row is tapped, before selectGender shows the
                    // choice.
                    if (isUpdate == false) {
                        isUpdate = true;
                    }
                    if (isUpdate) {
                        changeNextImage(R.drawable.btn_blue_normal);
                        btn_next.setTextColor(getResources().getColor(R.color.white));
                        btn_next.setEnabled(true);
                    }
                    selectGender();
                    break;
                
                default:
                    break;
            }
        }
    };
    public void showCityActivity() {
        // Until the city list has loaded, tapping does nothing. The list travels serialized under
        // "citylist", and request code 103 is matched in onActivityResult.
        if (cityList != null) {
            Intent intent = new Intent(this, CitySelectActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("citylist", cityList);
            intent.putExtras(mBundle);
            startActivityForResult(intent, 103);
        }
    }
    private void showDate() {
        // The picker opens at today's date, not at the stored birthday.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        // 年
        int mMonth = c.get(Calendar.MONTH);
        // 月
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // 日
        DatePickerDialog datePick = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                ((TextView) findViewById(R.id.txt_birthday)).setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth); // 修改UI
            }
        }, mYear, mMonth, mDay);

        datePick.show();
    }
    @Override
    public void onAddImageFinish(Uri uri, Bitmap bitmap) {
        // A null uri is ignored. Otherwise the image goes to the crop screen, and its result
        // returns with request code PICTURE_ROTATE_MESSAGE.
        if (uri != null) {
            // 将图片传递到画图类中
            Intent intent = new Intent(ModifyPersonMessage.this, ClipPictureActivity.class).putExtra("imageUrl", uri.toString());
            intent.putExtra("from", "modifyPersonMessage");
            startActivityForResult(intent, PICTURE_ROTATE_MESSAGE);
        }
    }

    private void updateCities(WheelView city, ArrayList<DXCity> cities, int index) {
        // Builds a text-size-18 wheel adapter over the given cities and installs it on the wheel.
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(this, cities);
        adapter.setTextSize(18);
        city.setViewAdapter(adapter);
        if (cities != null && cities.size() > 0) {
            // 城市
            city.setCurrentItem(cities.get(0).getName().length() / 2);
        }
    }

    public void getCityByProvinceList() {
        // Shows progress dialog 1000 and requests the city list with tag 115. bindData stores the
        // reply in cityList.
        showDialog(1000);
        new NetWorkTask().execute(this, 115, dxHandler);
    }

    private void hideKeyboard(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * The year adapter
     */
    private class YearAdapter extends AbstractWheelTextAdapter {
        /**
         * Must be set through setData before the wheel asks for items; while it is null,
         * getItemsCount throws NullPointerException.
         */
        private ArrayList<String> items;

        /**
         * Constructor
         */
        protected YearAdapter(Context context) {
            super(context, R.layout.country_wheel_select, 0);
            setItemTextResource(R.id.country_name);
        }

        public void setData(ArrayList<String> items) {
            this.items = items;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index);
        }
    }

    /**
     * Adapter for Country Choice
     */
    private class CountryAdapter extends AbstractWheelTextAdapter {

        /**
         * Same contract as the year adapter, except each row shows the province name.
         */
        private ArrayList<Province> items;

        /**
         * Constructor
         */
        protected CountryAdapter(Context context) {
            super(context, R.layout.country_wheel_select, 0);
            setItemTextResource(R.id.country_name);
        }

        public void setData(ArrayList<Province> items) {
            this.items = items;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index).getName();
        }
    }

    class GenderAdapter extends AbstractWheelTextAdapter {
        /**
         * Labels for the wheel. Null or empty entries are shown as empty text rather than failing.
         */
        private String[] genders;

        protected GenderAdapter(Context context, String[] gender) {
            super(context, R.layout.country_wheel_select, 0);
            setItemTextResource(R.id.country_name);
            genders = gender;
        }

        @Override
        public int getItemsCount() {
            return genders.length > 0 ? genders.length : 0;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return genders[index] != null && !"".equals(genders[index]) ? genders[index] : "";
        }

    }
}
