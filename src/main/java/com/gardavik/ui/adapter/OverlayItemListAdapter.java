/*
 * Binds RecommendOverlayItem entries from a list held by reference into rows of
 * R.layout.map_recommend_pop, reusing each row's child views through a ViewHolder stored as the
 * view tag. Each bind fills or hides every text field, shows a navigate icon only when both
 * coordinates are non-zero, and attaches two click handlers. The icon passes NSearchActivity's
 * static current position and the item's coordinates to DXUtils.getMap along with the handler. The
 * info area logs the click through NetWorkTask and opens DXDealerDescribeActivity with a DXPlace
 * built from the item.
 */
package com.gardavik.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.http.task.NetWorkTask;
import com.gardavik.model.DXPlace;
import com.gardavik.ui.map.RecommendOverlayItem;
import com.gardavik.ui.periphery.DXDealerDescribeActivity;
import com.gardavik.ui.periphery.NSearchActivity;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

public class OverlayItemListAdapter extends BaseAdapter{
	
    /**
     * Held by reference, so changes the caller makes to this list show up in getCount and getView.
     */
    private ArrayList<RecommendOverlayItem> mOverlayItems = null;
    private Activity mActivityContext = null;
    private Handler mHandler = null;
    
    
	public OverlayItemListAdapter(Activity activity, Handler handler, ArrayList<RecommendOverlayItem> overlayItems) {
		mActivityContext = activity;
		mHandler = handler;
		mOverlayItems = overlayItems;
	}
	
	
	public int getCount() {
		return mOverlayItems.size();
	}
	
	public Object getItem(int position) {
        return mOverlayItems.get(position);
    }
	
 
    /**
     * Every row reports id 0, whatever its position.
     */
    public long getItemId(int position) {
        return 0;
    }
    
 
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	ViewHolder holder = null;
        
