/*
 * Wraps an Android Dialog that shows a title, an optional message, an optional image and a single
 * OK button. Each constructor stores the title and possibly the message, then initView sets the
 * layout and binds the views, so the setters can be called at any time after construction. Tapping
 * OK dismisses the dialog and then runs the callback given to setOkButtonCallback, if one was set.
 */
package com.melnevik.botao.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * 通用的消息展示对话框
 */
public class MessageDialog {

    private Context mContext;
    private TextView mTitleTextView;
    private ImageView mDialogImageView;
    private TextView mContentMessageTextView;
    private Button mOkButton;
    private String mTitleString;
    private String mMessageString;
    private Dialog mDialog;

    private Runnable mOkButtonCallback;

    public MessageDialog(Context context, String title) {
        this.mContext = context;
        this.mTitleString = title;
        initView();
    }

    public MessageDialog(Context context, int titleID) {
        this.mContext = context;
        this.mTitleString = context.getString(titleID);
        initView();
    }

    public MessageDialog(Context context, String title, String message) {
        this.mContext = context;
        this.mTitleString = title;
        this.mMessageString = message;
        initView();
    }

    public MessageDialog(Context context, int titleID, int messageID) {
        this.mContext = context;
        this.mTitleString = context.getString(titleID);
        this.mMessageString = context.getString(messageID);
        initView();
    }

    private void initView() {
        mDialog = new Dialog(mContext, R.style.message_dialog_common);
        // The title goes both to the Dialog window and to the layout's own title TextView.
        mDialog.setTitle(mTitleString);
        mDialog.setContentView(R.layout.message_dialog_layout);

        mTitleTextView = (TextView) mDialog.findViewById(R.id.message_dialog_title);
        mTitleTextView.setText(mTitleString);

        mDialogImageView = (ImageView) mDialog.findViewById(R.id.message_dialog_image);
        // The image stays hidden until setMessageImage supplies one.
        mDialogImageView.setVisibility(View.GONE);

        mContentMessageTextView = (TextView) mDialog.findViewById(R.id.message_dialog_content);
        updateContentMessage();

        mOkButton = (Button) mDialog.findViewById(R.id.ok);
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the callback runs with the dialog
                // already closed.
                dismissDialog();

                //处理回调
                if (mOkButtonCallback != null) {
                    mOkButtonCallback.run();
                }
            }
        });

    }

    public void setMessage(int messageID) {
        // The text is refreshed at once, so the message can change even while the dialog is
        // showing.
        this.mMessageString = mContext.getString(messageID);
        updateContentMessage();
    }

    private void updateContentMessage() {
        // A null message hides the content view entirely, which is the case for the title-only
        // constructors.
        if(mMessageString == null) {
            mContentMessageTextView.setVisibility(View.GONE);
        } else {
            mContentMessageTextView.setText(mMessageString);
            mContentMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setMessageImage(int resId) {
        mDialogImageView.setImageResource(resId);
        mDialogImageView.setVisibility(View.VISIBLE);
    }

    public void setOkButtonCallback(Runnable callback) {
        this.mOkButtonCallback = callback;
    }

    public void showDialog() {
        // The isShowing checks make repeated show or dismiss calls do nothing extra.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
