/*
 * Shows one footprint message with its comments, and lets the viewer post a comment, delete their
 * own footprint, and re-upload pictures that exist only in the local cache. setCurrentFlag copies
 * the intent extras into dxMessage, messageId and tag. onCreate binds the header from whatever
 * message is already there and requests the full message as tag 157. bindData receives the results
 * for tags 157, 8 and 168; it rebinds the header, adds the new comment at the top, or closes the
 * page after a delete. Pictures shown from local files named entityType_entityID_imageID fill
 * imagePath, which enables the re-upload button, and each successful upload adds to arrayList.
 * Leaving through back() or the back key merges those uploads into the message once, then returns
 * the message under an extra key that shows whether comments, re-uploads or both changed.
 */
package com.gardavik.ui.periphery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.http.task.ArroundNetWorkTask;
import com.gardavik.http.task.IBindData;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.MessageComment;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.DXImagePreview;
import com.gardavik.ui.adapter.FootmarkCommentAdapter;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.ui.widget.SmileyView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity passes itself as the first argument of its network tasks, and bindData handles the
 * results by their integer tag.
 */
public class FootmarkDetailActivity extends DXActivity implements IBindData
{

  /**
   * Comes from the "message" extra and is replaced by the tag-157 result. When the page is opened
   * with only a messageID extra it stays null, and the header is not bound until that result
   * arrives.
   */
  private DXMessage dxMessage = null;

  private View headView = null;

  private BasicListView basicListView = null;

  private FootmarkCommentAdapter adapter = null;

  /**
   * Defaults to "-1". setCurrentFlag overwrites it, and the "messageID" extra takes precedence
   * over the id in the "message" extra.
   */
  private String messageId = "-1";

  /**
   * Comment list from the latest tag-157 result; onCreate swaps in an empty list so the adapter
   * never gets null.
   */
  private ArrayList<MessageComment> comments = null;

  /**
   * True while the smiley panel is shown instead of the soft keyboard; the switch icon and the
   * input click listener keep it in step.
   */
  private boolean mIsShowSmileyView = false;

  private ImageView mEditSwitchView = null;

  private EditText mEditText = null;

  private Button mSendComment = null;

  private SmileyView mSmileyView = null;

  private InputMethodManager manager = null;

  /**
   * Used here only as the request code for the login screen; onActivityResult sends the pending
   * comment when this code comes back with RESULT_OK.
   */
  private final int REQUEST_CODE_USE_COUPON = 2012;

  /**
   * Set after a comment has been posted; together with isAgainUpload it picks the result extra key
   * on exit.
   */
  private boolean isRefreshComment = false;
  /**
   * Becomes true once mergeAgainUploadImages has run, so a second exit path cannot append the same
   * uploads twice.
   */
  private boolean isAgainUpload = false; // 是否重新上传标示符

  /**
   * Holds the "from" extra. When it is non-empty, bindData does not rebind the header after tag
   * 157.
   */
  private String tag = "";

  private LinearLayout againFootmarkLayout = null; // 再次记录足迹
  /**
   * Passed to the tag-165 upload request. moerPicReadLocation declares a local variable with the
   * same name, so that method does not change this field.
   */
  private String cacheImagePath = "";
  private String entityID = "0";
  /**
   * inint recreates this list when the message has images; only moerPicReadLocation adds to it,
   * and only after a local file decodes.
   */
  private ArrayList<String> imagePath = null; // 存放本地图片路径
  /**
   * Collects the ImageUrl returned by each successful re-upload. It stays null until the re-upload
   * button is first pressed.
   */
  private ArrayList<ImageUrl> arrayList = null;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.setTopTitle("详情");
    this.hideNextBtn();
    this.changeBackImage(R.drawable.search_arrow_left);
    basicListView = (BasicListView) this.findViewById(R.id.sign_list);
    headView = this.inflater.inflate(R.layout.check_in_comment_listview_head, null);
    basicListView.addHeaderView(headView);
    basicListView.setHeaderDividersEnabled(false);
    basicListView.addFooterView(this.progressView);

    againFootmarkLayout = (LinearLayout) findViewById(R.id.again_footmark_layout);
    // Stays hidden unless inint finds at least one picture that was loaded from a local file.
    againFootmarkLayout.setVisibility(View.GONE);

    // If no message came with the intent, inint only shows the loading footer; the header is bound
    // later from the tag-157 result.
    this.inint();
    this.initEditViews();
    adapter = new FootmarkCommentAdapter(this, this.getDownloadImage());
    if (comments == null)
    {
      comments = new ArrayList<MessageComment>();
    }

