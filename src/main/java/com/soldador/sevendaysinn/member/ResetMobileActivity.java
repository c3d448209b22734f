package com.soldador.sevendaysinn.member;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.util.InputValidator;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;
import com.imagelib.bitmap.io.BitmapDecoder;

import java.io.File;
import java.io.IOException;

/**
 * 忘记手机 页面
 */
public class ResetMobileActivity extends Activity implements View.OnClickListener {
	private NavigationBar navBar;
	private View rootView;
	private EditText cardIdEdit;
	private ImageView cardPhotoView;
	private EditText phoneEdit;
	private EditText codeEdit;
	Button getCodeButton;
	private Button uploadCardButton;
	String phone = "";
	// 当前拍照的图片路径
	private String imagePath;
	Handler uiHandler = new UiHandler(this);
	
	//拍照
	public final void captureCardPhoto() {
		String action = MediaStore.ACTION_IMAGE_CAPTURE;
		Intent intent = new Intent(action);
		// A millisecond timestamp gives each capture its own file name.
		long timeStamp = System.currentTimeMillis();
		File srcFile = new File(Environment.getExternalStorageDirectory()+ "/myimage/", String.valueOf(timeStamp) + ".jpg");
		// With EXTRA_OUTPUT set, the camera result carries no image, so the path is remembered
		// here for request code 0.
		imagePath = srcFile.getPath();
		Uri uri = Uri.fromFile(srcFile);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(intent, 0);
	}

	/* 覆盖此方法, 设置关闭动画 */
	@Override
	public void finish() {
		super.finish();
		// Closes with a right push, unlike the member pages' push_down_out.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	// 拍照选择图片后回调
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 is the camera capture and 1 is the gallery pick.
		switch (requestCode) {
		case 0: // 相机里拍摄的照片
			try {
				// A decode failure only prints the stack trace, and the photo view keeps its
				// previous image.
				Bitmap bitmap = BitmapDecoder.decode(imagePath);
				cardPhotoView.setImageBitmap(bitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case 1: // 相册中选择的照片
			// 检查返回码
			if (resultCode == RESULT_OK) { 
				// 数据返回, 取所选照片
				Uri imageUri = data.getData();
				try {
					// 在数据中查询当前照片的保存路径
					Cursor cursor = managedQuery(imageUri,new String[] { MediaStore.Images.Media.DATA }, null, null, null);
					if (cursor != null) {
						getContentResolver();
						// A missing DATA column throws here. That exception, and any other, is
						// swallowed below, leaving the photo unchanged.
						int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();
						String path = cursor.getString(index);
						// The suffix check is case-sensitive, so a path ending in "JPG" or "PNG"
						// is ignored.
						if (path.endsWith("jpg")
								|| path.endsWith("png")) {
							// 得到图片存储的实际路径
							imagePath = path;
							Bitmap bitmap = BitmapDecoder.decode(imagePath);
							cardPhotoView.setImageBitmap(bitmap);
						}
					}
				} catch (Exception e) { }
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.reset_password_get_code:
			{
				// Trimmed before validation so surrounding spaces don't fail the phone check.
				phone = phoneEdit.getText().toString().trim();
				if (!InputValidator.isPhone(phone)) {
					UIUitls.toast(R.string.regex_phone_error);
					return;
				}
				UIUitls.loading(this, R.string.loading_getcode);
				SevenDaysClient.instance();
			}
			break;
		case R.id.reset_upload_card_photo:
			// The task receives the activity both as context and as click listener, plus the
			// clicked view.
			new CardPhotoUploadTask(this, this, view);
			break;
		case R.id.send_to_service_button:
			Toast.makeText(this, "等待后台接口", Toast.LENGTH_LONG).show();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(R.layout.reset_mobile_activity,null);
		setContentView(rootView);
		
		// 导航条处理
		navBar = (NavigationBar) findViewById(R.id.reset_mobile_nav);
		navBar.hideTextButton();
		navBar.titleView.setText(getString(R.string.login_reset_mobile));
		navBar.setListener(new ResetNavListener(this));
		cardIdEdit = (EditText)findViewById(R.id.reset_card_id);
		cardPhotoView = (ImageView)findViewById(R.id.card_id_photo);
		phoneEdit = (EditText)findViewById(R.id.reset_password_phone);
		codeEdit = (EditText)findViewById(R.id.reset_verification_code);
		getCodeButton = (Button)findViewById(R.id.reset_password_get_code);
		uploadCardButton = (Button)findViewById(R.id.reset_upload_card_photo);
		getCodeButton.setOnClickListener(this);
		uploadCardButton.setOnClickListener(this);
		findViewById(R.id.send_to_service_button).setOnClickListener(this);
	}
}
