/*
 * Binds the nearby-business list to rows that show a photo, a rating image, the name, average
 * price, distance and address, and opens the business page in NewWebActivity when a row is tapped.
 * The adapter reads directly from the list it was given, so the activity appends pages to that
 * same list and then calls notifyDataSetChanged. Rows are recycled through a ViewHolder stored in
 * the view tag.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.melnevik.botao.model.entity.DpBusiness;
import com.melnevik.botao.model.entity.MovementEntity;
import com.melnevik.botao.ui.movement.NewWebActivity;
import com.melnevik.botao.utils.AnimateDisplayListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HotelNearbyListAdapter extends BaseAdapter {

    /**
     * Taken once from the weak reference in the constructor and then held strongly; it is used to
     * inflate rows and to start the detail screen.
     */
    private Activity activity;

    /**
     * Both option sets show the same white drawable while loading, on failure and for an empty
     * URL, and cache on disk and in memory.
     */
    private DisplayImageOptions options;

    private DisplayImageOptions starOptions;

    /**
     * Passed only for the business photo, not for the rating image.
     */
    private ImageLoadingListener animateFirstListener = new AnimateDisplayListener();

    private ArrayList<DpBusiness> mDatas;

    public HotelNearbyListAdapter(WeakReference<Activity> mReference,ArrayList<DpBusiness> mDatas) {
        this.activity = mReference.get();
        this.mDatas = mDatas;
        options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.white)
                .showImageOnFail(R.drawable.white)
                .showImageForEmptyUri(R.drawable.white)
                .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true)
                .cacheInMemory(true).build();
        
        starOptions = new DisplayImageOptions.Builder()
        .bitmapConfig(Bitmap.Config.RGB_565)
        .showImageOnLoading(R.drawable.white)
        .showImageOnFail(R.drawable.white)
        .showImageForEmptyUri(R.drawable.white)
        .imageScaleType(ImageScaleType.EXACTLY).cacheOnDisk(true)
        .cacheInMemory(true).build();
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public DpBusiness getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.item_list_hotel_nearby, parent, false);
            holder = new ViewHolder();

            holder.name = (TextView) convertView
                    .findViewById(R.id.item_hotel_nearby_name);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.item_hotel_nearby_image);
            holder.price = (TextView) convertView
                    .findViewById(R.id.item_hotel_nearby_price);
            holder.place = (TextView) convertView
                    .findViewById(R.id.item_hotel_nearby_place);
            holder.distance = (TextView) convertView
                    .findViewById(R.id.item_hotel_nearby_distance);
            holder.stars = (ImageView) convertView.findViewById(R.id.item_hotel_nearby_stars);

            convertView.setTag(holder);
        } else {
            // A recycled row reuses the views found when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        final DpBusiness item = getItem(position);

        ImageLoader.getInstance().displayImage(item.getS_photo_url(),
                holder.image, options, animateFirstListener);
        
        ImageLoader.getInstance().displayImage(
                item.getRating_img_url(),
                holder.stars, starOptions);
        holder.name.setText(item.getName());
        holder.price.setText("￥" + item.getAvg_price());

        // Distance is in metres. Under 100 it shows "100m", from 100 to 999 it shows whole metres
        // such as "350m", and from 1000 up it shows kilometres with one decimal, so 1234 shows
        // "1.2km".
        double distance = item.getDistance() / 1000.0;

        if (distance < 1) {
            if (item.getDistance() < 100) {
                holder.distance.setText("100m");
            } else {
                holder.distance.setText(String.format("%.0fm",
                        (double) item.getDistance()));
            }
        } else {

            holder.distance.setText(String.format("%.1fkm", distance));
        }

        holder.place.setText(item.getAddress());

        // The listener is set on every bind so that a recycled row opens the business at its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewWebActivity.class);
                MovementEntity e = new MovementEntity();
                // The detail screen receives a MovementEntity under "ARG_AD_OBJECT" whose web URL
                // is the business URL.
                e.setName("商户详情");
                e.setWapURL(item.getBusiness_url());
                intent.putExtra("ARG_AD_OBJECT", e);
                activity.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {

        TextView name;

        TextView price;
        TextView distance;
        TextView place;
        ImageView image;
        ImageView stars;

    }
}
