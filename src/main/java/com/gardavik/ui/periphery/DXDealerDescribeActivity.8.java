package com.gardavik.ui.periphery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXActivityItem;
import com.gardavik.model.DXMember;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.home.ModifyPhoneActivity;
import com.gardavik.ui.privilege.ApplyForCashBack;
import com.gardavik.ui.privilege.SubbranchListActivity;
import com.gardavik.ui.widget.TextViewEllipseEndFixed;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;
import java.util.List;

/**
 * Activity whose adapter shows each activity item as a card. Card buttons record currentID and
 * actionType, then call useMyActivity, so those two fields always describe the latest request.
 */
public class DXDealerDescribeActivity extends DXActivity implements InsertionPictureOnFinishListener,DXActivity.IBindMicroBlogListener{
    private RelativeLayout mainLayout;
    private ProgressBar progressBar;
    /**
     * The view of the send-to-phone dialog shown most recently. It is rebuilt on each open and set
     * to null when the dialog is cancelled or sends a valid number.
     */
    private View viewDailog;
    /**
     * Input field of the latest send-to-phone dialog. The send button reads this field, not a
     * per-dialog copy.
     */
    private EditText mobileEdit;
    private GalleryFlowAdapter galleryFlowAdapter;
    /**
     * Set from galleryFlowAdapter.getItemId(position) just before each useMyActivity call from the
     * collect, status and cash-back buttons.
     */
    private long currentID; //当前点击的ID
    /**
     * 1 comes from the status button, 2 from a valid send-to-phone, 3 from collect. It is
     * overwritten on every click, so only the latest action is kept.
     */
    private int actionType;
    private int size;

    /**
     * Binds one DXActivityItem per position. With a null or empty iPageLists, getView only logs
     * the view event and runs the image queue.
     */
    class GalleryFlowAdapter extends BaseAdapter {
        private List<DXActivityItem> iPageLists = null;

        class ViewHolder {
            RelativeLayout mainLayout;
            ImageView activityImageView;
            TextView shopNameTextView;
            View viewSelpView;
            TextView activityNameTextView;
            TextView activityTimeTextView;
            ImageView activityBigImageView;
            TextView activityCodeTextView;
            TextView activityUsedCountTextView;
            TextView statusTextView;
            TextView statusTipsTextView;
            LinearLayout statusLayout;
            ProgressBar progressBar;
            TextView sendMobileTextView;
            TextView collectTextView;
            LinearLayout img_infoLinearLayout;//说明区所在的线性布局
            ImageView imgInfoImageView;  //说明区的小图标
            ImageView activityBackImageView;
            View activityDetailLayout;
            TextView activityDetailTimeTextView; //活动大图上的时间
            TextView daysTextView; //剩余天数
            TextViewEllipseEndFixed useRuleTextView; //使用规则
            LinearLayout listItem; //适用商家的点击区域
            TextView subbranchMerchantTextView; //分店商家的TextView
            ImageView more_arr; //消费说明箭头图标
        }

