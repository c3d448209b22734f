/*
 * Shows one image or a swipeable series of images with zoom buttons and drag panning. When opened
 * for deletion, it also offers a delete action and returns the removed positions to the caller.
 * setCurrentFlag runs initData, which turns the intent extras into a list of image addresses or a
 * single local bitmap, and onCreate wires the views and starts the first load. Every page change
 * goes through getImageFromAlbumPrepare, which resets zoom, shows a placeholder and the title
 * counter; getImageFromAlbum then chooses a download or a local cache read, and setImage reveals
 * the result with the current slide animation. The zoom buttons, the touch listener and the zoom
 * view share one ImageZoomState, and each change is followed by notifyObservers.
 */
package com.gardavik.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ZoomControls;

import com.gardavik.R;
import com.gardavik.constants.PeripheryConstants;
import com.gardavik.model.DXImage;
import com.gardavik.model.DXMessage;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.Dish;
import com.gardavik.model.DownloadImageUtil;
import com.gardavik.model.ImageUrl;
import com.gardavik.model.RecommandDetail;
import com.gardavik.ui.periphery.FootmarkDetailActivity;
import com.gardavik.ui.widget.ImageZoomState;
import com.gardavik.ui.widget.ImageZoomView;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.file.FileHelper;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.image.ImageUtil;
import com.gardavik.util.string.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The base activity supplies the frame; this class fills its center view and handles its back and
 * next title buttons.
 */
public class DXImagePreview extends DXActivity {
	private RelativeLayout zoomViewLayout;
	private ImageZoomView zoomView;
	private ZoomControls zoomCtrl;
    private ProgressBar progressBar;
	/**
	 * Shared by the zoom buttons, the touch listener and the zoom view; a zoom of exactly 1.0
	 * switches the touch listener from panning to swiping.
	 */
	private ImageZoomState zoomState;
    private ImageZoomListener zoomListener;
	private DownloadImage mDownloadImage;
    /**
     * Image addresses indexed by imageCurrentPosition; this may stay empty when a single local
     * bitmap is shown instead.
     */
    private ArrayList<String> imageList = null;
	/**
	 * Total shown in the title; set per source in initData and reset to the list size after each
	 * delete.
	 */
	private int imageAllNumber;
	private Animation animL2R = null;
	private Animation animR2L = null;
	/**
	 * Animation played by the next setImage call: animR2L after moving forward, animL2R after
	 * moving back.
	 */
	private Animation currAnim = null;
	private int imageCurrentPosition = 0;
	int ZoomStatus =0;
	int MAX_IN = 2;
	/**
	 * Local image decoded in initData; it is displayed only when imageList has no entry at the
	 * current position, and it is recycled in onDestroy.
	 */
	private Bitmap bitmap = null;
	/**
	 * Value of the "from" extra; "deleteImage" enables the delete button and
	 * "MyFootmarkItemActivity" the upload-failed banner.
	 */
	private String tag = "";
	private boolean isDownloadCompress = false;//是否作下载压缩标记
	/**
	 * Positions removed by next(), in the order deleted, sent back as the activity result.
	 */
	private ArrayList<Integer> integers = null;
	private String imageUrl;
	private LinearLayout  layout_3 = null;
	private boolean uploadFailedImgeTag = false;//上传失败图像标记
	
