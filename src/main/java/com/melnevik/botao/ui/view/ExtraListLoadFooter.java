/*
 * A list footer for pull-up loading, with a spinner, a status text, a blocking view and a
 * container for extra child views. Each constructor inflates the layout and starts in the loading
 * state. setDone() hides the spinner and shows a final message, and isLoading() reads the state
 * back from the spinner's visibility.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * 上拉加载
 */
public class ExtraListLoadFooter extends RelativeLayout {

    /**
     * 提示语
     */
    public TextView textView;

    /**
     * 加载指示器
     */
    public ProgressBar loadingView;

    /**
     * 额外添加的视图的容器
     */
    private FrameLayout container;

    /**
     * 遮挡块
     */
    public View loadingBlock;

    public ExtraListLoadFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ExtraListLoadFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtraListLoadFooter(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_load_footer_extra, this, true);
        loadingView = (ProgressBar) findViewById(R.id.list_load_footer_progress);
        textView = (TextView) findViewById(R.id.list_load_footer_text);
        container = (FrameLayout) findViewById(R.id.container);
        loadingBlock = findViewById(R.id.list_load_footer_block);

        // A new footer reports isLoading() as true until setDone() is called.
        setLoading();
    }

    public void addMyView(View view) {
        // Views go into the inner FrameLayout, not into the footer itself, so they stack over the
        // container's area.
        container.addView(view);
    }

    public void setLoading() {
        // setLoading() and setDone() only switch the spinner's visibility and the text.
        // loadingBlock is not touched.
        loadingView.setVisibility(View.VISIBLE);
        textView.setText(getContext().getString(R.string.list_load_loading));
    }

    public void setDone(String text) {
        loadingView.setVisibility(View.GONE);
        textView.setText(text);
    }

    public void setDone(int textResId) {
        loadingView.setVisibility(View.GONE);
        textView.setText(textResId);
    }

    public boolean isLoading() {
        // No separate flag is kept: the footer is loading exactly while the spinner is VISIBLE.
        return loadingView.getVisibility() == View.VISIBLE;
    }

}
