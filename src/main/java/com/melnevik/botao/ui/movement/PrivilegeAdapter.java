/*
 * Binds a list of MovementEntity objects to rows of item_list_privilege. Each row shows a logo
 * image, a name and, for entries whose start is later than TimeUtil.daySince1970(), a
 * days-until-start label. Rows are recycled through a ViewHolder stored as the view's tag. The
 * image view also carries the row's entity as its plain tag, which the fragment's item click
 * handler reads back. The list is held by reference and can be swapped with setmDatas.
 */
package com.melnevik.botao.ui.movement;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.utils.TimeUtil;
import com.melnevik.botao.utils.UIUitls;

import java.util.List;

public class PrivilegeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private DisplayImageOptions options;

    private Context mContext;

    private List<MovementEntity> mDatas;

    public List<MovementEntity> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces only the list reference; the caller must call notifyDataSetChanged before the
     * ListView redraws with it.
     */
    public void setmDatas(List<MovementEntity> mDatas) {
        this.mDatas = mDatas;
    }

    public PrivilegeAdapter(Context context, List<MovementEntity> datas) {
        mContext = context;
        mDatas = datas;
        // Shared display options: a white drawable while loading, on failure and for an empty URI,
        // RGB_565 bitmaps, exact scaling, and both memory and disk caching.
        options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.white).showImageOnFail(R.drawable.white).showImageForEmptyUri(R.drawable.white).imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true).cacheInMemory(true).build();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * The list must be non-null, since size() is read from it directly.
     */
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public MovementEntity getItem(int position) {
        MovementEntity mMovementItem = mDatas.get(position);
        return mMovementItem;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_privilege, parent, false);
            holder = new ViewHolder();
            holder.iv = (ImageView) convertView.findViewById(R.id.item_privilege_iv);
            holder.title = (TextView) convertView.findViewById(R.id.item_privilege_title);
            holder.ETA = (TextView) convertView.findViewById(R.id.item_privilege_ETA);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MovementEntity entity = getItem(position);

        holder.iv.setTag(entity);

        // The last requested URL is kept under the logo_url key, so a recycled row skips a new
        // display call when its recorded URL is the same reference as this entity's.
        if (holder.iv.getTag(R.id.logo_url) == null || entity.getLogoImage() != holder.iv.getTag(R.id.logo_url)) {
            ImageLoader.getInstance().displayImage(entity.getLogoImage(), holder.iv, options);
            holder.iv.setTag(R.id.logo_url, entity.getLogoImage());
        }

        UIUitls.setText(entity.getName(), holder.title);

        if (entity.getStartDate() > TimeUtil.daySince1970()) {
            // The difference is divided by 86,400,000 ms per day and truncated, so a gap of
            // 129,600,000 ms (1.5 days) shows 1.
            int ETA = (int) ((entity.getStartDate() - TimeUtil.daySince1970()) / (1000 * 60 * 60 * 24));
            UIUitls.setText("距离开始时间还有" + ETA + "天", holder.ETA);
            holder.ETA.setVisibility(View.VISIBLE);
        } else {
            holder.ETA.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView iv;
        TextView title;
        TextView ETA;
    }

}
