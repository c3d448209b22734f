/*
 * Shows a member profile page, either the logged-in member's own or another member's, and runs the
 * friend actions on it. onCreate resolves two ids from the cached current member and the intent,
 * starts a member request, then paints any cached copy through setValues. bindData handles task
 * results by type code: a member result is cached and repainted, and each friend result updates
 * the action button and usually requests the member again. Add, accept, hide, remove and
 * remark-name actions each start a network task. Flags set by successful results make back() and
 * onKeyDown return RESULT_OK so the calling screen can refresh.
 */
package com.gardavik.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.HomeNetWorkTask;
import com.gardavik.http.task.ImNetWorkTask;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.im.ui.FriendActivity;
import com.gardavik.im.ui.LoadWeiboWebActivity;
import com.gardavik.im.ui.SetFriendNickName;
import com.gardavik.im.util.IMCacheUtils;
import com.gardavik.model.DXMember;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.ThirdPartyMember;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.widget.RoundedCornersImage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Most branches compare memberId with memberFriendId. Equal ids, or a positive memberId with no
 * viewed id, are treated as the member's own page. Any other pair is treated as another member's
 * page, where friend status and the action button apply.
 */
public class PersonDetailActivity extends DXActivity {

    private RoundedCornersImage imgHead;
    private long memberId = -1;// 当前登录会员
    private long memberFriendId = -1;// 查看好友
    /**
     * Display nick of the viewed profile. It starts from the intent's "name" extra and is replaced
     * by each successful member result. It feeds toasts and the favourites, friend-list and
     * footmark screens.
     */
    private String memberNick = "";
    private String nick = "";
    /**
     * Remark name the viewer gave this member. setValues fills it only for friend status 3 and
     * clears it for status 1, other statuses and role type 1. When set, the footmark screen title
     * uses it instead of memberNick.
     */
    private String friendNick = "";
    /**
     * Chat id of the viewed member, taken from the member result only when its friend status is
     * non-empty. It is the target of the add, accept, hide and remove requests.
     */
    private String friendJid = "";
    private String memberJid = "";
    private TextView signature;
    private TextView tvName, tvRemarkName, tvDarenDecription;
    private TextView city;
    private TextView sina_weibo;
    private TextView qq_weibo;
    private TextView friend_count;
    private TextView my_collect;
    private RelativeLayout city_layout;
    private RelativeLayout signature_layout;
    private RelativeLayout sina_weibo_layout;
    private RelativeLayout qq_weibo_layout;
    private RelativeLayout friend_layout;
    private RelativeLayout my_collect_layout;
    private RelativeLayout person_photo;
    /**
     * Image list of the last painted member. setValues shows at most its first three entries.
     */
    private List<ImageUrl> listImage;
    /**
     * Single action button. Its text follows friend status (add, follow or accept), and it is
     * hidden for confirmed friends and on the member's own page.
     */
    Button btnParty;
    private ImageView ivgender;
    private RelativeLayout progress;
    private ImageView imageview1, imageview2, imageview3;
    /**
     * Starts as the cached current member, then is replaced by displayCacheData and by each
     * successful member result. After that it holds the viewed member, which is not necessarily
     * the logged-in one.
     */
    private DXMember dxMember = null;
    /**
     * 0 until a friend status has been read, then one of the IS_FRIEND_* values. The button click
     * handler uses it to choose between adding and accepting.
     */
    int isFriend = 0;
    private static final int IS_FRIEND_NO = 1;
    private static final int IS_FRIEND_REQUEST = 2;
    private static final int IS_FRIEND_YES = 3;
    boolean isBind = false;
    /**
     * isDelete, setIsPublic, isUpdateFriendNick and isAllowadd record that a friend change went
     * through. back() and onKeyDown report RESULT_OK when any of them is true.
     */
    boolean isDelete = false;
    boolean setIsPublic = false;
    boolean isUpdateFriendNick = false;
    /**
     * The intent's "from" extra. The value "addFriendMessage" forces RESULT_OK on leaving even
     * when nothing changed.
     */
    String fromTag = "";
    /**
     * Whether the friend was public when the hide toggle was chosen. The type 170 result uses it:
     * true shows the invisible icon, false hides it.
     */
    boolean isFriendPublic = false;
    boolean isAllowadd = false;
    /**
     * Same "from" extra as fromTag, read in onCreate. "MyFootmarkItemActivity" makes the photo row
     * finish this screen instead of opening another footmark screen.
     */
    private String tag = null;
    /**
     * Read from each painted member. It switches the wording between follow and friend, and picks
     * the tag "1" (daren) or "0" in every recorded event.
     */
    boolean isDaren = false;
    /**
     * Request code for SetFriendNickName. onActivityResult refetches the member when that screen
     * returns RESULT_OK.
     */
    public final static int REFRESH_FRIEND_NICK = 0x6a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNextBtn();
        setNextBtnText("更多"); // the more button: remark name, hide and remove the friend
        // 设置Title文字
        setTopTitle(R.string.str_person_detail);
        // 返回按钮可见
        mIsBackable = true;
        // 设置返回按钮图片
        changeBackImage(R.drawable.search_arrow_left);
        // Both tag and fromTag hold this extra.
        tag = getIntent().getStringExtra("from");
        // The order matters: initComponents sets memberId and memberFriendId, and initValues and
        // displayCacheData both use them to pick which member id to load.
        initComponents();
        initValues();
        displayCacheData();
    }

    /**
     * Asks for a password after a member result arrives carrying error info, then repeats the
     * member request with it. strInfo is the error text from bindData. When name is non-empty, a
     * formatted name line is added above the password field.
     */
    private void showConfrimDialog(String strInfo, final String name) {
        if (TextUtils.isEmpty(strInfo)) {
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView pUser = new TextView(this);
        pUser.setTextSize(17);
        pUser.setText("请输入7天连锁酒店会员密码");
        pUser.setGravity(Gravity.CENTER);
        layout.addView(pUser, layoutParams);
        if (!StringUtils.isEmpty(name)) {
            TextView pUserName = new TextView(this);
            pUserName.setTextSize(17);
            pUserName.setText("姓名：" + DXUtils.getFormat7DayUserName(name));
            pUserName.setGravity(Gravity.CENTER);
            layout.addView(pUserName, layoutParams);
        }
        final EditText pEdit = new EditText(this);
        pEdit.setTextSize(17);
        pEdit.setText("");
        pEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        layout.addView(pEdit, layoutParams);
        builder.setView(layout);
        // The soft keyboard is forced open when the dialog is built, and both buttons hide it
        // again.
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(pEdit, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // If the trimmed input is empty, only a toast is shown. Otherwise it shows dialog 1000 and
        // sends type 65 for memberId with the password as the last argument, so the answer comes
        // back through the 65 branch of bindData.
        builder.setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

                String strEdit = pEdit.getText().toString().trim();
                if (TextUtils.isEmpty(strEdit)) {
                    DXUtils.showToast(PersonDetailActivity.this, R.string.str_sdx_password);
                } else {

                    showDialog(1000);
                    new HomeNetWorkTask().execute(PersonDetailActivity.this, 65, memberId + "", dxHandler, strEdit);
                }
                imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
            }
        });
        builder.setPositiveButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                builder.create().dismiss();
                imm.hideSoftInputFromWindow(pEdit.getApplicationWindowToken(), 0);
            }
        });
        builder.create().show();
    }

    /**
     * Runs only while super.hasDetroy() is false; super.bindData always runs first. The type
     * checks are independent ifs, and the empty message 5 goes to dxHandler after every type.
     */
    @Override
    public void bindData(int type, Object data) {
        if (!super.hasDetroy()) {
            super.bindData(type, data);
            // Types 65 and 64 carry a member. It is written to IMCacheUtils before the error
            // check, so a result with error info is cached as well. Null or non-DXMember data
            // hides the progress view and shows the failure toast.
            if (type == 65 || type == 64) {
                if (data != null && (data instanceof DXMember)) {
                    DXMember member = (DXMember) data;
                    IMCacheUtils.writeDXMember(member);
                    String[] errorInfo = member.getErrorInfo();
                    if (errorInfo != null) {
                        String errMessage = "";
                        // Only a two-entry error array yields a message, taken from index 1. Any
                        // other length leaves the dialog text empty.
                        if (errorInfo.length == 2) {
                            errMessage = errorInfo[1];
                        }
                        String nickName = "";
                        // The name of getThirdPartyMember(1), if there is one, is shown in the
                        // password dialog.
                        ThirdPartyMember thirdMember = getThirdPartyMember(1);
                        if (thirdMember != null) {
                            nickName = thirdMember.getName();
                        }
                        showConfrimDialog(errMessage, nickName);
                    } else {
                        // A good result replaces dxMember and memberNick and repaints everything.
                        dxMember = member;
                        memberNick = dxMember.getNick();
                        setValues();
                    }

                } else {
                    progress.setVisibility(View.GONE);
                    DXUtils.showToast(this, R.string.str_failed_homepage);
                }
            }

            // 219 is the type accepFriend sends. On true, the member is requested again so
            // setValues redraws the button for the new status.
            if (type == 219) {
                if (data instanceof Boolean) {
                    isAllowadd = (Boolean) data;
                    if (isAllowadd) {
                        // 只有添加好友成功之后，才需要刷新上一页数据
                        changeNextImage(R.drawable.btn_party_point);
                        DXUtils.showToast(this, "您和" + memberNick + "已经成为好友");
                        // 加好友完成后再获取会员信息
                        new HomeNetWorkTask().execute(PersonDetailActivity.this, 65, memberFriendId + "", dxHandler, "");
                    } else {
                        DXUtils.showToast(this, "发送失败");
                    }
                }
            }

            // 170 is the type setFriendIsPublic sends. Only a true result is acted on.
            // isFriendPublic true means the friend was public and is now hidden, so the invisible
            // icon appears.
            if (type == 170) {
                if (data instanceof Boolean) {
                    if ((Boolean) data) {
                        setIsPublic = (Boolean) data;
                        if (setIsPublic) {
                            if (isFriendPublic) {
                                ImageView ivInvisible = (ImageView) findViewById(R.id.iv_friend_invisible);
                                ivInvisible.setVisibility(View.VISIBLE);
                            } else {
                                ImageView ivInvisible = (ImageView) findViewById(R.id.iv_friend_invisible);
                                ivInvisible.setVisibility(View.GONE);
                            }
                            new HomeNetWorkTask().execute(PersonDetailActivity.this, 65, memberFriendId + "", dxHandler, "");
                        } else {
                            DXUtils.showToast(this, R.string.str_friend_set_failed);
                        }
                    }
                }
            }

            // 179 is the type removeFriend sends. On success the page drops to the not-friend
            // state at once (status 1, no remark name, add or follow button) and then refetches
            // the member.
            if (type == 179) {
                if (data instanceof Boolean) {
                    isDelete = (Boolean) data;
                    if (isDelete) {
                        isFriend = 1;
                        tvRemarkName.setText("");
                        friendNick = "";
                        new HomeNetWorkTask().execute(PersonDetailActivity.this, 65, memberFriendId + "", dxHandler, "");
                        if (isDaren) {
                            DXUtils.showToast(this, "解除关注成功");
                            btnParty.setText(R.string.str_attention_it);
                        } else {
                            DXUtils.showToast(this, "解除好友成功");
                            btnParty.setText(R.string.str_add_friend);
                        }
                        btnParty.setVisibility(View.VISIBLE);
                        hideNextBtn();
                    } else {
                        if (isDaren) {
                            DXUtils.showToast(this, "解除关注失败");
                        } else {
                            DXUtils.showToast(this, R.string.str_remove_friend_failed);
                        }
                    }
                }
            }

            // 220 is the type addFriends and the greeting dialog send. Code 0 means followed for
            // darens and sent otherwise, 1 hides the button, and 2 means failure.
            if (type == 220) {
                if (data instanceof Integer) {
                    int resultCode = (Integer) data;
                    if (resultCode == 0) {
                        if (isDaren) {
                            btnParty.setVisibility(View.GONE);
                            showNextBtn();
                            changeNextImage(R.drawable.btn_party_point);
                            DXUtils.showToast(this, "关注成功");
                        } else {
                            DXUtils.showToast(this, "消息已发送");
                        }

                    } else if (resultCode == 1) {
                        btnParty.setVisibility(View.GONE);
                        if (!isDaren) {
                            DXUtils.showToast(this, "发送成功");
                        }
                    } else if (resultCode == 2) {
                        if (isDaren) {
                            DXUtils.showToast(this, "关注失败");
                        } else {
                            DXUtils.showToast(this, "消息发送失败");
                        }
                    }
                    // For a non-daren profile this shows the button again whatever the code, so
                    // the GONE from code 1 stays only for darens.
                    if (!isDaren) {
                        btnParty.setVisibility(View.VISIBLE);
                    }
                }
            }
            dxHandler.sendEmptyMessage(5);
        }
    }

    /**
     * Looks up views and attaches the shared click listener to each row. The id work only runs
     * when a current member is cached, and an empty "memberID" extra finishes the activity.
     */
    private void initComponents() {
        progress = (RelativeLayout) findViewById(R.id.progress);
        tvName = (TextView) findViewById(R.id.tvName);
        tvRemarkName = (TextView) findViewById(R.id.tvRemarkName);
        tvDarenDecription = (TextView) findViewById(R.id.tvDarenDecription);
        city = (TextView) findViewById(R.id.txt_city);
        signature = (TextView) findViewById(R.id.txt_signature);
        sina_weibo = (TextView) findViewById(R.id.txt_sina_weibo);
        qq_weibo = (TextView) findViewById(R.id.txt_qq_weibo);
        friend_count = (TextView) findViewById(R.id.txt_friend_count);
        my_collect = (TextView) findViewById(R.id.my_collect);
        city_layout = (RelativeLayout) findViewById(R.id.city);
        city_layout.setOnClickListener(onClickListener);
        signature_layout = (RelativeLayout) findViewById(R.id.signature);
        signature_layout.setOnClickListener(onClickListener);
        sina_weibo_layout = (RelativeLayout) findViewById(R.id.sina_weibo);
        sina_weibo_layout.setOnClickListener(onClickListener);
        qq_weibo_layout = (RelativeLayout) findViewById(R.id.qq_weibo);
        qq_weibo_layout.setOnClickListener(onClickListener);
        friend_layout = (RelativeLayout) findViewById(R.id.friend_layout);
        friend_layout.setOnClickListener(onClickListener);
        my_collect_layout = (RelativeLayout) findViewById(R.id.my_collect_layout);
        my_collect_layout.setOnClickListener(onClickListener);
        person_photo = (RelativeLayout) findViewById(R.id.person_photo);
        person_photo.setOnClickListener(onClickListener);
        Button btnFriend = (Button) findViewById(R.id.btnParty);
        btnFriend.setOnClickListener(onClickListener);
        imageview1 = (ImageView) findViewById(R.id.imageview1);
        imageview2 = (ImageView) findViewById(R.id.imageview2);
        imageview3 = (ImageView) findViewById(R.id.imageview3);
        btnParty = (Button) findViewById(R.id.btnParty);
        // With no cached current member this whole block is skipped, so both ids stay -1 and
        // imgHead and ivgender stay unassigned.
        if (super.cache.getCurrentDxMember() != null) {

            dxMember = super.cache.getCurrentDxMember();
            memberJid = dxMember.getId() + dxMember.getImserverChatDomain();
            Intent intent = getIntent();
            String id = intent.getStringExtra("memberID");

            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("initComponents ======== id " + id);
            }
            fromTag = getIntent().getStringExtra("from");
            if (!StringUtils.isEmpty(id)) {
                // Long.valueOf throws NumberFormatException for a non-numeric extra.
                memberFriendId = Long.valueOf(id);
                if (dxMember != null) {
                    memberId = dxMember.getId();
                }
                imgHead = (RoundedCornersImage) findViewById(R.id.head);
                ivgender = (ImageView) findViewById(R.id.ivgender);
                imgHead.setCornerRadius((int) getResources().getDimension(R.dimen.image_corner_radius));
                String url = intent.getStringExtra("imageUrl");
                // The intent's image URL is loaded into the head before any member data arrives.
                if (url != null && !"".equals(url)) {
                    getDownloadImage().addTask(url, imgHead);
                    getDownloadImage().taskRestart();
                }

                String tmpNick;
                if (dxMember == null) {
                    tmpNick = "";
                } else {
                    tmpNick = dxMember.getNick();
                }
                nick = tmpNick;
                memberNick = intent.getStringExtra("name");
                if (memberNick != null && !"".equals(memberNick)) {
                    tvName.setText(memberNick);
                }
                TextView tv_person_photo = (TextView) findViewById(R.id.tv_person_photo);
                // Equal ids select the "my" labels for the photo and favourites rows, otherwise
                // the "ta" labels.
                if (memberId == memberFriendId) {
                    tv_person_photo.setText(R.string.str_my_photo);
                    my_collect.setText(R.string.str_my_collect);
                } else {
                    tv_person_photo.setText(R.string.str_ta_photo);
                    my_collect.setText(R.string.str_ta_collect);
                }
                // A head click sends the "checkPhoto" event through NetWorkTask type 26. Then it
                // opens DXImagePreview with dxMember's image, but only when a member is loaded.
                imgHead.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        new NetWorkTask().execute(PersonDetailActivity.this, 26, "checkPhoto", null);
                        if (dxMember != null) {
                            Intent intent = new Intent();
                            intent.setClass(PersonDetailActivity.this, DXImagePreview.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putString(PeripheryConstants.KEY_IMAGEURI, dxMember.getImage());
                            intent.putExtras(mBundle);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                finish();
            }
        }
    }

    /**
     * Chooses which member to request. With memberId 42 and memberFriendId 42 or -1 it asks for
     * "42"; with memberFriendId 7 it asks for "7". When both ids are still -1 the equality branch
     * also applies.
     */
    private void initValues() {

        if ((memberId > 0 && memberFriendId < 0) || (memberId == memberFriendId)) {

            new HomeNetWorkTask().execute(this, 65, memberId + "", dxHandler, "");

        } else {
            new HomeNetWorkTask().execute(this, 65, memberFriendId + "", dxHandler, "");
        }
    }

    /**
     * Paints dxMember into the views, so callers must pass only with dxMember set; both callers
     * check this. Each visible row is appended to relativeLayouts, and the end of the method picks
     * row backgrounds by position in that list.
     */
    private void setValues() {
        progress.setVisibility(View.GONE);
        // Friend status is only read when viewing another member.
        if (memberFriendId > 0 && memberId != memberFriendId) {
            isDaren = dxMember.isDaren();
            // An empty status skips this block, so isFriend, friendJid and the button keep their
            // previous values.
            if (dxMember.getImFriendStatus() != null && !"".equals(dxMember.getImFriendStatus())) {
                friendJid = dxMember.getJid();
                String imFriendStatus = dxMember.getImFriendStatus();
                // Status is compared as text. "1" means not friends, "2" a pending request, "3"
                // friends, and any other non-empty value is handled like "1".
                if (imFriendStatus.equals(String.valueOf(1))) {
                    isFriend = 1;
                    if (isDaren) {
                        btnParty.setText(R.string.str_attention_it);
                    } else {
                        btnParty.setText(R.string.str_add_friend);
                    }
                    hideNextBtn();
                    tvRemarkName.setText("");
                    friendNick = "";
                } else if (imFriendStatus.equals(String.valueOf(2))) {
                    isFriend = 2;
                    // With status 2, a button click goes to accepFriend because isFriend becomes
                    // IS_FRIEND_REQUEST.
                    btnParty.setText(R.string.str_friend_pass);
                } else if (imFriendStatus.equals(String.valueOf(3))) {
                    isFriend = 3;
                    friendNick = dxMember.getRemarkNick();
                    showNextBtn();
                    changeNextImage(R.drawable.btn_party_point);
                    btnParty.setVisibility(View.GONE);
                    // A hidden friend shows the invisible icon and loses the daren badge here. For
                    // darens, the badge is turned back on near the end of this method.
                    if (!dxMember.isPublic()) {
                        ImageView ivInvisible = (ImageView) findViewById(R.id.iv_friend_invisible);
                        ivInvisible.setVisibility(View.VISIBLE);
                        ImageView ivDaRen = (ImageView) findViewById(R.id.iv_daRen);
                        ivDaRen.setVisibility(View.GONE);
                    } else {
                        ImageView ivInvisible = (ImageView) findViewById(R.id.iv_friend_invisible);
                        ivInvisible.setVisibility(View.GONE);
                    }
                } else {
                    isFriend = 1;
                    hideNextBtn();
                    tvRemarkName.setText("");
                    friendNick = "";
                    if (isDaren) {
                        btnParty.setText(R.string.str_attention_it);
                    } else {
                        btnParty.setText(R.string.str_add_friend);
                    }
                    btnParty.setVisibility(View.VISIBLE);
                }
            }
        }
        // On the member's own page, the cached current member is replaced only when this result
        // carries a non-empty password.
        if (memberId == memberFriendId || (memberFriendId < 0 && memberId > 0)) {
            if (!TextUtils.isEmpty(dxMember.getPassword())) {
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("当前登录用户 " + memberNick);
                }
                cache.setCurrentDxMember(dxMember);
            }
        }
        String image = dxMember.getImage();
        getDownloadImage().addTask(image, imgHead);
        getDownloadImage().taskRestart();
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("setValues当前会员：" + dxMember.getNick());
        }
        ArrayList<RelativeLayout> relativeLayouts = new ArrayList<RelativeLayout>();
        String sex = dxMember.getGender();
        if (!TextUtils.isEmpty(sex)) {
            Drawable drawable = null;
            // Gender "1" shows the man icon and any other non-empty value the women icon. An empty
            // gender leaves the icon untouched.
            if ("1".equals(sex)) {
                drawable = getResources().getDrawable(R.drawable.man_icon);
            } else {
                drawable = getResources().getDrawable(R.drawable.women_icon);
            }
            ivgender.setImageDrawable(drawable);
            ivgender.setVisibility(View.VISIBLE);
        }
        if (dxMember.getCity() != null) {
            if (dxMember.getCity().getName() != null && !"".equals(dxMember.getCity().getName())) {
                city.setText(dxMember.getCity().getName());
                city_layout.setVisibility(View.VISIBLE);
                relativeLayouts.add(city_layout);
            } else {
                city_layout.setVisibility(View.GONE);
            }
        } else {
            city_layout.setVisibility(View.GONE);
        }
        String sign = dxMember.getSign();
        if (sign != null && !"".equals(sign)) {
            signature.setText(sign);
            signature_layout.setVisibility(View.VISIBLE);
            relativeLayouts.add(signature_layout);
        } else {
            signature_layout.setVisibility(View.GONE);
        }
        String decription = dxMember.getDarenDescript();
        // The block below decides the final text and visibility from friendNick alone, overriding
        // this one.
        if (isFriend == IS_FRIEND_YES) {
            if (!StringUtils.isEmpty(friendNick)) {
                tvRemarkName.setText("备注名：" + friendNick);
                tvRemarkName.setVisibility(View.VISIBLE);
            }
        } else {
            tvRemarkName.setText("");
            tvRemarkName.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(friendNick)) {
            tvRemarkName.setText("备注名：" + friendNick);
            tvRemarkName.setVisibility(View.VISIBLE);
        } else {
            tvRemarkName.setText("");
            tvRemarkName.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(decription)) {
            tvDarenDecription.setText(decription);
            tvDarenDecription.setVisibility(View.VISIBLE);
        }
        if (dxMember.getNick() != null && !"".equals(dxMember.getNick())) {
            tvName.setText(dxMember.getNick());
        }

        // The literal text "null" counts as no nick, the same as null or empty.
        if (dxMember.getSinaNick() != null && !"".equals(dxMember.getSinaNick()) && !"null".equals(dxMember.getSinaNick())) {
            sina_weibo.setText(dxMember.getSinaNick());
            sina_weibo_layout.setVisibility(View.VISIBLE);
            relativeLayouts.add(sina_weibo_layout);
        } else {
            sina_weibo_layout.setVisibility(View.GONE);
        }

        if (dxMember.getQqNick() != null && !"".equals(dxMember.getQqNick()) && !"null".equals(dxMember.getQqNick())) {
            qq_weibo.setText(dxMember.getQqNick());
            qq_weibo_layout.setVisibility(View.VISIBLE);
            relativeLayouts.add(qq_weibo_layout);
        } else {
            qq_weibo_layout.setVisibility(View.GONE);
        }

        // The friend-count row shows only for a confirmed non-daren friend with a positive count.
        // Integer.parseInt throws on non-numeric text.
        if (isFriend == IS_FRIEND_YES && !isDaren) {
            if (dxMember.getImFriendNum() != null && !"".equals(dxMember.getImFriendNum()) && Integer.parseInt(dxMember.getImFriendNum()) > 0) {
                friend_count.setText(dxMember.getImFriendNum() + "人");
                friend_layout.setVisibility(View.VISIBLE);
                relativeLayouts.add(friend_layout);
            } else {
                friend_layout.setVisibility(View.GONE);
            }
        } else {
            friend_layout.setVisibility(View.GONE);
        }

        // Role type 1 strips the page: no favourites, friend list, gender, remark name or next
        // button.
        if (dxMember.getRoleType() != 1) {
            relativeLayouts.add(my_collect_layout);
            my_collect_layout.setVisibility(View.VISIBLE);
        } else {
            hideNextBtn();
            tvRemarkName.setText("");
            friendNick = "";
            ivgender.setVisibility(View.GONE);
            friend_layout.setVisibility(View.GONE);
            my_collect_layout.setVisibility(View.GONE);
        }
        // Up to three thumbnails are filled in list order; a list of five shows only the first
        // three.
        listImage = dxMember.getImageList();
        if (listImage != null && listImage.size() > 0) {
            if (listImage.size() == 1) {
                imageview1.setVisibility(View.VISIBLE);
                ImageUrl mImageUrl = listImage.get(0);
                if (mImageUrl != null && mImageUrl.getImageUrl() != null && !"".equals(mImageUrl.getImageUrl())) {
                    showImage(mImageUrl.getImageUrl(), imageview1);
                }
            } else if (listImage.size() == 2) {
                imageview1.setVisibility(View.VISIBLE);
                imageview2.setVisibility(View.VISIBLE);
                ImageUrl mImageUrl = listImage.get(0);
                if (mImageUrl != null && mImageUrl.getImageUrl() != null && !"".equals(mImageUrl.getImageUrl())) {
                    showImage(mImageUrl.getImageUrl(), imageview1);
                }

                ImageUrl mImageUrl1 = listImage.get(1);
                if (mImageUrl1 != null && mImageUrl1.getImageUrl() != null && !"".equals(mImageUrl1.getImageUrl())) {
                    showImage(mImageUrl1.getImageUrl(), imageview2);
                }
            } else if (listImage.size() >= 3) {
                imageview1.setVisibility(View.VISIBLE);
                imageview2.setVisibility(View.VISIBLE);
                imageview3.setVisibility(View.VISIBLE);
                ImageUrl mImageUrl = listImage.get(0);
                if (mImageUrl != null && mImageUrl.getImageUrl() != null && !"".equals(mImageUrl.getImageUrl())) {
                    showImage(mImageUrl.getImageUrl(), imageview1);
                }

                ImageUrl mImageUrl1 = listImage.get(1);
                if (mImageUrl1 != null && mImageUrl1.getImageUrl() != null && !"".equals(mImageUrl1.getImageUrl())) {
                    showImage(mImageUrl1.getImageUrl(), imageview2);
                }

                ImageUrl mImageUrl2 = listImage.get(2);
                if (mImageUrl2 != null && mImageUrl2.getImageUrl() != null && !"".equals(mImageUrl2.getImageUrl())) {
                    showImage(mImageUrl2.getImageUrl(), imageview3);
                }
            }
            person_photo.setVisibility(View.VISIBLE);
            relativeLayouts.add(person_photo);
        } else {
            person_photo.setVisibility(View.GONE);
        }

        // This runs after the role-type block, so for a confirmed friend it shows the next button
        // again even if that block hid it.
        if (memberFriendId > 0 && memberFriendId != memberId) {
            if (isFriend == IS_FRIEND_YES) {
                btnParty.setVisibility(View.GONE);
                showNextBtn();
            } else {
                btnParty.setVisibility(View.VISIBLE);
                hideNextBtn();
            }
        } else {
            btnParty.setVisibility(View.GONE);
        }
        // Read again here so the own-page view also sets isDaren.
        isDaren = dxMember.isDaren();
        if (isDaren) {
            ImageView ivDaRen = (ImageView) findViewById(R.id.iv_daRen);
            ivDaRen.setVisibility(View.VISIBLE);
            ImageView ivInvisible = (ImageView) findViewById(R.id.iv_friend_invisible);
            ivInvisible.setVisibility(View.GONE);
        }
        if (DXLogUtil.DEBUG) {
            DXLogUtil.v("relativeLayouts.size() =========  " + relativeLayouts.size());
        }

        // One row gets the normal background. With three rows, index 0 gets above, index 1 mid and
        // index 2 below; with two rows there is only above and below.
        if (relativeLayouts != null && relativeLayouts.size() > 0) {
            int size = relativeLayouts.size();
            if (size == 1) {
                relativeLayouts.get(0).setBackgroundResource(R.drawable.list_normal_selector);
            } else if (size >= 2) {
                for (int i = 0; i < size; i++) {
                    if (i == 0) {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.list_above_selector);
                    } else if (i == size - 1) {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.list_below_selector);
                    } else {
                        relativeLayouts.get(i).setBackgroundResource(R.drawable.list_mid_selector);
                    }
                }
            }
        }
    }

    /**
     * A null URL is skipped. Otherwise the view is queued on the shared downloader and the
     * downloader is restarted.
     */
    public void showImage(String imageurl, ImageView imageView) {
        if (imageurl != null) {
            getDownloadImage().addTask(imageurl, imageView);
            getDownloadImage().taskRestart();
        }
    }

    /**
     * RESULT_OK goes to the caller only when a friend change happened or the screen was opened
     * from "addFriendMessage".
     */
    @Override
    protected void back() {
        if (isAllowadd || isUpdateFriendNick || isDelete || setIsPublic || (fromTag != null && fromTag.equals("addFriendMessage"))) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    /**
     * 4 is KeyEvent.KEYCODE_BACK. It applies the same result rule as back() and finishes. The
     * method returns false for every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (4 == keyCode) {
            if (isAllowadd || isUpdateFriendNick || isDelete || setIsPublic || (fromTag != null && fromTag.equals("addFriendMessage"))) {
                setResult(RESULT_OK);
            }
            finish();
        }
        return false;
    }

    /**
     * Only REFRESH_FRIEND_NICK with RESULT_OK is handled: it marks the remark change and refetches
     * the member to show the new remark name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
            case REFRESH_FRIEND_NICK:
                isUpdateFriendNick = true;
                new HomeNetWorkTask().execute(PersonDetailActivity.this, 65, memberFriendId + "", dxHandler, "");
                break;
            }
        }
    }

    /**
     * One listener serves every row and the action button, and branches on the clicked view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            Intent intent = new Intent();
            // memberFriendId > 0 also holds on the member's own page when both ids are equal; that
            // path opens favourites for the same id with a different event.
            if (id == R.id.my_collect_layout) {
                if (memberFriendId > 0) {
                    ArrayList<String> listTag = new ArrayList<String>();
                    if (!isDaren) {
                        listTag.add("0");
                    } else {
                        listTag.add("1");
                    }
                    DXUtils.addAddRecord(PersonDetailActivity.this, "clickOtherFavorite", listTag);
                    intent.setClass(PersonDetailActivity.this, MyFavoritesActivity.class).putExtra("tab_righttab", "1").putExtra("keyMemberId", String.valueOf(memberFriendId)).putExtra("keyMemberNick", memberNick);
                    startActivity(intent);
                } else {
                    new NetWorkTask().execute(PersonDetailActivity.this, 26, "checkMyFavourite", null);
                    intent.setClass(PersonDetailActivity.this, MyFavoritesActivity.class).putExtra("tab_righttab", "1").putExtra("keyMemberId", String.valueOf(memberId)).putExtra("keyMemberNick", memberNick);
                    startActivity(intent);
                }
            } else if (id == R.id.friend_layout) {
                // Only the recorded event name differs between own and other pages. Both open
                // FriendActivity with friendJid as "memberID".
                if (memberId > 0 && memberFriendId < 0 || (memberId == memberFriendId)) {
                    ArrayList<String> listTag = new ArrayList<String>();
                    if (!isDaren) {
                        listTag.add("0");
                    } else {
                        listTag.add("1");
                    }
                    DXUtils.addAddRecord(PersonDetailActivity.this, "friendList", listTag);
                } else {
                    ArrayList<String> listTag = new ArrayList<String>();
                    if (!isDaren) {
                        listTag.add("0");
                    } else {
                        listTag.add("1");
                    }
                    DXUtils.addAddRecord(PersonDetailActivity.this, "watchFriendListInFriendPage", listTag);
                }
                intent.setClass(PersonDetailActivity.this, FriendActivity.class).putExtra("from_tag", "PersonPageActivity").putExtra("memberID", String.valueOf(friendJid)).putExtra("memberNick", memberNick).putExtra("friendNick", friendNick);
                startActivity(intent);
            } else if (id == R.id.btnParty) {
                // A confirmed friend (IS_FRIEND_YES) does nothing here, since the button is hidden
                // in that state. The optional "addRecord" extra is recorded before adding.
                if (isFriend == IS_FRIEND_NO) {

                    String addRecord = getIntent().getStringExtra("addRecord");
                    if (!StringUtils.isEmpty(addRecord)) {
                        DXUtils.addAddRecord(PersonDetailActivity.this, addRecord, null);
                    }
                    addFriends();

                } else if (isFriend == IS_FRIEND_REQUEST) {
                    accepFriend();
                }
            } else if (id == R.id.person_photo) {
                if (dxMember != null) {
                    // When opened from the footmark screen, finishing returns there instead of
                    // stacking a new one.
                    if (!StringUtils.isEmpty(tag) && tag.equals("MyFootmarkItemActivity")) {
                        finish();
                    } else {
                        // With memberFriendId -1 and memberId 42 the ids already differ, so the
                        // test comes down to memberId != memberFriendId.
                        if ((memberId > 0 && memberFriendId < 0) || (memberId != memberFriendId)) {
                            ArrayList<String> listTag = new ArrayList<String>();
                            if (!isDaren) {
                                listTag.add("0");
                            } else {
                                listTag.add("1");
                            }
                            new NetWorkTask().execute(PersonDetailActivity.this, 26, "checkFootmark", listTag);
                            // The footmark title uses the remark name when there is one, otherwise
                            // memberNick.
                            intent.setClass(PersonDetailActivity.this, MyFootmarkItemActivity.class).putExtra("from", "homepage").putExtra("memberID", String.valueOf(memberFriendId)).putExtra("name", StringUtils.isEmpty(friendNick) ? memberNick : friendNick);
                            startActivity(intent);
                        } else {
                            ArrayList<String> listTag = new ArrayList<String>();
                            if (!isDaren) {
                                listTag.add("0");
                            } else {
                                listTag.add("1");
                            }
                            new NetWorkTask().execute(PersonDetailActivity.this, 26, "checkMyFootmark", listTag);
                            intent.setClass(PersonDetailActivity.this, MyFootmarkItemActivity.class).putExtra("from", "homepage").putExtra("memberID", String.valueOf(memberId)).putExtra("name", memberNick);
                            startActivity(intent);
                        }
                    }
                }
            } else if (id == R.id.sina_weibo) {
                // The first tag is "0" when the viewed id is the current member's and "1"
                // otherwise; the second is the daren flag. The event needs a cached current
                // member, but the page opens either way.
                if (cache != null && cache.getCurrentDxMember() != null) {
                    ArrayList<String> listTag = new ArrayList<String>();
                    if (cache.getCurrentDxMember().getId() == memberFriendId) {
                        listTag.add("0");
                    } else {
                        listTag.add("1");
                    }

                    if (!isDaren) {
                        listTag.add("0");
                    } else {
                        listTag.add("1");
                    }
                    DXUtils.addAddRecord(PersonDetailActivity.this, "watchSinaWeibo", listTag);
                }
                // Opens the web page with this member's sina address and id 1; the qq row uses id
                // 2.
                intent.setClass(PersonDetailActivity.this, LoadWeiboWebActivity.class).putExtra("address", dxMember.getSinaAddress()).putExtra("id", 1);
                startActivity(intent);
            } else if (id == R.id.qq_weibo) {
                if (cache != null && cache.getCurrentDxMember() != null) {
                    ArrayList<String> listTag = new ArrayList<String>();
                    if (cache.getCurrentDxMember().getId() == memberFriendId) {
                        listTag.add("0");
                    } else {
                        listTag.add("1");
                    }
                    if (!isDaren) {
                        listTag.add("0");
                    } else {
                        listTag.add("1");
                    }
                    DXUtils.addAddRecord(PersonDetailActivity.this, "watchtencentWeibo", listTag);
                }
                intent.setClass(PersonDetailActivity.this, LoadWeiboWebActivity.class).putExtra("address", dxMember.getQqAddress()).putExtra("id", 2);
                startActivity(intent);
            }
        }
    };

    /**
     * Builds the friend menu. Darens get remark name and unfollow. Others get remark name, a hide
     * or unhide toggle chosen by dxMember.isPublic(), and unfriend. A title is set only for darens
     * and public friends.
     */
    @Override
    protected void next() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] mItems;
        if (isDaren) {
            mItems = new String[2];
            builder.setTitle(R.string.str_cancel_attation);
            mItems[0] = "备注名";
            mItems[1] = "解除关注";
        } else {
            mItems = new String[3];
            if (dxMember.isPublic()) {
                builder.setTitle(R.string.str_friend_invisible);
                mItems[0] = "备注名";
                mItems[1] = "隐藏好友";
                mItems[2] = "解除好友";
            } else {
                mItems[0] = "备注名";
                mItems[1] = "取消隐藏";
                mItems[2] = "解除好友";
            }
        }
        builder.setItems(mItems, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // 更新备注名
                    Intent intent = new Intent(PersonDetailActivity.this, SetFriendNickName.class);
                    intent.putExtra("memberID", dxMember.getJid());
                    intent.putExtra("friendNick", friendNick);
                    startActivityForResult(intent, REFRESH_FRIEND_NICK);
                } else if (which == 1) {
                    // For darens, index 1 is unfollow and goes through the same confirmation and
                    // removeFriend path as unfriend.
                    if (isDaren) {
                        deleteFriend(getString(R.string.str_cancel_attation));
                    } else {
                        if (dxMember.isPublic()) {
                            // Records the state before the toggle so the type 170 result can set
                            // the invisible icon.
                            isFriendPublic = true;
                            setFriendIsPublic(false);
                        } else {
                            isFriendPublic = false;
                            setFriendIsPublic(true);
                        }
                    }
                } else if (which == 2) {
                    deleteFriend("解除好友关系");
                }
            }
        });
        builder.create().show();
    }

    /**
     * Records "deleteFriend" and sends type 179 from memberJid to friendJid. bindData's 179 branch
     * handles the outcome.
     */
    private void removeFriend() {
        DXUtils.addAddRecord(this, "deleteFriend", null);
        new ImNetWorkTask().execute(PersonDetailActivity.this, 179, memberJid, friendJid, dxHandler);
    }

    /**
     * Confirmation step only; removeFriend runs just from the OK button.
     */
    private void deleteFriend(String title) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(title).setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                removeFriend();
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.str_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).create();// 创建对话框
        alertDialog.show();// 显示对话框
    }

    /**
     * The toast appears when the request is sent, before any result. The tag is "0" for making the
     * friend public and "1" for hiding them, and isPublic travels with the type 170 request.
     */
    public void setFriendIsPublic(boolean isPublic) {
        ArrayList<String> listTag = new ArrayList<String>();
        if (isPublic) {
            listTag.add("0");
            DXUtils.showToast(this, R.string.str_friend_invisible_cancel);
        } else {
            listTag.add("1");
            DXUtils.showToast(this, R.string.str_friend_invisible_success);
        }
        DXUtils.addAddRecord(this, "hideFriend", listTag);
        new ImNetWorkTask().execute(PersonDetailActivity.this, 170, memberJid, friendJid, isPublic, dxHandler);
    }

    /**
     * Returns the person_detail layout; every findViewById in initComponents expects its ids.
     */
    @Override
    protected View getCenterView() {
        return LayoutInflater.from(this).inflate(R.layout.person_detail, null);
    }

    /**
     * Image downloads resume on resume and are paused in onPause while the screen is in the
     * background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDownloadImage().taskRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getDownloadImage().taskPause();
    }

    protected void OnServiceConnectedFinish(boolean fromService) {
    }

    /**
     * Records "addFriend" with the daren tag. A daren is followed at once by a type 220 request
     * with an empty greeting; anyone else first gets the greeting dialog.
     */
    public void addFriends() {
        ArrayList<String> listTag = new ArrayList<String>();
        if (!isDaren) {
            listTag.add("0");
        } else {
            listTag.add("1");
        }
        new NetWorkTask().execute(PersonDetailActivity.this, 26, "addFriend", listTag);
        if (isDaren) {
            new ImNetWorkTask().execute(PersonDetailActivity.this, 220, friendJid + "", "", dxHandler);
        } else {
            dialogCreate(getResources().getString(R.string.str_send_friend_message)).show();
        }
    }

    /**
     * Records "throughVerification" and sends type 219 for friendJid. bindData's 219 branch
     * refetches the member on success.
     */
    public void accepFriend() {
        ArrayList<String> listTag = new ArrayList<String>();
        if (!isDaren) {
            listTag.add("0");
        } else {
            listTag.add("1");
        }
        DXUtils.addAddRecord(PersonDetailActivity.this, "throughVerification", listTag);
        new ImNetWorkTask().execute(PersonDetailActivity.this, 219, friendJid + "", dxHandler);
    }

    /**
     * Uses the same id rule as initValues and reads that member from IMCacheUtils, where bindData
     * stores every member result. A cache miss leaves dxMember null and paints nothing.
     */
    public void displayCacheData() {
        String CurrentDXMemberId;
        if ((memberId > 0 && memberFriendId < 0) || (memberId == memberFriendId)) {
            CurrentDXMemberId = memberId + "";

        } else {
            CurrentDXMemberId = memberFriendId + "";
        }
        dxMember = IMCacheUtils.readDXMember(CurrentDXMemberId);
        if (dxMember != null) {
            setValues();
        }
    }

    /**
     * Builds the greeting dialog. defaultContent is shown as the hint and cleared on touch, and
     * empty input sends defaultContent as the greeting. Any exception while starting the type 220
     * request shows the failure toast.
     */
    public AlertDialog dialogCreate(final String defaultContent) {
        final EditText inputServer = new EditText(this);
        inputServer.setHint(defaultContent);
        inputServer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputServer.setHint("");
                return false;
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("向他打招呼吧~").setView(inputServer).setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    String greet = inputServer.getText().toString();
                    if (StringUtils.isEmpty(greet)) {
                        greet = defaultContent;
                    }
                    new ImNetWorkTask().execute(PersonDetailActivity.this, 220, friendJid + "", greet, dxHandler);
                } catch (Exception e) {
                    DXUtils.showToast(PersonDetailActivity.this, "消息发送失败");
                    e.printStackTrace();
                }
            }
        });
        return builder.create();
    }

    /**
     * Drops member data and view references after super.onDestroy(); bindData checks
     * super.hasDetroy() before touching any of them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dxMember != null) {
            dxMember = null;
        }
        if (imgHead != null) {
            imgHead = null;
        }
        if (signature != null) {
            signature = null;
        }
        if (tvName != null) {
            tvName = null;
        }
        if (tvRemarkName != null) {
            tvRemarkName = null;
        }
        if (city != null) {
            city = null;
        }
        if (sina_weibo != null) {
            sina_weibo = null;
        }
        if (qq_weibo != null) {
            qq_weibo = null;
        }
        if (friend_count != null) {
            friend_count = null;
        }
        if (my_collect != null) {
            my_collect = null;
        }
        if (city_layout != null) {
            city_layout = null;
        }
        if (signature_layout != null) {
            signature_layout = null;
        }
        if (sina_weibo_layout != null) {
            sina_weibo_layout = null;
        }
        if (qq_weibo_layout != null) {
            qq_weibo_layout = null;
        }
        if (friend_layout != null) {
            friend_layout = null;
        }
        if (my_collect_layout != null) {
            my_collect_layout = null;
        }
        if (person_photo != null) {
            person_photo = null;
        }
        // The image list is cleared and dropped only when it is non-empty.
        if (listImage != null && listImage.size() > 0) {
            listImage.clear();
            listImage = null;
        }

        if (ivgender != null) {
            ivgender = null;
        }
        if (imageview1 != null) {
            imageview1 = null;
        }
        if (imageview2 != null) {
            imageview2 = null;
        }
        if (imageview3 != null) {
            imageview3 = null;
        }
        memberNick = "";
        nick = "";
        friendNick = "";
        friendJid = "";
        memberJid = "";
        fromTag = "";
        tag = "";
    }
}