        /**
         * Rows are recycled through convertView. Any view one branch changes must also be set by
         * the other branches, or a row keeps state from the item it showed before.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.activity_ui_item, null);
                holder.mainLayout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
                holder.activityImageView = (ImageView) convertView.findViewById(R.id.activity_img_id);
                holder.shopNameTextView = (TextView) convertView.findViewById(R.id.shop_name);
                holder.viewSelpView = convertView.findViewById(R.id.view_selp);
                holder.activityNameTextView = (TextView) convertView.findViewById(R.id.activity_name);
                holder.activityCodeTextView = (TextView) convertView.findViewById(R.id.activity_code);
                holder.activityBigImageView = (ImageView) convertView.findViewById(R.id.activity_img);
                holder.activityTimeTextView = (TextView) convertView.findViewById(R.id.activity_time);
                holder.activityUsedCountTextView = (TextView) convertView.findViewById(R.id.activity_usedCount);
                holder.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
                holder.statusTipsTextView = (TextView) convertView.findViewById(R.id.status_tips);
                holder.statusLayout = (LinearLayout) convertView.findViewById(R.id.status_layout);
                holder.progressBar = (ProgressBar) convertView.findViewById(R.id.content_progress);
                holder.sendMobileTextView = (TextView) convertView.findViewById(R.id.send_mobile);
                holder.collectTextView = (TextView) convertView.findViewById(R.id.collect_tv);
                holder.img_infoLinearLayout = (LinearLayout) convertView.findViewById(R.id.img_info_layout);
                holder.imgInfoImageView = (ImageView) convertView.findViewById(R.id.img_info);
                holder.activityDetailLayout = convertView.findViewById(R.id.activity_detail_layout);
                holder.activityDetailTimeTextView = (TextView) convertView.findViewById(R.id.activity_time_tv);
                holder.daysTextView = (TextView) convertView.findViewById(R.id.days_tv);
                holder.useRuleTextView = (TextViewEllipseEndFixed) convertView.findViewById(R.id.use_rule_tv);
                holder.listItem = (LinearLayout) convertView.findViewById(R.id.list_item);
                holder.subbranchMerchantTextView = (TextView) convertView.findViewById(R.id.subbranch_merchant);
                holder.activityBackImageView = (ImageView) convertView.findViewById(R.id.activity_img_back);
                holder.more_arr = (ImageView) convertView.findViewById(R.id.more_arr);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Sent on every bind, including rebinding while scrolling, so it counts row binds
            // rather than user clicks.
            new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "clickActivityDetail", null);
            if (iPageLists != null) {
                final int length = iPageLists.size();
                if (length > 0) {
                    // Indexes by position directly, so position must be below iPageLists.size().
                    final DXActivityItem dxActivity = iPageLists.get(position);//当前对象

                    if(dxActivity != null ){
                    ViewGroup.LayoutParams imageViewLayoutParams = holder.activityBigImageView.getLayoutParams();  //大图的布局
                    if (imageViewLayoutParams != null) {
                        int height = dxActivity.getImageHigh();
                        if (DXLogUtil.DEBUG)
                            DXLogUtil.v("height =============  " + height);

                        // The value from getImageHigh is only logged; it is always replaced.
                        // Screens at most 480 high and 320 wide get 110, others 150. Status "5"
                        // then forces 100 regardless of screen.
                        if (DXUtils.SRCEEN_HIGHT <= 480 && DXUtils.getScreenWidth(DXDealerDescribeActivity.this) <= 320) {
                            height = 110;
                        } else {
                            height = 150;
                        }
                        if (!StringUtils.isEmpty(dxActivity.getStatus()) && dxActivity.getStatus().equals("5")) { //已领取
                            height = 100;
                        }
                        imageViewLayoutParams.height = height * 1;
                    }

                    ViewGroup.LayoutParams mainLayoutParams = holder.mainLayout.getLayoutParams();  //总布局RelativeLayout
                    if (mainLayoutParams != null) {
                        // The card is 80% of screen width. For example, a 480 px wide screen gives
                        // (int) 384.0 = 384.
                        float width = DXUtils.getScreenWidth(DXDealerDescribeActivity.this) * .8f;
                        mainLayoutParams.width = (int) width;
                        if (DXLogUtil.DEBUG) {
                            DXLogUtil.v("DXUtils.SRCEEN_WIDTH ==== " + width + "    width === " + width);
                            DXLogUtil.v("mainLayoutParams.width ==== " + mainLayoutParams.width);
                        }
                    }

                    // Uses the same 80% width as the card so the detail bar and the card line up.
                    ViewGroup.LayoutParams activityDetailLayoutParams = holder.activityDetailLayout.getLayoutParams();
                    if (activityDetailLayoutParams != null) {
                        float width = DXUtils.getScreenWidth(DXDealerDescribeActivity.this) * .8f;
                        activityDetailLayoutParams.width = (int) width;
                        if (DXLogUtil.DEBUG) {
                            DXLogUtil.v("DXUtils.SRCEEN_WIDTH ==== " + width + "    width === " + width);
                            DXLogUtil.v("activityDetailLayoutParams.width ==== " + activityDetailLayoutParams.width);
                        }
                    }

                    boolean isNotice = dxActivity.isNotice();
                    // Notice items use the card as an ad. Per-activity controls are hidden and the
                    // status text becomes a details link.
                    if (isNotice) {
                        String name = dxActivity.getName(); //名称
                        if (!StringUtils.isEmpty(name)) {
                            holder.shopNameTextView.setText(name);
                            holder.shopNameTextView.setGravity(Gravity.CENTER);
                        }

                        final String url = dxActivity.getImage(); //图片url
                        if (DXLogUtil.DEBUG)
                            DXLogUtil.v("url =========说明是广告====//活动大图================= " + url);
                        if (StringUtils.isEmpty(url)) {
                            holder.activityBigImageView.setVisibility(View.INVISIBLE);
                        } else {
                            holder.activityBigImageView.setVisibility(View.VISIBLE);
                            // Only queued here. The download starts when doTask runs at the end of
                            // getView.
                            getDownloadImage().addTask(url, holder.activityBigImageView);
                            holder.activityBigImageView.setOnClickListener(new LookBigPictrue(url));
                        }
                        holder.activityImageView.setVisibility(View.GONE);//隐藏左上角图标
                        holder.img_infoLinearLayout.setVisibility(View.INVISIBLE);  //说明区内容不可见
                        holder.activityDetailLayout.setVisibility(View.INVISIBLE); //隐藏时间栏
                        holder.statusLayout.setVisibility(View.GONE);  //领取布局不可见
                        holder.statusTipsTextView.setVisibility(View.GONE); //领取提示文字不可见
                        holder.viewSelpView.setVisibility(View.INVISIBLE); //隐藏分割线
                        holder.activityNameTextView.setVisibility(View.GONE); //隐藏活动名称
                        holder.activityTimeTextView.setVisibility(View.GONE); //隐藏领取时间
                        holder.activityUsedCountTextView.setVisibility(View.GONE); //隐藏领取使用次数
                        holder.statusTextView.setText("查看详情");  //查看详情
                        holder.statusTextView.setVisibility(View.VISIBLE);
                        // Navigates only when the content URL is non-empty; otherwise the click
                        // does nothing.
                        holder.statusTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                String urlString = dxActivity.getContentUrl(); //广告内容url
                                if (!StringUtils.isEmpty(urlString)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("ad_url", urlString);
                                    ActivityNavigate.startActivity(DXDealerDescribeActivity.this, "com.gardavik.ui.other.DXAdActivity", intent);
                                    new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "enterLatestActivityDetail", null);
                                }
                            }
                        });
                    } else {
                        holder.activityImageView.setVisibility(View.VISIBLE); //商户图标
                        String iconUrl = dxActivity.getIcon();
                        if (!StringUtils.isEmpty(iconUrl))
                            getDownloadImage().addTask(iconUrl, holder.activityImageView); //商户图标图片处理

                        final String merchantName = dxActivity.getMerchantName(); //商户名称
                        if (!StringUtils.isEmpty(merchantName)) {
                            holder.shopNameTextView.setText(merchantName);
                            holder.shopNameTextView.setVisibility(View.VISIBLE);
                        }

                        final String imgUrl = dxActivity.getImage(); //图片url
                        if (DXLogUtil.DEBUG)
                            DXLogUtil.v("imgUrl =====position=====" + position + "======>>>>>>>>>>>>> " + imgUrl);

                        // With an image, the image replaces the name, code and time lines. Without
                        // one, the name shows if present and the divider is shown.
                        if (!StringUtils.isEmpty(imgUrl)) {
                            holder.activityBigImageView.setVisibility(View.VISIBLE);
                            holder.activityBigImageView.setOnClickListener(new LookBigPictrue(imgUrl)); //查看大图
                            getDownloadImage().addTask(imgUrl, holder.activityBigImageView);//图片处理

                            holder.activityNameTextView.setVisibility(View.GONE); //活动名称不可见
                            holder.activityCodeTextView.setVisibility(View.GONE);//优惠码不可见
                            holder.activityTimeTextView.setVisibility(View.GONE); //领取时间
                        }else{
                            String activityName = dxActivity.getName(); //活动名称
                            if (!StringUtils.isEmpty(activityName)) {
                                holder.activityNameTextView.setText(activityName);
                                holder.activityNameTextView.setVisibility(View.VISIBLE);
                                holder.activityBigImageView.setVisibility(View.GONE);
                            }else{
                                holder.activityNameTextView.setText("");
                            }

                            holder.activityCodeTextView.setVisibility(View.GONE); //优惠码
                            holder.viewSelpView.setVisibility(View.VISIBLE); //中间明显的分割线
                        }

                        String status = dxActivity.getStatus();
                        if (DXLogUtil.DEBUG) DXLogUtil.v("status ==================  " + status);
                        if (!StringUtils.isEmpty(status)) {
                            // Status "5" with a bar code loads the bar code into the same big
                            // ImageView and replaces the click listener set above. This block must
                            // stay after the image block, or the activity image would win.
                            if (status.equals("5")) { //已领取
                                String barCodeUrl = dxActivity.getBarCodeUrl();  //条形码图片url
                                if (!StringUtils.isEmpty(barCodeUrl)) {
                                    getDownloadImage().addTask(barCodeUrl, holder.activityBigImageView); //条形码图片处理
                                    holder.activityBigImageView.setOnClickListener(new LookBigPictrue(barCodeUrl));
                                    String code = dxActivity.getCode(); //优惠码
                                    if (!StringUtils.isEmpty(code)) {
                                        holder.activityCodeTextView.setText("优惠码 : " + code);
                                        holder.activityCodeTextView.setVisibility(View.VISIBLE);
                                    }

                                    String name = dxActivity.getName(); //活动名称
                                    if (!StringUtils.isEmpty(name)) {
                                        holder.activityNameTextView.setText(name);
                                        holder.activityNameTextView.setVisibility(View.VISIBLE);
                                        holder.activityNameTextView.setTextSize(16);
                                    }

                                    holder.viewSelpView.setVisibility(View.GONE);
                                }
                            }
                        }
                        String ruleTypeTips = dxActivity.getRuleTypeTips(); //领取按钮上方的提示文字
                        if (!StringUtils.isEmpty(ruleTypeTips)) {
                            holder.statusTipsTextView.setText(ruleTypeTips);
                        }else{
                            holder.statusTipsTextView.setText("");
                        }

                        if (DXLogUtil.DEBUG) DXLogUtil.v("ruleTypeTips === " + ruleTypeTips + "position ==== " + position);

                        // The info icon and the back image share one listener type, built with
                        // this row's view and holder.
                        holder.imgInfoImageView.setOnClickListener(new MyOnClickListener(convertView, holder));
                        holder.activityBackImageView.setOnClickListener(new MyOnClickListener(convertView, holder));

                        /***
                         * 活动有效期，格式化为 年.月.日
                         * **/
                        String startTime = dxActivity.getBeginDate(); // 开始时间
                        // An empty or null begin date skips formatting and goes into the range
                        // text unchanged.
                        if (!TextUtils.isEmpty(startTime)) {
                            // Expects text of the form yyyy-MM-dd followed by "T" and a time.
                            // parseInt drops leading zeros, so month "05" and day "09" come out as
                            // "5" and "9".
                            int start = startTime.indexOf("T");
                            String startTimesub = startTime.substring(0, start);
                            String timeYear = startTimesub.substring(0, 4); // 获取年
                            String timeMonth = Integer.parseInt(startTimesub.substring(5, 7)) + ""; // 获取月
                            String timeDay = Integer.parseInt(startTimesub.substring(8, 10)) + ""; // 获取日
                            startTime = timeYear + "." + timeMonth + "." + timeDay;
                        }
                        String endTime = dxActivity.getEndDate();  //结束时间
                        // Same parsing rule as the begin date.
                        if (!TextUtils.isEmpty(endTime)) {
                            int end = endTime.indexOf("T");
                            String endTimesub = endTime.substring(0, end);
                            String timeYear = endTimesub.substring(0, 4); // 获取年
                            String timeMonth = Integer.parseInt(endTimesub.substring(5, 7)) + ""; // 获取月
                            String timeDay = Integer.parseInt(endTimesub.substring(8, 10)) + ""; // 获取日
                            endTime = timeYear + "." + timeMonth + "." + timeDay;
                        }

