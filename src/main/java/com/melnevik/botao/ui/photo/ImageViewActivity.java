/*
 * Shows one bitmap, passed whole in the launching intent, in a zoomable PhotoView below a
 * navigation bar whose title gives its one-based position out of totalNum. The left bar button
 * closes the screen with no result. The right one opens a confirmation dialog built by
 * createDialog, and confirming returns RESULT_OK with the received "no" index before closing.
 * onResume and onPause open and close a tracking session around each visible period.
 */
package com.melnevik.botao.ui.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.annotation.Injector;
import com.melnevik.botao.annotation.V;
import com.melnevik.botao.ui.view.NavigationBar;

import uk.co.senab.photoview.PhotoView;

/**
 * 功能描述：图片放大页面
 */
public class ImageViewActivity extends Activity {
    @V
    private LinearLayout lin ;
    private NavigationBar nav;
    private int position;
    private int totalNum;
    private Bitmap bitmap;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_view);
        // Runs before initView, which reads lin through this injection.
        Injector.getInstance().inject(this);
        initView();
    }

    private void initView() {
        // getInt returns 0 when the key is absent, so a missing "no" shows as position 1.
        position = getIntent().getExtras().getInt("no");
        totalNum = getIntent().getExtras().getInt("totalNum");
        // The bitmap travels whole in the intent as a Parcelable extra; a null extra leaves the
        // PhotoView with no image.
        bitmap= getIntent().getParcelableExtra("bitmap");
        nav = (NavigationBar) findViewById(R.id.v_navbar);
        // Both ints are added before string concatenation, so the zero-based position shows
        // one-based: position 0 with totalNum 5 shows "1/5".
        nav.setTitle(position+1+"/"+totalNum);
        nav.setRightText(R.string.photo_select_delect);
        nav.showView(NavigationBar.RIGHT_VIEW);
        nav.setListener(new NavigationBar.Listener() {

            @Override
            public void onButtonClick(int button) {
                switch (button) {
                case NavigationBar.LEFT_VIEW:
                    finish();
                    break;
                    case NavigationBar.RIGHT_VIEW:
                        // The dialog field is assigned before show(), so by the time the confirm
                        // button can be pressed, the listener's dialog.dismiss() reaches this same
                        // dialog.
                        dialog=createDialog(ImageViewActivity.this, new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent();
                                // The result carries only the index received in "no", unchanged,
                                // so the caller can match it to its own list.
                                intent.putExtra("no", position);
                                setResult(RESULT_OK, intent);
                                dialog.dismiss();
                                finish();
                            }
                        });
                        dialog.show();
                    break;
                }
            }

        });
        PhotoView mImageView = new PhotoView(this);
        // FILL_PARENT in both directions makes the PhotoView take the whole of lin.
        mImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));

        mImageView.setImageBitmap(bitmap);
            lin.addView(mImageView);

    }
    /**
     * Builds but does not show the dialog from dialog_delect_photo: the cancel view only
     * dismisses, while the submit view gets the caller's listener, which must dismiss the dialog
     * itself.
     */
    private Dialog createDialog(Context context,View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.dialog_common);
        View dialogView = LayoutInflater.from(context).inflate(
                R.layout.dialog_delect_photo, null);
        TextView tv_title=(TextView) dialogView.findViewById(R.id.title);
        TextView tv_cancle=(TextView) dialogView.findViewById(R.id.cancel);
        TextView tv_ok=(TextView) dialogView.findViewById(R.id.submit);

        // Touches outside the dialog do not close it, so only its two buttons or the back key end
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);
        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(listener);
        return dialog;
    }
    @Override
    protected void onResume() {
        TrackingHelper.startActivity(this);
        // Copies the navigation bar's current title text, such as "1/5", into the activity title.
        setTitle(nav.titleView.getText());
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the tracking session opened in onResume, so the two calls stay paired across each
        // pause and resume.
        TrackingHelper.stopActivity(this);
    }

}
