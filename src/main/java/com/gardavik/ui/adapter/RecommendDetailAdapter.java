/*
 * Shows a list of recommendation detail rows, each with an image, a nickname and an upload time.
 * The caller hands in the list through setData, and getCount and getItem read that same list.
 * getView inflates a row once, keeps its child views in a ViewHolder set as the row's tag, and
 * refills them for each position. Images are queued on the shared DownloadImage loader. Tapping a
 * nickname records a click event and opens the person detail screen for that member.
 */
package com.gardavik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.RecommandDetail;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendDetailAdapter extends BaseAdapter {
	/**
	 * Holds the reference given to setData; the list is not copied, so later changes by the caller
	 * show up on the next layout pass.
	 */
	public ArrayList<RecommandDetail> recommandDetailList;
	private Context context;
	private LayoutInflater inflater;
	private DownloadImage loadImage;

	public RecommendDetailAdapter(Context context, String lat,
			String log, String currCityId, String placeID, String merchantName,
			DownloadImage loadImage) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.loadImage = loadImage;
	}

	public void setData(ArrayList<RecommandDetail> recommandDetailList) {
		this.recommandDetailList = recommandDetailList;
	}

	public int getCount() {
		return recommandDetailList != null ? recommandDetailList.size() : 0;
	}

	/**
	 * Returns null for any position at or past the count; otherwise it returns the entry at that
	 * position.
	 */
	public Object getItem(int position) {
		return position >= getCount() ? null : (recommandDetailList != null && recommandDetailList
				.size() > 0 ? (Serializable) recommandDetailList.get(position)
				: 0);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Rows are inflated without a parent. Every field that a recycled row may carry from an
	 * earlier position is reset below when its value is empty.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.recommenddetail_scrolllayout,
					null);
			holder = new ViewHolder();
			holder.recommendDetailImage = (ImageView) convertView
					.findViewById(R.id.recommendDetailImage);
			holder.useName = (TextView) convertView.findViewById(R.id.useName);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Positions outside the list leave the row as it was and return it unchanged.
		if (recommandDetailList != null && recommandDetailList.size() > 0
				&& position <= recommandDetailList.size() - 1) {
			final RecommandDetail recommandDetail = recommandDetailList
					.get(position);
			if (recommandDetail != null) {
				String url = recommandDetail.getImage();
				if (DXLogUtil.DEBUG) {
					DXLogUtil.e(position + " url " + url);
				}
				// An empty URL clears the drawable so a recycled row does not keep the previous
				// entry's image. A non-empty URL queues the load and restarts the loader.
				if (!StringUtils.isEmpty(url)) {
					holder.recommendDetailImage
							.setScaleType(ImageView.ScaleType.CENTER_CROP);
					loadImage.addTask(url, holder.recommendDetailImage);
					loadImage.taskRestart();
				} else {
					holder.recommendDetailImage.setImageDrawable(null);
				}
				final String nickName = recommandDetail.getNickname();
				if (!StringUtils.isEmpty(nickName)) {
					holder.useName.setText(nickName);
					// The listener reads member id and nickname from the captured entry when the
					// click happens, not when the row is bound.
					holder.useName.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							DXUtils.addAddRecord(context,
									"clickDishDetailPerson", null);
							Intent intent = new Intent();
							intent.putExtra("memberID",
									recommandDetail.getMemberId());
							intent.putExtra("name",
									recommandDetail.getNickname());
							intent.putExtra("from",
									"RecommendDetailActivity");
							ActivityNavigate.startActivity(context,
									"com.gardavik.ui.home.PersonDetailActivity", intent);
						}
					});
				} else {
					holder.useName.setText("");
					// The listener is removed so a recycled row with no nickname cannot open the
					// previous entry's person.
					holder.useName.setOnClickListener(null);
				}
				final String time = recommandDetail.getCreateDate();
				if (!StringUtils.isEmpty(time)) {
					// Prefixes the display time from DateUtils with the upload label.
					holder.time.setText("上传于"
							+ DateUtils.getTimeDisplay(time, context));
				} else {
					holder.time.setText("");
				}
			}
		}
		return convertView;
	}

	/**
	 * Caches the three child views so findViewById runs only when a row is first inflated.
	 */
	class ViewHolder {
		private ImageView recommendDetailImage;
		private TextView useName;
		private TextView time;
	}
}