                        /**
                         * 活动时间
                         */
                        holder.activityDetailTimeTextView.setText(startTime + " - " + endTime);

                        /**
                         * 剩余天数
                         */
                        String overplusDays = dxActivity.getOverplusDays();
                        // Empty days text leaves whatever the recycled view last showed.
                        if (!StringUtils.isEmpty(overplusDays)) {
                            holder.daysTextView.setText(overplusDays);
                        }

                        //消费说明
                        String description = dxActivity.getDescription();
                        if (!StringUtils.isEmpty(description)) {
                            holder.useRuleTextView.setText(description); //使用方式，和消费规则
                        }else{
                            holder.useRuleTextView.setText("");
                        }

                        // 消费说明过长时，点击可显示全文
                        if (!StringUtils.isEmpty(description)) {
                            holder.useRuleTextView.setText(description); //使用方式，和消费规则
                            // Over 40 characters shows the arrow and opens the full text in a
                            // dialog on click. 40 or fewer hides the arrow.
                            if (description.length() > 40) {
                                holder.more_arr.setVisibility(View.VISIBLE);
                                holder.useRuleTextView.setOnClickListener(new DescriptionOnClickListener(description));
                            } else {
                                holder.more_arr.setVisibility(View.GONE);
                            }
                        } else {
                            holder.more_arr.setVisibility(View.GONE);
                            holder.useRuleTextView.setText("");
                        }

