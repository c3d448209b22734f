/*
 * Feeds a horizontal list of selected contacts with one avatar view per Friend. initData copies
 * the given friends and appends one blank Friend at the end. setData instead replaces the backing
 * list with the caller's own list. getView reuses rows through a ViewHolder and picks the image
 * from the Friend's type: a fixed add icon, a default avatar that DownloadImage replaces with a
 * remote picture, or a phone-contacts icon.
 */
package com.gardavik.im.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gardavik.R;
import com.gardavik.model.Friend;
import com.gardavik.ui.widget.RoundedCornersImage;
import com.gardavik.util.image.DownloadImage;

import java.util.ArrayList;
import java.util.List;

public class SelectedListAdapter extends BaseAdapter {
    
    /**
     * Backing rows in display order. The list starts empty, so getCount is 0 before any data
     * arrives, and setData can swap it for the caller's list.
     */
    private List<Friend> listPerson = new ArrayList<Friend>();
    private Context mContext;
    private ViewHolder holder = null;
    private LayoutInflater inflater = null;
    
    private DownloadImage loadImage;
    
    /**
     * These drawables are decoded once in the constructor and shared by every row, so binding a
     * row never reloads resources.
     */
    private Drawable defaultAvatar;
    private Drawable phoneContactsAvatar;
    private Drawable addUser;
    
    public SelectedListAdapter(Context context, DownloadImage loadImage) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.loadImage = loadImage;
        Resources res = context.getResources();
        defaultAvatar =  res.getDrawable(R.drawable.img_user);
        phoneContactsAvatar = res.getDrawable(R.drawable.icon_phone_contacts);
        addUser = res.getDrawable(R.drawable.icon_add);
    }

    /**
     * Replaces the rows with a copy of temp plus one blank Friend at the end. A null temp keeps
     * the current rows and still appends another blank entry. Neither this method nor setData
     * calls notifyDataSetChanged.
     */
    public void initData(ArrayList<Friend> temp) {
        if (null != temp) { 
            listPerson.clear();
            listPerson.addAll(temp);
        }
        Friend tipsUser = new Friend();
        listPerson.add(tipsUser);
    }
    
    public void setData(List<Friend> temp){
        if (null != temp) {
            // Keeps the caller's list itself, so later changes the caller makes to it show up in
            // the adapter. No trailing blank entry is added here, unlike initData.
            listPerson = temp;
        }
    }

    @Override
    public int getCount() {
        return null != listPerson ? listPerson.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null != listPerson ? listPerson.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        if (null != listPerson) {
            Friend person = listPerson.get(position);
            if (null != person) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.im_select_contacts_horizontal_list_item, null);
                    holder = new ViewHolder();
                    holder.avatar = (RoundedCornersImage) convertView.findViewById(R.id.avatar);
                    // The corner radius is set only when a row is inflated; recycled rows keep it
                    // through their holder.
                    holder.avatar.setCornerRadius((int)mContext.getResources().getDimension(R.dimen.image_corner_radius));
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Types other than 0, 1 and 2 match no case and leave whatever image the recycled
                // view already shows.
                switch (person.getType()) {
                case 0://添加
                    holder.avatar.setImageDrawable(addUser);
                    break;
                case 1: 
                    String url = person.getImage();
                    // Resets to the default first so a recycled row does not keep the previous
                    // person's picture while the remote one loads. An empty URL leaves the default
                    // in place.
                    holder.avatar.setImageDrawable(defaultAvatar);
                    if (!TextUtils.isEmpty(url)) {
                        loadImage.addTask(url, holder.avatar);
                        loadImage.taskRestart();
                    }
                    break;
                case 2://手机联系人
                    holder.avatar.setImageDrawable(phoneContactsAvatar);
                    break;
                }
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        RoundedCornersImage avatar;
    }
}
