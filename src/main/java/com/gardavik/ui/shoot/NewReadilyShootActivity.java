/*
 * Lets the current member write a photo report and send it: up to three pictures, a hotel, a
 * category and text of at most 140 characters. Setup loads the default hotel and category list
 * (tag 213) and the photo store settings. Each picture goes through the insert dialog, a crop
 * screen and onActivityResult, which fill three parallel lists: raw bytes, local paths and grid
 * bitmaps. Submitting writes each byte array to a file and starts one UploadTask per file; each
 * task reports to bindData, which gathers the returned paths and sends the report (tag 216) once
 * one path per picture has arrived. addShoot, the upload callbacks and bindData share the counters
 * i and retries and the field cacheImagePath.
 */
package com.gardavik.ui.shoot;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.Constants;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.HotelNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.HotelMini;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.SSP;
import com.gardavik.model.SSPDefaultHotelAndType;
import com.gardavik.model.SSPType;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.shoot.util.UpYunException;
import com.gardavik.ui.shoot.util.UpYunUtils;
import com.gardavik.ui.shoot.util.Uploader;
import com.gardavik.ui.shoot.util.YunSave;
import com.gardavik.ui.widget.BasicGridView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Both HotelNetWorkTask and UploadTask are started with this activity as their first argument, so
 * their results come back through bindData on this instance.
 */
public class NewReadilyShootActivity extends DXActivity implements InsertionPictureOnFinishListener {
    Button btnMyReadilyshoot;
    EditText etContent;
    LinearLayout layoutType;
    /**
     * Shows the picked pictures, followed by the add icon in the last cell.
     */
    private BasicGridView gridView;
    /** 又拍云存储信息, set in initData */
    private YunSave yunSave;

    /**
     * Holds a reference to the same bitmaps list as the activity, not a copy, so edits to that
     * list show after notifyDataSetChanged.
     */
    private MyGridViewAdapter gridViewAdapter = null;
    private RelativeLayout newReadiyshootLayout;//位置信息
    TextView tvHotelName;//酒店名称
    TextView tvShootTypeName;//随手拍名称
    /**
     * Request code for the crop screen; its result carries the local path of the cropped picture.
     */
    public final int PICTURE_ROTATE_FRIEND = 2005;
    public final int SELECT_HOTEL_NAME = 2006;
    /**
     * Used both as the tag passed to UploadTask and as the tag its result comes back under in
     * bindData.
     */
    public static final int TAG_UPLOADIMAGE = 2007;
    /**
     * Stays null until the first picture with non-empty bytes is picked; entry k matches
     * arrayListUrl entry k and the preview at bitmaps index k.
     */
    private ArrayList<byte[]> imagesByte = null;
    private ArrayList<ImageUrl> arrayListUrl = new ArrayList<ImageUrl>();
    /**
     * Its last entry is the add icon added in setAdapter; previews are inserted in front of it.
     */
    private ArrayList<Bitmap> bitmaps = null;
    private Bitmap finalBitmap;
    /**
     * Raised each time the add cell is tapped and passed to the crop screen as its position.
     */
    private int dxPostion = 0;
    private boolean isSendImageDelay = false;
    /**
     * Time of the last submit tap that was accepted; mOnClickState records whether the current tap
     * passed the 3000 ms check.
     */
    private long mOnClickIntervalTime = 0;
    private boolean mOnClickState = true;
    String hotelName = "";//酒店名称
    /**
     * Characters left out of 140; goes negative when the text is longer.
     */
    int num;
    String typeName = "";//类别
    String content = "";//内容
    String hotelId = "";//酒店ID
    String typeId = "";//类型Id
    /**
     * Default labels until tag 213 brings the server list; index 0 maps to typeId "4", every other
     * index to the index itself.
     */
    String[] listSSPType = new String[]{"表扬", "环境卫生", "基础配套", "人为服务"};//类别
    SSPDefaultHotelAndType sSPDefaultHotelAndType;
    List<SSPType> sspType = new ArrayList<SSPType>();
    /**
     * Cloud paths gathered during one upload round and sent with the report.
     */
    List<String> listImage = new ArrayList<String>();
    /**
     * Local file of the most recent upload: set by addShoot on each pass and by a failed
     * UploadTask, then reused by the retry in bindData.
     */
    String cacheImagePath = "";
    /**
     * Counts upload callbacks that returned a non-null result in the current round.
     */
    int i = 0;
    int retries = 0;
    /**
     * Remains 0 when the cache has no current member.
     */
    long memberId = 0;

