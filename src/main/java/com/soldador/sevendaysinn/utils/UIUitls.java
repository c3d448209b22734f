/*
 * Static helpers build and show the app's custom toast and dialogs: one reused toast, a loading
 * spinner, one- and two-button alerts, an address dialog with phone and copy actions, a bottom
 * button sheet and a number picker. Each dialog kind is held in a static field, so later calls
 * such as setLoadingText, dismissLoading, dismissDialog, addButtonToButtonListBottom and the
 * picker's buttons act on the instance most recently created. The alert overloads funnel into the
 * seven-argument version, filling in default button texts and dismiss handlers. Toasts, string
 * lookups and the clipboard use the application context, while dialogs use the caller's context.
 */
package com.soldador.sevendaysinn.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.gardavik.heloandroid.R;

import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

public class UIUitls {

	/**
	 * Shared by every alert variant and replaced on each call; the dismiss listeners read this
	 * field at click time, so they close whichever alert is current then.
	 */
	private static Dialog alertDialog;
	private static Dialog loadingDialog;
	private static Dialog buttonListBottomDialog;
	private static Dialog numberPickerDialog;
	private static NumberPicker numberPicker;
	private static NumberPickerListener numberPickerListener;
	/**
	 * The application instance, captured when the class loads; used wherever no caller context is
	 * passed, including the clipboard in alertAddress.
	 */
	private static Context context = SevenDaysApplication.getInstance();
	/**
	 * One Toast object serves every toast call; each call replaces its view, duration and gravity
	 * before showing it.
	 */
	private static Toast toast = new Toast(context);

	/**
	 * An image source of -1 hides the toast's image.
	 */
	public static void toast(String tip) {
		toast(tip, -1);
	}

	public static void toast(int tip) {
		toast(tip, -1);
	}

	/**
	 * An image source of 0 shows the image view with whatever image the layout already gives it.
	 */
	public static void toastWithImg(String tip) {
		toast(tip, 0);
	}

	public static void toastWithImg(int tip) {
		toast(tip, 0);
	}

	public static void toast(int tip, int imgSource) {
		toast(context.getResources().getString(tip), imgSource);
	}

	/**
	 * imgSource selects the image: negative hides it, zero shows the layout's own image unchanged,
	 * and a positive value is set as a drawable resource before showing.
	 */
	public static void toast(String tip, int imgSource) {
		View view = LayoutInflater.from(context).inflate(R.layout.ui_toast,
				null);

		TextView textView = (TextView) view.findViewById(R.id.toast_tip);
		textView.setText(tip);

		ImageView imageView = (ImageView) view.findViewById(R.id.toast_img);

		if (imgSource < 0) {
			imageView.setVisibility(View.GONE);
		} else if (imgSource >= 0) {
			if (imgSource > 0) {
				imageView.setImageResource(imgSource);
			}
			imageView.setVisibility(View.VISIBLE);
		}
        // 0 is the value of Toast.LENGTH_SHORT.
        toast.setDuration(0);
		toast.setView(view);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void loading(Context context) {
		loading(context, R.string.loading);
	}

	public static void loading(Context context, int msg) {
		loading(context, msg, null);
	}

	public static void loading(Context context,
			DialogInterface.OnCancelListener listener) {
		loading(context, R.string.loading, listener);
	}

	public static void loading(Context context, int msg,
			DialogInterface.OnCancelListener listener) {
		// A new dialog is built only when none is showing; while one is visible, the call does
		// nothing, so a second call's message and cancel listener are dropped until
		// dismissLoading.
		if (loadingDialog == null || !loadingDialog.isShowing()) {
			loadingDialog = new Dialog(context, R.style.loading_dialog);
			loadingDialog.setContentView(R.layout.ui_loading);
			// The listener is null when reached through the overloads without one.
			loadingDialog.setOnCancelListener(listener);
			
			ImageView spaceshipImage = (ImageView) loadingDialog
					.findViewById(R.id.loading_img);
			Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
					context, R.anim.loading_animation);
			spaceshipImage.startAnimation(hyperspaceJumpAnimation);
			((TextView) loadingDialog.findViewById(R.id.loading_tip))
					.setText(msg);
			loadingDialog.show();
		}

	}

	/**
	 * Same construction as above, but it sets cancelability instead of a cancel listener and
	 * always shows the default loading text.
	 */
	public static void loading(Context context, boolean cancelable) {
		if (loadingDialog == null || !loadingDialog.isShowing()) {
		loadingDialog = new Dialog(context, R.style.loading_dialog);
		loadingDialog.setContentView(R.layout.ui_loading);
		loadingDialog.setCancelable(cancelable);
		
		ImageView spaceshipImage = (ImageView) loadingDialog
				.findViewById(R.id.loading_img);

		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				context, R.anim.loading_animation);
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);

