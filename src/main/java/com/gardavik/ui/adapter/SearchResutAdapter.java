/*
 * Shows search result rows: name, description, distance, cost per person, recommendation note and
 * up to two activity icons. setData replaces the backing list and addData appends to it in place.
 * Every item must be a RecommendInfo. getView reuses rows through a ViewHolder tag and resets each
 * field, so recycled rows carry nothing over. It then sizes the name view by how many activity
 * rules the entry has, whether a note is shown, and the screen width.
 */
package com.gardavik.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.RecommendInfo;
import com.gardavik.model.page.IPageList;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public  class SearchResutAdapter extends BaseAdapter {
	private ArrayList<IPageList> iPageLists;
	private Context mContext;
	private Bitmap bitmap;
	private DownloadImage downloadImage;
	LayoutInflater inflater;

	public SearchResutAdapter(Context mContext,DownloadImage loadImage) {
		inflater = LayoutInflater.from(mContext);
		this.mContext = mContext;
		this.downloadImage = loadImage;
	}
	
	public void setData(ArrayList<IPageList> iPageLists) {
		this.iPageLists= iPageLists;
	}
	
	/**
	 * Appends into the list object given to setData, so the caller's list is changed too. setData
	 * must have been called first with a non-null list, or this throws NullPointerException.
	 */
	public void addData(ArrayList<IPageList> temp) {
		iPageLists.addAll(temp);
	}

	public int getCount() {
		return iPageLists!= null ? iPageLists.size() : 0;
	}

	/**
	 * There is no range check, so an out-of-range position throws from ArrayList.get.
	 */
	public Object getItem(int position) {
		return iPageLists!= null ? iPageLists.get(position) : null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		if(DXLogUtil.DEBUG){
			DXLogUtil.s("getView==============" + position);
		}
		ViewHolder holder = null;
		
		if (convertView == null) {
			
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.search_result_changed, null);
			holder.searchIcon1 = (ImageView)convertView.findViewById(R.id.search_icon1);
			holder.searchIcon2 = (ImageView)convertView.findViewById(R.id.search_icon2);
			
			holder.arr_1 = (ImageView)convertView.findViewById(R.id.arr_1);
			holder.nameTextView = (TextView) convertView.findViewById(R.id.name);
			holder.merchantTypeTextView = (TextView) convertView
					.findViewById(R.id.description);
			holder.distanceTextView = (TextView) convertView
					.findViewById(R.id.distance);
			holder.moneyTextView = (TextView) convertView.findViewById(R.id.money);
			
			holder.descriptionTextView = (TextView) convertView.findViewById(R.id.recommendnote);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (iPageLists!= null && iPageLists.size() > 0) {

			// The cast throws ClassCastException if an item is any other IPageList type.
			RecommendInfo recommendInfo = (RecommendInfo)iPageLists.get(position);
			
			String nameString;
			String merchantType;
			String distance;
			String money;
			String description;
			if (recommendInfo != null) {
				 nameString = recommendInfo.getName();
				if (!StringUtils.isEmpty(nameString)) {
					holder.nameTextView.setText(nameString);
				} else {
					holder.nameTextView.setText("");
				}
				 merchantType = recommendInfo.getDescription();
				if (!StringUtils.isEmpty(merchantType)) {

					holder.merchantTypeTextView.setText(merchantType);
				} else {
					holder.merchantTypeTextView.setText("");
				}
				 distance = recommendInfo.getDistance();
				if (!StringUtils.isEmpty(distance)) {
					try {
						// Whole numbers above 1000 are shown in kilometres with two decimals. For
						// example, "1500" becomes 1500/1000 = "1.50 km", while "800" and "1000"
						// become "800 m" and "1000 m". Text that is not an integer, such as
						// "12.5", throws here and is kept unchanged by the catch.
						if(Integer.valueOf(distance) > 1000){
							//距离
							final float Distances = Float.parseFloat(distance);
							DecimalFormat df = new DecimalFormat("0.00 km");
							String dis = df.format(Distances/1000);
							distance = dis;
						}else{
							distance = (distance + " m");
						}
					} catch (NumberFormatException e) {
						e.printStackTrace();
						distance = recommendInfo.getDistance();
					}
					// These zero literals can match only a value kept raw after a failed parse,
					// such as "0.0". Integer input already carries a unit suffix by this point.
					if (!StringUtils.isEmpty(distance)&& !distance.equals("0") 
							&& !distance.equals("0.0") && !distance.equals("0.00") ) {
						holder.distanceTextView.setText(distance);
						holder.distanceTextView.setVisibility(View.VISIBLE);
					} else {
						holder.distanceTextView.setVisibility(View.GONE);
					}
				} else {
					holder.distanceTextView.setVisibility(View.GONE);
				}
				 money = recommendInfo.getCostPerPerson();
				// A cost of exactly "0" is treated like a missing one. Any other value gets the
				// yuan sign, so "50" becomes "￥50".
				if (!StringUtils.isEmpty(money) && !money.equals("0")) {
					money = "￥" + money ;
					holder.moneyTextView.setText(money);
				} else {
					holder.moneyTextView.setText("");
				}
				 description = recommendInfo.getRecommendNote();
				 if(DXLogUtil.DEBUG){
					 DXLogUtil.v("recommendNote === "+description);
				 }
				if (!StringUtils.isEmpty(description)) {
					holder.descriptionTextView.setText(description);
					holder.descriptionTextView.setVisibility(View.VISIBLE);
				} else {
					holder.descriptionTextView.setVisibility(View.GONE);
				}
				 
				ArrayList<Integer> integers = recommendInfo.getListActivityRule();
				 if(DXLogUtil.DEBUG){
					 DXLogUtil.v("integers === "+integers);
				 }
				// Both icons start hidden so a recycled row does not keep icons from the previous
				// entry.
				holder.searchIcon1.setVisibility(View.GONE);
				holder.searchIcon2.setVisibility(View.GONE);
				if(integers != null && integers.size() > 0){
					// With one rule, rule id 4 shows activity_pic in the first slot and any other
					// id shows the generic activity icon there.
					if(integers.size() == 1){
						final int Id = integers.get(0);
						if(Id == 4){
							holder.searchIcon1.setImageResource(R.drawable.activity_pic);
						}else {
							holder.searchIcon1.setImageResource(R.drawable.activity);
						}
						holder.searchIcon1.setVisibility(View.VISIBLE);
						holder.searchIcon2.setVisibility(View.GONE);
					}else {
						final int size = integers.size();
						// With several rules, id 4 fills the first slot and every other id fills
						// the second. For example, [4, 2] shows both icons, while [2, 3] shows
						// only the second slot.
						for ( int i = 0; i< size;i++) {
							final int Id = integers.get(i);
							if(Id == 4){
								holder.searchIcon1.setImageResource(R.drawable.activity_pic);
								holder.searchIcon1.setVisibility(View.VISIBLE);
							}else {
									holder.searchIcon2.setImageResource(R.drawable.activity);
									holder.searchIcon2.setVisibility(View.VISIBLE);
							}
						}
					}
				}else {
					holder.searchIcon1.setVisibility(View.GONE);
					holder.searchIcon2.setVisibility(View.GONE);
				}
				
				if (DXLogUtil.DEBUG) {
					DXLogUtil
							.v("StringUtils.isEmpty(recommendNote) ========= >>>>>>>>> "
									+ StringUtils
											.isEmpty(description));
					
					DXLogUtil
						.v("DXUtils.getScreenWidth(mContext) ======================= >>>>>>>>>>>>>>> "
								+ DXUtils
										.getScreenWidth(mContext));
				}
			
				// The name view fills the row when a note is shown or there are no rules.
				// Otherwise it gets a fixed pixel width that depends on the screen width band.
				// With two or more rules the widths are 220 (320–479), 350 (480–639), 450
				// (640–719) and 550 for anything else, including widths below 320.
				if(integers != null && integers.size() > 1){
					if (!StringUtils.isEmpty(description)) {
						setLayoutParams(holder.nameTextView, "0", "0");
					}else {
						if(DXUtils.getScreenWidth(mContext) >= 320 && DXUtils.getScreenWidth(mContext) <480){
						 setLayoutParams(holder.nameTextView,"220","0");
						}else if(480 <= DXUtils.getScreenWidth(mContext) && DXUtils.getScreenWidth(mContext) < 640){
							setLayoutParams(holder.nameTextView,"350","0");
						}else if(640 <= DXUtils.getScreenWidth(mContext) && DXUtils.getScreenWidth(mContext) < 720){
							setLayoutParams(holder.nameTextView,"450","0");
						}else {
							setLayoutParams(holder.nameTextView,"550","0");
						}
					}
					
				}else if(integers != null && integers.size() == 1){
					// With exactly one icon, the fixed widths are larger than in the two-icon
					// case: 260, 400, 550 and 600 for the same bands.
					if (!StringUtils.isEmpty(description)) {
						setLayoutParams(holder.nameTextView, "0", "0");
					}else {
						if(DXUtils.getScreenWidth(mContext) >= 320 && DXUtils.getScreenWidth(mContext) < 480){
							setLayoutParams(holder.nameTextView,"260","0");
						}else if(480 <= DXUtils.getScreenWidth(mContext) && DXUtils.getScreenWidth(mContext) <640){
							setLayoutParams(holder.nameTextView,"400","0");
						}else if(640 <= DXUtils.getScreenWidth(mContext) && DXUtils.getScreenWidth(mContext) < 720){
							setLayoutParams(holder.nameTextView,"550","0");
						}else {
							setLayoutParams(holder.nameTextView,"600","0");
						}
					}
				}else {
					setLayoutParams(holder.nameTextView,"0","0");
				}
			}
		}
		
		return convertView;
	}

	/**
	 * A number of "0" means fill the parent. Any other number is parsed and used directly as the
	 * width in pixels, because title_k is 1; for example, "350" gives 350. title is parsed, but
	 * the result is not used, and a non-numeric title would throw NumberFormatException. The cast
	 * requires the name view's parent to be a RelativeLayout.
	 */
	private void setLayoutParams(TextView nameTextView, String number,
			String title) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nameTextView.getLayoutParams();
		params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		if(number.equals("0")){
			params.width = RelativeLayout.LayoutParams.FILL_PARENT;
		}else {
			if (params != null) {
				float i = Float.parseFloat(number);
				Float.parseFloat(title);
				float title_k =1;
				params.width = (int) ((i/title_k) * 1) ;
			}
		}
		if (DXLogUtil.DEBUG) {
			DXLogUtil
					.v("params.width ========= >>>>>>>>> " + params.width);
		}
	}
	
	/**
	 * Holds the row's child views, looked up once at inflation.
	 */
	public class ViewHolder {
		ImageView searchIcon1;
		ImageView searchIcon2;
		TextView nameTextView;
		TextView merchantTypeTextView;
		TextView distanceTextView;
		TextView moneyTextView;
		
		TextView descriptionTextView;
		
		ImageView arr_1;
	}
	
	
}