    /**
     * setAdapter must run before initData, because initData may write to tvHotelName, which
     * setAdapter looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideNextBtn();
        mIsBackable = true;
        changeBackImage(R.drawable.search_arrow_left);
        setTopTitle(R.string.newReadilyshoot);
        setAdapter();
        initData();
    }

    /**
     * Finds the views, wires every listener and seeds the grid with the add icon. Each call
     * appends another add icon to bitmaps.
     */
    public void setAdapter() {
        gridView = (BasicGridView) findViewById(R.id.mygridview);
        //酒店
        tvHotelName = (TextView) findViewById(R.id.tvHotelName);
        //随手拍类别名称
        tvShootTypeName = (TextView) findViewById(R.id.tvShootTypeName);
        tvShootTypeName.setText(listSSPType[0]);
        // Pairs the first default label with id "4", the same mapping selectShootType uses for
        // index 0.
        typeId = "4";
        btnMyReadilyshoot = (Button) findViewById(R.id.btnMyReadilyshoot);
        etContent = (EditText) findViewById(R.id.etContent);
        etContent.requestFocus();
        etContent.setFocusable(true);
        final TextView countText = (TextView) findViewById(R.id.etContent_word_count);
        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 150 characters leaves -10; the limit itself is enforced in
                // addShoot, not here.
                num = 140 - s.toString().length();
                countText.setText("" + num);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //类型选择
        layoutType = (LinearLayout) findViewById(R.id.layout_type);
        newReadiyshootLayout = (RelativeLayout) findViewById(R.id.new_readiyshoot_layout);
        layoutType.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectShootType();
            }
        });
        btnMyReadilyshoot.setOnClickListener(new View.OnClickListener() {//上传

            @Override
            public void onClick(View v) {
                // A tap within 3000 ms of the last accepted one is ignored and does not move the
                // timer. For taps at 0, 2000 and 3500 ms, the first and third go through.
                if ((System.currentTimeMillis() - mOnClickIntervalTime) < 3000) {
                    mOnClickState = false;
                } else {
                    mOnClickState = true;
                    mOnClickIntervalTime = System.currentTimeMillis();
                }
                if (mOnClickState) {
                    if (null != imagesByte && imagesByte.size() > 0) {
                        isSendImageDelay = true;
                    } else {
                        isSendImageDelay = false;
                    }
                    addShoot();
                }

            }
        });
        // Opens hotel selection with the defaults and the label now shown; the choice returns
        // under SELECT_HOTEL_NAME.
        newReadiyshootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                newReadiyshootLayout.setBackgroundResource(R.drawable.list_normal_selector);
                String holelName = tvHotelName.getText().toString();
                startActivityForResult(new Intent(NewReadilyShootActivity.this,
                        PhotographHotelSelectionActivity.class)
                        .putExtra("sSPDefaultHotelAndType", sSPDefaultHotelAndType)
                        .putExtra("hotelName", holelName), SELECT_HOTEL_NAME);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                if (null != gridViewAdapter) {
                    // Any cell but the last is a picture: the preview gets every local path and
                    // returns, under code 104, the positions to delete.
                    if (position < gridViewAdapter.getCount() - 1) {
                        startActivityForResult(new Intent(NewReadilyShootActivity.this,
                                DXImagePreview.class).putExtra("from", "deleteImage")
                                .putExtra(PeripheryConstants.KEY_CURRENT_POSITION,
                                        position).putExtra(PeripheryConstants.KEY_LIST_IMAGE_URLS, arrayListUrl),
                                104);
                    } else {
                        // A count of 4 means three pictures plus the add icon.
                        if (gridViewAdapter.getCount() == 4) {
                            DXUtils.showToast(getApplicationContext(), "最多只能上传3张图片!");
                            return;
                        }
                        dxPostion++;
                        // 添加图片对话框
                        showDialog(INSERT_PICTURE_DIALOG);
                        // Sets a shared constant that the decode in onActivityResult later uses as
                        // the preview height.
                        Constants.IMAGE_COMPRESS_HEIGHT = 640;
                        // Registers this activity so the picked image reaches onAddImageFinish.
                        setOnFinishListener(NewReadilyShootActivity.this);
                    }
                }
            }
        });
        if (null == bitmaps) {
            bitmaps = new ArrayList<Bitmap>();
        }
        Bitmap bitmap = ImageUtil.readDrawableBitmap(getApplicationContext(), R.drawable.add_merchant_icon);
        bitmaps.add(bitmap);
        if (null == gridViewAdapter) {
            gridViewAdapter = new MyGridViewAdapter();
        }
        gridView.setHaveScrollbar(false);
        // setData keeps the reference, so the activity's later inserts and removals on bitmaps
        // reach the grid.
        gridViewAdapter.setData(bitmaps);
        gridView.setAdapter(gridViewAdapter);
    }

    @Override
    public void bindData(int tag, Object object) {
        super.bindData(tag, object);
        // Results are handled only while super.hasDetroy() returns false.
        if (!super.hasDetroy()) {
            switch (tag) {
                // The hotel label falls back to the select prompt when no hotel came back or its
                // name is empty.
                case 213://默认酒店和类别
                    dxHandler.sendEmptyMessage(5);
                    if (null != object && object instanceof SSPDefaultHotelAndType) {
                        sSPDefaultHotelAndType = (SSPDefaultHotelAndType) object;
                        if (null != sSPDefaultHotelAndType) {
                            if (null != sSPDefaultHotelAndType.getHotelMini()) {
                                hotelName = sSPDefaultHotelAndType.getHotelMini().getName();
                                hotelId = sSPDefaultHotelAndType.getHotelMini().getId();
                                if (!StringUtils.isEmpty(hotelName)) {
                                    tvHotelName.setText(hotelName);
                                } else {
                                    tvHotelName.setText(R.string.str_select_hotel);
                                }
                            } else {
                                tvHotelName.setText(R.string.str_select_hotel);
                            }
                            if (null != sSPDefaultHotelAndType.getListSSPType() && sSPDefaultHotelAndType
                                    .getListSSPType().size() > 0) {
                                sspType = sSPDefaultHotelAndType.getListSSPType();
                                if (null != sspType && sspType.size() > 0) {
                                    listSSPType = null;
                                    // The label array is rebuilt at the server list's size; a null
                                    // type leaves a null slot. typeId is not changed here, so it
                                    // still follows the index mapping of selectShootType.
                                    listSSPType = new String[sspType.size()];
                                    SSPType type;
                                    for (int j = 0; j < sSPDefaultHotelAndType.getListSSPType().size(); j++) {
                                        type = sSPDefaultHotelAndType.getListSSPType().get(j);
                                        if (null != type) {
                                            listSSPType[j] = type.getName();
                                        }
                                    }
                                    if (null != listSSPType && listSSPType.length > 0) {
                                        // Shows the first server label, matching typeId "4" for
                                        // index 0.
                                        tvShootTypeName.setText(listSSPType[0]);
                                    }
                                }
                            }
                        }
                    } else {
                        tvHotelName.setText(R.string.str_select_hotel);
                    }
                    dxHandler.sendEmptyMessage(5);
                    break;
                case 216://提交随手拍
                    // On success the list screen opens with the returned SSP and this one closes.
                    if (null != object && object instanceof SSP) {
                        SSP ssp = (SSP) object;
                        if (ssp.isSucceed()) {
                            DXUtils.showToast(this, "提交成功");
                            startActivity(new Intent(this, ConvenientlyShootListActivity.class).putExtra("SSP",
                                    ssp));
                            finish();
                        } else {
                            // Clearing listImage lets the next submit gather a fresh set of paths.
                            if (null != listImage) {
                                listImage.clear();
                            }
                            DXUtils.showToast(this, "提交失败");
                        }
                    }
                    dxHandler.sendEmptyMessage(5);
                    break;
                case TAG_UPLOADIMAGE://上传图片
                    if (null != object) {
                        i++;
                        // The store address and the trimmed returned key are joined directly, with
                        // no separator added.
                        String imagePath = yunSave.getYunSaveAddress() + ((String) object).trim();
                        if (DXLogUtil.DEBUG) {
                            DXLogUtil.v("imagePath ===  " + imagePath);
                            DXLogUtil.v("yunSave.getYunSaveAddress() ===  " + yunSave.getYunSaveAddress());
                            DXLogUtil.v("(String) object ===  " + (String) object);
                        }
                        if (!StringUtils.isEmpty(imagePath)) {
                            listImage.add(imagePath);
                        }
                    } else if (retries++ < imagesByte.size()) {
                        //上传失败
                        new UploadTask().execute(this, TAG_UPLOADIMAGE, cacheImagePath);
                    } else {
                        // The retries are spent: the paths gathered so far are dropped, as after a
                        // failed submit, and the member can submit again.
                        listImage.clear();
                        DXUtils.showToast(this, "上传失败");
                        dxHandler.sendEmptyMessage(5);
                    }
                    // Only non-null results increment i. A null result starts another upload of
                    // cacheImagePath, set to the file of the failed upload, up to one retry per
                    // picked image in a round. The post (tag 216) goes
                    // out once i equals the number of picked images. For example, with 3 images
                    // the third successful callback brings i to 3 and sends listImage. addShoot
                    // resets i and retries to 0 before each round.
                    if (i == imagesByte.size()) {
                        showDialog(DIALOG_PROGRESS_ID);
                        DXUtils.showToast(this, "上传随手拍");
                        // Sends the member id, hotel id, type id, the text captured in addShoot
                        // and the gathered cloud paths; the reply comes back under tag 216.
                        new HotelNetWorkTask().execute(this, 216, String.valueOf(memberId), hotelId,
                                typeId, content, listImage, dxHandler);
                    }
                    break;
            }
        }
    }

    /**
     * 返回
     *
     * @see DXActivity#back()
     */
    @Override
    protected void back() {
        // The keyboard is hidden through etContent's window token after finish is requested.
        finish();
        hideSoftInput();
    }

    private void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (null != etContent) {
            // Skipped once onDestroy has cleared etContent.
            inputManager.hideSoftInputFromWindow(etContent.getApplicationWindowToken(), 0);
        }

    }

    /**
     * 下一步
     *
     * @see DXActivity#next()
     */
    @Override
    protected void next() {

    }

    private void showSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggling shows the keyboard if it is hidden and hides it if it is shown.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected View getCenterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.new_readilyshoot, null);
        return view;
    }

    /**
     * The adapter's bitmaps is the activity's list, so clearing it here empties both.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != gridViewAdapter) {
            if (null != gridViewAdapter.bitmaps && gridViewAdapter.bitmaps.size() > 0) {
                gridViewAdapter.bitmaps.clear();
                gridViewAdapter.bitmaps = null;
            }
            gridViewAdapter = null;
        }
        if (null != gridView) {
            gridView = null;
        }
        if (null != imagesByte && imagesByte.size() > 0) {
            imagesByte.clear();
            imagesByte = null;
        }
        if (null != arrayListUrl && arrayListUrl.size() > 0) {
            arrayListUrl.clear();
            arrayListUrl = null;
        }
        if (null != tvHotelName) {
            tvHotelName = null;
        }
        if (null != tvShootTypeName) {
            tvShootTypeName = null;
        }
        if (null != btnMyReadilyshoot) {
            btnMyReadilyshoot = null;
        }
        if (null != etContent) {
            etContent = null;
        }
        if (null != layoutType) {
            layoutType = null;
        }
        if (null != newReadiyshootLayout) {
            newReadiyshootLayout = null;
        }
        if (null != sSPDefaultHotelAndType) {
            sSPDefaultHotelAndType = null;
        }
        if (null != listSSPType && listSSPType.length > 0) {
            listSSPType = null;
        }
        if (null != sspType) {
            sspType.clear();
            sspType = null;
        }
        if (null != listImage) {
            listImage.clear();
            listImage = null;
        }
        hotelName = "";
        typeName = "";
        content = "";
        hotelId = "";
        typeId = "";
    }

    /**
     * 获得图片
     *
     * @see DXActivity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result code, such as a cancel, leaves the state
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == SELECT_HOTEL_NAME) {
                    if (data != null) {
                        // hotelId and hotelName are updated even when the name is empty; the label
                        // then keeps its old text, and addShoot rejects the empty name.
                        HotelMini hotelMini = (HotelMini) data.getSerializableExtra("hotel");
                        if (null != hotelMini) {
                            hotelId = hotelMini.getId();
                            hotelName = hotelMini.getName();
                            if (!StringUtils.isEmpty(hotelName)) {
                                tvHotelName
                                        .setText(hotelName);
                            }
                        }

                    }
                } else if (requestCode == 111) {
                    // -1 is the value of RESULT_OK, passed on to the caller.
                    setResult(-1);
                    finish();
                } else if (requestCode == 104) {
                    if (null != data) {
                        @SuppressWarnings("unchecked")
                        ArrayList<Integer> integers = (ArrayList<Integer>) data
                                .getSerializableExtra(PeripheryConstants.KEY_CURRENT_POSITION);
                        // Each position is checked against each list's own size before removal.
                        // For example, with two pictures and positions [0], the lists [a,b], [a,b]
                        // and [a,b,+] become [b], [b] and [b,+].
                        if (null != integers && integers.size() > 0) {
                            for (int i = 0; i < integers.size(); i++) {
                                int index = integers.get(i);
                                if (index > -1) {
                                    if (index < imagesByte.size()) {
                                        imagesByte.remove(index);
                                    }
                                    if (index < arrayListUrl.size()) {
                                        arrayListUrl.remove(index);
                                    }
                                    if (index < bitmaps.size()) {
                                        bitmaps.remove(index);
                                    }
                                }
                            }
                            gridViewAdapter.setData(bitmaps);
                            gridViewAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (requestCode == PICTURE_ROTATE_FRIEND) {
                    if (data != null) {
                        // This local shadows the field of the same name, so the upload state is
                        // left alone.
                        String cacheImagePath = data.getStringExtra("url");
                        if (!StringUtils.isEmpty(cacheImagePath)) {// 加载图片成功
                            // imagesByte is created on the first non-empty read.
                            byte[] bt = ImageUtil.getImgCacheFromLocal2Byte(cacheImagePath);
                            if (null != bt && bt.length > 0) {
                                if (null == imagesByte) {
                                    imagesByte = new ArrayList<byte[]>();
                                }
                            }
                            // Decoded at half of IMAGE_COMPRESS_WIDTH and at
                            // IMAGE_COMPRESS_HEIGHT, which the add cell set to 640.
                            finalBitmap = ImageUtil.getBitmapByteArray(bt, (Constants.IMAGE_COMPRESS_WIDTH / 2),
                                    Constants.IMAGE_COMPRESS_HEIGHT);
                            // The preview and the byte array are added only when the preview
                            // decoded, so the lists stay parallel.
                            if (gridViewAdapter != null
                                    && gridViewAdapter.getCount() < 11
                                    && finalBitmap != null) {
                                imagesByte.add(bt);
                                ImageUrl imageUrl = new ImageUrl();
                                imageUrl.setImageUrl(cacheImagePath);
                                arrayListUrl.add(imageUrl);
                                // Inserted just before the add icon: with [p1,+] the count is 2,
                                // so p2 goes to index 1, giving [p1,p2,+].
                                bitmaps.add(gridViewAdapter.getCount() - 1, finalBitmap);
                                gridViewAdapter.notifyDataSetChanged();
                                showSoftKeyboard();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onAddImageFinish(Uri uri, Bitmap bitmap) {
        // A null uri starts nothing; otherwise the crop screen gets the uri as a string and
        // dxPostion, with 0 in place of -1.
        if (uri != null) {
            // 剪切图片
            startActivityForResult(
                    new Intent(this, ClipPictureActivity.class)
                            .putExtra("from", "RegistrationActivity")
                            .putExtra("imageUrl", uri.toString())
                            .putExtra(PeripheryConstants.KEY_CURRENT_POSITION,
                                    dxPostion != -1 ? dxPostion : 0), PICTURE_ROTATE_FRIEND);
        }
    }

    /**
     * Reads the member id and last location from the cache and requests the default hotel and
     * categories.
     */
    public void initData() {
        if (null != cache) {
            DXMember member = (DXMember) cache.getCurrentDxMember();
            if (null != member) {
                memberId = member.getId();
            }
            // "0" is sent for both coordinates when the cache has no location.
            String lat = "0";
            String log = "0";
            DXLocationInfo locationInfo = cache.getUsedLocationInfo();
            if (null != locationInfo) {
                lat = locationInfo.getCurrentLat();
                log = locationInfo.getCurrentLog();
            }
            // Without a connection the request is not sent, and the hotel label shows the select
            // prompt instead.
            if (DXUtils.isAvailable(this)) {
                showDialog(DIALOG_PROGRESS_ID);
                new HotelNetWorkTask().execute(this, 213, lat, log, dxHandler);
            } else {
                DXUtils.showToast(getApplicationContext(), "网络连接失败，请稍后再试!");
                tvHotelName.setText(R.string.str_select_hotel);
            }
            if (DXLogUtil.DEBUG) {
                DXLogUtil.v("locationInfo =========== " + locationInfo);
            }
        }
        // the shots' photo store, for every build that reaches this screen (without it the upload
        // of UploadTask never starts and bindData's retries fail as well)
        yunSave = DXUtils.yunSaveData(true);
    }

    /**
     * The dialog opens only when there are labels to show.
     */
    private void selectShootType() {
        if (null != listSSPType && listSSPType.length > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.str_selectType);
            builder.setItems(listSSPType, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (null != listSSPType && listSSPType.length > 0) {
                        // Index 0 gives "4" and any other index gives itself, so the third item
                        // sends "2".
                        if (which == 0) {
                            typeId = "4";
                        } else {
                            typeId = String.valueOf(which);
                        }
                        tvShootTypeName
                                .setText(listSSPType[which]);
                    }
                }
            }).create().show();
        }
    }

    /**
     * Checks pictures, hotel name, non-empty text and length in that order; the first failing
     * check shows its toast and nothing is uploaded.
     */
    public void addShoot() {
        content = etContent.getText().toString();
        if (null != imagesByte && imagesByte.size() > 0) {
            if (!StringUtils.isEmpty(hotelName)) {
                if (!StringUtils.isEmpty(content)) {
                    if (content.length() <= 140) {
                        // Both counters start from zero each round so the i == imagesByte.size()
                        // check in bindData counts only this round.
                        i = 0;
                        retries = 0;
                        // One timestamp is shared by every file in the round; the random number
                        // keeps their names apart.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                        Date curDate = new Date(System.currentTimeMillis());
                        String strTime = formatter.format(curDate);
                        for (int j = 0; j < imagesByte.size(); j++) {
                            byte[] bt = imagesByte.get(j);
                            int radom = DXUtils.randomNumber();
                            // This field is overwritten on each pass, so after the loop it holds
                            // the path of the last image written. A failed upload sets it to its
                            // own path before the retry in bindData uses that value.
                            cacheImagePath = FileHelper.getAppFilesDir(this) + "/imgfiles1.95/" + memberId
                                    + strTime + radom + ".jpg";
                            // The bytes are written to a file because UploadTask uploads by path.
                            ImageUtil.saveImage(bt, cacheImagePath);
                            showDialog(DIALOG_PROGRESS_ID);
                            new UploadTask().execute(this, TAG_UPLOADIMAGE,
                                    cacheImagePath);
                        }
                        DXUtils.showToast(this, "上传图片");
                    } else {
                        DXUtils.showToast(this, "请填写的内容在140字之内");
                    }
                } else {
                    DXUtils.showToast(this, "请填写内容");
                }
            } else {
                DXUtils.showToast(this, "请选择酒店名称");
            }
        } else {
            DXUtils.showToast(this, "请选择图片上传");
        }
    }

    /**
     * Serves the shared bitmaps list; the count includes the trailing add icon.
     */
    class MyGridViewAdapter extends BaseAdapter {

        private ArrayList<Bitmap> bitmaps = null;

        public void setData(ArrayList<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }

        @Override
        public int getCount() {
            // Includes the add icon, so a count of 4 means three pictures.
            return bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            return bitmaps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a cell only when no recycled one is given and keeps its ImageView in the
            // tag for reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.gridview_item, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.image_1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (bitmaps != null) {
                Bitmap bm = bitmaps.get(position);
                // A null bitmap shows the default list colour instead.
                if (bm != null) {
                    holder.imageView.setImageBitmap(bm);
                } else {
                    holder.imageView.setImageResource(R.color.list_default_image);
                }
            }
            return convertView;
        }

        /**
         * The Class ViewHolder.
         */

        class ViewHolder {

            /**
             * The image view.
             */
            ImageView imageView;
        }
    }

    /**
     * 异步上传任务
     */
    public class UploadTask extends AsyncTask<Object, Integer, Object> {

        /**
         * Receives the result; left null when the first parameter is not an IBindData, and then
         * onPostExecute delivers nothing.
         */
        private IBindData mBindData;
        private int mTag;
        /**
         * Local file of this upload, reported back when the upload fails.
         */
        private String mPath;

        /**
         * 执行后台操作
         */
        @Override
        protected Object doInBackground(Object... params) {
            // 实例化接口
            if (params[0] instanceof IBindData) {
                mBindData = (IBindData) params[0];
            }
            // 设置标签
            mTag = (Integer) params[1];
            // 设置网络访问返回值
            String string = null;
            // 上传路径
            String path = (String) params[2];
            // Parameters are the receiver, the tag and the local path, in that order.
            mPath = path;
            // An UpYunException leaves the result null, which bindData treats as a failed upload.
            try {
                // Without a yunSave (set in initData) nothing is uploaded and null is returned.
                // bindData treats that null as a failed upload.
                if (null != yunSave) {
                    // The store key is File.separator followed by the MD5 of the member id, this
                    // time stamp, a random number and ".jpg"; the policy is built from that key,
                    // the expiry and the bucket, and signed together with the API key.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                    Date curDate = new Date(System.currentTimeMillis());
                    String strTime = formatter.format(curDate);
                    String radomNumber = String.valueOf(DXUtils.randomNumber());
                    // 上传空间下的文件目录，需要以'/'开头，可包含目录信息
                    String save_key = File.separator + DXUtils.getMD5Str(String.valueOf(memberId))
                            + strTime + radomNumber + ".jpg";
                    // 生成策略
                    String policy = UpYunUtils.makePolicy(save_key, yunSave.getEXPIRATION(), yunSave.getBUCKET());
                    // 生成签名
                    String signature = UpYunUtils.signature(policy + "&" + yunSave.getAPI_KEY());
                    // 上传文件
                    string = Uploader.upload(policy, signature, yunSave.getBUCKET(), path);
                }
            } catch (UpYunException e) {
                e.printStackTrace();
            }
            return string;
        }

        /**
         * 访问服务器完成后回调。
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so bindData can touch the views.
            if (mBindData != null) {
                if (null == result) {
                    // Records the failed file before bindData runs, so its retry uploads this same
                    // file.
                    cacheImagePath = mPath;
                }
                mBindData.bindData(mTag, result);
            }
        }
    }
}