	/**
	 * ZoomStatus counts net zoom-in clicks since the image was loaded. Zoom-in is disabled once it
	 * passes MAX_IN (3 clicks, +0.75). At exactly MAX_IN both buttons are enabled.
	 */
	public void ZoomControlsState(){
		if(ZoomStatus == 0){
			zoomCtrl.setIsZoomInEnabled(true);
			zoomCtrl.setIsZoomOutEnabled(false);
		}
		else if(ZoomStatus > MAX_IN){
			zoomCtrl.setIsZoomInEnabled(false);
			zoomCtrl.setIsZoomOutEnabled(true);
		}
		else if(ZoomStatus <= MAX_IN){
			zoomCtrl.setIsZoomInEnabled(true);
			zoomCtrl.setIsZoomOutEnabled(true);
		}
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		changeBackImage(R.drawable.search_arrow_left);
		tag = this.getIntent().getStringExtra("from");
		// In delete mode the right title button is labelled for deletion and drives next(); other
		// callers get no right button.
		if("deleteImage".equals(tag)){
			setNextBtnText("删除");
		}else{
			hideNextBtn();
		}
		//isComputeSampleSize = true 作下载压缩标记
		if(ImageUtil.isComputeSampleSize){
			ImageUtil.isComputeSampleSize = false;
			isDownloadCompress = true;
		}
		
		mDownloadImage = new DownloadImage(3);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		zoomViewLayout = (RelativeLayout) findViewById(R.id.zoomViewLayout);
		zoomState = new ImageZoomState();
		zoomListener = new ImageZoomListener();
		zoomListener.setZoomState(zoomState);
		
		//set default zoom controls
		zoomCtrl = (ZoomControls) findViewById(R.id.zoomCtrl);
		setImageController();	

		zoomView = (ImageZoomView) findViewById(R.id.zoomView);
		zoomView.setImageZoomState(zoomState);
		zoomView.setOnTouchListener(zoomListener);
		zoomViewLayout.setOnTouchListener(zoomListener);
		zoomView.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				setFullScreen();
			}			
		});
		// Both slides last 800 ms and start 800 px off one side: animL2R enters from the left for
		// the previous image, animR2L from the right for the next one.
		animL2R = new TranslateAnimation(-800,0,0,0);
		animL2R.setInterpolator(new AccelerateDecelerateInterpolator());
		animL2R.setDuration(800);
		animR2L = new TranslateAnimation(800,0,0,0);
		animR2L.setInterpolator(new AccelerateDecelerateInterpolator());
		animR2L.setDuration(800);
		currAnim = animR2L;
		
		// initData reads uploadFailedImgeTag from the intent, and the banner appears only when
		// that flag is set. Tapping the banner opens the footmark detail with request code 111,
		// which onActivityResult handles.
		if(!StringUtils.isEmpty(tag)){
			if(tag.equals("MyFootmarkItemActivity")){//图片上传失败时，点击图片进入此处
				final DXMessage dxMessage = (DXMessage)this.getIntent().getSerializableExtra("message");
				layout_3 =  (LinearLayout) findViewById(R.id.upload_failed_linearlayout);
				if(uploadFailedImgeTag){
					layout_3.setVisibility(View.VISIBLE);
					layout_3.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(dxMessage != null){
								startActivityForResult(new Intent(DXImagePreview.this,FootmarkDetailActivity.class)
								.putExtra("message",dxMessage)
								.putExtra("from", "MyFootmarkItemActivity")
						                  , 111);
							}
						}
					});
				}
			}
		}
		//加载图片
		getImageFromAlbumPrepare();
	}
	
	/**
	 * Each button click changes the shared zoom by 0.25 and moves ZoomStatus by one, so from 1.0
	 * three zoom-ins reach 1.75 and ZoomControlsState then disables zoom-in.
	 */
	private void setImageController(){
		  zoomCtrl.setOnZoomInClickListener(new View.OnClickListener() {
				public void onClick(View v)	{
					float z = zoomState.getmZoom();
					z += 0.25f;
					zoomState.setmZoom(z);
					zoomState.notifyObservers();
					ZoomStatus += 1;
					ZoomControlsState();
				}
			});
			zoomCtrl.setOnZoomOutClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					float z = zoomState.getmZoom();
					z -= 0.25f;
					zoomState.setmZoom(z);
					zoomState.notifyObservers();
					ZoomStatus -= 1;
					ZoomControlsState();
				}
			});
	}

	/**
	 * Toggles only between VISIBLE and GONE; a control left INVISIBLE, as it is while an image
	 * loads, is not changed.
	 */
	private void setFullScreen(){
		if(zoomCtrl != null){
			if(zoomCtrl.getVisibility() == View.VISIBLE){
				zoomCtrl.hide();
			}else if(zoomCtrl.getVisibility() == View.GONE){
				zoomCtrl.show();
			}
		}
	}

    /**
     * At the last index nothing loads, but the animation is still switched to the right-to-left
     * slide.
     */
    public void showNextPicture() {
		currAnim = animR2L;
		if(imageCurrentPosition < imageList.size() -1){//位置从0开始的
			imageCurrentPosition++;
			getImageFromAlbumPrepare();
		}	
	}
	
	public void showPrevPicture() {
		currAnim = animL2R;
		if(imageCurrentPosition > 0){
			imageCurrentPosition--;
			getImageFromAlbumPrepare();
		}
	}

	
	/**
	 * Addresses containing .jpg, .png or .jpeg are downloaded, and any other non-empty address is
	 * read from the local image cache. If that read fails, the upload map is searched by the text
	 * after the last slash, so "/dir/abc" looks up "abc" and downloads its recorded URL. When the
	 * list has no entry at the current position, the bitmap from initData is shown, and if nothing
	 * is found the placeholder and progress bar stay up.
	 */
	public void getImageFromAlbum(){
		if(imageList != null && imageList.size() > imageCurrentPosition){
			imageUrl = imageList.get(imageCurrentPosition);
			if(!TextUtils.isEmpty(imageUrl)){
				if(imageUrl.contains(".jpg") || imageUrl.contains(".png") || imageUrl.contains(".jpeg")){//网络图片	
					getNetPicData(imageUrl);
				}else if(!TextUtils.isEmpty(imageUrl)){//本地图片
					Bitmap bitmap = ImageUtil.getImgCacheFromLocal2Bitmap(imageUrl);	
					if(bitmap != null)
					   setImage(bitmap);
					else{//图像上传cache
						if(cache != null){
						  HashMap<String, DXUploadImage> map = cache.getUploadImageMap();
					      if(map != null){
								String imageName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1, imageUrl.length());
								DXUploadImage uploadImage = map.get(imageName);
								if(uploadImage != null){
									ImageUrl imaUrl = uploadImage.getImageUrl();
								    if(imaUrl != null){
								    	String locationUrl = imaUrl.getImageUrl();
								    	if(!StringUtils.isEmpty(locationUrl)){
								    		getNetPicData(locationUrl);
								    	}
								    }
								}	
							}
						}
					}
				}
			}
		}else if(bitmap != null){//不在列表（不是在服务器上存在的图片）中的本地图片
			setImage(bitmap);
		}
	}

	/**
	 * Only the DownloadImageUtil overload of the callback shows the image, and a null bitmap is
	 * ignored, leaving the placeholder and progress bar visible.
	 */
	private void getNetPicData(String imageUrl){
			mDownloadImage.addTask(imageUrl, zoomView, new DownloadImage.ImageCallback() {
				public void imageLoaded(Bitmap imageBitmap, String imageUrl) {
					
				}

				@Override
				public void imageLoaded(Bitmap imageBitmap,
						DownloadImageUtil callBackTag) {
					if(imageBitmap != null){
						setImage(imageBitmap);
					}
				}

			}, null);
			// addTask only queues the request; doTask starts it.
			mDownloadImage.doTask();
	}

	/**
	 * Starts the current slide animation before swapping the bitmap, and replaces the progress bar
	 * with the zoom controls.
	 */
	public void setImage(Bitmap imageBitmap){
		zoomView.startAnimation(currAnim);
		zoomView.setImageBitmap(imageBitmap);
		progressBar.setVisibility(View.INVISIBLE);
		zoomCtrl.setVisibility(View.VISIBLE);
		zoomView.setVisibility(View.VISIBLE);
	}
	
	public void getImageFromAlbumPrepare(){
		// A ZoomStatus of 0 leaves zoom-in enabled and zoom-out disabled, and the zoom state is
		// reset for each image so zoom and pan from the previous one do not carry over.
		ZoomStatus = 0;
		ZoomControlsState();
		zoomState.reset();
		progressBar.setVisibility(View.VISIBLE);
		zoomCtrl.setVisibility(View.INVISIBLE);
		zoomView.setVisibility(View.VISIBLE);
		//先显示占位图
		zoomView.setImageBitmap(ImageUtil.readDrawableBitmap(this, R.drawable.footemark_list_bg));
		// The title is updated before loading, so it follows imageCurrentPosition even while the
		// image is still loading.
		refreshTitleText();
		getImageFromAlbum();
	}
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Consumes every touch that reaches the activity itself.
    	return true;
    }
    
	/**
	 * One instance listens on both the zoom view and its parent layout, so the two share the press
	 * and swipe coordinates below.
	 */
	public class ImageZoomListener implements View.OnTouchListener {
		
        private float sX, sY ,pressX = 0, pressY = 0;
		/**
		 * Scales panning to 80% of the finger movement.
		 */
		private final float SENSIBILITY = 8.0f / 10;
		private ImageZoomState mState;
		float swipeStartX = 0.0f, swipeStartY = 0.0f ,swipeEndX = 0.0f, swipeEndY = 0.0f;

		public void setZoomState(ImageZoomState state) {
			mState = state;
		}

        public boolean onTouch(View v, MotionEvent event) {
			// An exact comparison works here because 0.25 is exact in binary: from 1.0, one
			// zoom-in and one zoom-out land on 1.0 again, and swiping returns.
			if(mState.getmZoom() == 1.0f){
				return onTouchScroll(event);
			}else{
				return onTouchImageMove(v,event);
			}
		}

		public boolean onTouchImageMove(View v, MotionEvent event) {
			int action = event.getAction();
			float mX = event.getX();
			float mY = event.getY();
			switch (action) {
			case MotionEvent.ACTION_DOWN: 
				// Returning false on the press lets the view's own touch handling run, which the
				// click listener that toggles the zoom controls relies on.
				pressX = mX;pressY = mY;sX = mX;sY = mY;return false;
            case MotionEvent.ACTION_UP:
            	if(event.getX() == pressX && event.getY() == pressY){//当图像处于初始化状态，点击并没有移动画面，直接返回false，这样才能显示出全屏按钮
            		return false;
            	}
            	break;
			case MotionEvent.ACTION_MOVE:
				// Movement is turned into a fraction of the view size: on an 800 px wide view, an
				// 80 px drag gives dX 0.1 and pan X drops by 0.08. sX and sY then move to the
				// current point, so each move event adds only its own step.
				float dX = (mX - sX) / v.getWidth() ;
				float dY = (mY - sY) / v.getHeight() ;
				mState.setmPanX(mState.getmPanX() - dX*SENSIBILITY);
				mState.setmPanY(mState.getmPanY() - dY*SENSIBILITY);
				mState.notifyObservers();
                sX = mX;
				sY = mY;				
				break;
			}
			return true;
		}
		
		/**
		 * Used at zoom 1.0: a release left of the press shows the next image and a release right
		 * of it the previous one, with no minimum distance, so a 1 px shift pages. Returning true
		 * for every event consumes it, so the view's click listener is not reached in this mode.
		 */
		public boolean onTouchScroll(MotionEvent event){
	        if(DXLogUtil.DEBUG){  
	            DXLogUtil.e("-------------");  
	        }  
			float x = event.getX();
			float y = event.getY();
	        switch (event.getAction())  
	        { // 用户按下动作  
	            case MotionEvent.ACTION_DOWN:  
	            	swipeStartX = x;
	            	swipeStartY = y;  
	                break;  
	            // 用户抬起动作  
	            case MotionEvent.ACTION_UP:  
	            	swipeEndX = x;
	        		swipeEndY = y;  
	            	// A start coordinate of exactly 0, from a press on the edge or no press yet,
	            	// keeps the release from counting as a swipe; the start values are not cleared
	            	// after release.
	            	if (swipeStartX != 0.0f && swipeStartY != 0.0f){
				  		 	if (swipeStartX > swipeEndX){//向左
				  		 		if(DXLogUtil.DEBUG){  
				                    DXLogUtil.e("向左"); 
				  		 		}  
				  		 		showNextPicture();
				  		 	}
				  		 	if (swipeStartX < swipeEndX){//向右
	    		  		 		if(DXLogUtil.DEBUG){  
					                    DXLogUtil.e("向右");  	
	  		  		 			} 
				  		 		showPrevPicture();
				  		 	}
	            	}
	                break;  
	        }  
	        return true;
		}
    }
	
	@Override
	protected View getCenterView() {
		// Inflated without a parent view.
		return inflater.inflate(R.layout.image_zoom_layout, null);
	}
	
	@Override
	protected void setCurrentFlag() {
		super.setCurrentFlag();
		// initData fills imageList, imageAllNumber, imageCurrentPosition, bitmap and
		// uploadFailedImgeTag, all of which onCreate and the first load read.
		initData();
	}
	
	/**
	 * Sources are tried in a fixed order, and only the first one present is used: raw bytes, a
	 * local path, a single URL, a message list, the KEY_LIST_IMAGE_URLS list, the hotel list, a
	 * dish, and finally the saved clip picture file.
	 */
	private void initData(){
		if(imageList == null){
			imageList = new ArrayList<String>();
		}
		uploadFailedImgeTag = this.getIntent().getBooleanExtra(PeripheryConstants.KEY_UPLOADFAILEDIMGE, false);//图片点击
		String imageUrl = getIntent().getStringExtra(PeripheryConstants.KEY_IMAGEURI);                         //图片点击
		ArrayList<DXMessage> messageImageList = null;
		if(getIntent().getSerializableExtra(PeripheryConstants.KEY_LIST_MESSAGE_IMAGE_URL) != null){
			messageImageList = (ArrayList<DXMessage>) getIntent().getSerializableExtra(PeripheryConstants.KEY_LIST_MESSAGE_IMAGE_URL);
		}
		ArrayList<DXImage> hotelImageList = null;
		if(getIntent().getSerializableExtra(PeripheryConstants.KEY_LIST_HOTEL_IMAGE_URL) != null){
			hotelImageList = (ArrayList<DXImage>) getIntent().getSerializableExtra(PeripheryConstants.KEY_LIST_HOTEL_IMAGE_URL);
		}
		ArrayList<ImageUrl> imageUrlList = (ArrayList<ImageUrl>) getIntent().getSerializableExtra(PeripheryConstants.KEY_LIST_IMAGE_URLS);
		imageCurrentPosition = getIntent().getIntExtra(PeripheryConstants.KEY_CURRENT_POSITION,0);
		ArrayList<DXImage> hotelImageUrlList = (ArrayList<DXImage>) getIntent().getSerializableExtra(PeripheryConstants.KEY_LIST_IMAGE_URLS);
		Dish dish = (Dish) getIntent().getSerializableExtra("Dish");
		String localUrl = getIntent().getStringExtra("imageLocalUrl");//本地图像地址
		byte[] locationImage = getIntent().getByteArrayExtra("imageLocalByte");//本地图像数据
		if(locationImage != null)
		{
			bitmap = ImageUtil.bytes2Bimap(locationImage);
			imageAllNumber = 1;
		}else if(!TextUtils.isEmpty(localUrl))
		{
			bitmap = ImageUtil.getImgCacheFromLocal2Bitmap(localUrl);	
			
			// If the cache cannot decode the local path, the full path is looked up in the upload
			// map and its uploaded URL becomes the only list entry.
			if(bitmap == null && cache != null){
			  HashMap<String, DXUploadImage> map = cache.getUploadImageMap();
				if(map != null){
					DXUploadImage uploadImage = map.get(localUrl);
					if(uploadImage != null){
						ImageUrl imaUrl = uploadImage.getImageUrl();
					   if(imaUrl != null){
						   String locationUrl = imaUrl.getImageUrl();
						    if(!StringUtils.isEmpty(locationUrl)){
						    	imageList.add(locationUrl);
						    }
					   }
					}	
				}
			}
			imageAllNumber = 1;
		}else if(!TextUtils.isEmpty(imageUrl))//图片点击
		{
            imageList.add(imageUrl);
            imageAllNumber = 1;
		}else if(messageImageList != null){
			// A message without an ImageUrl falls back to its plain image field; null addresses
			// are still added, so list positions match the passed list.
			for(DXMessage dxMessage : messageImageList){
				String url = null;
				ImageUrl imaUrl = dxMessage.getImageUrl();
				if(imaUrl != null){
					url = imaUrl.getImageUrl();
				}else{
					url = dxMessage.getImage();
				}
				imageList.add(url);
			}
			imageAllNumber = messageImageList.size();
		}else if(imageUrlList != null){
			for (ImageUrl mImageUrl : imageUrlList) {
				imageList.add(mImageUrl != null ? mImageUrl.getImageUrl() : null); 
		    }
			imageAllNumber = imageUrlList.size();
		}else if(hotelImageUrlList != null){
			for (DXImage url : hotelImageUrlList) {
				imageList.add(url.getImage()); 
		    }
			imageAllNumber = hotelImageUrlList.size();
		}else if(hotelImageList != null){
			for (DXImage url : hotelImageList) {
				imageList.add(url.getImage()); 
		    }
			imageAllNumber = hotelImageList.size();
		}else if(dish != null){
			ArrayList<RecommandDetail> details = dish.getListRecommandDetail();
			if(details != null && details.size() > 0){
				// The count is the number of details, while details with no image address are left
				// out of the list.
				imageAllNumber = details.size();
				for (int i = 0;i < details.size(); i++) {
					RecommandDetail detail = details.get(i);
					if(detail != null){
						String url = detail.getImage();
						if(!StringUtils.isEmpty(url)){
							imageList.add(url); 
						}
					}
			    }
			}
		}else{
			// With no source extras, the image is read from the clip picture file under the app
			// files directory; imageList stays empty, so getImageFromAlbum shows this bitmap.
			String cacheImagePath = FileHelper.getAppFilesDir(this)+"/imgfiles1.95/clipPicture";
			bitmap = ImageUtil.getImgCacheFromLocal2Bitmap(cacheImagePath);	
		}
	}
	
	/**
	 * Shows a 1-based counter, so position 2 of 5 reads "3/5"; in delete mode an empty list shows
	 * "1/1".
	 */
	public void refreshTitleText(){
		if("deleteImage".equals(tag)){
			if(imageList != null && imageList.size() > 0){
				setTopTitle(String.valueOf(imageCurrentPosition+1)+"/"+String.valueOf(imageAllNumber));
			}else{
				setTopTitle("1/1");
			}		
		}else{
			setTopTitle(String.valueOf(imageCurrentPosition+1)+"/"+String.valueOf(imageAllNumber));
		}
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// The back key closes the screen, returning the deleted indices if there are any.
		if(keyCode != KeyEvent.KEYCODE_BACK){
			return super.onKeyDown(keyCode, event);
		}
		if(integers != null && integers.size() > 0){
			setResult(RESULT_OK, new Intent().putExtra(PeripheryConstants.KEY_CURRENT_POSITION, integers));
		}
		finish();
		return true;
	}
	
	@Override
	protected void back() {
		if(integers != null && integers.size() > 0){
			setResult(RESULT_OK, new Intent().putExtra(PeripheryConstants.KEY_CURRENT_POSITION, integers));
		}
		finish();
	}
	
	@Override
	protected void next() {
		if(imageList != null && imageList.size() == 1){
			if(integers == null){
				integers = new ArrayList<Integer>();
			}
			integers.add(imageCurrentPosition);
			setResult(RESULT_OK, new Intent().putExtra(PeripheryConstants.KEY_CURRENT_POSITION, integers));
			finish();
		}else if(imageList != null && imageList.size() > 1){
			if(imageCurrentPosition >= 0 && imageList.size() > imageCurrentPosition ){
				imageList.remove(imageCurrentPosition);
				if(integers == null){
					integers = new ArrayList<Integer>();
				}
				integers.add(imageCurrentPosition);
			}
			imageAllNumber = imageList.size();
			// After removing the last entry, the position equals the new size and the previous
			// image is shown, so deleting index 2 of 3 shows index 1. Otherwise the position is
			// stepped back, and showNextPicture moves forward onto the entry that slid into the
			// same index, sliding it in from the right.
			if(imageCurrentPosition == imageList.size()){//删除最尾的图片
				showPrevPicture();
			}else{
				imageCurrentPosition--;
				  showNextPicture();
			    }
		}

	}

	private void saveBmpToSd(Bitmap bitmap,String imageUrl) {
		try {
			mFilePath = new File(cache.getCacheFileDirPath(), System.currentTimeMillis() + ".jpg");
			mFilePath.createNewFile();
			FileOutputStream fos = new FileOutputStream(mFilePath);
			bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
			fos.flush();
			fos.close();
			DXUtils.showToast(getApplicationContext(), "保存位置：" + cache.getCacheFileDirPath());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 111 comes from the upload-failed banner. A successful result copies only the
		// listed extras into this screen's own result and closes the screen, passing the detail
		// screen's outcome on to the caller.
		switch (requestCode) {
		case 111:
			if(resultCode == RESULT_OK){
				// When no data comes back, the screen still closes, but without setting a result.
				if(data != null){
					Intent intent = new Intent();
					if(data.hasExtra("boolean")){
						intent.putExtra("boolean", data.getBooleanExtra("boolean", false));
					}
					if(data.hasExtra("messageID")){
						intent.putExtra("messageID", data.getStringExtra("messageID"));
					}
					if(data.hasExtra("listMessageComment")){
						intent.putExtra("listMessageComment", data.getSerializableExtra("listMessageComment"));
					}
					if(data.hasExtra("againUplaod")){
						intent.putExtra("againUplaod", data.getSerializableExtra("againUplaod"));
					}
					if(data.hasExtra("listmessagecomment_isagainupload")){
						intent.putExtra("listmessagecomment_isagainupload", data.getSerializableExtra("listmessagecomment_isagainupload"));
					}
				    setResult(RESULT_OK,intent);
				}
				finish();
			}	
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Restores the global flag that onCreate turned off.
		if(isDownloadCompress){
			ImageUtil.isComputeSampleSize = true;
		}
		// Only the bitmap field from initData is recycled here; bitmaps delivered by downloads are
		// not touched.
		if(bitmap != null){
			if(!bitmap.isRecycled())
			{
				bitmap.recycle();
			}
			bitmap = null;
		}
		if(integers != null){
			integers = null;
		}
	}
}
