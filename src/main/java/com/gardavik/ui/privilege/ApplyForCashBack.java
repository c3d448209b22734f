/*
 * Lets a member apply for a cash-back on an activity by entering the amount spent and a bill
 * number and attaching a photo of the bill. The photo is picked, cropped in ClipPictureActivity,
 * and kept both as a cached file path and as bytes. On commit the inputs are validated, the file
 * is uploaded to cloud storage by UploadApplyImageTask, and the returned key, joined to the
 * storage address, is sent with the form in request 148. Every async result comes back through
 * bindData, keyed by tag. Once feedback arrives, the screen checks the member's bound sync
 * services and either reports success or offers the sync settings screen, whose result re-shows
 * the dialog on its success path.
 */
package com.gardavik.ui.privilege;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.PrivilegeNetWorkTask;
import com.gardavik.model.ActivityUserFeedback;
import com.gardavik.model.DXLocationInfo;
import com.gardavik.model.DXMember;
import com.gardavik.model.DXSyncService;
import com.gardavik.model.DXUploadImage;
import com.gardavik.ui.ClipPictureActivity;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.home.MyWalletActivity;
import com.gardavik.ui.home.SynchronizingSettingActivity;
import com.gardavik.ui.shoot.util.UpYunException;
import com.gardavik.ui.shoot.util.UpYunUtils;
import com.gardavik.ui.shoot.util.Uploader;
import com.gardavik.ui.shoot.util.YunSave;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplyForCashBack extends DXActivity implements InsertionPictureOnFinishListener {

    /**
     * Request code for the crop screen, matched in onActivityResult to load the cropped image.
     */
    private final int PICTURE_ROTATE_CASHBACK = 2001;

    TextView tvMessage;
    EditText etConsumeMoney;
    EditText etMenu;
    Button btnMenuQuery;

    /**
     * Most of these are overwritten from the launching intent, and getStringExtra yields null for
     * a missing extra, so these empty defaults do not survive a missing key.
     */
    private String activityItemId = "";
    private String activityCode = "";
    private String consumeMoney = "";
    private String menu = "";
    private String lat = "";
    private String lon = "";
    /**
     * Amount actually sent to the server: the entered text with any fullwidth yen sign split off,
     * filled by commitMessage.
     */
    private String totalMoney ="";
    private String tag= "";
    private String hasBackText = "";

    /**
     * Raised by BindWeibo and forced true after the sync settings screen returns; nothing here
     * lowers them, so once true they stay true while the screen lives.
     */
    private boolean isQQBIND = false;
    private boolean isWXBIND = false;
    private boolean isSY_BIND = false;

    /**
     * Null until request 148 succeeds; once set, commitMessage switches from a full submission to
     * an image-only re-upload, and it supplies the share image and the binding hint text.
     */
    private ActivityUserFeedback feedBack;
    private String activityName;
    private String merchantName;

    DXMember dxMember;

    private String merchantId ="";

    private String description = "";
    /**
     * Request code for the sync settings screen; a RESULT_OK there marks the services bound and
     * re-runs showDialogMessage.
     */
    private static final int  SYNCHRONIZINGSETTINGACTIVITY_CODE=200000;
    
    /**
     * Local path of the cropped bill photo; UploadApplyImageTask uploads this file and the preview
     * screen shows it.
     */
    String cacheImagePath="";
    /**
     * Member id as text, hashed with MD5 into the upload key; stays empty when no current member
     * is cached.
     */
    String memberId="";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "from" doubles as the screen title; when it is absent or empty the default title is
        // used.
        tag = getIntent().getStringExtra("from");
        hasBackText = getIntent().getStringExtra("feedBackText");
        if (!StringUtils.isEmpty(tag)) {
            this.setTopTitle(tag);
        } else {
            this.setTopTitle("申请返利");
        }
        
        // Either the cache or its current member can be null; dxMember then stays null, which
        // later suppresses the post-submit dialogs in bindData.
        if(null != cache && null != cache.getCurrentDxMember()){
        	dxMember = cache.getCurrentDxMember();
        	if(null != dxMember){
        		memberId = String.valueOf(dxMember.getId());
        	}
        }
        

        changeBackImage(R.drawable.search_arrow_left);
        mIsBackable = true;
        hideNextBtn();

        initComponents();
    }

    public void initComponents() {

        // These extras are read without checks; missing ones stay null and are passed on as null
        // in request 148.
        activityItemId = getIntent().getStringExtra("activityID");
        activityCode = getIntent().getStringExtra("activityCode");
        merchantId =getIntent().getStringExtra("merchantID");
        activityName = getIntent().getStringExtra("name");
        merchantName = getIntent().getStringExtra("merchantName");
        if (!StringUtils.isEmpty(activityCode)) {
            TextView tvCode = (TextView) findViewById(R.id.tvCode);
            tvCode.setText(activityCode);
        }

        etConsumeMoney = (EditText) findViewById(R.id.etCost);
        // Puts the cursor after any text already in the amount field.
        etConsumeMoney.setSelection(etConsumeMoney.getText().length());
        etMenu = (EditText) findViewById(R.id.etMenu);

        Button btnCommit = (Button) findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(listener);

        btnMenuQuery = (Button) findViewById(R.id.btnMenuQuery);
        btnMenuQuery.setOnClickListener(listener);

        ivMenu = (ImageView) findViewById(R.id.ivMenu);
        ivMenu.setOnClickListener(listener);
        tvMessage = (TextView) findViewById(R.id.tvMessage);
        if (!StringUtils.isEmpty(hasBackText)) {
            tvMessage.setText(hasBackText);
        }

        // Storage settings (address, bucket, key, expiry) used by UploadApplyImageTask and to
        // build the image URL in bindData; when null the upload task returns null and the
        // submission fails.
        yunSave = DXUtils.yunSaveData(false);
    }

    public static final int TAG_UPLOADIMAGE = 2007;

    /**
     * Receives the results of all three async steps by tag: TAG_UPLOADIMAGE for the storage
     * upload, 148 for the cash-back submission and 165 for the image-only re-upload. Results that
     * arrive after the activity is destroyed are dropped, so no dialog or toast is shown on a
     * finished screen.
     */
    @Override
    public void bindData(int tag, Object object) {
        if (super.hasDetroy()) {
            return;
        }

        if (tag == TAG_UPLOADIMAGE) {
            if (object != null) {
                // The upload returns only the saved key, so the public URL is the storage address
                // with that key, which starts with a separator, appended.
                String url = yunSave.getYunSaveAddress() + (String) object;
                DXUtils.addAddRecord(this, "confirmReturnCash", null);
                // Submits the form as request 148; menu, lat and lon were captured by
                // commitMessage just before the upload started.
                new PrivilegeNetWorkTask().execute(this, 148,
                        activityItemId, activityCode,
                        totalMoney, dxHandler, menu,
                        lat, lon,
                        merchantId,
                        url);
                DXUtils.showToast(this, "提交账单信息");
            } else {
                DXUtils.showToast(getApplicationContext(), "上传图片失败");
                // A failed upload ends here; the user can commit again to resubmit the same
                // cached file path.
                dxHandler.sendEmptyMessage(5);
            }
        } else if (tag == 148) {
            // Any non-feedback result, null included, counts as failure and leaves feedBack null,
            // so the next commit repeats the full submission.
            if (object != null && object instanceof ActivityUserFeedback) {
                feedBack = (ActivityUserFeedback) object;
                // Kept for the sync settings screen, which receives it as memberActivityId.
                memberActivityId = feedBack.getEntityID();
                // Without a cached member there is no service list to check, so no dialog is shown
                // and the screen stays open.
                if(dxMember != null ){
                    BindWeibo();
                    // 弹出添加微博窗体
                    showDialogMessage();
                }
            } else {
                dxHandler.sendEmptyMessage(5);
                new AlertDialog.Builder(this).setTitle("提示").setMessage("提交失败,请重新提交")
                        .setPositiveButton("知道了", null).create().show();
            }
            dxHandler.sendEmptyMessage(5);
        }else if(tag == 165){
            // Success sets isUploadSuccess so later commits send nothing more; failure brings back
            // the pick-photo button for a new image.
            if(null != object && object instanceof DXUploadImage){
                DXUploadImage upLoadImage = (DXUploadImage) object;
                if (upLoadImage != null) {
                    if (upLoadImage.isSucceed()) {
                        isUploadSuccess = true;
                        if(dxMember != null ){
                            BindWeibo();
                            // 弹出添加微博窗体
                            showDialogMessage(); 
                        }
                     }else{
                         uploadImageFaild();
                     }
                 }
            dxHandler.sendEmptyMessage(5);
            }
        }
    }
    
    /**
     * Hides the thumbnail so the user picks a photo again; mImageByte itself is kept.
     */
    private void uploadImageFaild(){
        isUploadSuccess=false;
        ivMenu.setVisibility(View.GONE);
        btnMenuQuery.setVisibility(View.VISIBLE);
        DXUtils.showToast(this, "图片上传失败，请重新上传");
    }
    /**
     * Raises the flag for service ids "1", "101" and "100" when bound; unknown ids, null entries
     * and unbound services are skipped, and a flag already true is never lowered.
     */
    private void BindWeibo(){
        ArrayList<DXSyncService> syncServices = dxMember.getSyncServices();
        if (syncServices != null && syncServices.size() > 0) {
            for (int i = 0; i < syncServices.size(); i++) {
                DXSyncService dxSyncService = syncServices.get(i);
                if (dxSyncService != null) {
                    boolean isBinded = dxSyncService.isBinded();
                    if(DXLogUtil.DEBUG) DXLogUtil.v("isBinded ===========>>>>>>>>>>> " + isBinded);
                    if (isBinded) {
                        if ("1".equals(dxSyncService.getId())) {
                            isSY_BIND = isBinded;
                        } else if ("101".equals(dxSyncService.getId())) {
                            isWXBIND = isBinded;
                        } else if ("100".equals(dxSyncService.getId())) {
                            isQQBIND = isBinded;
                        }
                    }
                }
            }
        }
    }
    
    
    /**
     * 展示申请返利已经分享到相应账户信息描述
     */
    public void showDialogMessage() {
        // The share tag depends on the app package; description is the text handed to the sync
        // settings screen for sharing.
        String wayOfCloudCashBack = "#初见吃喝玩聚#";
        if(DXUtils.isCheck7dayVersion(cache.getPackageName())){
            wayOfCloudCashBack = "#7天连锁酒店#";
        }
        description = "我在" + merchantName + "，申请了 " + activityName + "返利，大家也快来试试！万家热门商户，百万返利来自" + wayOfCloudCashBack;
        
        // Only an SY or QQ binding leads to the success dialog; a bound WX service alone falls to
        // the binding prompt below.
        if (isSY_BIND || isQQBIND) {
            // Not cancelable, so the user must press a button, and both buttons finish the screen
            // with RESULT_OK.
            new AlertDialog.Builder(this).setTitle("提示").setMessage("祝贺您申请返利成功！可到“我的返利”中查看审核结果。")
            .setPositiveButton("马上查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(ApplyForCashBack.this,MyWalletActivity.class));
                    setResult(RESULT_OK);
                    finish();
                }
            }).setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setResult(RESULT_OK);
                    finish();
                }
            }).setCancelable(false).create().show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (feedBack != null) {
                String bindWBInfo = feedBack.getBindWBInfo();
                // The server's hint text wins; when it is empty the built-in tip string is shown
                // instead.
                if (!StringUtils.isEmpty(bindWBInfo)) {
                    builder.setMessage(bindWBInfo);
                }else{
                    builder.setMessage(R.string.str_applyforcashback_tips);
                }
                if(DXLogUtil.DEBUG)DXLogUtil.v("bindWBInfo =========== "+bindWBInfo);
            }
            
            // Back only dismisses the prompt without opening sync settings; returning false leaves
            // the key event unconsumed.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                       dialog.dismiss();
                    }
                    return false;
                }
            });
            builder.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 打开同步设置页面
                    dialog.cancel();
                    // The request code brings the user back to onActivityResult, which treats
                    // RESULT_OK as both services bound and re-shows this dialog on its success
                    // branch.
                    startActivityForResult(new Intent(ApplyForCashBack.this, SynchronizingSettingActivity.class)
                            .putExtra("description", description)
                            .putExtra("url", feedBack.getImage())
                            .putExtra("merchantID", merchantId)
                            .putExtra("from", "ApplyForCashBack")
                            .putExtra("memberActivityId", memberActivityId)
                            , SYNCHRONIZINGSETTINGACTIVITY_CODE);
                }
            });
            builder.create().show();
        }

    }
    
    private String memberActivityId = "";

    /**
     * One listener serves commit, the pick-photo button and the thumbnail; the thumbnail opens the
     * preview screen, where the image can be deleted (request 104).
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnCommit:
                    commitMessage();
                    break;
                case R.id.btnMenuQuery:
                    showDialog(INSERT_PICTURE_DIALOG);
                    // Registers this activity so onAddImageFinish receives the picked image.
                    setOnFinishListener(ApplyForCashBack.this);
                    break;
                case R.id.ivMenu:
                    startActivityForResult(new Intent(ApplyForCashBack.this, DXImagePreview.class)
                            .putExtra(PeripheryConstants.KEY_IMAGEURI, cacheImagePath)
                            .putExtra("from", "deleteImage"), 104);
                    break;
            }
        }
    };


    @Override
    protected void back() {
        HiddenSoftKeyboard();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the keyboard and closes without a result; every key returns false, so other
        // keys are left unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HiddenSoftKeyboard();
            finish();
        }
        return false;
    }

    /**
     * Acts only when a view has focus, since the keyboard is hidden through that view's window
     * token.
     */
    private void HiddenSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focusView = this.getCurrentFocus();
        if (focusView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Before any feedback exists this validates input and starts the full submission; afterwards
     * it only re-sends the image as request 165 until that succeeds.
     */
    private void commitMessage() {
        if (feedBack == null) {
            consumeMoney = etConsumeMoney.getText().toString().trim();
            menu = etMenu.getText().toString();
            if (!StringUtils.isEmpty(consumeMoney)) {
                // Only the integer part is counted, without any currency sign, so "1234.56"
                // passes and "1234567" is rejected.
                if (consumeMoney.replace("\uffe5", "").replaceAll("\\..*$", "").length() > 6) {
                    DXUtils.showToast(this, "您的消费金额超过百万啦，请确认一下吧。");
                } else {
                    String[] money = consumeMoney.split("\uffe5");
                    if (money != null && money.length > 0) {
                        if (money.length == 1) {
                            totalMoney = money[0];
                        } else {
                            totalMoney = money[1];
                        }
                    } else {
                        totalMoney = consumeMoney;
                    }
                    
                    // Accepts digits, an optional dot and at most two decimals: "12", "12." and
                    // "12.50" match, ".5" and "12.345" do not.
                    Pattern p = Pattern.compile("^[0-9]+\\.{0,1}[0-9]{0,2}$");
                    Matcher matcher=p.matcher(totalMoney);
                    if(matcher.matches()){
                    if (!StringUtils.isEmpty(menu)) {
                        // Without a cached location, lat and lon keep their previous values, empty
                        // on the first submit.
                        if (cache != null && cache.getLastLocationInfo() != null) {
                            DXLocationInfo location = cache.getLastLocationInfo();
                            lat = location.getCurrentLat();
                            lon = location.getCurrentLog();
                        }
                        // The bytes only gate the submission here; the upload task reads the file
                        // at cacheImagePath.
                        if(mImageByte != null){
                            uploadImage();
                        }else{
                            DXUtils.showToast(this, "请上传照片，核对账单");
                        }
                    } else {
                        DXUtils.showToast(this, "请输入账单号");
                    }
                }else{
                    DXUtils.showToast(getApplicationContext(), "只能输入正整数或者正小数");
                }
                }
            } else {
                DXUtils.showToast(this, "请输消费金额");
            }
        } else {
            if(!isUploadSuccess){
            // Re-sends the stored bytes as png for this feedback entity; the result returns to
            // bindData under tag 165.
            new ArroundNetWorkTask().execute(this, 165,
                    new ArrayList<Object>(), mImageByte, "png", dxHandler, "",
                    String.valueOf(8), feedBack.getEntityID(), "", "");
            }
        }
    }

    @Override
    protected void next() {

    }

    /**
     * The progress dialog is shown before the background upload starts; its result reaches
     * bindData under TAG_UPLOADIMAGE.
     */
    public void uploadImage() {
        showDialog(DIALOG_PROGRESS_ID);
        DXUtils.showToast(this, "正在上传图片");
        if(DXLogUtil.DEBUG) DXLogUtil.e("正在上传图片图片大小:"+mImageByte.length);
        new UploadApplyImageTask().execute(this, TAG_UPLOADIMAGE,cacheImagePath);
    }

    YunSave yunSave;

    @Override
    protected View getCenterView() {
        return LayoutInflater.from(this).inflate(R.layout.apply_for_cash_back, null);
    }

    Bitmap bitmap;

    ImageView ivMenu;

    @Override
    public void onAddImageFinish(Uri imageUri, Bitmap bitmap) {
        // The picked image is cropped first, and the cropped file's path returns under
        // PICTURE_ROTATE_CASHBACK; the bitmap argument is not used here.
        startActivityForResult(new Intent(this, ClipPictureActivity.class)
        .putExtra("from", "ApplyForCashBack")
        .putExtra("imageUrl",imageUri.toString())
        , PICTURE_ROTATE_CASHBACK);
    }
    

    private byte[] mImageByte;
    boolean isUploadImageSucess=false;
    boolean isUploadSuccess = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the current image and flags unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PICTURE_ROTATE_CASHBACK:
                    // The path is stored before decoding; if the bitmap cannot be decoded, the
                    // thumbnail and mImageByte keep their old values while cacheImagePath already
                    // names the new file.
                    cacheImagePath = data.getStringExtra("url");
                    if (DXLogUtil.DEBUG)
                        DXLogUtil.e("图片地址" + cacheImagePath);
                    bitmap = ImageUtil.getImgCacheFromLocal2Bitmap(cacheImagePath);
                    if (bitmap != null) {
                        ivMenu.setVisibility(View.VISIBLE);
                        btnMenuQuery.setVisibility(View.GONE);
                        ivMenu.setImageBitmap(bitmap);
                        mImageByte = ImageUtil.getImgCacheFromLocal2Byte(cacheImagePath);
                        if(DXLogUtil.DEBUG) DXLogUtil.v("applyCash = mImageBytes len=="+mImageByte.length);
                        if(DXLogUtil.DEBUG) DXLogUtil.v("applyCash = bitmap width =="+bitmap.getWidth()+" height == "+bitmap.getHeight());
                    } else {
                        if(DXLogUtil.DEBUG) DXLogUtil.v("applyCash = bitmap == null");
                    }
                    break;
                case 104:
                    // The preview screen returned after a delete: the thumbnail is hidden and
                    // mImageByte cleared, so commit asks for a photo again.
                    ivMenu.setVisibility(View.GONE);
                    btnMenuQuery.setVisibility(View.VISIBLE);
                    mImageByte = null;
                    break;
                case SYNCHRONIZINGSETTINGACTIVITY_CODE:
                    // A RESULT_OK from sync settings is taken as binding done, so the re-shown
                    // dialog takes the success branch and lets the user finish.
                    isSY_BIND = true;
                    isQQBIND = true;
                    showDialogMessage();
                    break;
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the thumbnail bitmap to free its pixel memory once the screen is gone.
        if (null != bitmap) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        }
        if(feedBack != null){
            feedBack = null;
        }
    }
    

    /**
     * Background storage upload taking the callback target, the tag and the local file path as
     * params. As an inner class it reads yunSave and memberId from the activity; a null result
     * tells bindData the upload failed.
     */
    public class UploadApplyImageTask extends AsyncTask<Object, Integer, Object> {
        private IBindData mBindData;
        private int mTag;

        @Override
        protected Object doInBackground(Object... params) {
            if (params[0] instanceof IBindData) {
                mBindData = (IBindData) params[0];
            }
            mTag = (Integer) params[1];
            String string = null;
            String path =(String) params[2];
            try {
                if(yunSave != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                    Date curDate = new Date(System.currentTimeMillis());
                    String strTime = formatter.format(curDate);
                    // The key joins the hashed member id, a yyyyMMddHHmmss timestamp and a random
                    // number, so two uploads by one member in the same second differ only by the
                    // random part.
                    String radomNumber=String.valueOf(DXUtils.randomNumber());
                    // 保存文件的路径（相对于bucket名而言）
                    String save_key = File.separator + DXUtils.getMD5Str(memberId) + strTime +radomNumber+
                            ".jpg";
                    // The policy binds the key, expiry and bucket; the signature is computed over
                    // the policy joined to the API key with "&", and both are sent with the file.
                    String policy = UpYunUtils.makePolicy(save_key, yunSave.getEXPIRATION(),
                            yunSave.getBUCKET());
                    String signature = UpYunUtils.signature(policy + "&" + yunSave.getAPI_KEY());

                    string = Uploader.upload(policy, signature, yunSave.getBUCKET(), path);
                }

            } catch (UpYunException e) {
                // A storage error is only printed, leaving string null so bindData reports the
                // failed upload.
                e.printStackTrace();
            }
            return string;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Runs on the main thread; when the first param was not an IBindData no callback is
            // made.
            if (mBindData != null) {
                mBindData.bindData(mTag, result);
            }
        }
    }
}
