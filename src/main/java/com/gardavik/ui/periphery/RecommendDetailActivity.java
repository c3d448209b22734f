/*
 * Shows a dish's recommendation entries in a swipeable ViewFlow, titled with the current position,
 * and lets the user upload a photo for the dish and toggle its favorite state. The Dish arrives as
 * a serializable intent extra, and refreshData builds the adapter and title from it. refreshData
 * runs again whenever an upload delivers a new Dish, through either onActivityResult or the
 * network callback bindData. An upload starts in next(), which shows a dialog whose finish
 * listener onAddImageFinish opens a crop; onActivityResult then encodes the cropped bitmap and
 * calls upload. The favorite toggle runs through sendFavoriteStatus and bindData tag 140, and the
 * flags isUpload and isRefreshsucceed decide what result back() and the back key hand to the
 * caller.
 */
package com.gardavik.ui.periphery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXSendRecommandDish;
import com.gardavik.model.Dish;
import com.gardavik.model.FavoriteDish;
import com.gardavik.model.LoadImage;
import com.gardavik.model.RecommandDetail;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.adapter.RecommendDetailAdapter;
import com.gardavik.ui.widget.ViewFlow;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.listener.InsertionPictureOnFinishListener;
import com.gardavik.util.string.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 推荐菜详细页面
 */
public class RecommendDetailActivity extends DXActivity implements IBindData, InsertionPictureOnFinishListener {

    /**
     * Request code whose result carries a fresh Dish. onActivityResult accepts it either as the
     * request code with RESULT_OK or as the result code itself.
     */
    private final int REQUEST_CODE_REFRESH = 11;

    private ViewFlow viewFlow;
    private Dish dish;
    private RecommendDetailAdapter adapter;
    private String placeID;
    private String currCityId;
    private String lat, log;
    private String merchantName;
    private String collectnum;
    private boolean isUpload = false;//在此activity中是否已经添加过照片
    /**
     * Favorite state as reported by the Dish. "1" and "2" are the two states that
     * sendFavoriteStatus and bindData switch between; the empty start value is overwritten in
     * onCreate.
     */
    private String favoriteStatus = "";
    private TextView favoriteStatusTextView;
    /**
     * These are the backgrounds for favoriteStatusTextView: favoriteDrawable for state "1" and
     * cancelFavoriteDrawable for state "2".
     */
    private Drawable favoriteDrawable;
    private Drawable cancelFavoriteDrawable;

    /**
     * Request code for the crop activity started in onAddImageFinish; its returned bitmap is
     * uploaded in onActivityResult.
     */
    private final int CROP_IMAGE = 3;
    private final int REFRESHFAVORITECOLLECTNUM = 2015;     //刷新被收藏数
    /**
     * Used both as the request code and as the intent's requestCode extra when login is needed
     * before toggling the favorite.
     */
    private final int FORCE_LOGIN_CODE = 2016;                //登录来源于此
    /**
     * Set only after a successful favorite toggle in bindData. It makes back() and the back key
     * report the new count and state.
     */
    private boolean isRefreshsucceed = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts task 26 with this event name on every create; bindData has no branch for tag 26,
        // so its result does not change the page.
        new NetWorkTask().execute(this, 26, "clickDishDetail", null);
        hideNextBtn();
		changeBackImage(R.drawable.search_arrow_left);
		// mIsBackable is set true around the header setup and left false once the next button text
		// is set.
		mIsBackable = true;
        changeBackImage(R.drawable.search_arrow_left);
        setNextBtnText(R.string.str_upload);
        mIsBackable = false;
        String from = getIntent().getStringExtra("from");
        // When opened from the dealer page, the activity reports RESULT_OK on back even if nothing
        // was uploaded.
        if ("DXDealerDescribeActivity".equals(from)) {
            isUpload = true;
        }

        viewFlow = (ViewFlow) findViewById(R.id.viewflow);
        // The favorite setup below reads status and collect count from this Dish without a null
        // check, so the caller must pass it; only refreshData tolerates a null dish.
        dish = (Dish) getIntent().getSerializableExtra("Dish");

