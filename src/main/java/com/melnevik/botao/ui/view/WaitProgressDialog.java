package com.melnevik.botao.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * Progress dialog with its own layout. Type 0 gives the tip style with a dimmed background; any
 * other type gives the blocking style without dimming.
 */
public class WaitProgressDialog extends SafeProgressDialog {

	private Context mContext;
	private int mType;
	private View mView;
	// 提示信息
	private TextView mTextView;
	private ProgressBar mProgressBar;

	/**
	 *
	 * @param context
	 *            上下文对象
	 * @param messageId
	 *            字符串资源ID
	 * @param type
	 *            为0时使用提示样式，否则使用阻塞样式
	 * @param onCancelListener
	 *            取消时触发
	 */
	private static WaitProgressDialog create(Context context, int messageId, boolean isCancelable, int type, DialogInterface.OnCancelListener onCancelListener) {
		// messageId must name a string resource. It is resolved at once with the given context.
		CharSequence message = context.getString(messageId);
		return create(context, message, isCancelable, type, onCancelListener);
	}

	/**
	 * 创建提示框，并设置提示文字
	 *
	 * @param context
	 *            上下文对象
	 * @param message
	 *            提示信息
	 * @param type
	 *            为0时使用提示样式，否则使用阻塞样式
	 * @param onCancelListener
	 *            取消时触发
	 */
	public static WaitProgressDialog create(Context context, CharSequence message, boolean isCancelable, int type, DialogInterface.OnCancelListener onCancelListener) {

		int theme;

		if (type == 0) {
			theme = R.style.waitTipsDialog;
		} else {
			theme = R.style.waitAlertdialog;
		}

		WaitProgressDialog waitProgressDialog = new WaitProgressDialog(context, theme, type);
		waitProgressDialog.setMessage(message);
		// isCancelable decides whether the back key cancels the dialog, and onCancelListener fires on
		// that cancel.
		waitProgressDialog.setCancelable(isCancelable);
		waitProgressDialog.setOnCancelListener(onCancelListener);
		// Must come after setCancelable, which also sets touch-outside cancel. The net result
		// is cancel by back key only, and only when cancelable.
		waitProgressDialog.setCanceledOnTouchOutside(false);

		return waitProgressDialog;
	}

	/**
	 * 显示提示框，并提示文字
	 *
	 * @param context
	 *            上下文对象
	 * @param message
	 *            提示信息
	 * @param type
	 *            为0时使用提示样式，否则使用阻塞样式
	 * @param onCancelListener
	 *            取消时触发
	 */
	public static WaitProgressDialog show(Context context, CharSequence message, boolean isCancelable, int type, DialogInterface.OnCancelListener onCancelListener) {
		WaitProgressDialog waitProgressDialog = create(context, message, isCancelable, type, onCancelListener);
		waitProgressDialog.show();
		return waitProgressDialog;
	}

	/**
	 *
	 * @param context
	 *            上下文对象
	 * @param messageId
	 *            字符串资源ID
	 * @param type
	 *            为0时使用提示样式，否则使用阻塞样式
	 * @param onCancelListener
	 *            取消时触发
	 */
	public static WaitProgressDialog show(Context context, int messageId, boolean isCancelable, int type, DialogInterface.OnCancelListener onCancelListener) {
		WaitProgressDialog progressDialog = create(context, messageId, isCancelable, type, onCancelListener);
		progressDialog.show();
		return progressDialog;
	}

	public WaitProgressDialog(Context context, int theme, int type) {
		super(context, theme);
		this.mContext = context;
		mView = View.inflate(mContext, R.layout.wait_progress_dialog, null);
		mTextView = (TextView) mView.findViewById(R.id.progress_dialog_msg);
		mProgressBar = (ProgressBar) mView.findViewById(R.id.progress_dialog_bar);
		this.mType = type;
		// Default is touch-outside cancel. create() later turns it off.
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Hides the spinner, leaving only the message text.
	 */
	public final void setProgressGone() {
		if (mProgressBar != null) {
			mProgressBar.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Content fills the window. The window spans full width and wraps its height.
		setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		WindowManager.LayoutParams wmlp = getWindow().getAttributes();
		wmlp.width = ViewGroup.LayoutParams.FILL_PARENT;
		wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Only type 0 dims what lies behind, at 65%.
		if (mType == 0) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			wmlp.dimAmount = 0.65f;
		}
		// Applies the edited attributes so the size and dim take effect.
		onWindowAttributesChanged(wmlp);
	}

	@Override
	public final void setCancelable(boolean cancelable) {
		super.setCancelable(cancelable);
		setCanceledOnTouchOutside(cancelable);
	}

	@Override
	public final void setMessage(CharSequence message) {
		mTextView.setText(message);
	}

}
