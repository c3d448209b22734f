/*
 * A full-screen swipe viewer for the image URLs passed in the intent, starting at the index given
 * by "no". setView reads the extras and builds one PhotoView per URL, kept index-aligned with
 * mAllUrls. initBigPictureBrowse hands these views to MyPagerAdapter. onPageSelected keeps
 * currentIndex and the "n/total" title in step with the pager. Tapping a photo moves the header
 * bar in or out through its margins. With "canDelete" set, a delete bar removes the current page
 * from both lists. Images are loaded through ImageLoader unless "type" is 0.
 */
package com.melnevik.botao.ui.photo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.annotation.Injector;
import com.melnevik.botao.annotation.V;
import com.melnevik.botao.model.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePageActivity extends Activity implements ViewPager.OnPageChangeListener {
  private static final String TAG = ImagePageActivity.class.getSimpleName();
  /**
   * From the "images" extra; it must be present, because setView loops over its length.
   */
  private String[] images;
  @V
  private ViewPager mBigPicViewPager;
  @V
  private TextView tv_title;
  @V
  private Button btn_back, btn_delete, btn_ok;
  @V
  private RelativeLayout headView, layout_delete;
  private ViewGroup.MarginLayoutParams paramsHeadView;
  private ViewGroup.MarginLayoutParams paramsLayout_delete;
  private MyPagerAdapter adapter;
  private boolean canDelete;
  /**
   * type defaults to -1 when missing, and only 0 stops instantiateItem from loading images.
   */
  private int startPosition, currentIndex, type;
  /**
   * One PhotoView per URL, at the same index as in mAllUrls; delete removes the same index from
   * both lists to keep them aligned.
   */
  private ArrayList<PhotoView> mBigViews;

  private ArrayList<String> mAllUrls;
  private List<ImageItem> imageList;

  @Override
  @SuppressWarnings("deprecation")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_preview_images);
    setView();
  }

  @SuppressWarnings("deprecation")
  public void setView() {
    // Binds the @V fields before any of them are read below.
    Injector.getInstance().inject(this);
    canDelete = getIntent().getBooleanExtra("canDelete", false);
    type = getIntent().getIntExtra("type", -1);
    images = getIntent().getStringArrayExtra("images");
    startPosition = getIntent().getIntExtra("no", 0);
    mAllUrls = new ArrayList<String>();
    mBigViews = new ArrayList<PhotoView>();
    for (int i = 0; i < images.length; i++) {
      mAllUrls.add(images[i]);
      PhotoView photoView = new PhotoView(this);
      // 当图片不足以撑满整个空间时,一步步缩小动画的最小限度
      photoView.setMinScale(1f);
      // 双击放大的最大限度
      photoView.setMaxScale(6f);
      photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
        @Override
        public void onPhotoTap(View view, float x, float y) {
          // 点击图片时切换顶部栏的显示与隐藏
          if (headView.getTop() == 0) {
            paramsHeadView.setMargins(0, -headView.getWidth(), -headView.getWidth(),
                headView.getHeight());
            headView.setLayoutParams(paramsHeadView);
          } else {
            paramsHeadView.setMargins(0, 0, 0, 0);
            headView.setLayoutParams(paramsHeadView);
          }
        }
      });
      mBigViews.add(photoView);
    }
    // The title always starts at "1/total"; a non-zero start is corrected by the page change
    // below.
    tv_title.setText("1/" + mBigViews.size());

    // Taps can only arrive after setView returns, so the tap listeners created above see this
    // field already assigned.
    paramsHeadView = (ViewGroup.MarginLayoutParams) headView.getLayoutParams();
    paramsLayout_delete = (ViewGroup.MarginLayoutParams) layout_delete.getLayoutParams();

    Log.i(TAG, "topMargin--->" + paramsHeadView.topMargin + ";getTop()--->" + headView.getTop());
    Log.i(TAG, "bottomMargin--->" + paramsLayout_delete.bottomMargin);
    initBigPictureBrowse();
    // A non-zero start fires onPageSelected, which sets currentIndex and the title. A start of 0
    // fires nothing, and currentIndex stays 0.
    mBigPicViewPager.setCurrentItem(startPosition);

    btn_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    if (canDelete) {
      layout_delete.setVisibility(View.VISIBLE);
      btn_delete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // 删除当前图片
          int index = currentIndex + 1;
          deleteItem(currentIndex);
          mBigViews.remove(currentIndex);
          mAllUrls.remove(currentIndex);
          // The adapter caches its count in size, so it must be refreshed here before notifying.
          adapter.setListViews(mBigViews);
          // Because getItemPosition returns POSITION_NONE, every page is destroyed and re-created,
          // so positions match the shortened lists.
          adapter.notifyDataSetChanged();
          if (mBigViews.size() == 0) {
            finish();
            index = 0;
          }
          if (index > mBigViews.size()) {
            index = mBigViews.size();
          }
          if (index <= 0) {
            index = 1;
          }
          tv_title.setText(index + "/" + mBigViews.size());

        }
      });

      btn_ok.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });
    } else {
      layout_delete.setVisibility(View.GONE);
    }
  }

  public void deleteItem(int currentIndex) {

  }

  private void initBigPictureBrowse() {
    // Both lists are filled together, so these guards only stop an empty images array, which
    // leaves adapter null.
    if (mAllUrls.isEmpty() || mBigViews.isEmpty()) {
      return;
    }
    if (mAllUrls.size() != mBigViews.size()) {
      return;
    }
    mBigPicViewPager.setOnPageChangeListener(this);
    adapter = new MyPagerAdapter(mBigViews);
    mBigPicViewPager.setAdapter(adapter);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    Log.i(TAG, "postion--->" + position);
    // currentIndex is the only record of the shown page, and delete removes at this index.
    currentIndex = position;
    int index = position + 1;
    tv_title.setText(index + "/" + mBigViews.size());
    mBigPicViewPager.setCurrentItem(position);

  }

  @Override
  protected void onResume() {
    TrackingHelper.startActivity(this);
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    TrackingHelper.stopActivity(this);
  }

  private class MyPagerAdapter extends PagerAdapter {
    private ArrayList<PhotoView> viewList;
    /**
     * Cached page count returned by getCount; only the constructor and setListViews update it.
     */
    private int size;

    public MyPagerAdapter(ArrayList<PhotoView> viewList) {
      this.viewList = viewList;
      size = (viewList == null) ? 0 : viewList.size();
    }

    public void setListViews(ArrayList<PhotoView> viewList) {
      this.viewList = viewList;
      size = (viewList == null) ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // Each page's key object is the PhotoView itself, as returned by instantiateItem.
      return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
      PhotoView photoView = viewList.get(position);
      photoView.setMaxHeight(6000);
      photoView.setMaxWidth(2000);
      photoView.setMaxScale(10.0f);
      photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      photoView.setAdjustViewBounds(true);
      if (type != 0) {
        // The "" prefix turns a null URL into the string "null" before it is passed to
        // ImageLoader.
        ImageLoader.getInstance().displayImage("" + mAllUrls.get(position), photoView);
      }
      // Each view is added here and removed in destroyItem, since a PhotoView can have only one
      // parent at a time.
      container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

      return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((PhotoView) object);
    }

    @Override
    public int getCount() {
      return size;
    }

    @Override
    public int getItemPosition(Object object) {
      // POSITION_NONE makes the pager rebuild all pages on each notifyDataSetChanged, which delete
      // relies on.
      return POSITION_NONE;
    }
  }
}