        //为处于我的收藏界面的推荐菜详情页面添加商家信息
        RelativeLayout rel_layout = (RelativeLayout) findViewById(R.id.rel_layout);
        String keyFrom = getIntent().getStringExtra("from");
        // Only the favorites list shows the merchant header. Tapping it opens the merchant page,
        // built from the dish's place id and name.
        if (keyFrom != null && keyFrom.equals("MyFavoritesActivity")) {
            rel_layout.setVisibility(View.VISIBLE);
            rel_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到商家详情页面
                    String placeid = dish.getPlaceID();
                    DXPlace dxPlace = new DXPlace();
                    dxPlace.setId(placeid);
                    dxPlace.setName(dish.getPlaceName());
                    startActivity(new Intent(RecommendDetailActivity.this, DXDealerDescribeActivity.class).putExtra("place", dxPlace));
                }
            });

            TextView merchantNameTextView = (TextView) findViewById(R.id.merchant_name);
            String placeName = dish.getPlaceName();
            if (!TextUtils.isEmpty(placeName)) {
                merchantNameTextView.setText(placeName);
            }

            TextView merchantDescribeTextView = (TextView) findViewById(R.id.merchant_describe);
            ArrayList<String> listTags = dish.getListTag();
            if (listTags != null) {
                int size = listTags.size();
                if (size > 0) {
                    // Joins the tags with a trailing separator, so ["a","b"] shows as "a;b;". A
                    // null or empty list leaves the text unchanged.
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < size; i++) {
                        String value = listTags.get(i);
                        buffer.append(value + ";");
                    }
                    String merchantDescribe = buffer.toString();
                    merchantDescribeTextView.setText(merchantDescribe);
                }
            }
        } else {
            rel_layout.setVisibility(View.GONE);
        }
        favoriteStatusTextView = (TextView) findViewById(R.id.favoriteStatus);
        // The count view is hidden here, yet it still receives its background, text and click
        // listener below.
        favoriteStatusTextView.setVisibility(View.GONE);
        //收藏状态
        favoriteStatus = dish.getFavoriteStatus();
        // getFavoriteStatus must be non-null here; any value other than "1" or "2" leaves the
        // default background.
        if (favoriteStatus.equals("1")) {
            favoriteStatusTextView.setBackgroundDrawable(favoriteDrawable);
        } else if (favoriteStatus.equals("2")) {
            favoriteStatusTextView.setBackgroundDrawable(cancelFavoriteDrawable);
        }
        //被收藏数
        collectnum = dish.getCollectnum();
        // A missing or empty count is shown as 0.
        if (!StringUtils.isEmpty(collectnum)) {
            favoriteStatusTextView.setText(collectnum);
        } else {
            favoriteStatusTextView.setText("0");
        }
        favoriteStatusTextView.setOnClickListener(OnClickListener);

        refreshData(dish);
    }

    /**
     * Rebuilds the page for a dish. With details it fills the adapter and sets the title; with a
     * null dish or a null detail list it shows the no-comment text and hides the ViewFlow. The
     * adapter is created once, with location, city, place id, merchant name and image loader;
     * later calls reset to the first page and swap the data in.
     */
    private void refreshData(Dish dish) {
        if (dish != null) {
            merchantName = dish.getPlaceName();
            viewFlow.setVisibility(View.VISIBLE);

            // Records moveToNextDish on every refresh, including the first load from onCreate.
            DXUtils.addAddRecord(this, "moveToNextDish", null);

            final ArrayList<RecommandDetail> recommandDetailList = dish.getListRecommandDetail();
            if (recommandDetailList != null) {
                placeID = dish.getPlaceID();
                if (adapter == null) {
                    adapter = new RecommendDetailAdapter(this, lat, log, currCityId, placeID, merchantName, getDownloadImage());
                    adapter.setData(recommandDetailList);
                    viewFlow.setAdapter(adapter);
                } else {
                    // Selection returns to 0 before the new data, so the "1/size" title set below
                    // matches the view shown.
                    viewFlow.setSelection(0);
                    adapter.setData(recommandDetailList);
                    adapter.notifyDataSetChanged();
                }

                final int size = recommandDetailList.size();

                // Touch and switch listeners are set with empty bodies; only the current-view
                // listener further down acts.
                viewFlow.setOnTouchCurrentViewListener(new ViewFlow.OnTouchCurrentView() {
                    @Override
                    public void onUpCurrentViewChanged(View currentview,
                                                       int position) {
                    }

                    @Override
                    public void onMoveCurrentViewChanged(
                            LinkedList<View> adapterViews,
                            int currentBufferIndex, int position) {

                    }

                    @Override
                    public void onDownCurrentViewChanged(View currentview,
                                                         int position) {

                    }
                });


                viewFlow.setOnViewSwitchListener(new ViewFlow.ViewSwitchListener() {

                    @Override
                    public void onSwitched(View view, int position) {
                    }
                });

                // Example: a dish named Noodles with 4 details reads "Noodles( 1/4 )"; moving to
                // view index 2 gives "Noodles( 3/4 )".
                this.setTitle(dish.getName() + "( " + 1 + "/" + size + " )");
                viewFlow.setmOnCurrentViewChangedListener(new ViewFlow.OnCurrentViewChangedListener() {

                    public void onCurrentViewChanged(int currentview) {
                        // Uses the dish parameter and size captured by this call. Each refresh
                        // installs a new listener, so the title matches the latest list.
                        RecommendDetailActivity.this.setTitle(dish.getName()
                                + "( " + (currentview + 1) + "/" + size + " )");

                    }

                });
            } else {
                TextView notComment = (TextView) findViewById(R.id.no_recommend_comment);
                notComment.setVisibility(View.VISIBLE);
                viewFlow.setVisibility(View.GONE);
            }
        } else {
            TextView notComment = (TextView) findViewById(R.id.no_recommend_comment);
            notComment.setVisibility(View.VISIBLE);
            viewFlow.setVisibility(View.GONE);
        }
    }

    /**
     * With isUpload set, returns RESULT_OK. Otherwise it returns REFRESHFAVORITECOLLECTNUM with
     * count, dish id and state if a toggle succeeded, and sets no result if not.
     */
    @Override
    protected void back() {
        if (isUpload) {
            setResult(RESULT_OK);
        } else {
            if (isRefreshsucceed) {
                setResult(REFRESHFAVORITECOLLECTNUM, new Intent().putExtra("dishCollectnum", collectnum).putExtra("dishID", dish.getId()).putExtra("favoriteStatus", favoriteStatus));
            }
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the dialog is visible, the back key goes to base handling. Otherwise it sets the
        // same result as back() and finishes. Other keys skip base handling and return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog.isVisible()) {
                return super.onKeyDown(keyCode, event);
            } else {
                if (isUpload) {
                    setResult(RESULT_OK);
                } else if (isRefreshsucceed) {
                    setResult(REFRESHFAVORITECOLLECTNUM, new Intent().putExtra("dishCollectnum", collectnum).putExtra("dishID", dish.getId()).putExtra("favoriteStatus", favoriteStatus));
                }
                finish();
            }

        }
        return false;
    }

    @Override
    protected View getCenterView() {
        // Supplies the page body that the base activity places in its center area.
        return inflater.inflate(R.layout.recommenddetail, null);
    }

    @Override
    protected void next() {
        // Records the upload click. A user with member info gets dialog 1010, with this activity
        // registered for onAddImageFinish; anyone else is sent to login with request code 14,
        // whose result reopens the same dialog.
        DXUtils.addAddRecord(this, "clickDishDetailUpload", null);
        if (isCheckMemberInfo()) {
            showDialog(1010);
            setOnFinishListener(this);
        } else {
            Intent intent = new Intent();
            intent.putExtra("requestCode", 14);
            ActivityNavigate.startActivityForResult(this, "com.gardavik.ui.user.DXLoginActivity", intent, 14);
        }
    }

    /**
     * Reads latitude, longitude and city id from the intent. The adapter receives these values
     * when refreshData first builds it.
     */
    protected void setCurrentFlag() {
        super.setCurrentFlag();
        Intent intent = getIntent();
        lat = intent.getStringExtra("latitude");
        log = intent.getStringExtra("longitude");
        currCityId = intent.getStringExtra("currCityId");
    }

    /**
     * With RESULT_OK, the request code decides the action: the refresh request takes the returned
     * Dish, 14 opens the upload dialog, and the crop request uploads the returned bitmap. For
     * other result codes, 14 and REQUEST_CODE_REFRESH are checked next as result codes. The
     * favorite login request is checked only when none of those match, and then it sends the
     * toggle.
     */
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_REFRESH) {
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("上传推荐菜成功，正在刷新数据");
                }
                isUpload = true;
                dish = (Dish) data.getSerializableExtra("Dish");
                refreshData(dish);
            } else if (requestCode == 14) {
                showDialog(1010);
                setOnFinishListener(this);
            } else if (requestCode == CROP_IMAGE) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    // The crop intent sets return-data, so the cropped bitmap arrives as the
                    // "data" parcelable.
                    if (extras != null && extras.getParcelable("data") != null) {
                        if (dish != null) {
                            showDialog(1000);
                            Bitmap bitmap = (Bitmap) extras.getParcelable("data");
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Encodes as PNG to match the "png" type that upload sends.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] mImageBytes = baos.toByteArray();
                            try {
                                // The bytes have already been taken, so a close failure is only
                                // logged in debug builds.
                                baos.close();
                            } catch (IOException e) {
                                if (DXLogUtil.DEBUG) {
                                    e.printStackTrace();
                                }
                            }
                            // The numeric dish id is turned into a string, and the content text is
                            // empty.
                            upload("" + dish.getId(), mImageBytes, "", dish.getPlaceID(), dish.getName());
                        }
                    }
                }
            }
        } else if (resultCode == 14) {
            showDialog(1010);
            setOnFinishListener(this);
        } else if (resultCode == REQUEST_CODE_REFRESH) {
            if (DXLogUtil.DEBUG) {
                DXLogUtil.e("上传推荐菜成功，正在刷新数据");
            }
            isUpload = true;
            dish = (Dish) data.getSerializableExtra("Dish");
            refreshData(dish);
        } else if (requestCode == FORCE_LOGIN_CODE) {
            sendFavoriteStatus();
        }
    }

    private void upload(String dishId, byte[] imageBytes, String content, String placeId, String dishName) {

        // Task 128 takes the dish id, image bytes, type "png", content, place id, dish name and an
        // empty list; bindData handles tag 128.
        new ArroundNetWorkTask().execute(this, 128, dishId, imageBytes, "png", content, placeId, dishName, new ArrayList<String>(), dxHandler, true);

    }

    protected void onResume() {
        super.onResume();
        // Image loading resumes and pauses with the activity; onDestroy stops it.
        getDownloadImage().taskRestart();
    }

    protected void onPause() {
        super.onPause();
        getDownloadImage().taskPause();
    }

    /**
     * Toggling the favorite requires member info. Without it, login opens with FORCE_LOGIN_CODE,
     * and onActivityResult sends the toggle when that request returns.
     */
    View.OnClickListener OnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isCheckMemberInfo()) {
                sendFavoriteStatus();
            } else {
                Intent intent = new Intent();
                intent.putExtra("requestCode", FORCE_LOGIN_CODE);
                ActivityNavigate.startActivityForResult(RecommendDetailActivity.this, "com.gardavik.ui.user.DXLoginActivity", intent, FORCE_LOGIN_CODE);
            }
        }
    };

    /**
     * Maps the current state to the requested one: "1" sends 2, "2" sends 1, and anything else
     * sends 0. Task 26 gets the current state, not the new one, in its list; bindData handles task
     * 140's result.
     */
    private void sendFavoriteStatus() {
        showDialog(1000);
        int status = 0;
        if (favoriteStatus.equals("1")) {
            status = 2;
        } else if (favoriteStatus.equals("2")) {
            status = 1;
        }
        ArrayList<String> listTag = new ArrayList<String>();
        listTag.add(favoriteStatus);
        new NetWorkTask().execute(this, 26, "likePictureInDish", listTag);
        new ArroundNetWorkTask().execute(this, 140, String.valueOf(dish.getId()), status, dxHandler);
    }

    @Override
    public void bindData(int tag, Object object) {
        // Ignores results once the activity is destroyed, since onDestroy clears the dish,
        // ViewFlow and adapter.
        if (!super.hasDetroy()) {
            if (tag == 140) {
                if (object instanceof FavoriteDish) {
                    FavoriteDish favoriteDish = (FavoriteDish) object;
                    if (favoriteDish != null) {
                        // On success, the count from the response replaces collectnum and the
                        // state flips, with a matching background and toast. On failure only
                        // message 5 below is sent.
                        if (favoriteDish.isSucceed()) {
                            collectnum = favoriteDish.getCollectnum();
                            if (favoriteStatus.equals("1")) {
                                //取消收藏成功
                                favoriteStatus = "2";
                                favoriteStatusTextView.setText(collectnum);
                                favoriteStatusTextView.setBackgroundDrawable(cancelFavoriteDrawable);
                                DXUtils.showToast(getApplicationContext(), "取消收藏成功!");
                            } else if (favoriteStatus.equals("2")) {
                                //添加收藏成功
                                favoriteStatusTextView.setText(collectnum);
                                favoriteStatusTextView.setBackgroundDrawable(favoriteDrawable);
                                favoriteStatus = "1";
                                DXUtils.showToast(getApplicationContext(), "添加收藏成功!");
                            }
                            // Set after any successful toggle, so leaving the page reports the
                            // change.
                            isRefreshsucceed = true;
                        }
                    }
                }
                // Sent for tag 140 whether or not the toggle succeeded.
                dxHandler.sendEmptyMessage(5);
            } else if (tag == 128) {//上传推荐菜
                if (object instanceof DXSendRecommandDish) {
                    // An upload result invalidates the cached thread lists: both update flags are
                    // set and both cache files are deleted.
                    pref.setThreadListByRallyPointUpdate(true);
                    FileHelper.deleteFile(DXAPIDataMode.cacheThreadListPath);

                    pref.setMyThreadListUpdate(true);
                    FileHelper.deleteFile(DXAPIDataMode.cacheMyThreadListPath);

                    DXSendRecommandDish sendRecommandDish = (DXSendRecommandDish) object;
                    // A failed image upload only shows a toast. The returned dish still replaces
                    // the current one and the page is refreshed.
                    if (!sendRecommandDish.isUploadImageSucceed()) {
                        DXUtils.showToast(this, "上传图片失败！");
                    }
                    isUpload = true;
                    dish = sendRecommandDish.getDish();
                    refreshData(dish);
                }
                dxHandler.sendEmptyMessage(5);
            }
        }
    }

    /**
     * Clears the adapter's list and drops the references, then stops the image loader.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (dish != null) {
            dish = null;
        }
        if (viewFlow != null) {
            viewFlow = null;
        }
        if (adapter != null) {
            if (adapter.recommandDetailList != null) {
                adapter.recommandDetailList.clear();
                adapter.recommandDetailList = null;
            }
            adapter = null;
        }
        getDownloadImage().stopTask();
    }

    @Override
    public void onAddImageFinish(Uri uri, Bitmap photo) {
        if (uri != null) {
            try {
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", 1);// 裁剪框比例
                intent.putExtra("aspectY", 1);
                intent.putExtra("outputX", 200);// 输出图片大小
                intent.putExtra("outputY", 200);
                intent.putExtra("scale", true);
                intent.putExtra("noFaceDetection", true);
                intent.putExtra("return-data", true);
                startActivityForResult(intent, CROP_IMAGE);
            } catch (ActivityNotFoundException e) {
                if (DXLogUtil.DEBUG) {
                    e.printStackTrace();
                }
                // 裁剪不可用时直接上传选中的图片
                LoadImage li = ImageUtil.findUriByImage(RecommendDetailActivity.this,
                        uri, null, new ImageUtil.OnCompressFinishListener() {
                            @Override
                            public void finishListener(LoadImage li) {
                                if (li != null) {
                                    byte[] mImageBytes = li.getImageByte();
                                    if (mImageBytes != null) {
                                        if (dish != null) {
                                            showDialog(1000);
                                            upload("" + dish.getId(), mImageBytes, "", dish.getPlaceID(), dish.getName());
                                        }
                                    }
                                }
                            }
                        });
                // The callback above uploads the compressed image. Here the returned image is
                // uploaded only when it is not marked compressed.
                if (li != null && !li.isCompress()) {
                    byte[] mImageBytes = li.getImageByte();
                    if (mImageBytes != null) {
                        if (dish != null) {
                            showDialog(1000);
                            upload("" + dish.getId(), mImageBytes, "", dish.getPlaceID(), dish.getName());
                        }
                    }
                }
            }
        }
    }

}
