package com.melnevik.botao.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * Question dialog (layout_dialog): a title, a message or a view of the caller's, and one or two
 * buttons. Built with {@link Builder}; a button without a listener just closes the dialog.
 */
public class InquiryDialog extends SafeDialog {

	public InquiryDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {

		private Context context;
		private String title;
		private String message;
		private View contentView;
		private String positiveText;
		private String negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int title) {
			this.title = context.getString(title);
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(int message) {
			this.message = context.getString(message);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/** A view shown in place of the message; null keeps the message. */
		public Builder setContentView(View view) {
			this.contentView = view;
			return this;
		}

		public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			return setPositiveButton(context.getString(text), listener);
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
			return setNegativeButton(context.getString(text), listener);
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public InquiryDialog create() {
			final InquiryDialog dialog = new InquiryDialog(context, R.style.dialog_common);
			dialog.setContentView(R.layout.layout_dialog);

			TextView titleView = (TextView) dialog.findViewById(R.id.dialog_title);
			if (title != null) {
				titleView.setText(title);
			} else {
				titleView.setVisibility(View.GONE);
			}

			TextView messageView = (TextView) dialog.findViewById(R.id.dialog_message);
			if (contentView != null) {
				ViewGroup content = (ViewGroup) dialog.findViewById(R.id.dialog_content);
				content.removeAllViews();
				content.addView(contentView);
			} else if (message != null) {
				messageView.setText(message);
			} else {
				messageView.setVisibility(View.GONE);
			}

			Button positive = (Button) dialog.findViewById(R.id.dialog_btn_positive);
			Button negative = (Button) dialog.findViewById(R.id.dialog_btn_negative);
			bindButton(dialog, positive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
			bindButton(dialog, negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
			// The divider between the buttons only shows when both are there.
			if (positiveText == null || negativeText == null) {
				dialog.findViewById(R.id.dialog_divider).setVisibility(View.GONE);
			}
			if (positiveText == null && negativeText == null) {
				dialog.findViewById(R.id.dialog_btn_block).setVisibility(View.GONE);
			}
			return dialog;
		}

		public InquiryDialog show() {
			InquiryDialog dialog = create();
			dialog.show();
			return dialog;
		}

		private void bindButton(final InquiryDialog dialog, Button button, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			if (text == null) {
				button.setVisibility(View.GONE);
				return;
			}
			button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onClick(dialog, which);
					} else {
						dialog.dismiss();
					}
				}
			});
		}
	}
}
