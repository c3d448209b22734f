/*
 * Collects an ID card number, a photo of the card, a phone number and an SMS code for resetting
 * the member's phone. The photo comes from the camera or the gallery through a bottom sheet, and
 * onActivityResult decodes the chosen file into the preview. Requesting a code stores the
 * validated phone and queues GetCodeTask. When the task finishes, it starts a handler loop that
 * counts the button down from the static CodeCountdown.lastRequestTime.
 */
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
import java.util.Locale;
import android.os.Message;
import com.soldador.sevendaysinn.CodeCountdown;
import com.soldador.sevendaysinn.widget.NavigationListener;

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
	/**
	 * Set from the trimmed input on each get-code tap, before GetCodeTask copies it.
	 */
	String phone = "";
	// 当前拍照的图片路径
	private String imagePath;
	/**
	 * Drives the get-code button countdown; onDestroy removes its pending messages.
	 */
	Handler uiHandler = new UiHandler(this);
	
	//拍照
	public final void captureCardPhoto() {
		String action = MediaStore.ACTION_IMAGE_CAPTURE;
		Intent intent = new Intent(action);
		long timeStamp = System.currentTimeMillis();
		// Each capture gets a new file under myimage on external storage, named by the current
		// time in milliseconds.
		File srcFile = new File(Environment.getExternalStorageDirectory()+ "/myimage/", String.valueOf(timeStamp) + ".jpg");
		// The folder must exist before the camera writes to it; mkdirs changes nothing if it
		// already exists.
		srcFile.getParentFile().mkdirs();
		// Kept so that case 0 of onActivityResult can decode the file the camera wrote.
		imagePath = srcFile.getPath();
		Uri uri = Uri.fromFile(srcFile);
		// EXTRA_OUTPUT makes the camera write the full photo to this file instead of returning a
		// thumbnail.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(intent, 0);
	}

	/* 覆盖此方法, 设置关闭动画 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	// 拍照选择图片后回调
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0: // 相机里拍摄的照片
			try {
				// Decodes the file at imagePath whatever the result code. An IOException only
				// prints a stack trace, and the preview keeps its old image.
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
				// The catch below swallows any exception from the lookup or the decoding, leaving
				// the preview unchanged.
				try {
					// 在数据中查询当前照片的保存路径
					Cursor cursor = managedQuery(imageUri,new String[] { MediaStore.Images.Media.DATA }, null, null, null);
					if (cursor != null) {
						getContentResolver();
						int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						// Only the first row of the query is read.
						cursor.moveToFirst();
						String path = cursor.getString(index);
						// The suffix check ignores case and accepts "jpg", "jpeg" and "png".
						if (path.toLowerCase(Locale.US).endsWith("jpg")
								|| path.toLowerCase(Locale.US).endsWith("jpeg")
								|| path.toLowerCase(Locale.US).endsWith("png")) {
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
				// Stored in the field because GetCodeTask reads activity.phone in its constructor.
				phone = phoneEdit.getText().toString().trim();
				// An invalid number stops here with a toast, before any loading dialog or request.
				if (!InputValidator.isPhone(phone)) {
					UIUitls.toast(R.string.regex_phone_error);
					return;
				}
				UIUitls.loading(this, R.string.loading_getcode);
				SevenDaysClient.instance().enqueueTask(new GetCodeTask(this));
			}
			break;
		case R.id.reset_upload_card_photo:
			// The constructor itself opens the photo source sheet; the object is not kept.
			new CardPhotoUploadTask(this, this, view);
			break;
		case R.id.send_to_service_button:
			Toast.makeText(this, "等待后台接口", Toast.LENGTH_LONG).show();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Removes any pending countdown tick, so the loop stops re-posting once the screen is
		// gone.
		uiHandler.removeMessages(0);
		super.onDestroy();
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

	/**
	 * Message 0 updates the get-code button: disabled with a countdown for a minute after a code
	 * was sent, enabled otherwise.
	 */
	static class UiHandler extends Handler {
		private final ResetMobileActivity activity;

		UiHandler(ResetMobileActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			// Ignores other message codes, and stops the loop once the screen is finishing.
			if (msg.what != 0 || activity.isFinishing() || activity.getCodeButton == null) {
				return;
			}
			// Seconds left out of 60 since the last code request, counting whole elapsed seconds.
			// For example, 15.5 s after a request gives 60 - 15 = 45, so the button shows 45 and
			// ticks again a second later.
			long left = 60 - (System.currentTimeMillis() - CodeCountdown.lastRequestTime) / 1000;
			// A lastRequestTime of zero makes left strongly negative and enables the button. A
			// request time in the future gives left above 60 and also enables it.
			if (left > 0 && left <= 60) {
				activity.getCodeButton.setEnabled(false);
				activity.getCodeButton.setText(activity.getString(R.string.sd_code_countdown, left));
				// Reschedules itself every second while the countdown runs.
				sendEmptyMessageDelayed(0, 1000);
			} else {
				activity.getCodeButton.setEnabled(true);
				activity.getCodeButton.setText(R.string.sd_get_code);
			}
		}
	}

	/**
	 * The ID-card photo: a bottom sheet offers the camera (request 0) or the gallery (request 1);
	 * onActivityResult shows the picked photo.
	 */
	static class CardPhotoUploadTask {
		final ResetMobileActivity activity;
		final View.OnClickListener listener;
		final View anchor;

		CardPhotoUploadTask(final ResetMobileActivity activity, View.OnClickListener listener, View anchor) {
			this.activity = activity;
			this.listener = listener;
			this.anchor = anchor;
			// Opens the sheet first, then adds the two buttons to it, camera first.
			UIUitls.alertButtonListBottom(activity);
			UIUitls.addButtonToButtonListBottom(activity.getString(R.string.sd_photo_camera), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIUitls.dismissDialog();
					// Camera path: request 0, with the file path kept in imagePath.
					activity.captureCardPhoto();
				}
			});
			UIUitls.addButtonToButtonListBottom(activity.getString(R.string.sd_photo_gallery), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIUitls.dismissDialog();
					// Gallery path: ACTION_PICK on external images, handled as request 1.
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					activity.startActivityForResult(intent, 1);
				}
			});
		}
	}

	static class ResetNavListener implements NavigationListener {
		private final ResetMobileActivity activity;

		ResetNavListener(ResetMobileActivity activity) {
			this.activity = activity;
		}

		@Override
		public void rightBtnTapped() {
			// Closes with the right-push animation set in finish().
			activity.finish();
		}

		@Override
		public void leftBtnTapped() {
			// The title is plain (mode 1) here; a tap on it closes the screen like back.
			activity.finish();
		}

		@Override
		public void textBtnTapped() {
			// The text button is hidden on this screen; a tap on it closes the screen like back.
			activity.finish();
		}
	}

	/** Sends the SMS code to the new phone; the get-code button then counts down. */
	static class GetCodeTask extends SevenDaysClient.Task<com.soldador.sevendaysinn.model.thrift.MsgInfo> {
		private final ResetMobileActivity activity;
		private final String phone;

		GetCodeTask(ResetMobileActivity activity) {
			this.activity = activity;
			// Copied when the task is built, so a later change to the field does not affect this
			// request.
			this.phone = activity.phone;
		}

		@Override
		public com.soldador.sevendaysinn.model.thrift.MsgInfo perform(
				com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client client) throws org.apache.thrift.TException {
			com.soldador.sevendaysinn.model.thrift.Signature signature = new com.soldador.sevendaysinn.model.thrift.Signature();
			signature.setUsername(phone);
			return client.sendVerificationCodeNew(signature);
		}

		@Override
		public void onComplete() {
			UIUitls.dismissLoading();
			if (result == null) {
				UIUitls.toast(R.string.sd_get_code_failed);
				// Zero makes the handler enable the button at once, so the member can retry.
				CodeCountdown.lastRequestTime = 0L;
			} else {
				// Success starts the 60-second countdown from now. The field is static, so the
				// value is shared by all code in the process that reads CodeCountdown.
				CodeCountdown.lastRequestTime = System.currentTimeMillis();
			}
			// Starts or refreshes the countdown loop in both cases.
			activity.uiHandler.sendEmptyMessage(0);
		}
	}
}