    adapter.setData(comments);
    this.basicListView.setAdapter(adapter);

    // Fetches the full message and its comments for messageId; the result is handled under tag 157
    // in bindData.
    new ArroundNetWorkTask().execute(this, Integer.valueOf(157), messageId, dxHandler);
    // messageId is "-1" by default, so this is skipped only when the "messageID" extra is empty or
    // null.
    if (!TextUtils.isEmpty(messageId))
    {
      ArrayList<String> listTag = new ArrayList<String>();
      listTag.add(messageId);
      new NetWorkTask().execute(this, Integer.valueOf(26), "watchFootprintOfFriend", listTag);
    }
  }

  /**
   * May run twice, from onCreate and again after tag 157, so it resets the header views, hidden
   * image slots and imagePath before filling them again.
   */
  private void inint()
  {
    if (headView != null)
    {
      headView.setOnClickListener(new View.OnClickListener()
      {

        @Override
        public void onClick(View v)
        {
        }
      });
    }
    this.showLoadingFooterView();

    // Without a message the header keeps its inflated defaults and only the loading footer shows.
    if (dxMessage != null)
    {
      // 用户头像
      String url = dxMessage.getMemberImage();
      ImageView useImageView = (ImageView) headView.findViewById(R.id.user_icon);
      if (!StringUtils.isEmpty(url))
      {
        this.getDownloadImage().addTask(url, useImageView);
        this.getDownloadImage().doTask();
      }
      if (DXLogUtil.DEBUG)
      {
        DXLogUtil.v("用户头像 -----url =======  " + url);
      }
      useImageView.setOnClickListener(new View.OnClickListener()
      {

        @Override
        public void onClick(View v)
        {
          Intent intent = new Intent();
          // The member id is passed as a String, and the person screen is started by class name.
          intent.putExtra("memberID", String.valueOf(dxMessage.getMemberID()));
          intent.putExtra("name", dxMessage.getMemberNick());
          ActivityNavigate
              .startActivity(FootmarkDetailActivity.this, "com.gardavik.ui.home.PersonDetailActivity", intent);
        }
      });
      // 大咖说图标显示
      ImageView bigGunSayIcon = (ImageView) headView.findViewById(R.id.big_gun_say_icon);
      if (dxMessage.isMemberIsDaren())
      {
        bigGunSayIcon.setVisibility(View.VISIBLE);
      }
      else
      {
        bigGunSayIcon.setVisibility(View.GONE);
      }
      // 昵称
      String nick = dxMessage.getMemberNick();
      TextView nickTextView = (TextView) headView.findViewById(R.id.name);
      if (!StringUtils.isEmpty(nick))
      {
        nickTextView.setText(nick);
      }
      else
      {
        // Clearing the text explicitly stops a value from an earlier bind from staying on screen.
        nickTextView.setText("");
      }
      if (DXLogUtil.DEBUG)
      {
        DXLogUtil.v("昵称 -----nick =======  " + nick);
      }

      // 商户名称
      TextView merchantnameTextView = (TextView) headView.findViewById(R.id.merchant_name);
      // Declared final so the click listener below can use it.
      final String placeName = dxMessage.getPlaceName();
      if (!StringUtils.isEmpty(placeName))
      {
        merchantnameTextView.setText(placeName);
        merchantnameTextView.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            // The place id and image are read from dxMessage when tapped, so a rebind after tag
            // 157 changes what opens.
            String placeId = dxMessage.getPlaceID();
            DXPlace dxPlace = new DXPlace();
            dxPlace.setId(placeId);
            dxPlace.setName(placeName);
            dxPlace.setImage(dxMessage.getPlaceImage());
            startActivity(new Intent(FootmarkDetailActivity.this, DXDealerDescribeActivity.class).putExtra("place",
                dxPlace));
          }
        });
      }
      else
      {
        merchantnameTextView.setText("");
      }
      if (DXLogUtil.DEBUG)
      {
        DXLogUtil.v("商户名称 -----placeName =======  " + placeName);
      }
      // 签到内容
      TextView checkContentTextView = (TextView) headView.findViewById(R.id.check_in_info);
      String checkContent = dxMessage.getContent();
      if (!StringUtils.isEmpty(checkContent))
      {
        // SmileyParser turns smiley codes in the content into image spans.
        checkContentTextView.setText(SmileyParser.getInstance(getApplicationContext()).addSmileySpans(checkContent));
      }
      else
      {
        checkContentTextView.setVisibility(View.GONE);
      }
      if (DXLogUtil.DEBUG)
      {
        DXLogUtil.v("签到内容 -----checkContent =======  " + checkContent);
      }
      // 签到时间
      TextView checkInTimeTextView = (TextView) headView.findViewById(R.id.check_in_time);
      String time = dxMessage.getCreateDate();
      if (!StringUtils.isEmpty(time))
      {
        checkInTimeTextView.setText(DateUtils.getTimeDisplay(time, FootmarkDetailActivity.this));
      }
      else
      {
        checkInTimeTextView.setText("");
      }
      if (DXLogUtil.DEBUG)
      {
        DXLogUtil.v("签到时间 -----time =======  " + time);
      }
      // 签到图片
      ImageView imgPic = (ImageView) headView.findViewById(R.id.check_in_image);
      ArrayList<ImageUrl> imaUrls = dxMessage.getListImageUrl();
      // Every picture slot is hidden first; the code below makes visible only those it fills.
      imgPic.setVisibility(View.GONE);
      RelativeLayout relativeLayout = (RelativeLayout) headView.findViewById(R.id.check_in_images_layout);
      for (int i = 0; i < relativeLayout.getChildCount(); i++)
      {
        relativeLayout.getChildAt(i).setVisibility(View.GONE);
      }

      if (imaUrls != null && imaUrls.size() > 0)
      {
        // A fresh list on each bind drops local paths found by an earlier bind.
        imagePath = new ArrayList<String>();
        if (imaUrls.size() == 1)
        {
          ImageUrl imaUrl = imaUrls.get(0);
          String imgPicUrl = null;
          if (imaUrl != null)
          {

            // The thumbnail is preferred; the full image URL is the fallback when the thumbnail is
            // empty.
            imgPicUrl = imaUrl.getThumbnail();
            if (DXLogUtil.DEBUG)
            {
              DXLogUtil.v("getThumbnail =========  " + imgPicUrl);
            }

            if (StringUtils.isEmpty(imgPicUrl))
            {
              imgPicUrl = imaUrl.getImageUrl();
            }

          }
          // 在这进行宽和高设置
          String width = imaUrl.getImageWidth();
          String height = imaUrl.getImageHeight();
          // If either dimension is missing, the image gets a fixed 150 by 150 box.
          if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height))
          {
            imgPic.getLayoutParams().width = 150;
            imgPic.getLayoutParams().height = 150;
          }
          else
          {

            float w = Float.parseFloat(width);
            float h = Float.parseFloat(height);
            // Scales to fit a 300 by 300 box and keeps the aspect ratio. For 600x400: w>300 gives
            // h=400*(300/600)=200 and w=300, so the box is 300x200. Zero or negative sizes fall
            // back to 150.
            if (w > 0 && h > 0)
            {
              if (w > 300)
              {
                float scaledHeight = h * (300 / w);
                w = 300;
                h = scaledHeight;
              }

              if (h > 300)
              {
                // Example 200x900: width passes, height gives w=200*(300/900)=66.67 and h=300, and
                // the int cast makes it 66x300.
                float scaledWidth = w * (300 / h);
                h = 300;
                w = scaledWidth;

              }
              imgPic.getLayoutParams().width = (int) (w * 1.0f);
              imgPic.getLayoutParams().height = (int) (h * 1.0f);
            }
            else
            {
              imgPic.getLayoutParams().width = 150;
              imgPic.getLayoutParams().height = 150;
            }
          }
          if (!TextUtils.isEmpty(imgPicUrl))
          {
            imgPic.setVisibility(View.VISIBLE);
            // A URL containing none of .jpg, .jpeg or .png is taken as a local cache reference and
            // resolved by moerPicReadLocation.
            if ((!imgPicUrl.contains(".jpg") && !imgPicUrl.contains(".jpeg") && !imgPicUrl.contains(".png")))
            { // 本地图片
              moerPicReadLocation(imaUrls, 0, imaUrl, imgPic);
            }
            else
            {// 网络加载图片
              this.getDownloadImage().taskRestart();
              this.getDownloadImage().addTask(imgPicUrl, imgPic);
              // Tapping opens the preview at position 0 with the whole image list.
              imgPic.setOnClickListener(new FootImageViewListener(0, imaUrls));
            }
          }
          else
          { // 读取本地缓存
            moerPicReadLocation(imaUrls, 0, imaUrl, imgPic);
          }
        }
        else
        {
          // With two or more images, image i goes into child i of the grid layout.
          relativeLayout.setVisibility(View.VISIBLE);
          for (int i = 0; i < imaUrls.size(); i++)
          {
            ImageUrl imageUrl = imaUrls.get(i);
            if (imageUrl != null)
            {
              String thumbnailUrl = imageUrl.getThumbnail();
              // getChildAt returns null when there are more images than children. Such an entry
              // then gets no view, and moerPicReadLocation checks imageView for null.
              ImageView imageView = (ImageView) relativeLayout.getChildAt(i);
              if (!StringUtils.isEmpty(thumbnailUrl) && imageView != null)
              {
                if ((!thumbnailUrl.contains(".jpg") && !thumbnailUrl.contains(".png") && !thumbnailUrl.contains(".jpeg")))
                {// 本地加载图片
                  moerPicReadLocation(imaUrls, i, imageUrl, imageView);
                }
                else
                {
                  imageView.setVisibility(View.VISIBLE);
                  this.getDownloadImage().addTask(thumbnailUrl, imageView);
                  imageView.setOnClickListener(new FootImageViewListener(i, imaUrls));
                }
              }
              else
              { // 如果没有thumbnail，直接读取本地缓存
                moerPicReadLocation(imaUrls, i, imageUrl, imageView);
              }
            }
          }
        }
      }

      // Starts the downloads queued on loadImage, including the upload-map thumbnails that
      // moerPicReadLocation adds.
      this.loadImage.doTask();
      // The re-upload button is offered only when at least one picture came from a local file.
      if (imagePath != null && imagePath.size() > 0)
      {
        againFootmarkLayout.setVisibility(View.VISIBLE);

        Button button = (Button) findViewById(R.id.again_footmark);
        button.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            // Hiding the layout removes the button, so the uploads start once per bind.
            againFootmarkLayout.setVisibility(View.GONE);
            if (arrayList == null)
            {
              arrayList = new ArrayList<ImageUrl>();
            }
            for (int i = 0; i < imagePath.size(); i++)
            {
              String url = imagePath.get(i);
              byte[] bt = ImageUtil.getImgCacheFromLocal2Byte(url);
              if (bt != null && bt.length > 0)
              {

                // The file name after the last slash is split on underscores. For example,
                // ".../3_1024_77" becomes ["3", "1024", "77"]: entity type, entity id and image
                // id, as moerPicReadLocation named the file.
                final String[] temp = url.substring(url.lastIndexOf("/") + 1, url.length()).split("_");
                if (DXLogUtil.DEBUG)
                {
                  DXLogUtil.v("temp[0] =========== " + temp[0]);
                  DXLogUtil.v("temp[1] =========== " + temp[1]);
                  DXLogUtil.v("temp[2] =========== " + temp[2]);
                }
                if (temp != null && temp.length >= 3)
                {
                  // Uploads the cached bytes as png under tag 165. The result goes to the
                  // anonymous IBindData below, not to the activity's bindData.
                  new ArroundNetWorkTask().execute(FootmarkDetailActivity.this, Integer.valueOf(165),
                      new ArrayList<Object>(), bt, "png",
                      null,
                      "",
                      temp[0],
                      temp[1],
                      cacheImagePath,
                      temp[2],
                      new IBindData()
                      {
                        @Override
                        public void bindData(int tag, Object object)
                        {
                          if (tag == 165)
                          {
                            if (object != null && object instanceof DXUploadImage)
                            {
                              DXUploadImage uploadImage = (DXUploadImage) object;
                              if (uploadImage.isSucceed())
                              {
                                if (DXLogUtil.DEBUG)
                                {
                                  DXLogUtil.v("重新上传成功  ----------------->>>> !!!!!");
                                }

                                // The cache file is deleted only on the SD-card path; a copy in
                                // the app files directory is kept.
                                if (FileHelper.isSDcardExist())
                                {
                                  String imageUrlLocation = cache.getCacheFileDirPath();
                                  FileHelper.deleteFile(imageUrlLocation + temp[0] + "_" + temp[1] + "_" + temp[2]);
                                }
                                ImageUrl imageUrl = uploadImage.getImageUrl();
                                if (imageUrl != null)
                                {
                                  // Each uploaded image is appended in the order its upload
                                  // finishes, and it is merged into the message on exit.
                                  arrayList.add(imageUrl);
                                }
                              }
                            }
                          }
                        }
                      });
                }
              }
            }
          }
        });
      }

      // 如果签到人的ID跟登录人的ID一致，就显示删除按钮
      TextView deleteImageView = (TextView) headView.findViewById(R.id.delete_check_in);
      // The delete option is shown only when the logged-in member's id equals the message author's
      // id.
      if (this.cache.getCurrentDxMember() != null && this.cache.getCurrentDxMember().getId() == dxMessage.getMemberID())
      {
        deleteImageView.setOnClickListener(new View.OnClickListener()
        {
          
          @Override
          public void onClick(View v)
          {
            new AlertDialog.Builder(FootmarkDetailActivity.this)
            .setItems(R.array.delete_and_cancel, new DialogInterface.OnClickListener() {
              
              @Override
              public void onClick(DialogInterface dialog, int which)
              {
                switch (which)
                {
                  // Item 0 records the action, shows dialog 1000 and sends delete request 168; its
                  // result is handled in bindData.
                  case 0:
                    
                    DXUtils.addAddRecord(FootmarkDetailActivity.this, "deleteFootprintDetail", null);
                    FootmarkDetailActivity.this.showDialog(1000);
                    new ArroundNetWorkTask().execute(FootmarkDetailActivity.this, Integer.valueOf(168),
                        messageId, dxHandler);
                    dialog.dismiss();
                    break;
                  // Item 1 only closes the menu.
                  case 1:
                    dialog.dismiss();
                    break;
                  default:
                    break;      
                }
              }
            }).create().show();
          }
        });
      }
      else
      {
        deleteImageView.setVisibility(View.GONE);
      }
    }

  }

  /**
   * 如果读取图片失败，读取本地图片
   * 
   * @param imaUrls
   * @param i
   * @param imageUrl
   * @param imageView
   */
  private void moerPicReadLocation(ArrayList<ImageUrl> imaUrls, int i, ImageUrl imageUrl, ImageView imageView)
  {
    // Builds the cache name from the message and the image. For example, entity type 3, entity id
    // 1024 and image id 77 give "3_1024_77", the same key used for the upload map below.
    String imageName = dxMessage.getEntityType() + "_" + dxMessage.getEntityID() + "_" + imageUrl.getImageID();
    String cacheImagePath = "";
    // With an SD card the file is looked for in the cache directory; otherwise it is looked for in
    // the app files directory.
    if (FileHelper.isSDcardExist())
    {
      cacheImagePath = cache.getCacheFileDirPath();
      cacheImagePath += imageName;
    }
    else
    {
      cacheImagePath = FileHelper.getAppFilesDir(this.getApplicationContext()) + "/" + imageName;
    }
    // The bitmap is decoded with 300 by 300 limits. A null result sends the code to the upload-map
    // fallback.
    Bitmap bitmap = ImageUtil.getBitmapFromFile(cacheImagePath, 300, 300);

    if (bitmap != null && imageView != null)
    {
      // Pointing the entry at the local path makes the preview open the file. It also lets
      // mergeAgainUploadImages recognise and drop this entry later.
      imaUrls.get(i).setThumbnail(cacheImagePath);
      imaUrls.get(i).setImageUrl(cacheImagePath);
      // Relies on inint having created imagePath before any call to this method.
      imagePath.add(cacheImagePath);
      imageView.setImageBitmap(bitmap);
      imageView.setVisibility(View.VISIBLE);
      imageView.setOnClickListener(new FootImageViewListener(i, imaUrls));
    }
    else if (cache != null)
    {
      // Fallback: an upload recorded in the shared cache under the same key supplies a remote
      // thumbnail and full URL.
      HashMap<String, DXUploadImage> map = cache.getUploadImageMap();
      if (map != null)
      {

        String uploadKey = dxMessage.getEntityType() + "_" + dxMessage.getEntityID() + "_" + imageUrl.getImageID();
        DXUploadImage uploadImage = map.get(uploadKey);
        if (uploadImage != null)
        {
          ImageUrl uploadedUrl = uploadImage.getImageUrl();
          if (uploadedUrl != null)
          {
            String locationUrl = uploadedUrl.getThumbnail();
            if (DXLogUtil.DEBUG)
            {
              DXLogUtil.e("locationUrl ===>>>>>>>> i == " + i + "  <<<<<===>>>>>>>> " + locationUrl);
            }
            if (!StringUtils.isEmpty(locationUrl) && imageView != null)
            {
              imageUrl.setImageUrl(uploadedUrl.getImageUrl());
              imageView.setVisibility(View.VISIBLE);
              imageView.setOnClickListener(new FootImageViewListener(i, imaUrls));
              // The thumbnail is queued on loadImage and downloads when inint calls doTask.
              this.loadImage.addTask(locationUrl, imageView);
            }
          }
        }
      }
    }
  }

  /**
   * @Description 初始化评论控件
   */
  private void initEditViews()
  {
    // Wires the comment bar: the smiley/keyboard switch, the smiley grid, the send button and the
    // input field.
    mEditSwitchView = (ImageView) findViewById(R.id.keyboard_switch_image);
    mEditText = (EditText) findViewById(R.id.comment_input);
    mSendComment = (Button) findViewById(R.id.send_comment);
    mSmileyView = (SmileyView) findViewById(R.id.smiley_view);
    manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    mEditSwitchView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // Switches between the smiley panel and the keyboard, and the icon shows the mode the next
        // tap will choose.
        if (!mIsShowSmileyView)
        {
          mIsShowSmileyView = true;
          mSmileyView.setVisibility(View.VISIBLE);
          mEditSwitchView.setImageResource(R.drawable.keyboard_icon);
          manager.hideSoftInputFromWindow(mEditText.getApplicationWindowToken(), 0);
        }
        else
        {
          mIsShowSmileyView = false;
          mSmileyView.setVisibility(View.GONE);
          mEditSwitchView.setImageResource(R.drawable.smiley_icon);
          manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
      }
    });

    final SmileyParser parser = SmileyParser.getInstance(this);
    mSmileyView.setOnItemClickListener(new SmileyView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        // Position 23 is the delete key. If the text ends with one of the first 23 smiley codes,
        // the whole code is removed; otherwise one character is removed.
        if (position == 23)
        {
          String result = mEditText.getText().toString();
          if (result.length() > 0)
          {
            int deleteLength = 1;
            for (int j = 0; j < 23; j++)
            {
              if (result.endsWith(parser.getmSmileyTexts()[j]))
              {
                deleteLength = parser.getmSmileyTexts()[j].length();
                break;
              }
            }
            // For example, if the text ends with a four-character smiley code, four characters are
            // cut; a plain letter at the end costs one.
            result = result.substring(0, result.length() - deleteLength);
            mEditText.setText(parser.addSmileySpans(result));
            mEditText.setSelection(result.length());
          }
        }
        else
        {
          // Adds the smiley only if the total stays within 140 characters. With a 4-character
          // code, 136 characters become 140, but 137 is left unchanged.
          if (mEditText.getText().toString().length() <= (140 - parser.getmSmileyTexts()[position].length()))
          {
            String result = mEditText.getText().toString() + parser.getmSmileyTexts()[position];
            mEditText.setText(parser.addSmileySpans(result));
            mEditText.setSelection(result.length());
          }
        }
      }
    });

    mSendComment.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // If the member check fails, the login screen opens. A RESULT_OK from it makes
        // onActivityResult send the text that is still in the input.
        if (isCheckMemberInfo())
        {
          sendComment();
        } 
        else 
        {
          final Intent intent = new Intent();
          intent.putExtra("requestCode", REQUEST_CODE_USE_COUPON);
          ActivityNavigate.startActivityForResult(FootmarkDetailActivity.this, "com.gardavik.ui.user.DXLoginActivity",
              intent, REQUEST_CODE_USE_COUPON);
        }
      }
    });

    mEditText.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // Tapping the input while smileys are shown hides the panel so the keyboard can take its
        // place.
        if (mIsShowSmileyView)
        {
          mEditSwitchView.setImageResource(R.drawable.smiley_icon);
          mSmileyView.setVisibility(View.GONE);
          mIsShowSmileyView = false;
          mEditText.setFocusableInTouchMode(true);
        }
      }
    });
  }

  @Override
  protected void setCurrentFlag()
  {
    // Reads the launch extras into dxMessage, messageId, entityID and tag; the "messageID" extra,
    // read last, wins over the message's own id.
    super.setCurrentFlag();
    if (this.getIntent().hasExtra("message"))
    {
      dxMessage = (DXMessage) this.getIntent().getSerializableExtra("message");
      if (dxMessage != null)
      {
        messageId = dxMessage.getId();
        entityID = dxMessage.getEntityID();
        if (DXLogUtil.DEBUG)
        {
          DXLogUtil.v("entityID ============= " + entityID);
        }
      }
    }
    if (this.getIntent().hasExtra("from"))
    {
      tag = this.getIntent().getStringExtra("from");
    }
    if (this.getIntent().hasExtra("messageID"))
    {
      messageId = (String) this.getIntent().getSerializableExtra("messageID");
    }
  }

  private void sendComment()
  {
    // Blank input only shows a toast. Otherwise it shows the loading footer, sends a tag-26
    // request labelled "feedBackFootprint", shows dialog 1000 and posts the comment as request 8.
    String content = mEditText.getText().toString();
    if (!TextUtils.isEmpty(content))
    {
      this.showLoadingFooterView();
      new NetWorkTask().execute(this, Integer.valueOf(26), "feedBackFootprint", null);
      this.showDialog(1000);
      new ArroundNetWorkTask().execute(this, Integer.valueOf(8), messageId, content, dxHandler,
          new MessageComment(), new ArrayList<Object>());
    }
    else
    {
      DXUtils.showToast(this, R.string.str_not_comments);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful login result resends the comment; a cancelled login drops it.
    if (Activity.RESULT_OK == resultCode)
    {
      switch (requestCode)
      {
        case REQUEST_CODE_USE_COUPON:
          sendComment();
          break;
        default:
          break;
      }
    }
  }

  private void mergeAgainUploadImages()
  {
    // Requires arrayList to be non-null, which both callers check. It keeps the message's remote
    // entries and drops those that point to a local cache file, then appends the re-uploaded
    // images.
    ArrayList<ImageUrl> merged = new ArrayList<ImageUrl>();
    ArrayList<ImageUrl> current = dxMessage.getListImageUrl();
    if (current != null)
    {
      for (ImageUrl imageUrl : current)
      {
        // Entries that point to a local cache file are replaced by the re-uploaded images.
        if (imageUrl != null && (imagePath == null || !imagePath.contains(imageUrl.getImageUrl())))
        {
          merged.add(imageUrl);
        }
      }
    }
    // The merged order is the kept entries first, then the uploads in the order they finished.
    merged.addAll(arrayList);
    dxMessage.setListImageUrl(merged);
  }

  @Override
  protected void back()
  {

    // The merge runs at most once, guarded by isAgainUpload.
    if (arrayList != null && arrayList.size() > 0 && !isAgainUpload)
    {
      mergeAgainUploadImages();
      isAgainUpload = true;
    }
    if (isRefreshComment && !isAgainUpload)
    {
      // In all three branches the "boolean" extra is false; only the key that carries the message
      // differs.
      this.setResult(
          Activity.RESULT_OK,
          new Intent().putExtra("boolean", !isRefreshComment ? true : false).putExtra("messageID", messageId)
              .putExtra("listMessageComment", dxMessage));
    }
    else if (isAgainUpload && !isRefreshComment)
    {
      this.setResult(Activity.RESULT_OK,
          new Intent().putExtra("boolean", !isAgainUpload ? true : false).putExtra("messageID", messageId)
              .putExtra("againUplaod", dxMessage));
    }
    else if (isRefreshComment && isAgainUpload)
    {
      this.setResult(
          Activity.RESULT_OK,
          new Intent().putExtra("boolean", !isRefreshComment ? true : false).putExtra("messageID", messageId)
              .putExtra("listmessagecomment_isagainupload", dxMessage));
    }

    // If neither flag is set, no result is set before finishing.
    this.finish();
  }

  @Override
  protected void next()
  {
  }

  @Override
  protected View getCenterView()
  {
    return this.inflater.inflate(R.layout.footmark_detail, null);
  }

  @Override
  public void bindData(int tag, Object object)
  {
    super.bindData(tag, object);
    // Results that arrive after onDestroy are ignored, because the views and fields have been
    // nulled by then.
    if (!super.hasDetroy())
    {
      if (tag == 157)
      {
        if (object != null && object instanceof DXMessage)
        {
          dxMessage = (DXMessage) object;
          if (dxMessage != null)
          {
            comments = dxMessage.getListMessageComment();
            // Only when no "from" extra was given is the header rebound with the fetched message.
            if (StringUtils.isEmpty(this.tag))
            { // 从离开足迹信息页面过来，不需要重新绑定headView
              this.inint();
            }
            if (comments != null && comments.size() > 0)
            {
              // Appends to the empty list set in onCreate, then the footer shows that there is no
              // more content.
              adapter.addData(comments);
              adapter.notifyDataSetChanged();
            }
            this.showStatusFooterView(getString(R.string.str_not_more_content));
          }
        }
      }
      else if (tag == 8)
      {
        if (object != null && object instanceof MessageComment)
        {
          mEditText.setText("");
          DXUtils.showToast(this, R.string.str_send_commtent_success);
          MessageComment comment = (MessageComment) object;
          if (manager != null && mEditText != null)
          {
            manager.hideSoftInputFromWindow(mEditText.getApplicationWindowToken(), 0);
          }
          if (mSmileyView != null)
          {
            if (mSmileyView.getVisibility() == View.VISIBLE)
            {
              mSmileyView.setVisibility(View.GONE);
            }
          }
          if (adapter != null && dxMessage != null)
          {
            ArrayList<MessageComment> list = dxMessage.getListMessageComment();
            if (list == null)
            {
              list = new ArrayList<MessageComment>();
            }
            // The new comment goes to the top and the list is stored back in dxMessage, so the
            // message returned on exit includes it.
            list.add(0, comment);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
            basicListView.setSelection(0);
            dxMessage.setListMessageComment(list);
            isRefreshComment = true;
            this.showStatusFooterView(getString(R.string.str_not_more_content));
          }
        }
      }
      else if (tag == 168)
      { // 删除指定足迹
        if (object != null && object instanceof Boolean)
        {
          if (DXLogUtil.DEBUG)
          {
            DXLogUtil.v("在足迹详情页面删除足迹成功!!!!!!!!");
          }
          // Only a true result sends RESULT_OK with the "boolean" extra true and closes the page;
          // false leaves it open.
          if ((Boolean) object)
          {
            this.setResult(Activity.RESULT_OK, new Intent().putExtra("boolean", true).putExtra("messageID", messageId));
            this.finish();
          }
        }
      }
      // Sent after handling any tag, recognised or not.
      dxHandler.sendEmptyMessage(5);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Only the back key is handled here, and it returns the same results as back().
    if (keyCode != KeyEvent.KEYCODE_BACK)
    {
      return super.onKeyDown(keyCode, event);
    }
    if (arrayList != null && arrayList.size() > 0 && !isAgainUpload)
    {
      mergeAgainUploadImages();
      isAgainUpload = true;
    }
    if (isRefreshComment && !isAgainUpload)
    {
      this.setResult(
          Activity.RESULT_OK,
          new Intent().putExtra("boolean", !isRefreshComment ? true : false).putExtra("messageID", messageId)
              .putExtra("listMessageComment", dxMessage));
    }
    else if (isAgainUpload && !isRefreshComment)
    {
      this.setResult(Activity.RESULT_OK,
          new Intent().putExtra("boolean", !isAgainUpload ? true : false).putExtra("messageID", messageId)
              .putExtra("againUplaod", dxMessage));
    }
    else if (isRefreshComment && isAgainUpload)
    {
      this.setResult(
          Activity.RESULT_OK,
          new Intent().putExtra("boolean", !isRefreshComment ? true : false).putExtra("messageID", messageId)
              .putExtra("listmessagecomment_isagainupload", dxMessage));
    }

    this.finish();
    // Calls finish first, then still passes the event to the superclass.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onDestroy()
  {
    // Drops the references after the superclass teardown; bindData checks hasDetroy before
    // touching them.
    super.onDestroy();
    if (dxMessage != null)
    {
      dxMessage = null;
    }
    if (basicListView != null)
    {
      basicListView = null;
    }
    if (adapter != null)
    {
      adapter = null;
    }
    if (headView != null)
    {
      headView = null;
    }
    if (messageId != null)
    {
      messageId = null;
    }
    if (comments != null)
    {
      comments = null;
    }
    if (mEditSwitchView != null)
    {
      mEditSwitchView = null;
    }
    if (mEditText != null)
    {
      mEditText = null;
    }
    if (mSmileyView != null)
    {
      mSmileyView = null;
    }
    if (manager != null)
    {
      manager = null;
    }
    if (tag != null)
    {
      tag = null;
    }
    if (againFootmarkLayout != null)
    {
      againFootmarkLayout = null;
    }
    if (cacheImagePath != null)
    {
      cacheImagePath = null;
    }
    if (entityID != null)
    {
      entityID = null;
    }

  }

  /**
   * Opens DXImagePreview at the tapped position with the image list.
   */
  public class FootImageViewListener implements View.OnClickListener
  {
    private int mCurPos = 0;
    private ArrayList<ImageUrl> mImageUrls = null;

    public FootImageViewListener(int curPos, ArrayList<ImageUrl> imageUrls)
    {
      this.mCurPos = curPos;
      // Keeps a reference to the message's list, so entries rewritten by moerPicReadLocation
      // before a tap are what the preview gets.
      this.mImageUrls = imageUrls;
    }

    @Override
    public void onClick(View v)
    {
      Intent intent = new Intent(FootmarkDetailActivity.this, DXImagePreview.class);
      intent.putExtra(PeripheryConstants.KEY_CURRENT_POSITION, mCurPos);
      intent.putExtra(PeripheryConstants.KEY_LIST_IMAGE_URLS, mImageUrls);
      startActivity(intent);
    }

  }

}
