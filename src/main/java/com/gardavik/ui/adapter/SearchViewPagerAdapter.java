/*
 * Backs a search pager with PAGE_NUM pages. Each page is a grid of six SearchImageViews whose
 * labels come from the application cache's grid items and whose images come from twelve bundled
 * default drawables. Each page index gets one view, inflated lazily and kept in mConvertViews, so
 * destroyItem and instantiateItem only detach and reattach it. instantiateItem wraps the position
 * modulo PAGE_NUM and picks the half of the grid data that page shows. It fills the page, prepares
 * a neighbour page for some indices, and adds the view. mImageArray is shared scratch space that
 * adaptData rebinds to whichever page it is filling.
 */
package com.gardavik.ui.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Gallery;
import android.widget.RelativeLayout;

import com.gardavik.R;
import com.gardavik.model.GridItem;
import com.gardavik.ui.periphery.NSearchActivity;
import com.gardavik.ui.widget.SearchImageView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.image.ImageUtil;

public class SearchViewPagerAdapter extends PagerAdapter {

    /**
     * mConvertViews is sized from this value in the constructor, so every page index used later
     * must stay below that length.
     */
    public static int PAGE_NUM = 4;
    
    private NSearchActivity mSearchActivity = null;
    
    private View[] mConvertViews = null;
    
    private SearchImageView[] mImageArray = new SearchImageView[6];
    
    /**
     * Indexed by offset + tile, with offsets 0 and 6, so the two offsets together cover all twelve
     * drawables. The cache's grid list needs at least twelve entries for the same reason.
     */
    private int[] mResArray = new int[] {
            R.drawable.default_1, R.drawable.default_2, R.drawable.default_3,
            R.drawable.default_4, R.drawable.default_5, R.drawable.default_6,
            R.drawable.default_7, R.drawable.default_8, R.drawable.default_9,
            R.drawable.default_10, R.drawable.default_11, R.drawable.default_12 };

    private DXCacheApplication mCache = null;
    
    public SearchViewPagerAdapter(NSearchActivity absSearchActivity) {
        mSearchActivity = absSearchActivity;
        mCache = (DXCacheApplication) absSearchActivity.getApplicationContext();
        
        mConvertViews = new View[PAGE_NUM];
    }
    
    /**
     * An unbuilt page is not built here: page 1 is filled with offset 0 and returned instead of
     * the requested page.
     */
    public View getConvertView(int position) {
        if (null == mConvertViews[position]) {
            adaptData(1, 0);
            return mConvertViews[1];
        } else {
            return mConvertViews[position];
        }
    }
    
    @Override
    public int getCount() {
        return PAGE_NUM;
    }

    @Override
    public void destroyItem(View view, int position, Object object) {
        ((ViewPager) view).removeView(mConvertViews[position % PAGE_NUM]);
    }

    @Override
    public Object instantiateItem(View view, int position) {
        DXLogUtil.e("~~~@@@@@@@@@~~~~~~instantiateItem~~~~~~~~~~~~position = " + position);
        int position_i = position % PAGE_NUM;
        // odd pages show the first six grid items, even pages the next six
        int offset = ((position_i + 1) % 2) * mImageArray.length;
        
        // Page 0 also prepares page 2 and page 3 prepares page 1. Both use this page's offset,
        // which matches the neighbour's own (0 → 6 for page 2, 3 → 0 for page 1).
        if (0 == position_i) {
            adaptData(2, offset);
        } else if (3 == position_i) {
            adaptData(1, offset);
        }
        
        adaptData(position_i, offset);
    
        ((ViewPager) view).addView(mConvertViews[position_i]);
        return mConvertViews[position_i];
    }

    /**
     * Inflates a page view only the first time its index is used. On every call it rebinds the six
     * tiles and sets their label, image and text colour. On page 1, while the activity's animation
     * is unfinished and isCheck7dayVersion returns false, labels go through setImageText; in all
     * other cases they go through setPaintText.
     */
    private void adaptData(int position, int offset) {
        if (null == mConvertViews[position]) {
            mConvertViews[position] = mSearchActivity.getLayoutInflater().inflate(
                    R.layout.new_search_item, null);
            mConvertViews[position].setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT,
                    Gallery.LayoutParams.FILL_PARENT));
            mSearchActivity.relayoutChildren0((RelativeLayout) mConvertViews[position]);
        }

        mImageArray[0] = (SearchImageView) mConvertViews[position].findViewById(R.id.imageview_0);
        mImageArray[1] = (SearchImageView) mConvertViews[position].findViewById(R.id.imageview_1);
        mImageArray[2] = (SearchImageView) mConvertViews[position].findViewById(R.id.imageview_2);
        mImageArray[3] = (SearchImageView) mConvertViews[position].findViewById(R.id.imageview_3);
        mImageArray[4] = (SearchImageView) mConvertViews[position].findViewById(R.id.imageview_4);
        mImageArray[5] = (SearchImageView) mConvertViews[position].findViewById(R.id.imageview_5);

        for (int ii = 0; ii < mImageArray.length; ii++) {
            if (!DXUtils.isCheck7dayVersion(mSearchActivity.getPackageName()) && position == 1
                    && !mSearchActivity.isAnimationFinished()) {
                mImageArray[ii].setImageText(((GridItem) mCache.getGrids().get(offset + ii)).name);
            } else {
                mImageArray[ii].setPaintText(((GridItem) mCache.getGrids().get(offset + ii)).name);
            }
            mImageArray[ii].setImageBitmap(ImageUtil.readDrawableBitmap(mCache,
                    mResArray[offset + ii]));
            // On pages 1 and 3, the second tile is drawn with red text and skips the white reset
            // below. Every other tile gets white text.
            if (1 == position || 3 == position) {
                if (1 == ii) {
                    mImageArray[ii].setTextRGB(255, 0, 0);
                    continue;
                }
            }
                
            mImageArray[ii].setTextRGB(255, 255, 255);
        }
    }

    // -----------------------------------------------------------
    // Overridden methods
    // -----------------------------------------------------------

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match test.
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, and restoreState below is empty, so pages are rebuilt from the cache
        // after a restore.
        return null;
    }
    
    @Override
    public int getItemPosition(Object object) {
        // Always reports the item as gone, so notifyDataSetChanged makes the pager destroy and
        // re-instantiate every page, which refills it from the cache.
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public void startUpdate(View container) {

    }

    @Override
    public void finishUpdate(View container) {

    }
    
}
