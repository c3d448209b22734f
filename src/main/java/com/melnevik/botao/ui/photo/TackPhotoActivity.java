/*
 * Provides a screen for composing a post of up to 140 characters with photos about a hotel passed
 * in through the intent extras. Photos come from the camera or the gallery, pass through the
 * system crop screen as 200-pixel square bitmaps, and are appended to list, which the grid
 * displays. The add button stops responding once the list holds three photos. On send, each photo
 * is uploaded on a background thread and the returned URLs are collected in urlList. A handler
 * message then returns control to the main thread, which posts the text and URLs to the server and
 * finishes with RESULT_OK when the reply code is 100. The request-code constants route every
 * sub-activity result through onActivityResult.
 */
package com.melnevik.botao.ui.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.SuperAdapter;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.annotation.Injector;
import com.melnevik.botao.annotation.V;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.http.UpyunClient;
import com.melnevik.botao.model.entity.ImageItem;
import com.melnevik.botao.model.entity.TackPhotoEntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.NavigationBar.Listener;
import com.melnevik.botao.ui.view.NewToast;
import com.melnevik.botao.utils.ViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@SuppressLint("InflateParams") public class TackPhotoActivity extends Activity implements OnClickListener
{
	private static final String TAG_TACKPHOTOACTIVITY = "TackPhotoActivity";
	/**
	 * Request codes tell onActivityResult which sub-activity returned: camera, gallery, crop, or
	 * the image viewer used for deleting a photo.
	 */
	private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	private static final int PHOTO_REQUEST_CUT = 3;// 结果
	private static final int PHOTO_FOR_DELECT = 4;// 删除图片结果
	/**
	 * Passed as both outputX and outputY of the crop intent, so each stored photo is a 200 by 200
	 * bitmap.
	 */
	private static final int TOU_XIANG_SIZE = 200;// 裁剪图片大小
	@V
	private ImageView add_image;
	@V
	private EditText content;
	@V
	private Button serch_button;
	@V
	private TextView text_num;
	@V
	private GridView gridView;
	/**
	 * Holds the cropped bitmaps in display order; the grid adapter, the delete result, the upload
	 * thread and submitUpload all read or change it.
	 */
	private List<ImageItem> list = new ArrayList<ImageItem>();
	private ImageItem imageItem;
	private PhotoItemAdapter adapter;
	private SelectPicPopupWindow picPopupWindow;
	private Bitmap photo;
	/**
	 * Character limit checked by the text watcher; the counter label hard-codes the same 140.
	 */
	private int num = 140;
	private Dialog dialog;
	private File picTempFile;
	@V
	private LinearLayout main;
	private Handler handler;
	private ProgressDialog mpDialog;
	/**
	 * Filled by the upload thread and read by submitUpload after the success message; it is
	 * cleared at the start of each send.
	 */
	public List<String> urlList = new ArrayList<String>();
	private HttpRequest<TackPhotoEntityWrapper> http;
	private int hotalId;
	private NavigationBar nav;
	private String hotalName;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tack_photo);
		// Injection runs before initView and initGridView, which use the @V view fields.
		Injector.getInstance().inject(this);
		hotalName = getIntent().getStringExtra("hotalName");
		// Defaults to 0 when the caller passes no hotel id.
		hotalId = getIntent().getIntExtra("hotalId", 0);
		initView();
		initGridView();
		// Runs on the main thread, so the upload thread reports through messages: 291 means every
		// upload returned a URL, and 292 means at least one failed.
		handler = new Handler(new Handler.Callback()
		{
			@Override
			public boolean handleMessage(Message msg)
			{
				// 图片上传完成后提交
				if (msg.what == 291) {
					submitUpload();
				} else if (msg.what == 292) {
					dismissProgress();
					Toast.makeText(TackPhotoActivity.this, "上传图片失败", Toast.LENGTH_SHORT).show();
				}
				return false;
			}
		});
	}

	/**
	 * 初始化图片列表
	 */
	private void initGridView()
	{
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)gridView.getLayoutParams();
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		float scale = Resources.getSystem().getDisplayMetrics().density;  
		// Converts 60 dp and 4 dp to pixels with rounding; at density 2.0 an item is 120 px and a
		// gap is 8 px.
		int widthItem  = (int) (60.0f * scale + 0.5f);  
        int widthSpace = (int) (4.0f * scale + 0.5f);
		// Sizes the grid for n items and n-1 gaps; with three photos at density 2.0 this is 3*120
		// + 2*8 = 376 px.
		layoutParams.width = list.size()* widthItem  + (list.size() - 1) * widthSpace;
		gridView.setLayoutParams(layoutParams);
		adapter = new PhotoItemAdapter(this, list, R.layout.item_image_grid);
		gridView.setAdapter(adapter);
	}

	/**
	 * 初始化view
	 */
	private void initView()
	{
		// The activity is the click listener for the popup's items, so onClick also handles the
		// tack, select and exit ids.
		picPopupWindow = new SelectPicPopupWindow(TackPhotoActivity.this, TackPhotoActivity.this);
		add_image.setOnClickListener(this);
		serch_button.setOnClickListener(this);
		// The confirm button of the exit dialog closes the dialog and finishes the activity
		// without sending.
		dialog = createDialog(this, new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				finish();
			}
		});
		nav = (NavigationBar) findViewById(R.id.v_navbar);
		// Concatenating with an empty string makes a missing name show as the text "null" instead
		// of failing.
		nav.setTitle(hotalName + "");
		nav.setListener(new Listener()
		{
			@Override
			public void onButtonClick(int button)
			{
				switch (button) {
					case NavigationBar.LEFT_VIEW:
						dialog.show();
						break;
					default:
						break;
				}
			}
		});
		
		// Enforces the 140-character limit by trimming after each edit and refreshes the counter
		// label.
		content.addTextChangedListener(new TextWatcher() {  
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
  
            public void onTextChanged(CharSequence s, int start, int before,int count) {  
            }  
  
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {  
                // Keeps the sequence passed before the edit; afterTextChanged compares its length
                // with the limit.
                temp = s;  
            }  
  
            public void afterTextChanged(Editable s) {
                int i = num - s.length();  
                text_num.setText(s.length() + "/140"); 
                selectionStart = content.getSelectionStart();  
                selectionEnd = content.getSelectionEnd();  
                // When over the limit, deletes from one character before the cursor through the
                // selection end, reapplies the text and puts the cursor back at the old selection
                // end.
                if (temp.length() > num) {  
                    s.delete(selectionStart - 1, selectionEnd);  
                    int tempSelection = selectionEnd;  
                    content.setText(s);  
                    content.setSelection(tempSelection);
                }
            }
        });  
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
			case R.id.serch_button:
				// Uploading starts only when both text and at least one photo are present.
				if (checkEmpty()) {
					uploadImage();
				}
				break;
			case R.id.add_image:
				// Anchored to the root layout so the picker slides up from the bottom edge.
				picPopupWindow.showAtLocation(this.main, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				break;
			case R.id.tack:
				doPickPhotoFromCamera();
				break;
			case R.id.select:
				doPickPhotoFromGallery();
				break;
			case R.id.exit:
				if(picPopupWindow != null){
					picPopupWindow.dismiss();
				}
				break;
		}
	}

	/**
	 * 发送前检验
	 */
	private boolean checkEmpty()
	{
		boolean result = false;
		// Each failing case shows its own message: both missing, text missing, or photos missing;
		// only when neither is empty does it return true.
		if ("".equals(content.getText().toString()) && list.size() == 0) {
			NewToast.createToast(TackPhotoActivity.this, R.string.photo_select_notextandphoto, Toast.LENGTH_SHORT).show();			
		} else if ("".equals(content.getText().toString())) {
			NewToast.createToast(TackPhotoActivity.this, R.string.photo_select_notext, Toast.LENGTH_SHORT).show();	
		} else if (list.size() == 0) {
			NewToast.createToast(TackPhotoActivity.this, R.string.photo_select_nophoto, Toast.LENGTH_SHORT).show();	
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * 提交转发
	 */
	private void submit()
	{
		NewToast.createToast(this, "test", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 创建退出确认对话框
	 */
	private Dialog createDialog(Context context, OnClickListener listener)
	{
		// Builds the exit confirmation; Cancel only closes it, while the caller's listener handles
		// confirm.
		final Dialog dialog = new Dialog(context, R.style.dialog_common);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_delect_photo, null);
		((TextView) view.findViewById(R.id.title)).setText(R.string.photo_select_exit_sure);
		TextView cancel = (TextView) view.findViewById(R.id.cancel);
		TextView submit = (TextView) view.findViewById(R.id.submit);
		// Touches outside do not close it, so the user must pick one of the two buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		cancel.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		submit.setOnClickListener(listener);
		return dialog;
	}

	/**
	 * 重写back按键事件 点击返回键 如果menu显示则隐藏
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first back-key event counts, so a held key does not open the dialog repeatedly;
		// the event is always consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (picPopupWindow.isShowing()) {
				picPopupWindow.dismiss();
			}else{
				dialog.show();
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled or failed sub-activity leaves the list untouched.
		if (resultCode != RESULT_OK) {// 操作失败
			return;
		} else {
			switch (requestCode) {
				case PHOTO_REQUEST_TAKEPHOTO:// 当选择拍照时调用
					// The camera wrote its output to picTempFile, so that file, rather than the
					// result intent, is handed to the crop screen.
					startPhotoZoom(Uri.fromFile(picTempFile), TOU_XIANG_SIZE);
					break;
				case PHOTO_REQUEST_GALLERY:// 当选择从本地获取图片时
					if (data.getData() != null) {
						startPhotoZoom(data.getData(), TOU_XIANG_SIZE);
					}
					break;
				case PHOTO_REQUEST_CUT:// 返回的结果
					// The crop screen returns the bitmap inside the intent because return-data was
					// requested.
					setPicToView(data);
					break;
				case PHOTO_FOR_DELECT:
					Bundle bundle = data.getExtras();
					int position = bundle.getInt("no");
					// position is the one the adapter passed to ImageViewActivity. setWidth runs
					// afterwards to resize the grid and re-enable the add button.
					list.remove(position);
					adapter.notifyDataSetChanged();
					setWidth();
					break;
			}
		}
	}
	
	/**
	 * Recomputes grid size after the list changes, using 10 dp gaps after every item; at density
	 * 2.0 two photos give 2*120 + 2*20 = 280 px.
	 */
	private void setWidth(){
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)gridView.getLayoutParams();
		layoutParams.height = LayoutParams.WRAP_CONTENT;
		float scale = Resources.getSystem().getDisplayMetrics().density;  
		int widthItem  = (int) (60.0f * scale + 0.5f);  
        int widthSpace = (int) (10.0f * scale + 0.5f);
		layoutParams.width = list.size()* widthItem  + list.size() * widthSpace;
		gridView.setLayoutParams(layoutParams);
		// One column per photo keeps all photos in a single row.
		gridView.setNumColumns(list.size());
		// 最多三张图片
		if(list.size() >= 3){
			picPopupWindow.dismiss();
			add_image.setOnClickListener(null);
		}else{
			add_image.setOnClickListener(this);
		}
	}

	/**
	 * 结果形成
	 * @param picdata
	 */
	@SuppressLint("NewApi") private void setPicToView(Intent picdata)
	{
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			// Reads the bitmap the crop screen placed under "data"; when it is absent nothing is
			// added.
			photo = extras.getParcelable("data");
			if (null != photo) {
				imageItem = new ImageItem();
				imageItem.bitmap = photo;
				list.add(imageItem);
				// Running setWidth after the add closes the picker and disables the add button
				// when this is the third photo.
				setWidth();
				adapter.notifyDataSetChanged();
				try {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
					baos.flush();
					baos.close();
					String photoStr = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("AttachStr", photoStr);
					jsonObject.put("AttachEx", "jpg");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void uploadImage()
	{
		// Shows the spinner, which remains until the handler or the response callbacks dismiss it.
		showProgress(TackPhotoActivity.this, "");
		urlList.clear();
		// The thread iterates a copy, so deletes made while it runs do not change what is
		// uploaded.
		final List<ImageItem> items = new ArrayList<ImageItem>(list);
		new Thread()
		{
			@Override
			public void run()
			{
				int photoCount = items.size();
				String memberName = "";
				boolean failed = false;
				for (int i = 0; i < photoCount; i++) {
					String fileName = UpyunClient.makeFileName(memberName);
					// A new client is created for each photo and uploadImage blocks until that
					// photo's URL or null is known.
					UpyunClient client = new UpyunClient();
					String url = client.uploadImage(fileName, items.get(i).bitmap);
					if (url != null) {
						// Only successful uploads are added; any failed upload cancels the
						// submit.
						urlList.add(url);
					} else {
						failed = true;
					}
					if (i == photoCount - 1) {
						// Sent only once, after the last upload finishes. The handler then runs
						// submitUpload on the main thread, or reports the failed upload. With an
						// empty list nothing is sent, but checkEmpty already requires at least one photo.
						handler.sendEmptyMessage(failed ? 292 : 291);
					}
				}
			}
		}.start();
	}

	private void submitUpload()
	{
		// Runs on the main thread after message 291 and posts the hotel id, hotel name, typed text
		// and uploaded URLs to the snapshot endpoint.
		http = new HttpRequest<TackPhotoEntityWrapper>(this);
		int hotelId = hotalId;
		String topic = hotalName;
		String description = content.getText().toString();
		int listSize = list.size();
		// After a successful upload urlList has one URL per uploaded photo, in list order.
		String[] pic = urlList.toArray(new String[listSize]);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("hotelId", hotelId);
		params.put("topic", topic);
		params.put("description", description);
		params.put("pics", pic);
		http.post(
			"/member/createSnapshot",
			params,
			new RequestCallback<TackPhotoEntityWrapper>()
			{
				@Override
				public TackPhotoEntityWrapper returnt(String str)
				{
					// Parses the raw response text into the wrapper with Gson before onResponse
					// receives it.
					TackPhotoEntityWrapper returnt = new Gson().fromJson(str, TackPhotoEntityWrapper.class);
					return returnt;
				}
			},
			new Response.Listener<TackPhotoEntityWrapper>()
			{
				@Override
				public void onResponse(TackPhotoEntityWrapper response)
				{
					// The server message is shown for every response. Only code 100 closes
					// the activity with RESULT_OK.
					Toast.makeText(TackPhotoActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
					dismissProgress();
					if (response.getMsgCode() != 100) {
						return;
					}
					setResult(Activity.RESULT_OK);
					finish();
				}
			},
			new Response.ErrorListener()
			{
				@Override
				public void onErrorResponse(String errorStr)
				{
					// A network or server error only closes the spinner and shows the error text;
					// the user can press send again to retry.
					dismissProgress();
					Toast.makeText(TackPhotoActivity.this, errorStr, Toast.LENGTH_SHORT).show();
				}
			},
			TAG_TACKPHOTOACTIVITY);
	}



	/**
	 * 裁剪图片方法实现
	 */
	private void startPhotoZoom(Uri uri, int size)
	{
		// Asks the system crop activity for a square crop at the given pixel size.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop为true是设置在开启的intent中设置显示的view可以剪裁
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputX", size);
		intent.putExtra("outputY", size);
		// Requests the cropped bitmap in the result extras, which setPicToView reads under "data".
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	/**
	 * 拍照获取图片
	 */
	protected void doPickPhotoFromCamera()
	{
		try {
			// The fixed file name means each capture overwrites the previous one; the field is
			// kept because onActivityResult needs the path when the camera returns.
			picTempFile = new File(getStorageDir(), "image.jpg");
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picTempFile));
			startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
		} catch (Exception e) {
			// Any failure while preparing or starting the camera, including a missing storage
			// directory or camera app, only shows a toast.
			Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 从相册获取图片
	 */
	protected void doPickPhotoFromGallery()
	{
		try {
			// Opens any app offering openable images; its result gives a content URI that goes to
			// the crop screen.
			final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
		} catch (final ActivityNotFoundException e) {
			Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
		}
	}

	public static File getStorageDir()
	{
		// Uses botao/pic under external storage and creates the whole directory chain when it is
		// absent.
		File dir = new File(Environment.getExternalStorageDirectory(), "botao/pic");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
	
	/**
	 * 显示加载dialog
	 * @param context
	 * @param msg
	 */
	private void showProgress(Context context, String msg)
	{
		// Builds and shows a dialog only when none exists, so repeated calls keep the one spinner.
		if (mpDialog == null) {
			mpDialog = new ProgressDialog(context);
			mpDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mpDialog.setMessage("正在加载...");
			mpDialog.setIndeterminate(false); // 设置进度条是否为不明确 false 就是不设置为不明确
			// Pressing back cancels the spinner, which only hides it; the upload thread keeps
			// running.
			mpDialog.setCancelable(true); // 设置进度条是否可以按退回键取消
			mpDialog.setCanceledOnTouchOutside(false);
			mpDialog.setOnCancelListener(new OnCancelListener()
			{
				@Override
				public void onCancel(DialogInterface dialog)
				{
					dismissProgress();
				}
			});
			if (!mpDialog.isShowing()) {
				mpDialog.show();
			}
		}
	}

	/**
	 * 隐藏dilog
	 */
	private void dismissProgress()
	{
		// Clearing the field after dismissing lets the next showProgress build a fresh dialog.
		if (mpDialog != null && mpDialog.isShowing()) {
			mpDialog.dismiss();
			mpDialog = null;
		}
	}
	
	/**
	 * Binds each photo to a grid cell; tapping it opens ImageViewActivity, whose result may remove
	 * that photo.
	 */
	public class PhotoItemAdapter extends SuperAdapter<ImageItem>
	{

		public PhotoItemAdapter(Context context, List<ImageItem> data, int layoutRes)
		{
			super(context, data, layoutRes);
		}

		@Override
		protected void setData(final int pos, View convertView, ImageItem itemData)
		{
			ImageView imageView = ViewHolder.getView(convertView, R.id.imageView1);
			imageView.setImageBitmap(itemData.bitmap);
			imageView.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(TackPhotoActivity.this, ImageViewActivity.class);
					// The index is returned as "no" in the result and used by onActivityResult to
					// remove the photo from list.
					intent.putExtra("no", pos);
					intent.putExtra("totalNum", list.size());
					intent.putExtra("bitmap", list.get(pos).bitmap);
					TackPhotoActivity.this.startActivityForResult(intent, PHOTO_FOR_DELECT);
				}
			});
		}
	}

	/**
	 * Bottom sheet with camera, gallery and cancel items over a translucent dark background; its
	 * clicks go to the listener given at construction.
	 */
	@SuppressLint("InflateParams") class SelectPicPopupWindow extends PopupWindow
	{
		private View mMenuView;

		public SelectPicPopupWindow(Activity context, OnClickListener itemsOnClick)
		{
			super(context);
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mMenuView = inflater.inflate(R.layout.view_select_image, null);
			View tack = mMenuView.findViewById(R.id.tack);
			View select = mMenuView.findViewById(R.id.select);
			View exit = mMenuView.findViewById(R.id.exit);
			tack.setOnClickListener(itemsOnClick);
			select.setOnClickListener(itemsOnClick);
			exit.setOnClickListener(itemsOnClick);
			// 设置view
			this.setContentView(mMenuView);
			// 设置Popup布局
			this.setWidth(LayoutParams.MATCH_PARENT);
			this.setHeight(LayoutParams.WRAP_CONTENT);
			// Focusable so the popup receives key events, including back.
			this.setFocusable(true);
			this.setAnimationStyle(R.style.choose_animation);
			// 实例化一个ColorDrawable颜色为半透明
			ColorDrawable dw = new ColorDrawable(0xb0000000);
			// 设置SelectPicPopupWindow弹出窗体的背景
			this.setBackgroundDrawable(dw);
			LinearLayout menuLayout = (LinearLayout)mMenuView.findViewById(R.id.pop_view);
			// An ACTION_UP above the top of pop_view, on the dim area, closes the popup; every
			// touch is consumed.
			mMenuView.setOnTouchListener(new OnTouchListener()
			{
				public boolean onTouch(View v, MotionEvent event)
				{
					int height = mMenuView.findViewById(R.id.pop_view).getTop();
					int y = (int)event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (y < height) {
							dismiss();
						}
					}
					return true;
				}
			});
			menuLayout.setOnKeyListener(new OnKeyListener()
			{
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event)
				{
					// Back pressed while the menu layout has focus closes the popup; returning
					// false leaves the event to other handlers.
					if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
						dismiss();
						return false;
					}
					return false;
				}
			});
		}
	}

	@Override
	protected void onResume()
	{
		TrackingHelper.startActivity(this);
		// Copies the navigation bar's title to the activity title, which initView set from the
		// hotel name.
		setTitle(nav.titleView.getText());
		super.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Tracking stops after the superclass pause, mirroring the start in onResume.
		TrackingHelper.stopActivity(this);
	}
	
}