		((TextView) loadingDialog.findViewById(R.id.loading_tip))
				.setText(R.string.loading);
		loadingDialog.show();
		}
	}

	public static void alert(Context context, String msg) {
		alert(context, msg, -1);
	}

	/**
	 * A negative gravity means automatic: messages longer than 20 characters are left-aligned (a
	 * 25-character message gets Gravity.LEFT), shorter ones keep the layout's gravity; any other
	 * value is applied as given.
	 */
	public static void alert(Context context, String msg, int gravity) {
		alertDialog = new Dialog(context, R.style.loading_dialog);
		alertDialog.setContentView(R.layout.ui_alert);
		if (gravity < 0) {
			if (msg.length() > 20) {
				((TextView) alertDialog.findViewById(R.id.alert_tip))
						.setGravity(Gravity.LEFT);
			}
		} else {
			((TextView) alertDialog.findViewById(R.id.alert_tip))
					.setGravity(gravity);
		}

		((TextView) alertDialog.findViewById(R.id.alert_tip))
				.setMovementMethod(ScrollingMovementMethod.getInstance());

		((TextView) alertDialog.findViewById(R.id.alert_tip)).setText(msg);
		// Not cancelable and with the cancel button hidden, so only the OK button closes this
		// alert.
		alertDialog.setCancelable(false);
		alertDialog.findViewById(R.id.alert_cancel).setVisibility(View.GONE);
		alertDialog.findViewById(R.id.alert_ok).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						alertDialog.dismiss();
					}
				});
		alertDialog.show();
	}

	/**
	 * Shows the standard OK text on the right and a cancel button on the left that just dismisses.
	 */
	public static void alert(Context context, String msg,
			OnClickListener onClickListener) {
		alert(context, msg, context.getResources()
				.getString(R.string.button_ok), onClickListener);
	}

	public static void alert(Context context, String msg,
			String rightButtonText, OnClickListener onClickListener) {
		alert(context, msg, context.getString(R.string.button_cancel),
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						alertDialog.dismiss();
					}
				}, rightButtonText, onClickListener);
	}

	/**
	 * The left button only dismisses; only the right button runs caller code.
	 */
	public static void alert(Context context, String msg,
			String leftText, String rightButtonText,
			OnClickListener onClickListener2) {
		alert(context, msg, leftText,
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						alertDialog.dismiss();
					}
				}, rightButtonText, onClickListener2);
	}

	/**
	 * Defaults to a non-cancelable dialog.
	 */
	public static void alert(Context context, String msg,
			String leftText, OnClickListener onClickListener1,
			String rightButtonText, OnClickListener onClickListener2) {
		alert(context, msg, leftText,
				onClickListener1, rightButtonText, onClickListener2, false);
	}

	/**
	 * Both button listeners replace any built-in dismissal, so a caller passing its own listener
	 * must dismiss the dialog itself, for example through dismissDialog.
	 */
	public static void alert(Context context, String msg,
			String leftText, OnClickListener onClickListener1,
			String rightButtonText, OnClickListener onClickListener2,
			boolean cancelable) {
		alertDialog = new Dialog(context, R.style.loading_dialog);
		alertDialog.setContentView(R.layout.ui_alert);

		// Messages over 20 characters are left-aligned; shorter ones keep the layout's gravity.
		if (msg.length() > 20) {
			((TextView) alertDialog.findViewById(R.id.alert_tip))
					.setGravity(Gravity.LEFT);
		}

		((TextView) alertDialog.findViewById(R.id.alert_tip)).setText(msg);

		((TextView) alertDialog.findViewById(R.id.alert_tip))
				.setMovementMethod(ScrollingMovementMethod.getInstance());
		alertDialog.setCancelable(cancelable);
		((Button) alertDialog.findViewById(R.id.alert_cancel))
				.setText(leftText);
		alertDialog.findViewById(R.id.alert_cancel).setOnClickListener(
				onClickListener1);
		((Button) alertDialog.findViewById(R.id.alert_ok))
				.setText(rightButtonText);
		alertDialog.findViewById(R.id.alert_ok).setOnClickListener(
				onClickListener2);
		alertDialog.show();
	}

	/**
	 * Same as the seven-argument alert but with the ui_alert_x layout, whose extra close control
	 * always dismisses regardless of the two button listeners.
	 */
	public static void alert_x(Context context, String msg,
			String leftText, OnClickListener onClickListener1,
			String rightButtonText, OnClickListener onClickListener2,
			boolean cancelable) {
		alertDialog = new Dialog(context, R.style.loading_dialog);
		alertDialog.setContentView(R.layout.ui_alert_x);

		if (msg.length() > 20) {
			((TextView) alertDialog.findViewById(R.id.alert_tip))
					.setGravity(Gravity.LEFT);
		}
		alertDialog.findViewById(R.id.alert_close).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
		((TextView) alertDialog.findViewById(R.id.alert_tip)).setText(msg);

		((TextView) alertDialog.findViewById(R.id.alert_tip))
				.setMovementMethod(ScrollingMovementMethod.getInstance());
		alertDialog.setCancelable(cancelable);
		((Button) alertDialog.findViewById(R.id.alert_cancel))
				.setText(leftText);
		alertDialog.findViewById(R.id.alert_cancel).setOnClickListener(
				onClickListener1);
		((Button) alertDialog.findViewById(R.id.alert_ok))
				.setText(rightButtonText);
		alertDialog.findViewById(R.id.alert_ok).setOnClickListener(
				onClickListener2);
		alertDialog.show();
	}

	/**
	 * phoneNumbers must hold at least one entry, because its first element is read unconditionally
	 * below; only the first two entries are used.
	 */
	public static void alertAddress(final Context contextX, String msg, List<String> phoneNumbers) {
		alertDialog = new Dialog(contextX, R.style.loading_dialog);
		alertDialog.setContentView(R.layout.ui_alert_address);

		if (msg.length() > 20) {
			((TextView) alertDialog
					.findViewById(R.id.alert_address_context)).setGravity(Gravity.LEFT);
		}
		((TextView) alertDialog
				.findViewById(R.id.alert_address_context)).setText(msg);

		View copyBar = alertDialog.findViewById(R.id.alert_address_copy);

		String phoneNumber = "";

		// With one number only the first tel view is filled; with two or more, the second view is
		// made visible and dials the second number.
		if(phoneNumbers.size()==1){
			phoneNumber = phoneNumbers.get(0);
		}else if(phoneNumbers.size()>1){
			phoneNumber = phoneNumbers.get(0)+"，" + phoneNumbers.get(1);
			TextView tel_normal2 = (TextView) alertDialog.findViewById(R.id.alert_address_tel_normal_2);
			tel_normal2.setVisibility(View.VISIBLE);
			tel_normal2.setText(phoneNumbers.get(1));
			tel_normal2.setOnClickListener(new OnClickListenerForTel(contextX, phoneNumbers.get(1)));
		}

		// The copy text is stored as the view's tag and read back in the click handler: msg "A"
		// with numbers ["1","2"] gives "A,1，2,4000000000".
		copyBar.setTag(msg + "," + phoneNumber + ",4000000000");
		copyBar.setOnClickListener(
				new OnClickListener() {
					@SuppressLint("NewApi")
					@Override
					public void onClick(View v) {

						// The dialog is closed before copying, so it disappears even when the copy
						// fails.
						alertDialog.dismiss();
						try {
							// A NoClassDefFoundError raised while using the clipboard is turned
							// into the copy-failed toast instead of propagating.
							ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
							clip.setText(v.getTag().toString());
							UIUitls.toast(R.string.copy_success);
						}catch(NoClassDefFoundError ne){
							UIUitls.toast(R.string.copy_failed);
						}
					}
				});

		((TextView) alertDialog
				.findViewById(R.id.alert_address_tel_normal_1)).setText(phoneNumbers.get(0));
		alertDialog.findViewById(R.id.alert_address_tel_normal_1).setOnClickListener(new OnClickListenerForTel(contextX, phoneNumbers.get(0)));

		((TextView) alertDialog
				.findViewById(R.id.alert_address_tel_400)).setText("4000000000");
		alertDialog.findViewById(R.id.alert_address_tel_400).setOnClickListener(new OnClickListenerForTel(contextX, "4000000000"));

		alertDialog.show();
	}

	/**
	 * The sheet starts with only its cancel button; addButtonToButtonListBottom must be called
	 * after this to add entries.
	 */
	public static void alertButtonListBottom(Context context) {
		buttonListBottomDialog = new Dialog(context, R.style.alert_buttonlist_bottom);
		buttonListBottomDialog.setContentView(R.layout.ui_alert_buttonlist_bottom);
		buttonListBottomDialog.findViewById(R.id.alert_buttonlist_bottom_cancel).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				buttonListBottomDialog.dismiss();
			}
		});
		buttonListBottomDialog.show();
	}

	/**
	 * Does nothing until alertButtonListBottom has created a sheet; afterwards it adds to the most
	 * recent one, even if dismissed.
	 */
	public static void addButtonToButtonListBottom(String str, OnClickListener listener) {
		if(buttonListBottomDialog != null){
			// y is both the button height and the basis of its bottom margin: y = 100 px gives a
			// 40 px gap.
			int y = context.getResources().getDimensionPixelOffset(R.dimen.common_y_3);
			ViewGroup vg = (ViewGroup) buttonListBottomDialog.findViewById(R.id.alert_buttonlist);
			Button button = new Button(buttonListBottomDialog.getContext());
			button.setBackgroundResource(R.drawable.button_alert);
			button.setText(str);
			button.setOnClickListener(listener);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, y);
			layoutParams.setMargins(0, 0 , 0, (int) (y/2.5));
			button.setLayoutParams(layoutParams);
			// insert before the last child (the cancel button)
			vg.addView(button, vg.getChildCount()-1);
			vg.requestLayout();
		}
	}

	public static void alertNumberPicker(Context contextX, int min, int max, NumberPickerListener lister) {
		// Touches reaching the dialog itself whose y lies strictly between the picker's top and
		// bottom are forwarded to the picker, so dragging in that band beside it still scrolls it;
		// all others get default handling.
		numberPickerDialog = new Dialog(contextX, R.style.loading_dialog) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				return (event.getY() > numberPicker.getTop() && event.getY() < numberPicker.getBottom())?
						numberPicker.onTouchEvent(event):super.onTouchEvent(event);
			}
		};
		numberPickerDialog.setContentView(R.layout.ui_alert_numberpicker);
		numberPicker = (NumberPicker)numberPickerDialog.findViewById(R.id.alert_np_numberpicker);
		// Stored statically, so the OK handler reports to the listener from the latest call.
		numberPickerListener = lister;
		numberPicker.setMaxValue(max);
		numberPicker.setMinValue(min);
		numberPickerDialog.findViewById(R.id.alert_np_ok).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses first, then passes the picker's current value to the listener; cancel
				// dismisses without calling it.
				numberPickerDialog.dismiss();
				numberPickerListener.onConfirm(numberPicker.getValue());
			}
		});
		numberPickerDialog.findViewById(R.id.alert_np_cancel).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				numberPickerDialog.dismiss();
			}
		});
		numberPickerDialog.show();
	}


	public static void alert(Context context, int msg) {
		alert(context, context.getString(msg));
	}

	public static void setLoadingText(int msg) {
		setLoadingText(context.getString(msg));
	}

	/**
	 * Updates the last loading dialog even if it was dismissed; before any loading call it only
	 * logs a warning.
	 */
	public static void setLoadingText(String msg) {
		if(loadingDialog != null)
		((TextView) loadingDialog.findViewById(R.id.loading_tip)).setText(msg);
		else{
			Log.w("UIUtils","loadingDialog is null");
		}
	}

	/**
	 * Keeps the reference, so a later loading call sees it is not showing and builds a new dialog.
	 */
	public static void dismissLoading() {
		if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	/**
	 * Closes the current alert and bottom sheet only; the loading and number picker dialogs are
	 * left alone.
	 */
	public static void dismissDialog() {
		if (alertDialog != null)
			alertDialog.dismiss();
		if (buttonListBottomDialog != null)
			buttonListBottomDialog.dismiss();
	}

	public static Toast getToast() {
		return toast;
	}

	public static Dialog getLoadingDialog() {
		return loadingDialog;
	}

	/**
	 * Opens the dialer with a tel: URI for the stored number rather than placing the call; any
	 * exception, such as no activity handling the intent, becomes the call-error toast.
	 */
	static class OnClickListenerForTel implements OnClickListener{
		String phoneNum;
		Context contextX;
		public OnClickListenerForTel(Context contextX, String phoneNum){
			this.phoneNum = phoneNum;
			this.contextX = contextX;
		}
		@Override
		public void onClick(View v) {
			try {
				Uri uri = Uri.parse("tel:" + phoneNum);
				Intent it = new Intent(Intent.ACTION_DIAL, uri);
				contextX.startActivity(it);
			}catch(Exception e){
				toast(R.string.dev_call_error);
			}
		}
	}

	/**
	 * Called only from the picker's OK button, with the value selected at that moment.
	 */
	public static interface NumberPickerListener {
		public void onConfirm(int num);
	}
}