                        if (DXLogUtil.DEBUG) DXLogUtil.v("useDescription =============  " + description);


                        /** 适用商家 **/
                        int placeCount = dxActivity.getPlaceCount(); //分店商家数量
                        // More than one place opens the branch list by activity id. Exactly one
                        // reopens this activity with placeID set to the merchant id. Zero or fewer
                        // leaves the text and listener untouched.
                        if (placeCount > 1) {
                            holder.subbranchMerchantTextView.setText("适用商户( 共" + placeCount + "家 )");
                            holder.listItem.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "clickPlaceListInActivityDetail", null);//分店商家
                                    startActivity(new Intent(DXDealerDescribeActivity.this, SubbranchListActivity.class).putExtra("activityID", dxActivity.getId()));
                                }
                            });
                        } else {
                            if (placeCount == 1) { //只有一个分店商家
                                holder.subbranchMerchantTextView.setText(merchantName); //分店名称
                                holder.listItem.setOnClickListener(new OnClickListener() {//商家
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(DXDealerDescribeActivity.this, DXDealerDescribeActivity.class).putExtra("placeID", dxActivity.getMerchantID()));
                                    }
                                });
                            }
                        }

                        if (!StringUtils.isEmpty(status) && status.equals("5")) {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.activityTimeTextView.setVisibility(View.GONE);
                        }

                        final ViewHolder holder1 = holder;
                        final int ruleType = dxActivity.getRuleType();
                        if (DXLogUtil.DEBUG) DXLogUtil.v("ruleType ============= " + ruleType);

                        // Button layout by rule type. 1 and 5 show send and collect. 2 depends on
                        // status "5". 3 changes nothing. 4 relabels send as cash back.
                        if (ruleType == 1 || ruleType == 5) {
                            holder.statusLayout.setVisibility(View.VISIBLE);
                            holder.statusTextView.setVisibility(View.GONE);
                            holder.sendMobileTextView.setVisibility(View.VISIBLE);
                            holder.collectTextView.setVisibility(View.VISIBLE);
                            holder.sendMobileTextView.setText("发到手机");
                            holder.collectTextView.setText("收藏");

                        } else if (ruleType == 2) {
                            holder.statusLayout.setVisibility(View.VISIBLE);
                            holder.collectTextView.setVisibility(View.GONE);
                            // Status "5" offers send-to-phone only. Any other status shows the
                            // claim button and hides the whole status layout.
                            if (!StringUtils.isEmpty(status) && status.equals("5")) {
                                holder.statusTextView.setVisibility(View.GONE);
                                holder.sendMobileTextView.setText("发到手机");
                                holder.sendMobileTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.statusTextView.setVisibility(View.VISIBLE);
                                holder.statusTextView.setText("领取优惠");
                                holder.sendMobileTextView.setVisibility(View.GONE);
                                holder.statusLayout.setVisibility(View.GONE);
                            }
                        } else if (ruleType == 3) {
                        } else if (ruleType == 4) { //返利
                            holder.statusTextView.setVisibility(View.GONE);
                            holder.sendMobileTextView.setVisibility(View.VISIBLE);
                            holder.collectTextView.setVisibility(View.VISIBLE);
                            holder.sendMobileTextView.setText("申请返利");
                            holder.collectTextView.setText(R.string.str_btn_favorites);//收藏
                        }


                        String validDateDes = dxActivity.getValidDateDes();
                        // INVISIBLE keeps the line's space, so cash-back cards keep the same
                        // height as others.
                        if (ruleType == 4) {
                            holder.activityTimeTextView.setVisibility(View.INVISIBLE);
                        } else {
                            if (!StringUtils.isEmpty(validDateDes)) {
                                holder.activityTimeTextView.setVisibility(View.VISIBLE);
                                holder.activityTimeTextView.setText(validDateDes);//有效期
                            }else{
                                holder.activityTimeTextView.setText("");
                            }
                        }

                        if (DXLogUtil.DEBUG) DXLogUtil.v("validDateDes === " + validDateDes);


                        holder.sendMobileTextView.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                // Status is read again at click time. Rule type 1 or status "5"
                                // opens the phone dialog. Otherwise only rule type 4 acts; other
                                // combinations ignore the click.
                                if (ruleType == 1 || "5".equals(dxActivity.getStatus())) {
                                    String mobile = null;
                                    final DXMember dxMember = cache.getCurrentDxMember();  //用户
                                    if (dxMember != null)
                                        mobile = dxMember.getPhone();
                                    if (DXLogUtil.DEBUG)
                                        DXLogUtil.v("mobile == " + mobile + ",,, dxMember === " + dxMember);

                                    // Overwrites viewDailog and mobileEdit, so only the dialog
                                    // opened last is reachable through these fields.
                                    viewDailog = inflater.inflate(R.layout.privilege_ticket_details_dialog, null); //弹出发送手机的对话框
                                    mobileEdit = (EditText) viewDailog.findViewById(R.id.privilege_ticket_details_dialog_edit); //手机号码输入文本框
                                    AlertDialog.Builder builder = new AlertDialog.Builder(DXDealerDescribeActivity.this);
                                    builder.setView(viewDailog);

                                    mobileEdit.requestFocus();
                                    mobileEdit.getSelectionEnd();

                                    final ImageView icon_pheon = (ImageView) viewDailog.findViewById(R.id.icon_pheon);

                                    icon_pheon.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // With an empty field the icon picks a contact, using
                                            // request code 10022. With text it clears the field.
                                            // The watcher below swaps the icon to match these two
                                            // roles.
                                            if (mobileEdit.getText().toString().trim().length() < 1) {
                                                Uri uri = Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts");
                                                startActivityForResult(new Intent(Intent.ACTION_PICK, uri), 10022); //从联系人中选择号码
                                            }else{
                                                mobileEdit.setText("");
                                            }
                                        }
                                    });

                                    mobileEdit.addTextChangedListener(new TextWatcher() {

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            Drawable drawable;
                                            // A clear icon while text is present, a phone icon
                                            // while empty.
                                            if(s != null && s.length() > 0){
                                                drawable = getResources().getDrawable(R.drawable.icon_xa);
                                            }else{
                                                drawable = getResources().getDrawable(R.drawable.icon_blue_telephone);
                                            }
                                            icon_pheon.setImageDrawable(drawable);
                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                        }
                                    });


                                    // Prefilled after the watcher is attached, so a stored phone
                                    // also switches the icon to the clear icon.
                                    if(!StringUtils.isEmpty(mobile))
                                        mobileEdit.setText(mobile);

                                    mobileEdit.requestFocus();
                                    mobileEdit.getSelectionEnd();

                                    // The positive slot holds 取消 and the negative slot holds 发送.
                                    // Their positions follow the platform's button order, so
                                    // changing roles also moves the buttons.
                                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() { //取消
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            viewDailog = null;
                                        }
                                    });
                                    builder.setNegativeButton("发送", new DialogInterface.OnClickListener() {   //发送请求
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Hides the keyboard before validating so it does not
                                            // stay up after the dialog closes.
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(mobileEdit.getWindowToken(), 0);
                                            String mobile = mobileEdit.getText().toString().trim();
                                            if (!StringUtils.isEmpty(mobile)) {
                                                // Eleven digits in total. Allowed prefixes are 13
                                                // plus any digit, 15 plus any digit but 4, or 18
                                                // plus 0 or 5 to 9, followed by 8 more digits. For
                                                // example, 3 prefix digits + 8 = 11.
                                                String regularExpression = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
                                                if (mobile.matches(regularExpression)) {
                                                    dialog.cancel();
                                                    viewDailog = null;
                                                    // actionType must be set before useMyActivity. The
                                                    // buttons give way to the progress bar until the
                                                    // result arrives.
                                                    actionType = 2;

                                                    useMyActivity(dxActivity, actionType, mobile);
                                                    holder1.collectTextView.setVisibility(View.GONE);
                                                    holder1.progressBar.setVisibility(View.VISIBLE);
                                                    holder1.statusTextView.setVisibility(View.GONE);
                                                    holder1.sendMobileTextView.setVisibility(View.GONE);
                                                } else {
                                                    DXUtils.showToast(DXDealerDescribeActivity.this, "请输入正确的手机号码");
                                                }
                                            } else {
                                                DXUtils.showToast(DXDealerDescribeActivity.this, "手机号不能空");
                                            }
                                        }
                                    });

                                    builder.create().show();

                                } else if (ruleType == 4) { // 返利

                                    // Cash back requires a logged-in member with a verified
                                    // mobile.
                                    currentID = galleryFlowAdapter.getItemId(position);   //position
                                    if (DXLogUtil.DEBUG)
                                        DXLogUtil.v("currentID ========//返利======>>>>>>  " + currentID + ",,,,,dxActivity.getMemberActivityId() === " + dxActivity.getMemberActivityId());

                                    // If the member check passes but the cache holds no member,
                                    // the click does nothing.
                                    if (isCheckMemberInfo()) {
                                        if (cache.getCurrentDxMember() != null) {
                                            DXMember currentMember = cache.getCurrentDxMember();
                                            if (DXLogUtil.DEBUG)
                                                DXLogUtil.v("currentMember.isValidMobile() ====手机号码验证====  " + currentMember.isValidMobile());
                                            if (currentMember.isValidMobile()) { //手机号已经验证
                                                new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "clickApplyReturnCash", null); //申请返利
                                                startActivity(new Intent(DXDealerDescribeActivity.this, ApplyForCashBack.class).putExtra("activityID", dxActivity.getId()).putExtra("from", dxActivity.getCheckOutButton()).putExtra("feedBackText", dxActivity.getFeedBackText()).putExtra("activityCode", dxActivity.getCode()).putExtra("name", dxActivity.getName()).putExtra("merchantName", dxActivity.getMerchantName()).putExtra("merchantID", dxActivity.getMerchantID()));
                                            } else { //手机号码未经验证
                                                // An unverified mobile goes to phone verification
                                                // first, with request code 100 and from
                                                // "applyForCash".
                                                startActivityForResult(new Intent(DXDealerDescribeActivity.this, ModifyPhoneActivity.class).putExtra("phone", "").putExtra("from", "applyForCash"), 100); //申请返利
                                            }
                                        }

                                    } else {  //未登录用户，弹出登录框
                                        Intent intent = new Intent();
                                        // The login request code is also passed as an extra, with
                                        // the same value 2013.
                                        intent.putExtra("requestCode", 2013);
                                        ActivityNavigate.startActivityForResult(DXDealerDescribeActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, 2013);
                                    }
                                }
                            }
                        });

                        // Runs after the rule-type layout, so a succeeded item always hides
                        // collect and the progress bar whatever the rule type set.
                        if (dxActivity.isSucceed()) {
                            holder.collectTextView.setVisibility(View.GONE);
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        //收藏
                        holder.collectTextView.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                new NetWorkTask().execute(DXDealerDescribeActivity.this, 26, "clickFavoriteInActivityDetail", null);//收藏
                                // The buttons are hidden before the request is sent, so repeat
                                // taps are not possible while it runs.
                                holder1.collectTextView.setVisibility(View.GONE);
                                holder1.progressBar.setVisibility(View.VISIBLE);
                                holder1.statusTextView.setVisibility(View.GONE);
                                holder1.sendMobileTextView.setVisibility(View.GONE);

                                currentID = galleryFlowAdapter.getItemId(position);   //position
                                if (DXLogUtil.DEBUG)
                                    DXLogUtil.v("currentID ========//收藏======>>>>>>  " + currentID);
                                actionType = 3;
                                // Collect sends no mobile.
                                useMyActivity(dxActivity, actionType, "");
                            }
                        });

                        // For non-notice items this replaces nothing, because the notice branch
                        // sets its own listener. It must stay before the status "1"/"2" block,
                        // which clears it.
                        holder.statusTextView.setOnClickListener(new OnClickListener() { //领取
                            @Override
                            public void onClick(View v) {
                                holder1.progressBar.setVisibility(View.VISIBLE);
                                holder1.statusTextView.setVisibility(View.GONE);
                                holder1.statusLayout.setVisibility(View.VISIBLE);

                                currentID = galleryFlowAdapter.getItemId(position);  //position
                                if (DXLogUtil.DEBUG)
                                    DXLogUtil.v("currentID =======//领取======>>>>>>  " + currentID);
                                actionType = 1;
                                useMyActivity(dxActivity, actionType, "");

                            }
                        });

                        // Statuses "1" and "2" end the card: fixed label, used count, every action
                        // hidden and no click. This block must stay last because it overrides all
                        // the visibility and listener settings above.
                        if (!StringUtils.isEmpty(status)) {
                            if (status.equals("1") || status.equals("2")) {
                                if (status.equals("2")) {
                                    holder.statusTextView.setText("已领光");
                                } else if (status.equals("1")) {
                                    holder.statusTextView.setText("已过期");
                                }

                                holder.activityUsedCountTextView.setVisibility(View.VISIBLE);
                                String useNum = String.valueOf(dxActivity.getUsedCount());
                                if (!StringUtils.isEmpty(useNum)) {
                                    holder.activityUsedCountTextView.setText("已有" + useNum + "人领取");
                                }

                                holder.statusLayout.setVisibility(View.GONE);
                                holder.collectTextView.setVisibility(View.GONE);
                                holder.progressBar.setVisibility(View.GONE);
                                holder.statusTextView.setVisibility(View.VISIBLE);
                                holder.statusTextView.setBackgroundResource(R.drawable.dialog_btn_bg);
                                holder.statusTextView.setOnClickListener(null);
                                holder.sendMobileTextView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                }
            }
            // Runs once per bind after every addTask above, including binds that queued nothing.
            getDownloadImage().doTask();

            return convertView;
        }

        /**
         * Shows the whole consumption description in an OK-only dialog.
         */
        class DescriptionOnClickListener implements OnClickListener { //消费说明显示全
            private String description;

            public DescriptionOnClickListener(String description) {
                this.description = description;
            }

            public void onClick(View v) {
                new AlertDialog.Builder(DXDealerDescribeActivity.this).setMessage(description).setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        }

        /**
         * Opens the preview for any image URL it is given, activity image or bar code alike.
         */
        class LookBigPictrue implements OnClickListener { //点击活动查看大图
            private String url;

            public LookBigPictrue(String url) {
                this.url = url;
            }

            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(DXDealerDescribeActivity.this, DXImagePreview.class);
                intent.putExtra(PeripheryConstants.KEY_IMAGEURI, url);
                // The "from" extra is "barCodeUrl" even when the URL is the activity image.
                intent.putExtra("from", "barCodeUrl");
                startActivity(intent);
            }
        }

    }

}
