/*
 * Screen where the user writes a text, attaches up to nine pictures and optional comment tags for
 * a place, and publishes them as a check-in. onCreate builds the share bar from the cached
 * member's sync services and seeds the picture grid with the image whose path arrives in the
 * "bitmap" extra. Pictures are kept in three parallel lists: imagesByte, arrayListUrl and bitmaps,
 * where bitmaps also holds one trailing add icon. next() validates the input and starts an
 * ArroundNetWorkTask of type 5. Its DXCheckIn result comes back through bindData, which may start
 * the WX share, uploads each picture through uplaodImage and finishes with RESULT_OK unless the
 * notif code is "401". mSynIds holds the chosen sync-service ids and is read both by the check-in
 * request and by every picture upload.
 */
package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.Constants;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.heloandroid.wxapi.WXEntryActivity;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.model.CommentTag;
import com.gardavik.model.CommentTagState;
import com.gardavik.model.DXCheckIn;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.Tag;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.receiver.SDcardMonitor;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.adapter.ListViewAdapter;
import com.gardavik.ui.widget.BasicGridView;
import com.gardavik.ui.widget.ShareListDialog;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.ui.widget.SmileyView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.IShareBindOnFinishListener;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description	     : 填写式签到、评价
 */

public class RegistrationActivity extends DXActivity implements IBindData,
        SDcardMonitor.ISDcardStateListener, DXActivity.IBindMicroBlogListener,
        DXActivity.IDialogBackParessListener, InsertionPictureOnFinishListener {

    private ImageButton mImageButton;
    private ImageView mShareButton;
    private ArrayList<HashMap<String, Object>> mSynList;
    private ListViewAdapter adapter;
    private HashMap<String, String> idMap = new HashMap<String, String>(); // 返回的 编号id
    private HashMap<String, Boolean> stateMap;
    /**
     * Characters left of the 140 limit, set by the text watcher as 140 minus editContentLength. It
     * goes negative once the text is longer than 140, and next() then refuses to publish. Before
     * any typing it is 0, which passes that check.
     */
    private int totalCount;
    // 记录点达名称
    private String placeName = "";
    // 记录点达id
    private String placeId;
    // 纬度、经度
    private String latitude;
    private String longitude;
    // 输入微薄内容的编辑框
    private EditText editText;
    // 表情和键盘的切换按钮
    private ImageView sendImageIv;
    private SmileyView smileyView;

    // 优惠活动提交成功后跳转
    private String orderdetailactivity, booksuccessactivity;

    // 最新图片拍摄一次只能摄一张
    private Bitmap finalBitmap;

    private final int PIC_ADD = 0;
    private final int PIC_DELETE = 1;
    private int mCurrentPicState = PIC_ADD;

    /**
     * Dialog ids handled by onCreateDialog; ids not listed here, such as 1000 and 1010, fall
     * through to DXActivity.
     */
    private final int DELETE_PICTURE = 2;
    // 未绑定同步服务
    private final int NOT_BIND_SYNC_SERVICE = 3;
    /**
     * bindData tag whose payload is the DXCheckIn produced by the publish request;
     * onDialogBackPressed also sends it to dxHandler as an empty message.
     */
    private final int RETRIEVE_GET_SYNC_LIST = 5;
    /**
     * Ids of the sync services a post is shared to. initSyncServiceInfo fills it with every bound
     * service, and the share dialog callback replaces it with the user's selection.
     */
    private ArrayList<String> mSynIds = new ArrayList<String>();

    /**
     * File suffix sent with every picture upload in uplaodImage.
     */
    private String mImageFileSuffix = "jpg";
 
    /**
     * Check-in returned by bindData. onBindMicroBlogFinish and onDialogBackPressed act only once
     * this is set.
     */
    private DXCheckIn mCheckIn;

    private BasicGridView gridView;

    /**
     * 是否选择分享选项
     */
    private boolean isSupport = false;
    private boolean isRotateBitmap = false;
    /*
     * 是否是谷歌地图定位 为true进行客户端的经纬度转化 为false 不进行经纬度转化
     * */
    private boolean isMapLocation = true;
    /**
     * True when next() found at least one picture; uplaodImage sends nothing while it is false.
     */
    private boolean isSendImageDelay = false;
    /**
     * Time of the last accepted publish tap and whether the current tap was accepted; together
     * they ignore taps that come within 3000 ms of the last accepted one.
     */
    private long mOnClickIntervalTime = 0;
    private boolean mOnClickState = true;
    /** 评论图片按钮来回切换控制 */
    private boolean isShowSmileyView = false;
    private boolean isHasCommentTag = false;
    private TextView tagName;
    private ArrayList<String> listTagId = new ArrayList<String>();
    
    /**
     * Called when the account-binding screen returns RESULT_OK (request 20), and when a
     * bound-service list containing the service named "微信" arrives in bindData.
     */
    private IShareBindOnFinishListener shareBindListener = null;
    /**
     * Bind state gathered by initSyncServiceInfo and handed to the share dialog. The boolean flags
     * are only ever set to true there and never cleared, so a service once seen bound stays marked
     * bound while the activity lives.
     */
    private boolean isWXInstall;
    private boolean isBindWX;
    private DXSyncService wxSyncService;
    private boolean isBindSina;
    private boolean isBindQQ;
    private DXSyncService sinaSyncService;
    private DXSyncService qqSyncService;
    /**
     * Replaces any earlier listener; null turns the notifications off, because both callers check
     * for null.
     */
    public void setShareBindOnFinishListener(IShareBindOnFinishListener ls){
    	this.shareBindListener = ls;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init() must run before getIntentData(), because initCommentTagLayout sets the image of
        // sendImageIv, which init() looks up; the grid field used further down is also set in
        // init().
        super.onCreate(savedInstanceState);
        setTopTitle(R.string.str_publish_commernt_title);
        changeBackImage(R.drawable.search_arrow_left);
        changeNextImage(R.drawable.btn_blue_normal);
        mIsBackable = true;
        setNextBtnText(R.string.str_release);

        init();
        getIntentData();
        setDialogBackPressedListener(this);
        // 设置在back后填写式签到自动提交的的监听器

        LinearLayout  share_layout = (LinearLayout) findViewById(R.id.share_layout);

		// Two passes build the share bar. Index 0 is the highlighted-say toggle and is added only
		// when the cached member reports isDaren(); index 1 is the share button and is always
		// added. share_layout therefore ends with one child or with two, and showShareDialog
		// relies on that count to find the share button.
		boolean isDaren = false;
		for(int i =0;i<2;i++){
			ImageView imageView = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setAdjustViewBounds(true);
			if(i==0){
				DXMember currentDxMember = cache.getCurrentDxMember();
				if(currentDxMember != null ){
					isDaren = currentDxMember.isDaren();
					// For such members isDarenSay starts true, so the 40-character rule in next()
					// applies until the toggle is tapped off.
					if(isDaren){
						isDarenSay = true;
						imageView.setImageResource(R.drawable.big_gun_say_blue);
					}
				}
			}else if(i ==1){
				// Fills mSynIds with every bound service, so sharing to bound accounts is
				// preselected; the icon is blue when any one of the three is bound.
				initSyncServiceInfo();
				if(isBindSina || isBindQQ || isBindWX){
					imageView.setImageResource(R.drawable.shared_blue);
				}else{
					imageView.setImageResource(R.drawable.shared_gray);
				}
			}
			// The listener keeps the index, which decides whether a tap flips the say toggle or
			// opens the share dialog.
			imageView.setOnClickListener(new ImageViewOnClick(i,imageView));
			
			// LayoutParams margins are in pixels, so the 16 px gap varies with screen density.
			layoutParams.setMargins(16, 0, 0, 0);
			
			if(DXLogUtil.DEBUG) DXLogUtil.v("isDaren ===========>>>>>>>>  " + isDaren);
			if(isDaren && i==0){
				share_layout.addView(imageView ,layoutParams);
			}else if(i==1){
				share_layout.addView(imageView ,layoutParams);
			}
		}
        
		// The extra is a local cache path; its bytes become the first picture and the path goes
		// into arrayListUrl for the preview screen.
		String bitmapPath = getIntent().getStringExtra("bitmap");
		byte[] bt = ImageUtil.getImgCacheFromLocal2Byte(bitmapPath);
		
		if(arrayListUrl == null){
			arrayListUrl = new ArrayList<ImageUrl>();
		}
		
        // Bytes and path are appended together, so position i names the same picture in imagesByte
        // and arrayListUrl.
        if (bt != null) {
        	if(imagesByte ==null){
        		imagesByte = new ArrayList<byte[]>();
        	}
        	
        	imagesByte.add(bt);
        	ImageUrl imageUrl = new ImageUrl();
        	imageUrl.setImageUrl(bitmapPath);
        	arrayListUrl.add(imageUrl);
        	// Decoded at half the compress width and the current compress height; the height is a
        	// shared static value that the add-picture path sets to 640.
        	finalBitmap = ImageUtil.getBitmapByteArray(bt, Constants.IMAGE_COMPRESS_WIDTH / 2,Constants.IMAGE_COMPRESS_HEIGHT);
        	
        	if (DXLogUtil.DEBUG)DXLogUtil.e(bitmapPath+" 图片："+finalBitmap);
        }
        
        // bitmaps receives the preview and then the add icon. The icon must stay last, because the
        // grid treats its final cell as the add button and uses count minus one as the picture
        // count.
        if (finalBitmap != null) {
        	if(bitmaps == null){
        		bitmaps = new ArrayList<Bitmap>();
        	}
        		bitmaps.add(finalBitmap);
        	Bitmap bitmap = ImageUtil.readDrawableBitmap(getApplicationContext(), R.drawable.add_merchant_icon);
        		bitmaps.add(bitmap);
        	if(gridViewAdapter == null){
        		gridViewAdapter = new MyGridViewAdapter();
        	}
        		gridView.setHaveScrollbar(false);
            gridViewAdapter.setData(bitmaps);
            gridView.setAdapter(gridViewAdapter);
        }else{
        	// With no decoded preview, an error dialog is posted through dxHandler and the grid
        	// gets no adapter in this case.
        	DXUtils.showMessageDialog("107", "", "添加图片失败请重新选择图片上传", "", dxHandler);
        }
    }

    /**
     * Removes the first entry equal to id, compared by value; the break stops the loop before it
     * reads past the shortened list. An id that is not present leaves the list unchanged.
     */
    private void removeSyncId(String id) {
        String syncId = "";
        int size = mSynIds.size();
        for (int i = 0; i < size; i++) {
            syncId = mSynIds.get(i);
            if (syncId.equals(id)) {
                mSynIds.remove(i);
                break;
            }
        }
    }
    @Override
    protected void back() {
        // Leaves without publishing; nothing typed or picked is kept.
        finish();
    }

    @Override
    protected View getCenterView() {
        // The inflated registration layout becomes the centre of DXActivity's screen, which is why
        // findViewById works for its views in init().
        return inflater.inflate(R.layout.registration, null);
    }

    @Override
    protected void next() {
        // Publishing needs a place id and an existing imagesByte list; if either is missing the
        // tap silently does nothing. The checks run in this order: characters left, at least one
        // picture, the length rule, then the 3-second tap throttle.
        String contentEditText = "";
        if (!TextUtils.isEmpty(placeId)) {
            // 检查本地是否有图片
            if (imagesByte != null) {
                // 检查字数是否超过限制
                if (totalCount >= 0) {

                    // The count includes the trailing add icon, so fewer than 2 cells means no
                    // picture was attached.
                    if(gridViewAdapter.getCount() < 2){
                    	DXUtils.showToast(getApplicationContext(), "请选择图片上传");
                    	return ;
					}
                    
                    
                    // 获取输入的微薄内容 编辑文本的val值
                    contentEditText = editText.getText().toString();
                    contentEditText = contentEditText.trim();
                    if (DXLogUtil.DEBUG)
                        DXLogUtil.v("totalCount =========================>>>>>>>>>>>>> "+totalCount);
                    
                    //用字数判断下达人说的字数
                    if (isDarenSay) {
						// Empty text and text shorter than 40 characters both block publishing.
						// The second toast states the shortfall, for example 25 characters gives
						// 40 - 25 = 15. editContentLength counts the untrimmed text from the
						// watcher, while the empty check uses the trimmed text.
						if(StringUtils.isEmpty(contentEditText)){
							DXUtils.showToast(getApplicationContext(), "达人说的内容至少需要40个文字，再写40个吧");
							return;
						}else if(editContentLength < 40){
							DXUtils.showToast(getApplicationContext(), "达人说的内容至少需要40个文字，再写"+(40 - editContentLength)+"个吧");
							return;
						}
					}
                    
                    // A tap within 3000 ms of the last accepted tap is dropped, and only an
                    // accepted tap moves the timestamp. Taps at 0, 2000 and 3500 ms therefore send
                    // at 0 and at 3500.
                    if (System.currentTimeMillis() - mOnClickIntervalTime < 3000) {
                        mOnClickState = false;
                    } else {
                        mOnClickState = true;
                        mOnClickIntervalTime = System.currentTimeMillis();
                    }
                    if (mOnClickState) {
                        showDialog(1000);
                        // Any attached picture sets the flag, so uploads run only after the
                        // check-in result supplies image ids.
                        if (imagesByte != null && imagesByte.size() > 0) {
                            isSendImageDelay = true;
                        } else {
                            isSendImageDelay = false;
                        }
                        // 解除监听
                        unBindMicroBlogListener();
                        // The first selected id decides the authorization listener. The task
                        // started next is type 5 and carries placeId, mSynIds, the trimmed text,
                        // the coordinates, map flag 0 or 3, the selected tag ids, isDarenSay and
                        // the picture count, and reports back through bindData.
                        int size = mSynIds.size();
                        String item;
                        // 只按第一个同步服务设置授权监听
                        if (size > 0) {
                            item = mSynIds.get(0);
                            // Id "1" binds the listener to sinaSyncService; any other first id,
                            // including "101", uses qqSyncService if it was found.
                            if ("1".equals(item)) {
                                if (sinaSyncService != null) {
                                    setBindMicroBlogListener(this,
                                            sinaSyncService);
                                }
                            } else {
                                if (qqSyncService != null) {
                                    setBindMicroBlogListener(this,
                                            qqSyncService);
                                }
                            }
                        }
                        //含有图片 做签到请求
                        new ArroundNetWorkTask().execute(this,	//IBindData的实现类
                        		5,//任务类型 
                        		placeId,//目标id
                        		false,
                        		mSynIds,//分享id的列表
                        		TextUtils.isEmpty(contentEditText) ? "" : contentEditText, //分享的内容
                        		dxHandler,//消息中心的hander
                        		isSupport,//是否选择分享
                        		isSendImageDelay,//是否延迟发图片
                        		latitude,//纬度
                        		longitude,//经度
                        		isMapLocation ? 0 : 3,//是否是google地图定位
                        		listTagId,//标签的id
                        		isDarenSay,
                        		imagesByte.size());
                        
                    }
                } else {
                    // 输入的字数已超过最大限制
                    DXUtils.showToast(
                            this,
                            getResources().getString(
                                    R.string.str_provision_character_numble));
                }
                
            }
        }
    }

    /**
     * Every extra is optional, and a missing one keeps the field's default. With no "placeID",
     * placeId stays null and next() does nothing.
     */
    private void getIntentData(){
        Intent intent = getIntent();
        if(intent.hasExtra("placeID"))
            placeId = intent.getStringExtra("placeID");
        if(intent.hasExtra("placeName"))
            placeName = intent.getStringExtra("placeName");
        if(intent.hasExtra("orderdetailactivity"))
            orderdetailactivity = intent.getStringExtra("orderdetailactivity");
        if(intent.hasExtra("booksuccessactivity"))
            booksuccessactivity = intent.getStringExtra("booksuccessactivity");
        
        // A null or empty tag list only sets the keyboard icon; otherwise a row of tags is built
        // for each group.
        initCommentTagLayout((ArrayList<CommentTag>) intent.getSerializableExtra("listCommentTag"));
    }

    /**
     * Description : 初始化界面
     */
    private void init() {

        // Looks up every view that the activity later reads and wires their listeners.
        // getIntentData, next and the grid callbacks all use fields set here, so this must run
        // first.
        tagName = (TextView) findViewById(R.id.tag_name_view);

        smileyView = (SmileyView) findViewById(R.id.smiley_view);
        final TextView numTextView = (TextView) findViewById(R.id.word_count);
        editText = (EditText) findViewById(R.id.content);
        // 获得focus
        editText.requestFocus();
        // 设为可获取focus
        editText.setFocusable(true);
        // Recomputes the counts on every change. For example, 150 characters shows -10, and next()
        // then rejects the text.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                               int count) {
            	
            	editContentLength = s.toString().length();
            	totalCount = 140 - editContentLength;
            	
            	
                numTextView.setText("" + (totalCount));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        TextView merchantNameView = (TextView) findViewById(R.id.merchant_name);
        // This local shadows the placeName field; the merchant name view is filled and then
        // hidden.
        String placeName = getIntent().getStringExtra("placeName");
        merchantNameView.setText(placeName);
        merchantNameView.setVisibility(View.GONE);
        final SmileyParser parser = SmileyParser.getInstance(this);
        smileyView.setOnItemClickListener(new SmileyView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                    long arg3) {
                // 第23项为删除键
                if (arg2 == 23) {
                    // If the text ends with one of the first 23 smiley codes, the whole code is
                    // removed; otherwise one character is. A text ending in a 4-character code
                    // therefore loses 4 characters. Empty text is left alone, and re-running
                    // addSmileySpans keeps the remaining codes drawn as images.
                    String str = editText.getText().toString();
                    int length = 1;
                    if (str.length() > 0) {
                        for (int i = 0; i < 23; i++) {
                            if (str.endsWith(parser.getmSmileyTexts()[i])) {
                                length = parser.getmSmileyTexts()[i].length();
                                break;
                            }
                        }
                        str = str.substring(0, str.length() - length);
                        editText.setText(parser.addSmileySpans(str));

                        // 将光标移动到文字的末尾
                        editText.setSelection(str.length());

                    }
                } else if (editText.getText().toString().length() <= 140
                        - parser.getmSmileyTexts()[arg2].length()) {

                    // Appends the chosen code only if the result still fits in 140 characters, so
                    // a 3-character code is accepted only while the text is at most 137 characters
                    // long.
                    String str = editText.getText().toString()
                            + parser.getmSmileyTexts()[arg2];
                    editText.setText(parser.addSmileySpans(str));
                    editText.setSelection(str.length());

                }
            }

        });
        sendImageIv = (ImageView) findViewById(R.id.sendImageIv);
        // 得到InputMethodManager的实例
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 添加按钮的监听
        sendImageIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                editText.requestFocus();
                // isShowSmileyView sets the direction. Showing the grid hides the soft keyboard
                // and turns the button into a keyboard icon; the other branch hides the grid and
                // toggles the keyboard back.
                if (!isShowSmileyView) {
                    isShowSmileyView = true;
                    smileyView.setVisibility(View.VISIBLE);
                    sendImageIv.setImageResource(R.drawable.keyboard_icon);
                    imm.hideSoftInputFromWindow(
                            editText.getApplicationWindowToken(), 0);// 隐藏软键盘
                } else {
                    isShowSmileyView = false;
                    smileyView.setVisibility(View.GONE);
                    sendImageIv.setImageResource(R.drawable.smiley_icon);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);// 显示软键盘
                }
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {

                   @Override
                   public void onClick(View v) {
                       // Tapping the text while the smiley grid is open closes the grid and clears
                       // the flag, so the next toggle tap shows the grid again.
                       if (isShowSmileyView) {
                           sendImageIv
                                   .setImageResource(R.drawable.smiley_icon);
                           smileyView.setVisibility(View.GONE);
                           sendImageIv
                                   .setImageResource(R.drawable.smiley_icon);
                           isShowSmileyView = false;
                           // 当点击编辑框时输入法会自动弹出
                           editText.setFocusableInTouchMode(true);
                       }
                   }
               });


        gridView = (BasicGridView) findViewById(R.id.mygridview);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Taps do nothing until both the adapter and imagesByte exist. Every cell but the
                // last opens the preview at that position with request 104, which can return
                // positions to delete; the last cell is the add icon.
                if(gridViewAdapter != null && imagesByte != null){
                
                    if (position < gridViewAdapter.getCount() - 1) {
                        startActivityForResult(new Intent(
                                RegistrationActivity.this, DXImagePreview.class)
                                .putExtra("from", "deleteImage").putExtra(
                                        PeripheryConstants.KEY_CURRENT_POSITION, position)
                                        .putExtra(
                                        PeripheryConstants.KEY_LIST_IMAGE_URLS,
                                        arrayListUrl), 104);
                    }else {
                        
                        // 10 cells means 9 pictures plus the add icon, which is the limit.
                        if(gridViewAdapter.getCount() == 10){
                            DXUtils.showToast(getApplicationContext(), "最多只能上传9张图片!");
                        }else{
                            // dxPostion grows with each add attempt and reaches the crop screen as
                            // its position.
                            dxPostion++;
                            showDialog(1010);
                        
                            // Sets the shared static compress height before picking;
                            // onActivityResult decodes the cropped picture with this height.
                            Constants.IMAGE_COMPRESS_HEIGHT = 640;
                            // Makes this activity the receiver of the picked image, so
                            // onAddImageFinish routes it to the crop screen.
                            setOnFinishListener(RegistrationActivity.this);
                        }
                }
            }
            }
        });

    }

    /**
     * 签到、评价时选择绑定同步服务对话框
     */
    protected Dialog onCreateDialog(int id) {
        // Builds the picture-delete and unbound-service dialogs and hands every other id to
        // DXActivity.
        Dialog dialog;
        switch (id) {
        case DELETE_PICTURE:
            dialog = new AlertDialog.Builder(RegistrationActivity.this)
                    .setTitle(R.string.str_delete_pic)
                    .setItems(
                            new CharSequence[] { getString(R.string.str_delete_pic) },
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                        int which) {
                                    // Choosing delete resets mCurrentPicState to PIC_ADD, recycles
                                    // finalBitmap when it is still live, and clears the rotate
                                    // flag.
                                    mCurrentPicState = PIC_ADD;

                                    if (finalBitmap != null
                                            && !finalBitmap
                                                    .isRecycled()) {
                                        finalBitmap.recycle();
                                    }
                                    finalBitmap = null;
                                    isRotateBitmap = false;

                                }

                            })
                    .setNegativeButton(R.string.str_cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                        int positon) {
                                    dialog.dismiss();
                                }
                            }).create();
            break;
        case NOT_BIND_SYNC_SERVICE:
            // The message defaults to a fixed text. If mShareButton is set, its tag must be a
            // DXSyncService: ids "1" and "100" use formatted service names, and other ids use the
            // tag's name.
            String message = "微博";
            if (mShareButton != null) {              
                String format = getString(R.string.str_not_sync_service_id);
                DXSyncService tag = (DXSyncService) mShareButton .getTag();
                String serviceId = tag.getId();
                if ("1".equals(serviceId)) {
                    message = String.format(format,
                            getString(R.string.str_sina_weibo));
                }else if ("100".equals(serviceId)) {
                    message = String.format(format,
                            getString(R.string.str_qq_weibo));
                }else if ("100".equals(serviceId)) {
                    message = "同步到微信";
                }else{
                    message = tag.getName();
                }
            }
                dialog = new android.app.AlertDialog.Builder(
                        RegistrationActivity.this)

                        .setTitle(R.string.str_heed)
                        .setMessage(message)
                        .setPositiveButton(R.string.str_ok,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                            int which) {
                                        // OK opens the account-binding screen with request code
                                        // 20, whose RESULT_OK later notifies shareBindListener.
                                        // The button icon then shows the pressed or normal image
                                        // according to tag.isSync().
                                        if (mShareButton != null) {
                                            DXSyncService tag = (DXSyncService) mShareButton
                                                    .getTag();
                                            String id = tag.getId();
                                            Intent intent = new Intent();
                                            String format = getString(R.string.str_format_bind_account);
                                            String title = "";
                                            if ("1".equals(id)) {
                                                title = String.format(format,getString(R.string.str_sina_weibo));
                                            }else if ("100".equals(id)) {
                                                title = String.format(format, getString(R.string.str_qq_weibo));
                                            }else{
                                                title = tag.getName();
                                            }
                                            intent.putExtra("title", title);
                                            intent.putExtra("syncServiceID", id);
                                            intent.putExtra("actionType",
                                                    "RegistrationActivity");
                                            ActivityNavigate
                                                    .startActivityForResult(
                                                            RegistrationActivity.this,
                                                            "com.gardavik.ui.home.Get3rdPartAccountActivity",
                                                            intent, 20);
                                            if (tag.isSync()) {
                                                if ("1".equals(id)) {
                                                    mShareButton
                                                            .setImageResource(R.drawable.sync_icon_sina_pressed);
                                                }else if ("100".equals(id)) {
                                                    mShareButton
                                                            .setImageResource(R.drawable.sync_icon_qq_pressed);
                                                }
                                                
                                            } else {
                                                if ("1".equals(id)) {
                                                    mShareButton
                                                            .setImageResource(R.drawable.sync_icon_sina_nomarl);
                                                }else if ("100".equals(id)) {
                                                    mShareButton
                                                            .setImageResource(R.drawable.sync_icon_qq_nomarl);
                                                }
                                            }
                                        }
                                        // removeDialog, not dismiss, so the next showDialog builds
                                        // the message again from the button's current tag.
                                        removeDialog(NOT_BIND_SYNC_SERVICE);
                                    }
                                })
                        .setNegativeButton(R.string.str_cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                            int whichButton) {
                                        removeDialog(NOT_BIND_SYNC_SERVICE);
                                    }
                                }).create();
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Only RESULT_OK is handled, so a cancelled preview, crop or binding screen changes
        // nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
        case RESULT_OK:
            switch (requestCode) {
            case 20:
                // 绑定同步服务返回
                if(shareBindListener != null){
                    shareBindListener.onBindFinish();
                }
                break;
            // Request 111 passes RESULT_OK up to the caller and closes this screen.
            case 111:
                setResult(RESULT_OK);
                finish();
                break;
            case 104:
                //删除图片
                if(data != null){
                    ArrayList<Integer> positions = (ArrayList<Integer>) data.getSerializableExtra(PeripheryConstants.KEY_CURRENT_POSITION);
                    if(positions != null && positions.size()>0){
                        for (int i = 0; i < positions.size(); i++) {
                            int _currentPosition = positions.get(i);
                            if(_currentPosition>-1){
                                //同时删除byte[] Bitmap urls的数据
                                if(_currentPosition < imagesByte.size()){
                                    imagesByte.remove(_currentPosition);
                                }
                                if(_currentPosition < arrayListUrl.size()){
                                    arrayListUrl.remove(_currentPosition);
                                }
                                if(_currentPosition < bitmaps.size()){
                                    bitmaps.remove(_currentPosition);
                                }
                            }
                        }
                        // The adapter holds the same list object, so resetting it and notifying
                        // redraws the grid with the removals.
                        gridViewAdapter.setData(bitmaps);
                        gridViewAdapter.notifyDataSetChanged();
                    }
                }
                break;
                
            default:
                // PICTURE_ROTATE_FRIEND is the crop screen that onAddImageFinish starts.
                if(requestCode == PICTURE_ROTATE_FRIEND){
                	if (data != null) {
                		//添加图片返回
                		String addCacheImagePath = data.getStringExtra("url");
                		//转为byte[]保存;显示用bitmap
                		if(!StringUtils.isEmpty(addCacheImagePath)){
                			// The crop screen returns the cached file path in "url"; an empty path
                			// adds nothing.
                			byte[] bt = ImageUtil.getImgCacheFromLocal2Byte(addCacheImagePath);
                			// The bytes and the path are added only with a decoded preview, so the
                			// lists stay parallel.
                			if(bt!=null && bt.length>0){
                				if(imagesByte==null){
                					imagesByte = new ArrayList<byte[]>();
                				}
                			}
                			
                			if(arrayListUrl==null){
                				arrayListUrl = new ArrayList<ImageUrl>();
                			}
                        	finalBitmap = ImageUtil.getBitmapByteArray(bt, Constants.IMAGE_COMPRESS_WIDTH / 2,Constants.IMAGE_COMPRESS_HEIGHT);
                			
                			// A picture is added only while the grid has fewer than 11 cells, and
                			// the preview is inserted at count - 1, just before the add icon, so
                			// the icon stays last. With 3 pictures plus the icon the count is 4,
                			// and the new preview goes to index 3.
                			if(gridViewAdapter!=null && gridViewAdapter.getCount()<11){
                				if(finalBitmap!=null){
                					imagesByte.add(bt);
                					ImageUrl imageUrl = new ImageUrl();
                					imageUrl.setImageUrl(addCacheImagePath);
                					arrayListUrl.add(imageUrl);
                					bitmaps.add(gridViewAdapter.getCount()-1, finalBitmap);
                					gridViewAdapter.notifyDataSetChanged();
                				}
                			}
                		}
                	}
                }
                break;
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void setCurrentFlag() {
        // Coordinates come from preferences. If either is empty or "0", the cache's used location
        // is tried next, and then the intent extras.
        latitude = pref.getLatitude();
        longitude = pref.getLongitude();
        // 判断坐标 是否存在
        if (StringUtils.isEmpty(latitude) || "0".equals(latitude)
                || StringUtils.isEmpty(longitude) || "0".equals(longitude)) {
            // 表示坐标失败 获取当前使用的坐位置
            DXLocationInfo info = cache.getUsedLocationInfo();
            if (info != null) {
                latitude = info.getCurrentLat();
                longitude = info.getCurrentLog();
                // A location flagged as a coordinate makes isMapLocation false; otherwise it takes
                // isCurrentUsedLocation(). next() sends 0 for true and 3 for false.
                isMapLocation = info.isCoordinate() ? false : true;
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("isMapLocation 1 " + isMapLocation);
                }
                if (isMapLocation) {
                    isMapLocation = info.isCurrentUsedLocation();
                }
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("isMapLocation 2 " + isMapLocation);
                }
            } else {
                // Absent extras give null coordinates, and the map flag defaults to true.
                latitude = getIntent().getStringExtra("latitude");
                longitude = getIntent().getStringExtra("longitude");
                isMapLocation = getIntent().getBooleanExtra("isMapLocation",
                        true);
            }
        } else {
            // 获取当前真实坐标
            DXLocationInfo info = cache.getGpsLocationInfo();
            // With valid preference coordinates, only the map flag is derived, from the cached GPS
            // location and by the same rule.
            if (null != info) {
                isMapLocation = info.isCoordinate() ? false : true;
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("isMapLocation 1 " + isMapLocation);
                }
                if (isMapLocation) {
                    isMapLocation = info.isCurrentUsedLocation();
                }
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("isMapLocation 2 " + isMapLocation);
                }
            }
        }
    }

    @Override
    public void bindData(int tag, Object data) {
        // Results that arrive after destruction are dropped before any view or list is touched,
        // and the closing dxHandler message is skipped with them.
        if (hasDetroy()) {
            return;
        }
        switch (tag) {
        case RETRIEVE_GET_SYNC_LIST:
            // Tag 5 must carry a DXCheckIn; any other payload shows the failure toast instead.
            if (data instanceof DXCheckIn) {
                DXCheckIn mod = (DXCheckIn) data;

                    mCheckIn = mod;
                    
                    //设置图片的本地缩略图路径
                    DXMessage dxMessage = mod.getMessage();
                    // Uses the cache directory, or the app files directory when no SD card exists.
                    // Each returned image gets the thumbnail path directory + index + "_IAMGE", so
                    // the third image uses index 2.
                    String acheImagePath = "";
            		if(FileHelper.isSDcardExist()){
            			acheImagePath = cache.getCacheFileDirPath();
            		}else{
            			acheImagePath = FileHelper.getAppFilesDir(getApplicationContext())+"/";
            		}
                    
                    if(dxMessage != null){
                    	ArrayList<ImageUrl> imageUrlList = dxMessage.getListImageUrl();
                    	if(imageUrlList != null && imageUrlList.size() > 0){
                    		for (int i = 0; i < imageUrlList.size(); i++) {
								ImageUrl imageUrl = imageUrlList.get(i);
								if(imageUrl != null){
									
									String locaUrl = acheImagePath + String.valueOf(i) + "_IAMGE";
									
									if(!StringUtils.isEmpty(locaUrl)){
										imageUrl.setThumbnail(locaUrl);
										// Removing and re-inserting at i keeps the same order and
										// size, so the loop index stays valid.
										imageUrlList.remove(i);
										imageUrlList.add(i, imageUrl);
									}
								}
							}
                    		dxMessage.setListImageUrl(imageUrlList);
                    	}
                    }
                    String notifCode = mod.getNotifCode();
                    if(DXLogUtil.DEBUG){
                        DXLogUtil.e("notifCode bindData : "+notifCode);
                    }
                    // Notif code "401" skips sharing, uploads and finishing, but the cache flags
                    // below are still reset.
                    if(!"401".equals(notifCode)){
                    
                    if(DXLogUtil.DEBUG){
                		DXLogUtil.v("mSynIds ============= "+mSynIds);
                    }

                    //将微信分享放到前边 在图片上传和thread请求
                    //在本页面直接显示微信分享列表
                    
                    if(mSynIds != null && mSynIds.size() > 0){
                    	
                    	for (int i = 0; i < mSynIds.size(); i++) {
							
                    		// An id of "101" starts the WX share only when the app is installed
                    		// and its SDK support level passes the check. The DXPlace carries the
                    		// text plus the selected tag names as its address, and the first
                    		// thumbnail path as its image.
                    		if(mSynIds.get(i).equals("101")){
                    			IWXAPI api = WXAPIFactory.createWXAPI(this, pref.getWeixinKey(), false);
                    	        if(DXUtils.isCheckAppInstalled(getApplicationContext(), "com.tencent.mm") && api.getWXAppSupportAPI() >= 553779201){
                    	        	
                    	        	
                    	            DXPlace dxPlace = new DXPlace();
                    	            dxPlace.setId(placeId);
                    	        	String content = editText.getText().toString().trim();
                    	        	
                    	        	// Blank text is replaced by a single space before the tag
                    	        	// names are appended.
                    	        	if(StringUtils.isEmpty(content)){
                    	        		content = " ";
                    	        	}
                    	            String tagNameText = tagName.getText().toString();
									if(!StringUtils.isEmpty(tagNameText)){
										content = content + "\n "+tagNameText;
									}
                    	        	
                    	            if(DXLogUtil.DEBUG)
                    	                DXLogUtil.v("content =====微信======= "+content);
                    	            dxPlace.setName(placeName);
                    	            dxPlace.setAddress(content);
                    	            String imageUrl = acheImagePath + String.valueOf(0) + "_IAMGE";
                    	        
                    	            dxPlace.setImage(imageUrl);
                    	        	String url = "http://share.example/f";
                    	        	// isCheck7dayVersion on the package name picks which
                    	        	// WXEntryActivity class receives the share.
                    	        	if(DXUtils.isCheck7dayVersion(cache.getPackageName())){
                    	        		startActivity(new Intent(this, WXEntryActivity.class).putExtra("place", dxPlace).putExtra("url", url));
									}else{
										startActivity(new Intent(this, com.gardavik.cjversion.wxapi.WXEntryActivity.class).putExtra("place", dxPlace).putExtra("url", url));
									}
                    	        }
                    		}
						}
                    }
                    
                    
                    // Pictures upload before the screen closes, using the check-in's image ids;
                    // the caller receives the new message and isDarenSay.
                    uplaodImage(mod);

                    Intent intent = new Intent();
                    intent.putExtra("NewMessage", dxMessage);
                    intent.putExtra("isDarenSay", isDarenSay);
                    setResult(RESULT_OK, intent);
                    finish();
                    }

                    // Marks both thread lists stale and deletes their cache files, so they reload
                    // with the new post.
                    pref.setThreadListByRallyPointUpdate(true);
                    // 发图后清除目前线程列表缓存
                    FileHelper.deleteFile(DXAPIDataMode.cacheThreadListPath);
                    pref.setMyThreadListUpdate(true);
                    FileHelper.deleteFile(DXAPIDataMode.cacheMyThreadListPath);

            } else {
                DXUtils.showToast(RegistrationActivity.this, R.string.str_registration_failed);
            }
            break;
        case 135:
            if(data instanceof ArrayList<?>){
                // Tag 135 delivers the member's sync services. A service named "微信" notifies
                // shareBindListener and ends the scan, and a non-empty list replaces the cached
                // member's services.
                ArrayList<DXSyncService> listSyncService = (ArrayList<DXSyncService>) data;
                if(listSyncService != null){
                    int size = listSyncService.size();
                    if(size > 0){
                        for (int i = 0; i < size; i++) {
                            DXSyncService syncService = listSyncService.get(i);
                            if(syncService != null){
                                String name = syncService.getName();
                                if(DXLogUtil.DEBUG)DXLogUtil.v("name ====TAG_BINDSYNCSERVICE====>>>>> "+name);
                                if(!StringUtils.isEmpty(name)){
                                    if(name.equals("微信")){
                                        if(shareBindListener != null){
                                        	shareBindListener.onBindFinish();
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        //缓存user对象
                        if(cache != null){
                            DXMember currentDxMember = cache.getCurrentDxMember();
                            if(currentDxMember != null){
                                currentDxMember.setSyncServices(listSyncService);
                                cache.setCurrentDxMember(currentDxMember);
                            }
                        }
                    }
                }
            }
            break;

        default:
            break;
        }
        // Sent after every handled result, including unknown tags.
        dxHandler.sendEmptyMessage(5);
    }

	/**
	 * Uploads the pictures after the check-in returns, and only when isSendImageDelay is set.
	 * Picture i is paired with entry i of the check-in's image list, so that list needs at least
	 * as many entries as imagesByte. Each byte array is saved under entityType_entityID_imageID in
	 * the cache or app files directory, then sent as task 165.
	 */
	public void uplaodImage(DXCheckIn checkIn) {
		if(checkIn != null){
			if(isSendImageDelay){
				if (imagesByte != null && imagesByte.size() > 0) {
					DXMessage dxMessage = checkIn.getMessage();
					
					
					for (int i = 0; i < imagesByte.size(); i++) {
						
						byte[] bt = imagesByte.get(i);
						
						if (bt != null && dxMessage != null) {
							ArrayList<ImageUrl> imageUrlList = dxMessage
									.getListImageUrl();
							if (imageUrlList != null && imageUrlList.size() > 0) {
								String itemID = String.valueOf(imageUrlList.get(i)
										.getImageID());
								String fileKey = String.valueOf(checkIn
										.getEntityType())
										+ "_"
										+ checkIn.getEntityID()
										+ "_"
										+ itemID;
								String cacheImagePath = "";
								if(FileHelper.isSDcardExist()){
									cacheImagePath = cache.getCacheFileDirPath();
									cacheImagePath = cacheImagePath + fileKey;
								}else{
									cacheImagePath = FileHelper.getAppFilesDir(getApplicationContext())+"/"+fileKey;
								}
								//保存图片
								
							
								ImageUtil.saveImage(bt, cacheImagePath);
								
								if (DXLogUtil.DEBUG) DXLogUtil.v(
												"多张图片上传保存 ==========>>>>>>>>cacheImagePath === "+i+"  ===  "+ cacheImagePath);
								// Each task gets its own copy of mSynIds, so later clearing of the
								// field leaves lists already handed to tasks unchanged.
								ArrayList<String> temp = new ArrayList<String>(0);
								for (int k = 0; k < mSynIds.size(); k++) {
									if (DXLogUtil.DEBUG) DXLogUtil.e("bindData listSyncService "+ mSynIds.get(k));
									temp.add(mSynIds.get(k));
								}
								new ArroundNetWorkTask().execute(
										this,
										Integer.valueOf(165),
										temp,
										bt,
										mImageFileSuffix,
										dxHandler,
										checkIn.getImageTitle(),
										checkIn.getEntityType(),
										checkIn.getEntityID(),
										cacheImagePath,
										imageUrlList.get(i).getImageID());
							}
						}
					}
				} 
			}
		}
	}

    /**
     * 初始化评论标签布局
     */
    private void initCommentTagLayout(ArrayList<CommentTag> listCommentTag) {
        // For a non-empty list, isShowSmileyView is set true, so the first toggle tap takes the
        // keyboard branch.
        if (listCommentTag != null && listCommentTag.size() > 0) {
            int size = listCommentTag.size();
            isShowSmileyView = true;
            isHasCommentTag = true;
            sendImageIv.setImageResource(R.drawable.keyboard_icon);
            LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
            LinearLayout commentTagLayout = (LinearLayout) findViewById(R.id.comment_tag_layout);
            for (int i = 0; i < size; i++) {
                View view = layoutInflater.inflate(R.layout.comment_tag_item, null);
                CommentTag commentTag = listCommentTag.get(i);
                // Null groups and groups without a tag list are skipped before their row is added.
                if (commentTag == null) {
                    continue;
                }
                ArrayList<Tag> listTag = commentTag.getListTag();
                if (listTag == null) {
                    continue;
                }
                commentTagLayout.addView(view);
                int tagSize = listTag.size();
                for (int j = 0; j < tagSize; j++) {
                    Tag tag = listTag.get(j);
                    if (tag != null) {
                        // 每组最多显示三个标签
                        TextView groupId = null;
                        // Only the first three tags of a group fill the row's three fixed
                        // TextViews; later tags get no view.
                        if (j == 0) {
                            groupId = (TextView) view.findViewById(R.id.group_id_one);
                        } else if (j == 1) {
                            groupId = (TextView) view.findViewById(R.id.group_id_two);
                        } else if (j == 2) {
                            groupId = (TextView) view.findViewById(R.id.group_id_three);
                        }
                        if (groupId != null) {
                            // Each tag view carries a CommentTagState that points to its row, so a
                            // tap can reach the sibling tags. The view id is set to the tag id,
                            // which setCommentTagFocus matches against.
                            CommentTagState state = new CommentTagState();
                            state.setId(tag.getTagID());
                            state.setFocus(false);
                            state.setParentLayout(view);
                            state.setName(tag.getTagName());
                            state.setFocusBgColor(tag.getTagColor());
                            groupId.setTag(state);
                            groupId.setId(tag.getTagID());
                            groupId.setText(tag.getTagName());
                            groupId.setTextColor(Color.BLACK);
                            // Color.parseColor throws IllegalArgumentException for a colour string
                            // it cannot parse.
                            groupId.setBackgroundColor(Color.parseColor(tag.getTagColor()));
                            groupId.setVisibility(View.VISIBLE);
                            groupId.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    Object viewTag = v.getTag();
                                    if (viewTag instanceof CommentTagState) {
                                        setCommentTagFocus((CommentTagState) viewTag);
                                    }
                                }
                            });
                        }
                    }
                    // The row id becomes the group id, and the row tag becomes the optionGroup
                    // Integer that setCommentTagFocus reads.
                    view.setId(commentTag.getGroupID());
                    view.setTag(Integer.valueOf(commentTag.getOptionGroup()));
                }
            }
        } else {
            sendImageIv.setImageResource(R.drawable.keyboard_icon);
        }
    }

    /**
     * 切换评论标签的选中状态 optionGroup为1时组内单选
     */
    private void setCommentTagFocus(CommentTagState state) {
        // Null states and parents that are not a LinearLayout are ignored.
        if (state == null) {
            return;
        }
        View parentView = state.getParentLayout();
        if (!(parentView instanceof LinearLayout)) {
            return;
        }
        LinearLayout layout = (LinearLayout) parentView;
        int size = layout.getChildCount();
        Object viewTag = parentView.getTag();
        // optionGroup falls back to 1, single choice, when the row carries no Integer tag.
        int optionGroup = 1;
        if (viewTag instanceof Integer) {
            optionGroup = (Integer) viewTag;
        }
        for (int i = 0; i < size; i++) {
            View child = layout.getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView textView = (TextView) child;
            if (textView.getVisibility() != View.VISIBLE) {
                continue;
            }
            // tagName lists the chosen names in quotes separated by two tabs. A match at index 1
            // removes the quoted name and trims; any other match removes it together with its tab
            // prefix; no match appends it. In "a"\t\t"b", tapping b finds index 6 and removes
            // \t\t"b".
            if (tagName != null && state.getId() == textView.getId()) {
                String tagText = tagName.getText().toString();
                if (!TextUtils.isEmpty(tagText)) {
                    int index = tagText.indexOf(state.getName());
                    if (index == 1) {
                        tagText = tagText.replace("\"" + state.getName() + "\"", "");
                        tagName.setText(tagText.trim());
                    } else if (index > -1) {
                        tagText = tagText.replace("\t\t\"" + state.getName() + "\"", "");
                        tagName.setText(tagText);
                    } else {
                        tagName.append("\t\t\"" + state.getName() + "\"");
                    }
                } else {
                    tagName.setText("\"" + state.getName() + "\"");
                }
            }
            // The tapped tag toggles. Selecting it gives white text on gray and adds its id to
            // listTagId; deselecting restores its colour and removes the id.
            if (state.getId() == textView.getId()) {
                if (!state.isFocus()) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundColor(Color.parseColor("#9c9c9c"));
                    state.setFocus(true);
                    listTagId.add("" + state.getId());
                } else {
                    textView.setTextColor(Color.BLACK);
                    textView.setBackgroundColor(Color.parseColor(state.getFocusBgColor()));
                    state.setFocus(false);
                    if (listTagId.size() > 0) {
                        listTagId.remove("" + state.getId());
                    }
                }
            } else if (optionGroup == 1) {
                // In single-choice rows, every other visible tag is reset and its id and name
                // removed, so at most one tag per row stays selected.
                textView.setTextColor(Color.BLACK);
                textView.setBackgroundColor(Color.parseColor(state.getFocusBgColor()));
                Object tempTag = textView.getTag();
                if (tempTag instanceof CommentTagState) {
                    CommentTagState tempState = (CommentTagState) tempTag;
                    tempState.setFocus(false);
                    if (listTagId.size() > 0) {
                        listTagId.remove("" + tempState.getId());
                    }
                    if (tagName != null) {
                        String tagText = tagName.getText().toString();
                        if (!TextUtils.isEmpty(tagText)) {
                            int index = tagText.indexOf(tempState.getName());
                            if (index == 1) {
                                tagText = tagText.replace("\"" + tempState.getName() + "\"", "");
                                tagName.setText(tagText.trim());
                            } else if (index > -1) {
                                tagText = tagText.replace("\t\t\"" + tempState.getName() + "\"", "");
                                tagName.setText(tagText);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on every resume, so SD card events reach this screen while it is in
        // front.
        SDcardMonitor.setSDcardStateListener(this);
    }

    @Override
    public void onMediaUnavailable() {
        DXUtils.showToast(this, R.string.str_no_sdcard);
    }

    @Override
    public void onScanFinish() {

    }

    @Override
    protected void onDestroy() {
        // Drops references to lists, views and bitmaps. mSynIds and the picture lists are null
        // afterwards, which is why bindData checks hasDetroy() first.
        super.onDestroy();
        if (mSynList != null) {
            mSynList.clear();
            mSynList = null;
        }
        if (mSynIds != null) {
            mSynIds.clear();
            mSynIds = null;
        }
        if (imagesByte != null) {
            imagesByte = null;
        }
        if (finalBitmap != null) {
            if (!finalBitmap.isRecycled())
                finalBitmap.recycle();
            finalBitmap = null;
        }
        if (mImageButton != null) {
            mImageButton.setImageBitmap(null);
            mImageButton = null;
        }
        if (mShareButton != null) {
            mShareButton.setImageBitmap(null);
            mShareButton = null;
        }
        if (idMap != null) {
            idMap.clear();
            idMap = null;
        }

        if (stateMap != null) {
            stateMap.clear();
            stateMap = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        if (editText != null) {
            editText = null;
        }

        if (sendImageIv != null) {
            sendImageIv = null;
        }
        
        if (arrayListUrl != null) {
            arrayListUrl.clear();
            arrayListUrl = null;
        }
        
        if (bitmaps != null) {
            bitmaps.clear();
            bitmaps = null;
        }
        if(gridViewAdapter!=null) {gridViewAdapter = null;}
        if(gridView!=null) {gridView = null;}
        if(sendImageIv!=null) {sendImageIv = null;}
        if(tagName!=null) {tagName = null;}
        if (listTagId != null) {
            listTagId.clear();
            listTagId = null;
        }
        if(sinaSyncService!=null){ sinaSyncService = null;}
        if(mCheckIn!=null){mCheckIn = null;}
    }

    @Override
    public void onBindMicroBlogFinish(DXSyncService service) {
        // Runs when authorization ends. With a stored check-in it uploads the pictures and returns
        // the new message; without one it does nothing.
        if (mCheckIn != null) {
			uplaodImage(mCheckIn);
            // 授权完成后上传图片并返回结果
            Intent intent = new Intent();
            intent.putExtra("NewMessage", mCheckIn.getMessage());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDialogBackPressed() {
        // 点达成功后从activity的backpressed调用
        if(mCheckIn != null){
            showDialog(1000);
            // Id "1" is removed before uploading, so the copies of mSynIds made in uplaodImage
            // leave it out.
            removeSyncId("1");
            uplaodImage(mCheckIn);
            Intent intent = new Intent();
            intent.putExtra("NewMessage", mCheckIn.getMessage());
            setResult(RESULT_OK, intent);
            finish();
            // Sent after finish(), so dxHandler still gets message 5 on this path.
            dxHandler.sendEmptyMessage(RETRIEVE_GET_SYNC_LIST);
        }
    }

    // 多张图片添加
    // 传入bt byte[] :多张byte 数组
    // arrayListUrl 多张缓存图片路径
    // bitmaps 一组用来显示的bitmap
    private ArrayList<byte[]> imagesByte = null;
    /**
     * Entries carry the local path of each picture and are passed to the preview screen, whose
     * returned positions index this list.
     */
    private ArrayList<ImageUrl> arrayListUrl = null;
    // gridview 中图片bitmap
    // 直接根据上面的 byte添加
    // 删除也是去除相应的数据即可
    private ArrayList<Bitmap> bitmaps = null;

    /**
     * Created only in onCreate, and only when the first preview decoded; the grid callbacks check
     * it for null.
     */
    private MyGridViewAdapter gridViewAdapter = null;

    /**
     * Renders the list it is given by reference, so changing the activity's bitmaps and calling
     * notifyDataSetChanged updates the grid without another setData.
     */
    class MyGridViewAdapter extends BaseAdapter {

        /**
         * Shadows the outer bitmaps field; setData must run before getCount, which reads this
         * field without a null check.
         */
        private ArrayList<Bitmap> bitmaps = null;

        public void setData(ArrayList<Bitmap> list) {
            this.bitmaps = list;
        }

        @Override
        public int getCount() {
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

            ViewHolder vh;

            // Cells are reused: a new view is inflated only when none is passed in, and its holder
            // is kept in the view's tag.
            if (convertView == null) {
                vh = new ViewHolder();

                convertView = getLayoutInflater().inflate(
                        R.layout.gridview_item, null);

                vh.imageView = (ImageView) convertView
                        .findViewById(R.id.image_1);

                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            if (bitmaps != null) {

                Bitmap bm = bitmaps.get(position);

                if (bm != null) {

                    vh.imageView.setImageBitmap(bm);

                } else {
                    // 设置默认底图
                    vh.imageView.setImageResource(R.color.list_default_image);
                }

            }

            return convertView;
        }

        // GridView中元素缓存
        class ViewHolder {
            ImageView imageView;
        }

    }

    /**
     * Starts at 0 and grows with each add tap; onAddImageFinish sends 0 in place of -1.
     */
    private int dxPostion = 0;
    //是否达人分享
    private boolean isDarenSay = false;

    @Override
    public void onAddImageFinish(Uri mUri, Bitmap bmp) {
        // A null Uri is ignored. Otherwise the picked image goes through ClipPictureActivity under
        // PICTURE_ROTATE_FRIEND, and onActivityResult adds the cropped path.
        if (mUri != null) {
            //此时跳转到裁减图片页面
            startActivityForResult(
            		new Intent(RegistrationActivity.this, ClipPictureActivity.class)
            		.putExtra("from", "RegistrationActivity")
            		.putExtra("imageUrl", mUri.toString())
            		.putExtra(PeripheryConstants.KEY_CURRENT_POSITION, dxPostion !=-1 ? dxPostion: 0),
                   	PICTURE_ROTATE_FRIEND);

        }
    }
    
    /**
     * Request code of the crop screen, matched in the default branch of onActivityResult.
     */
    public final int PICTURE_ROTATE_FRIEND = 2005;
    /**
     * Opens the share list with the current bind state. Its selection callback updates the share
     * button, which is child 0 when share_layout has one child and child 1 when it has two.
     */
    public void showShareDialog(boolean isWXInstall,Boolean isBindWX,DXSyncService sinaSyncService,boolean isBindSina,DXSyncService qqSyncService,boolean isBindQQ){
    	ShareListDialog shareListDialog = new ShareListDialog(this, R.style.dialog);
    	shareListDialog.setShareBindData(dxHandler,isWXInstall,isBindWX,sinaSyncService,isBindSina,qqSyncService,isBindQQ);
    	shareListDialog.show();
    	shareListDialog.setShareListOnClickListener(new ShareListDialog.IShareListOnClickListener() {
			
			@Override
			public void onClickDialog(ArrayList<String> listIds) {
				LinearLayout shareLayout = (LinearLayout) findViewById(R.id.share_layout);
				
				if(shareLayout != null){
					int shareLayoutChildCount = shareLayout.getChildCount();
					if(shareLayoutChildCount == 1){
						changeShareImageViewStatus(shareLayout, 0, listIds);
					}else if(shareLayoutChildCount == 2){
						changeShareImageViewStatus(shareLayout, 1, listIds);
					}
				}
			}
		});
    }
    /**
     * Replaces mSynIds with the dialog's selection. The icon turns blue for a non-empty selection
     * and gray otherwise.
     */
    private void changeShareImageViewStatus(LinearLayout shareLayout,int i,ArrayList<String> listIds){
    	ImageView shareImageView = (ImageView) shareLayout.getChildAt(i);
		
		// Clearing first means an empty selection also turns sharing off for the next publish.
		mSynIds.clear();
		if(listIds != null && listIds.size() > 0){
			for (String id : listIds) {
				if(DXLogUtil.DEBUG){
					DXLogUtil.v("id ========>>>>>>>showShareDialog>>>>>>>>>>>>>>>> "+id);
				}
				mSynIds.add(id);
				//选择按钮状态为蓝色
				shareImageView.setImageResource(R.drawable.shared_blue);
			}
		}else{
			shareImageView.setImageResource(R.drawable.shared_gray);
			
		}
    }
    
    //初始化分享信息
    private void initSyncServiceInfo(){
        // isWXInstall is set only when the app is installed and the SDK support level passes the
        // same check used in bindData.
        IWXAPI refreshMsgApi = WXAPIFactory.createWXAPI(this, pref.getWeixinKey(), false);
        if(DXUtils.isCheckAppInstalled(getApplicationContext(), "com.tencent.mm") && refreshMsgApi.getWXAppSupportAPI() >= 553779201){
            isWXInstall = true;
        }
        
    	if(cache != null){
			DXMember dxMember = cache.getCurrentDxMember();
			if(dxMember != null){
				ArrayList<DXSyncService> listSyncService = dxMember.getSyncServices();
				if(listSyncService != null){
                    // mSynIds is cleared and refilled with the ids of bound services among "1",
                    // "100" and "101"; other ids are ignored. The "1" and "100" service objects
                    // are stored even when unbound, because next() and the share dialog use them.
                    if(mSynIds != null && mSynIds.size() > 0){
                        mSynIds.clear();
        			}
					int size = listSyncService.size();
					for (int i = 0; i < size; i++) {
						DXSyncService item = listSyncService.get(i);
						if(DXLogUtil.DEBUG){
							DXLogUtil.e("id = " + item.getId());
							DXLogUtil.e("name = " + item.getName());
							DXLogUtil.e("isBinded = " + item.isBinded());
						}
						String serviceID = item.getId();
						//新浪
						if("1".equals(serviceID)){
						    sinaSyncService = item;
							if(item.isBinded()){
								isBindSina = true;
								mSynIds.add(item.getId());
							}
						}else if("100".equals(serviceID)){
						    qqSyncService = item;
						    if(item.isBinded()){
					            mSynIds.add(item.getId());
					            isBindQQ = true;
					        }
						}else if("101".equals(serviceID)){
							if(item.isBinded()){
							    mSynIds.add(item.getId());
								isBindWX = true;
							}
						}
					}
				}
			}
		}
    }
    
    /**
     * Index 0 flips isDarenSay and its icon. Index 1 re-reads the bindings, which resets mSynIds
     * to all bound ids and so discards an earlier selection, then opens the share dialog.
     */
    class ImageViewOnClick implements View.OnClickListener{
    	
    	public int i;
    	
    	private ImageView imageView;
    	public ImageViewOnClick(int i,ImageView imageView){
    		this.i = i;
    		this.imageView = imageView;
    	}

		@Override
		public void onClick(View v) {
			if(i==0){
				if(isDarenSay){
					isDarenSay = false;
					imageView.setImageResource(R.drawable.big_gun_say);
				}else{
					isDarenSay = true;
					imageView.setImageResource(R.drawable.big_gun_say_blue);
				}
			}else if(i == 1){
				//更新服务绑定
				initSyncServiceInfo();
				
				showShareDialog(isWXInstall, isBindWX, sinaSyncService, isBindSina, qqSyncService, isBindQQ);
			}
		}
    	
    }
    /**
     * Raw length of the text from the watcher, including spaces; next() uses it for the
     * 40-character rule.
     */
    private int editContentLength;
}
