/*
 * Lists the services of the hotel passed in the intent, with a name, description and icon per row.
 * The adapter fills rows from the hotel's list. Each icon comes from the Bitmap array when its
 * slot is set, falls back to a default drawable when there is no URL, and is otherwise queued on
 * the getDownloadImage() task. Queued downloads run when scrolling stops, and once when rows first
 * become visible. The task pauses and restarts with onPause and onResume, and is stopped in
 * onDestroy.
 */
package com.gardavik.ui.hotel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXQPlus;
import com.gardavik.model.DXSubHotel;
import com.gardavik.ui.DXActivity;
import com.gardavik.ui.widget.BasicListView;

import java.util.ArrayList;

/**
 * QPlus 服务
 *
 */
public class QService extends DXActivity {

    private LayoutInflater inflater;
    private QplusAdapter qplusAdater;
    private DXSubHotel hotel;
    private BasicListView qplusListView;
    public static final int QSERVICE_PIC_WHAT = 0x05;
    /**
     * Makes the first onScroll that shows rows start the download task once, because idle scroll
     * events only come after the user scrolls.
     */
    private boolean isFirstLoadingEnd = false;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void next() {

    }

    @Override
    protected View getCenterView() {
        View v = LayoutInflater.from(this).inflate(R.layout.qplus_list, null);
        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNextBtn();
        setTitle(getString(R.string.qplus));
        setBackBtnText(R.string.str_close);
        init();
    }

    /**
     * 初始化控件函数
     */
    private void init() {
        qplusListView = (BasicListView) findViewById(R.id.qplus_list_view);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Must run before the list is read below; the hotel comes from the intent extra
        // "com.gardavik.model.hotel", so this screen needs that extra.
        getHotel();
        // The adapter and the Images array are both sized from this list, so positions in the two
        // line up.
        ArrayList<DXQPlus> qServerList = hotel.getqPlusList();
        qplusAdater = new QplusAdapter(this);
        qplusAdater.setData(qServerList);
        // One Bitmap slot per row, all starting empty, so the first binding of every row with an
        // icon URL queues a download.
        qplusAdater.Images = new Bitmap[qServerList.size()];
        qplusListView.setAdapter(qplusAdater);

        qplusListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {

                    case SCROLL_STATE_IDLE:
                        getDownloadImage().doTask();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // onScroll is also called after layout, which lets visible rows load their icons
                // before any scrolling.
                if (visibleItemCount > 0) {
                    if (!isFirstLoadingEnd) {
                        isFirstLoadingEnd = true;
                        getDownloadImage().doTask();
                    }
                }
            }
        });
    }

    private DXSubHotel getHotel() {
        if (hotel == null) {
            hotel = (DXSubHotel) getIntent().getSerializableExtra(
                    "com.gardavik.model.hotel");
        }
        return hotel;
    }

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

    /**
     * Drops references to the adapter data, images, hotel and list view, and stops the download
     * task last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (inflater != null) {
            inflater = null;
        }
        if (qplusAdater != null) {
            if (qplusAdater.Images != null) {
                qplusAdater.Images = null;
            }
            if (qplusAdater.qplusList != null) {
                qplusAdater.qplusList.clear();
                qplusAdater.qplusList = null;
            }
            qplusAdater = null;
        }
        if (hotel != null) {
            hotel = null;
        }
        if (qplusListView != null) {
            qplusListView = null;
        }

        getDownloadImage().stopTask();
    }

    class QplusAdapter extends BaseAdapter {
        ArrayList<DXQPlus> qplusList = new ArrayList<DXQPlus>();
        private Bitmap[] Images;

        public QplusAdapter(Context context) {
        }

        /**
         * Keeps the given list itself rather than a copy, so getCount and getView read the
         * caller's list.
         */
        public void setData(ArrayList<DXQPlus> temp) {
            qplusList = temp;
        }

        @Override
        public int getCount() {
            return qplusList.size();
        }

        @Override
        public Object getItem(int position) {
            return qplusList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the row view and its holder when one is passed in, and inflates and tags a new
         * row otherwise. A name or description that is null or the text "null" shows as empty.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderQplus viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.qplus_list_item, null);
                viewHolder = new ViewHolderQplus();
                viewHolder.qplusName = (TextView) convertView
                        .findViewById(R.id.qplus_name);
                viewHolder.qplusDescription = (TextView) convertView
                        .findViewById(R.id.qpuls_description);
                viewHolder.qplusIcon = (ImageView) convertView
                        .findViewById(R.id.qplus_icon);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderQplus) convertView.getTag();
            }
            DXQPlus mDXQPlus = qplusList.get(position);
            String str = mDXQPlus.getName();
            viewHolder.qplusName
                    .setText(((str == null || str.equals("null")) ? "" : str));
            str = mDXQPlus.getDescription();
            viewHolder.qplusDescription
                    .setText(str == null || str.equals("null") ? "" : str);
            // Forces the icon to a 64 by 64 pixel box stretched with FIT_XY, so downloaded icons
            // of any size fill the same area.
            viewHolder.qplusIcon.setLayoutParams(new LinearLayout.LayoutParams(
                    64, 64));
            viewHolder.qplusIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.qplusIcon.setAdjustViewBounds(true);
            // An empty slot shows the default icon when the URL is empty, and otherwise queues the
            // URL for this ImageView on the download task.
            if (Images[position] == null) {
                String url = mDXQPlus.getIconUrl();
                if (TextUtils.isEmpty(url)) {
                    viewHolder.qplusIcon.setImageResource(R.drawable.q_icon_01);
                } else {
                    getDownloadImage().addTask(url,
                            viewHolder.qplusIcon);
                }

            } else {
                viewHolder.qplusIcon.setImageBitmap(Images[position]);

            }
            return convertView;
        }
    }

    /**
     * Holds the three views of a row so getView does not look them up again on reused rows.
     */
    static class ViewHolderQplus {
        TextView qplusName;
        TextView qplusDescription;
        ImageView qplusIcon;
    }
}
