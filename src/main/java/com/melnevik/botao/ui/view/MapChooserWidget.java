/*
 * Opens a map app on one place, either at once or after the user picks an app from a bottom popup.
 * show first tries the package stored under the preference key "mapChoose"; if LocationUtils gives
 * back info with a package name, it launches that app and returns without building a popup.
 * Otherwise it fills a grid with the map apps LocationUtils reports, and a tap launches the chosen
 * app and closes the popup. gotoMapPoint falls back to a geo URI in gotoMap, and gotoMap reports a
 * start that fails to the OnCatchListener, if one is set.
 */
package com.melnevik.botao.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.adapter.MapAppAdapter;
import com.melnevik.botao.model.entity.MapAppInfo;
import com.melnevik.botao.utils.LocationUtils;
import com.melnevik.botao.utils.SPUtils;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.UIUitls;

import java.util.List;

/**
 * 拉起地图操作类
 */

public class MapChooserWidget implements View.OnClickListener{
	private PopupWindow mPopupWindow;  
	private LayoutInflater mInflater;
	GridView mapGridview;
	MapAppAdapter mapAppAdapter;
	List<MapAppInfo> mapAppInfos;
	Context ctx;
	double chainLat;
	double chainLng;
	double chainGLat;
	double chainGLng;
	String name;
	Button btn_cancel;
	private OnCatchListener mOnCatchListener;
	
	/**
	 * This box is read when an app is tapped. If it is checked, the tapped app's package is stored
	 * under "mapChoose", and later show calls open that app without the popup.
	 */
	CheckBox check_item;
	
	/**
	 * 拉起地图操作类
	 * @param ctx
	 * @param chainLat	酒店地址纬度
	 * @param chainLng	酒店地址经度
	 * @param chainGLat	酒店经度纬度
	 * @param chainGLng	酒店经度经度
	 * @param name		酒店名字
	 */
    public MapChooserWidget(Context ctx, double chainLat, double chainLng,
			double chainGLat, double chainGLng, String name) {
    	mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	this.ctx = ctx;
		this.chainLat = chainLat;
		this.chainLng = chainLng;
		this.chainGLat = chainGLat;
		this.chainGLng = chainGLng;
		this.name = name;
	}

	public void show(Activity activity){
    	if(!StringUtil.isNull(SPUtils.get("mapChoose", ""))){
    		// The stored value is a package name; the coordinates and the name are passed on so
    		// LocationUtils can build launch data for that app. A null result, or one with no
    		// package name, goes on to the popup.
    		MapAppInfo mapAppInfo = LocationUtils.getMapAppData(ctx, SPUtils.get("mapChoose", ""), chainLat, chainLng, chainGLat, chainGLng, name);
    		if(mapAppInfo != null && !StringUtil.isNull(mapAppInfo.getPackageName())){
    			gotoMapPoint(ctx,mapAppInfo);
    			return;
    			
    		}
    	}
    	View layout = mInflater.inflate(R.layout.map_custom_board, null);
    	mapGridview = (GridView)layout.findViewById(R.id.map_gridview);
    	btn_cancel = (Button) layout.findViewById(R.id.btn_cancel);
    	check_item = (CheckBox)layout.findViewById(R.id.check_item);
    	btn_cancel.setOnClickListener(this);
    	mapAppInfos = LocationUtils.getMapAppInfos(ctx,chainLat, chainLng, chainGLat, chainGLng, name);
    	// A null or empty list means no map app was found. On this path the popup is not built.
    	if(StringUtil.isListNoNull(mapAppInfos)){
        	mapAppAdapter = new MapAppAdapter(ctx, mapAppInfos);
        	mapGridview.setAdapter(mapAppAdapter);
        	mapGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					MapAppInfo mapAppInfo = mapAppInfos.get(position);
					if(check_item.isChecked()){
						SPUtils.put("mapChoose", mapAppInfo.getPackageName());
					}
					gotoMapPoint(ctx,mapAppInfo);
					dismiss();
				}
			});
        	mPopupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        	mPopupWindow.setBackgroundDrawable(new BitmapDrawable());  
            mPopupWindow.setFocusable(true);  
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setAnimationStyle(R.style.choose_animation); 
            if (mPopupWindow != null) {  
                mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), 
                        Gravity.BOTTOM, 0, 0);  
            }  
    	}else{
    		//没有安装地图APP
    		layout.setVisibility(View.GONE);
    		UIUitls.toast(ctx, "您的手机没有安装地图软件，请安装后再试.");
    		// With no map app, a plain geo intent is sent with chainGLat, chainGLng and an empty
    		// package, so no package is set and the system picks the handler.
    		gotoMap(ctx,chainGLat,chainGLng,name,"");
    	}
	}
      
    /**
     * 通过geo协议拉起地图
     * @param ctx
     * @param chainGLat
     * @param chainGLng
     * @param name
     * @param packName	地图APP对应包名
     */
    private void gotoMap(Context ctx,double chainGLat,double chainGLng,String name,String packName){
    	try{
    		Intent intent = new Intent(Intent.ACTION_VIEW);
    		// Example: chainGLat 31.2, chainGLng 121.5 and name "Inn A" give
    		// geo:31.2,121.5?q=31.2,121.5(Inn%20A); the name is URI-encoded so spaces or brackets
    		// in it cannot break the query.
    		Uri uri = Uri.parse("geo:"+chainGLat+","+chainGLng+"?q="+chainGLat+","+chainGLng + "("+Uri.encode(name)+")");
    		intent.setData(uri);
    		if(!StringUtil.isNull(packName)){
    			intent.setPackage(packName); 
    		}
    		ctx.startActivity(intent);
    	}catch(Exception e){
    		// Any failure to start, such as no app that handles the intent, is only passed to the
    		// listener; with no listener set it is dropped.
    		if(mOnCatchListener!=null) mOnCatchListener.onCatchListener();
    	}
    }
    
    /**
     * 拉起地图打点
     * @param ctx
     * @param mapAppInfo
     */
    private void gotoMapPoint(Context ctx,MapAppInfo mapAppInfo){
    	
    	try{
    		// The app's map URL is parsed as an intent URI. If parsing or starting fails, the
    		// catch tries again with a geo URI built from the info's own coordinates and name,
    		// limited to its package.
    		Intent intent = Intent.getIntent(mapAppInfo.getMapUrl().toString());
			ctx.startActivity(intent); 
        }catch(Exception e){
        	gotoMap(ctx,mapAppInfo.getLat(), mapAppInfo.getLng(), mapAppInfo.getLocationName(), mapAppInfo.getPackageName());
        	
        }
    }
    
    public void dismiss(){
     	// Does nothing when no popup was built, as on the direct-launch and no-app paths.
     	if(mPopupWindow!=null) mPopupWindow.dismiss();
    }



	public OnCatchListener getmOnCatchListener() {
		return mOnCatchListener;
	}

	public void setmOnCatchListener(OnCatchListener mOnCatchListener) {
		this.mOnCatchListener = mOnCatchListener;
	}
    
    public interface OnCatchListener{
    	void onCatchListener();
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_cancel:
			dismiss();
			break;
		}
	}
}
