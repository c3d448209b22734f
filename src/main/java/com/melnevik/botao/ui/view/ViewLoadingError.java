/*
 * An error panel with a refresh button and a call-service button. It gets its children only after
 * XML inflation. Refresh clicks go to a listener that can be set at any time. Call clicks start a
 * phone call through UIUitls from the hosting Activity.
 */
package com.melnevik.botao.ui.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;

public class ViewLoadingError extends LinearLayout {
    private Button btnRefresh, btnCall;

    /**
     * Only the three-argument super constructor needs a newer API level.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ViewLoadingError(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ViewLoadingError(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewLoadingError(Context context) {
        super(context);
    }

    private OnClickListener onRefreshClickListener;

    /**
     * The listener is read at click time, so setting it after inflation still works. Passing null
     * makes refresh do nothing.
     */
    public void setOnRefreshClickListener(OnClickListener onClickListener) {
        this.onRefreshClickListener = onClickListener;
    }

    /**
     * The constructors inflate nothing, so both buttons must be children declared in the XML.
     * Without them, findViewById returns null and the setOnClickListener calls below throw.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        btnRefresh = (Button) findViewById(R.id.btn_refresh);
        btnCall = (Button) findViewById(R.id.btn_call_tel_service);
        btnRefresh.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onRefreshClickListener != null) {
                    onRefreshClickListener.onClick(v);
                }
            }
        });
        btnCall.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cast requires the view's context to be an Activity. Any other context throws
                // ClassCastException on the click, not at inflation.
                UIUitls.callPhone(new WeakReference<>((Activity) getContext()), "4001234567");
            }
        });
    }
}
