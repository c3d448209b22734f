/*
 * A grid cell view that inflates its own layout and keeps the grid item it shows; setAvailable()
 * switches only the label color between black and grey.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.ui.FindPageGridAdapter;

public class FindGridItemView extends RelativeLayout {

    public ImageView mImage; // 图标
    public TextView mText; // 文字部分
    /**
     * Stored before init() runs and never read by this class.
     */
    public FindPageGridAdapter.GridItem mItem; // 整个块对应的数据

    public FindGridItemView(Context context, FindPageGridAdapter.GridItem item) {
        super(context);

        mItem = item;

        init();
    }

    private void init() {
        // 载入布局
        inflate(getContext(), R.layout.view_find_grid_item, this);
        mText = (TextView) findViewById(R.id.grid_block_text);
        mImage = (ImageView) findViewById(R.id.grid_block_image);
    }

    /**
     * 设置这个View是否处于可用的状态，如果不可用，这个View将会置灰。
     * @param isAvailable
     */
    public void setAvailable(boolean isAvailable) {
        // Availability changes only the text color. The image and clicks are left unchanged.
        if (isAvailable) {
            mText.setTextColor(getResources().getColor(R.color.black));
        } else {
            mText.setTextColor(getResources().getColor(R.color.grey_7d));
        }
    }

}
