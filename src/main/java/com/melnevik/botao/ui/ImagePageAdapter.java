/*
 * Supplies ViewPager pages that each show one banner image from a data list, and makes the pager
 * seem to loop without end when there are two or more items. getCount reports a huge page count,
 * and instantiateItem maps each page position back into the list by remainder, building a
 * FrameLayout that holds a full-size ImageView. Images for MovementEntity items load
 * asynchronously through ImageLoader with shared display options, and tapping one opens
 * NewWebActivity with that entity.
 */
package com.melnevik.botao.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.utils.StringUtil;

import java.util.List;

/**
 * 加载多张图片的的PagerAdapter
 */
public class ImagePageAdapter<T> extends PagerAdapter {

    private Context mContext;
    private List<T> mDatas;
    private DisplayImageOptions options;

    public ImagePageAdapter(Context context, List<T> data) {
        mContext = context;
        mDatas = data;
        // One options object is built here and reused for every page: the same default drawable
        // covers loading, empty URI and failure, RGB_565 uses half the bitmap memory of ARGB_8888,
        // and both memory and disk caching are on.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.cycle_ad_default)
                .showImageForEmptyUri(R.drawable.cycle_ad_default)
                .showImageOnFail(R.drawable.cycle_ad_default)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public int getCount() {
        //数据为空返回0，只有一张返回1，否则取Integer最大值以便循环滑动
        return  (mDatas == null || mDatas.size() == 0) ? 0 : (mDatas.size() == 1 ? 1 : Integer.MAX_VALUE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // The remainder folds the large virtual position into the list, e.g. with 3 items position
        // 7 shows item 1; getCount returns 0 for an empty list, so this division never sees a zero
        // size.
        final T entity = mDatas.get(position % mDatas.size());
        FrameLayout layout = new FrameLayout(mContext);

        ImageView imageView = new ImageView(mContext);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only MovementEntity items react to taps; other types get a plain image with no
                // action.
                if (entity instanceof MovementEntity) {
                    MovementEntity me = (MovementEntity) entity;
                    // The source parameter is added only when the URL has none yet, so repeated
                    // taps on the same entity do not append it twice.
                    if (!me.getWapURL().contains("source=")){
                        me.setWapURL(StringUtil.addParam(me.getWapURL(), "source=android_a"));
                    }
                    me.setAppSource("android_a");
                    Intent intent = new Intent(mContext,NewWebActivity.class);
                    intent.putExtra("ARG_AD_OBJECT", me);
                    intent.putExtra("ARG_RIGHT_BTN", NewWebActivity.RIGHT_BTN_SHARE);
                    // NEW_TASK lets startActivity work when mContext is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });

        // Items that are not MovementEntity get no image request, so their view stays empty.
        if(entity instanceof MovementEntity) {
            MovementEntity me = (MovementEntity) entity;
            ImageLoader.getInstance().displayImage(me.getBannerImage(), imageView, options);
        }
        imageView.setTag(entity);
        layout.addView(imageView);
        ((ViewPager) container).addView(layout, 0);
        return layout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
