package com.gardavik.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ExtAdapter extends BaseAdapter {
    /**
     * Used to inflate the Views from XML.
     */
    private LayoutInflater mInflater;

    private DownloadImage loadImage;

    private Context context;

    /**
     * External data source.
     */
    private List<? extends Map<String, ?>> mData;

    /**
     * The resource used to inflate each item view.
     */
    private int mResource;
    private int mDropDownResource;

    /**
     * The keys looked up in each data map.
     */
    private String[] mFrom;
    /**
     * The IDs of the views that receive the values of the keys in mFrom.
     */
    private int[] mTo;

    /**
     * Holder arrays are cached per inflated row view, so a convertView must be one this adapter
     * created; views from anywhere else have no entry here. Weak keys let entries go once the row
     * view is collected.
     */
    private final WeakHashMap<View, View[]> mHolders = new WeakHashMap<View, View[]>();

    public interface ViewBinder {

        boolean setViewValue(View view, Object data, String textRepresentation);
    }

    /**
     * Constructor for the ExtAdapter
     *
     * @param context  The context where the View associated with this adapter
     *                 is running
     * @param data     A List of Maps. Each entry in the List corresponds to one row
     *                 in the list. The Maps contain the data for each row, and should
     *                 include all the entries specified in "from"
     * @param resource Resource identifier of a view layout that defines the views
     *                 for this list item. The layout file should include at least
     *                 those named views defined in "to"
     * @param from     A list of keys looked up in the Map associated with each item.
     * @param to       The views that should display column in the "from" parameter.
     *                 These should all be TextViews or ImageViews. The first N views
     *                 in this list are given the values of the first N columns in
     *                 the from parameter.
     */
    public ExtAdapter(Context context, List<? extends Map<String, ?>> data,
                      int resource, String[] from, int[] to) {
        mData = data;
        // The drop-down layout is the item layout until setDropDownViewResource replaces it.
        mDropDownResource = resource;
        mResource = resource;
        mFrom = from;
        mTo = to;
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.loadImage = new DownloadImage();
    }

    public int getCount() {
        // Assumes mData is not null; the constructor and upDataList store whatever list they are
        // given.
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, mResource);
    }

    private View createViewFromResource(int position, View convertView,
                                        ViewGroup parent, int resource) {
        View v;
        if (convertView == null) {
            v = mInflater.inflate(resource, parent, false);

            // Views are looked up once per inflated row. holder[i] pairs with mTo[i] and mFrom[i],
            // so "from" needs at least as many keys as "to".
            final int[] to = mTo;
            final int count = to.length;
            final View[] holder = new View[count];

            for (int i = 0; i < count; i++) {
                holder[i] = v.findViewById(to[i]);
            }

            mHolders.put(v, holder);

        } else {
            v = convertView;
        }

        // Binding runs for both new and recycled rows, so every bound view is set again on each
        // call.
        bindView(position, v);

        return v;
    }

    /**
     * <p>
     * Sets the layout resource to create the drop down views.
     * </p>
     *
     * @param resource the layout resource defining the drop down views
     * @see #getDropDownView(int, View, ViewGroup)
     */
    public void setDropDownViewResource(int resource) {
        this.mDropDownResource = resource;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent,
                mDropDownResource);
    }

    private boolean isQ = false;

    private void bindView(int position, View view) {
        // A position past the current data, or a null row map, leaves the view as it was.
        if (mData != null && position < mData.size()) {
            final Map<String, ?> dataSet = mData.get(position);
            if (dataSet == null) {
                return;
            }

            final View[] holder = mHolders.get(view);

            // Bind the data efficiently with the holder
            final String[] from = mFrom;
            final int[] to = mTo;
            final int count = to.length;

            for (int i = 0; i < count; i++) {
                final View v = holder[i];
                if (v != null) {
                    final Object data = dataSet.get(from[i]);
                    // Missing keys and null values are shown as an empty string.
                    String text = data == null ? "" : data.toString();
                    if (text == null) {
                        text = "";
                    }
                    if (v instanceof TextView) {
                        // The tag set on a child view in the layout picks how its text is shown.
                        // Untagged TextViews just get the text.
                        if (v.getTag() != null && v.getTag().equals("comment")) {
                            if (text instanceof String) {
                                setViewText((TextView) v, text);
                            }
                        } else if (v.getTag() != null && v.getTag().equals("distance")) {
                            if (text instanceof String) {
                                if (!text.equals("") && text != null) {
                                    // A distance is prefixed with str_far and a space; an empty
                                    // distance hides the view instead.
                                    setViewText((TextView) v, context.getResources().getString(R.string.str_far) + " " + text);
                                    ((TextView) v).setVisibility(View.VISIBLE);
                                } else {
                                    ((TextView) v).setVisibility(View.GONE);
                                }
                            }
                        } else if (v.getTag() != null && v.getTag().equals("price")) {
                            setViewText((TextView) v, text);
                            if (StringUtils.isEmpty(text)) {
                                // An empty price hides the anchor_1 view, so layouts using the
                                // "price" tag must contain it.
                                TextView dollarView = (TextView) view.findViewById(R.id.anchor_1);
                                dollarView.setVisibility(View.GONE);
                            } else {
                                view.findViewById(R.id.anchor_1).setVisibility(View.VISIBLE);
                            }
                        } else if (v.getTag() != null && v.getTag().equals("info")) {
                            if (text instanceof String) {
                                if (StringUtils.isEmpty(text)) {
                                    ((TextView) v).setVisibility(View.GONE);
                                } else {
                                    setViewText((TextView) v, text);
                                    ((TextView) v).setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            setViewText((TextView) v, text);
                        }
                    } else if (v instanceof ImageView) {
                        if (v.getTag() != null && v.getTag().equals("q+")) {
                            // For the "q+" tag the map value must be a Boolean. Its text is then
                            // "true" or "false", which setViewImage neither parses nor loads, so
                            // only the q_icon drawable is shown.
                            boolean isShow = (Boolean) data;
                            if (isShow) {
                                // isQ is true only for the duration of this call and is reset to
                                // false right after it.
                                isQ = true;
                                ((ImageView) v).setVisibility(View.VISIBLE);
                                ((View) v.getParent()).setTag(position);
                                setViewImage((ImageView) v, text, isQ, position);

                                // The default hotel image is made visible in both branches, so
                                // every layout using "q+" must contain that view.
                                view.findViewById(R.id.listview_item_defalut_hotel_img).setVisibility(View.VISIBLE);

                                isQ = false;

                            } else {
                                ((ImageView) v).setVisibility(View.GONE);
                                view.findViewById(R.id.listview_item_defalut_hotel_img).setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Integer values are taken as drawable ids. Any other value goes
                            // through the string path, and the row's parent is tagged with its
                            // position.
                            if (data instanceof Integer) {
                                setViewImage((ImageView) v, (Integer) data);
                            } else {
                                ((View) v.getParent()).setTag(position);
                                setViewImage((ImageView) v, text, false, position);
                            }
                        }

                    } else {
                        // Each view listed in "to" must be a TextView or an ImageView.
                        throw new IllegalStateException(
                                v.getClass().getName()
                                        + " is not a "
                                        + " view that can be bounds by this SimpleAdapter");
                    }
                }
            }
        }
    }

    /**
     * Called by bindView() to set the image for an ImageView when the
     * supplied data is an Integer resource id.
     *
     * @param v     ImageView to receive an image
     * @param value the drawable resource id
     */
    public void setViewImage(ImageView v, int value) {
        v.setImageResource(value);
    }

    /**
     * Called by bindView() to set the image for an ImageView.
     *
     * A value of "0" is ignored. Otherwise this method will attempt to
     * interpret the String as an Integer and use that as a resource ID with
     * ImageView.setImageResource(int). If that fails and the value is not
     * "true" or "false", the value is loaded as an image URL.
     *
     * @param v     ImageView to receive an image
     * @param value the value retrieved from the data map
     */
    public void setViewImage(ImageView v, String value, boolean isAddQ, int position) {
        if (isAddQ) {
            v.setImageDrawable(context.getResources().getDrawable(R.drawable.q_icon_01));
        }

        if (DXLogUtil.DEBUG) {
            DXLogUtil.i(value + " ExtAdapter setViewImage isAddQ " + isAddQ);
        }
        // "0" leaves the image untouched. A numeric string is used as a drawable id. Any other
        // text except "true" or "false" is queued as an image URL and loading starts at once.
        if (!value.equals("0")) {// 值为"0"时不处理
            try {
                v.setImageResource(Integer.parseInt(value));
            } catch (NumberFormatException nfe) {
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("ExtAdapter setViewImage NumberFormatException value " + value);
                }
                if (!"true".equals(value) && !"false".equals(value)) {
                    loadImage.addTask(value, (ImageView) v);
                    loadImage.doTask();
                }
            }
        }
    }

    /**
     * Called by bindView() to set the text for a TextView, colouring the
     * room availability texts.
     *
     * @param v    TextView to receive text
     * @param text the text to be set for the TextView
     */
    public void setViewText(TextView v, String text) {
        v.setText(text);
        // Only the has-room, no-room and unknown texts change colour; other texts keep the view's
        // current colour.
        if (context.getString(R.string.str_hotel_hashouse).equals(text)) {// 有房
            v.setTextColor(Color.parseColor("#0099ff"));
        } else if (context.getString(R.string.str_hotel_nohouse).equals(text) ||
                context.getString(R.string.str_hotel_unknown).equals(text)) {
            v.setTextColor(Color.parseColor("#666666"));
        }
    }

    public void upDataList(List<? extends Map<String, ?>> mData) {
        // Only swaps the list reference; call notifyDataSetChanged afterwards so the list redraws.
        this.mData = mData;
    }

}