        // A new row is inflated and its child views are looked up once. A recycled row gets the
        // same holder back from its tag, which is why each field below is set or hidden on every
        // bind.
        if (convertView == null) {
            convertView = mActivityContext.getLayoutInflater().inflate(
            		R.layout.map_recommend_pop, null);
            holder = new ViewHolder();
            holder.merchantName = (TextView)convertView.findViewById(R.id.merchant_name);
            holder.merchantDescription = (TextView)convertView.findViewById(R.id.merchant_description);
            holder.merchantDistance = (TextView)convertView.findViewById(R.id.merchant_distance);
            holder.merchantCostPerPerson = (TextView)convertView.findViewById(R.id.merchant_costPerPerson);
            holder.merchantNavigate = (ImageView)convertView.findViewById(R.id.merchant_navigate);
            holder.merchantInfoLayout = (RelativeLayout)convertView.findViewById(R.id.merchant_info_layout);
            holder.itemDivider = (View)convertView.findViewById(R.id.item_divider);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
    
        if(mOverlayItems != null){
        	
        	final RecommendOverlayItem overlayItem = mOverlayItems.get(position);
        	
        	if (DXLogUtil.DEBUG) {
        		DXLogUtil.e("new recommendOverlayItem name = " + overlayItem.getName());
        	}
       	
            String name = overlayItem.getName();
            // An empty value gets GONE rather than being skipped, because a recycled row would
            // otherwise still show the previous item's text. The same pattern covers description,
            // distance and cost.
            if(!TextUtils.isEmpty(name)){
            	holder.merchantName.setText(name);
            	holder.merchantName.setVisibility(View.VISIBLE);
            }else{
            	holder.merchantName.setVisibility(View.GONE);
            }
       
            String description = overlayItem.getDescription();
            if(!TextUtils.isEmpty(description)){
            	holder.merchantDescription.setText(description);
            	holder.merchantDescription.setVisibility(View.VISIBLE);
            }else{
            	holder.merchantDescription.setVisibility(View.GONE);
            }
          
            String distance = overlayItem.getDistance();
            if(!TextUtils.isEmpty(distance)){
            	holder.merchantDistance.setText(distance);
            	holder.merchantDistance.setVisibility(View.VISIBLE);
            }else{
            	holder.merchantDistance.setVisibility(View.GONE);
            }
            
            String costPerPerson = overlayItem.getCostPerPerson();
            if(!TextUtils.isEmpty(costPerPerson)){
            	holder.merchantCostPerPerson.setText(costPerPerson);
            	holder.merchantCostPerPerson.setVisibility(View.VISIBLE);
            }else{
            	holder.merchantCostPerPerson.setVisibility(View.GONE);
            }
            
           final double lat = overlayItem.getLatitude();
           final double lng = overlayItem.getLongitude();
           // The icon is hidden when either coordinate is exactly 0, so lat 31.2 with lng 0 gives
           // GONE. When it is shown, a new listener replaces the one left from the row's previous
           // item and captures this item's lat, lng and name.
           if(lat != 0 && lng != 0){
              	
               holder.merchantNavigate.setOnClickListener(new View.OnClickListener() {
     				public void onClick(View v) {
     					if (DXLogUtil.DEBUG) {
     						DXLogUtil.e("导航经纬度：" + lat + "," + lng);
     					}
     					// getMap runs only when DXUtils.isCheckInstallMap returns true. The origin
     					// is NSearchActivity's static currentLat and currentLng as read at click
     					// time, and the destination is turned into strings by concatenation, so
     					// 31.2 becomes "31.2".
     					if(DXUtils.isCheckInstallMap(mActivityContext)){
     						DXUtils.getMap(mActivityContext.getApplicationContext(), mHandler,
     								NSearchActivity.currentLat, NSearchActivity.currentLng,
     								lat + "", lng + "", overlayItem.getName());
     					}
     				}
     			});
               
               holder.merchantNavigate.setVisibility(View.VISIBLE);
           }else{
        	   holder.merchantNavigate.setVisibility(View.GONE);
           }
            			
           // This listener is set on every bind so that a click always refers to the item now
           // shown in this row.
           holder.merchantInfoLayout.setOnClickListener(new View.OnClickListener() {		
				public void onClick(View v) {
					
					//埋点
					ArrayList<String> listTag = new ArrayList<String>();
					listTag.add(overlayItem.getId());
					// Records the click before navigating. The list holds only this item's id, and
					// it is passed to NetWorkTask with the activity, the code 26 and the event
					// name.
					new NetWorkTask().execute(mActivityContext, 26, "clickPlaceInMapSearchOut", listTag);
					
					Intent it = new Intent();
					it.setClass(mActivityContext, DXDealerDescribeActivity.class);
					
					// The detail screen receives a DXPlace built from the overlay item, with its
					// coordinates converted to strings the same way as for navigation.
					DXPlace dxPlace = new DXPlace();
					dxPlace.setId(overlayItem.getId());
					dxPlace.setName(overlayItem.getName());
					dxPlace.setLatitude(overlayItem.getLatitude() + "");
					dxPlace.setLongitude(overlayItem.getLongitude() + "");
					dxPlace.setDistance(overlayItem.getDistance());
					
					String mCostPerPerson = overlayItem.getCostPerPerson();
					// Only a cost that StringUtils.isEmpty reports as non-empty loses its first
					// character, so a shown value of X45 is passed on as 45. Any other cost is
					// passed unchanged.
					if(!StringUtils.isEmpty(mCostPerPerson)){
						mCostPerPerson = mCostPerPerson.substring(1);
					}
					dxPlace.setCostPerPerson(mCostPerPerson);
					
					dxPlace.setSubCategoryOrCategoryTitle(overlayItem.getDescription());
					it.putExtra("place", dxPlace);
					// isMapLocation and cityId are read from NSearchActivity's static fields when
					// the click happens, not when the row was bound.
					it.putExtra("isMapLocation", NSearchActivity.isMapLocation);
					it.putExtra("cityID", NSearchActivity.cityId);
					mActivityContext.startActivity(it);
				}
			});
            
            // The last row hides its divider, so with 5 items position 4 gets GONE. The else
            // branch shows the divider again on a row recycled from the end.
            if(position == (mOverlayItems.size() - 1)){
            	holder.itemDivider.setVisibility(View.GONE);
            }else{
            	holder.itemDivider.setVisibility(View.VISIBLE);
            }
        }
        
    	return convertView;
    }
    
    class ViewHolder {
        TextView merchantName;
        TextView merchantDescription;
        TextView merchantDistance;
        TextView merchantCostPerPerson;
        ImageView merchantNavigate;
        RelativeLayout merchantInfoLayout;
        
        View itemDivider;
    }
}
