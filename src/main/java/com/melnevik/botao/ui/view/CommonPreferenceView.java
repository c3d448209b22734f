/*
 * A settings-list row with a name, a tag text, an optional arrow and a divider line. The attribute
 * constructors read name, tag, isBottom and hasArrow from XML before calling init. init inflates
 * the layout with or without the arrow, applies the name and tag, and hides the divider on a
 * bottom row. Accessors expose the inner views, so callers can change the tag's text and color
 * later.
 */
package com.melnevik.botao.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * <偏好类列表选项>
 */
public class CommonPreferenceView extends RelativeLayout {

    private ImageView ivArrow;

    private TextView tvName;

    private TextView tvTag;

    private View line;

    private String strName;

    private String strTag;

    private boolean isBottom;// 是否为底行
    /**
     * The XML default is true, but the one-argument constructor leaves it false, so rows built in
     * code inflate the no-arrow layout.
     */
    private boolean hasArrow;

    public CommonPreferenceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both attribute constructors read the same four attributes, and init must come after them
        // because it chooses the layout from hasArrow.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonPreference);
        strName = a.getString(R.styleable.CommonPreference_name);
        strTag = a.getString(R.styleable.CommonPreference_tag);
        isBottom = a.getBoolean(R.styleable.CommonPreference_isBottom, false);
        hasArrow = a.getBoolean(R.styleable.CommonPreference_hasArrow, true);
        a.recycle();
        init();
    }

    public CommonPreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonPreference);
        strName = a.getString(R.styleable.CommonPreference_name);
        strTag = a.getString(R.styleable.CommonPreference_tag);
        isBottom = a.getBoolean(R.styleable.CommonPreference_isBottom, false);
        hasArrow = a.getBoolean(R.styleable.CommonPreference_hasArrow, true);
        a.recycle();
        init();
    }

    public CommonPreferenceView(Context context) {
        super(context);
        init();
    }

    private void init() {
        if (hasArrow) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_common_line, this, true);
        } else {
            LayoutInflater.from(getContext())
                    .inflate(R.layout.view_common_line_no_arrow, this, true);
        }

        tvName = (TextView)findViewById(R.id.preference_name);
        tvTag = (TextView)findViewById(R.id.preference_tag);
        ivArrow = (ImageView)findViewById(R.id.preference_arrow);
        line = findViewById(R.id.preference_line);

        // A null name or tag, as when the attribute is absent, keeps whatever text the layout
        // defines.
        if (strName != null) {
            tvName.setText(strName);
        }

        if (strTag != null) {
            tvTag.setText(strTag);
        }

        // A bottom row drops its divider; GONE also frees the space the divider took.
        if (isBottom) {
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Gets the ivArrow
     * 
     * @return the ivArrow
     */
    public ImageView getIvArrow() {
        return ivArrow;
    }

    /**
     * Sets the ivArrow
     * 
     * @param ivArrow
     *            the ivArrow to set
     */
    public void setIvArrow(ImageView ivArrow) {
        // Only replaces the stored reference; the arrow shown in the layout is unchanged and no
        // view is added.
        this.ivArrow = ivArrow;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvTag() {
        return tvTag;
    }

    public void setTvTagText(String tag) {
        this.tvTag.setText(tag);
    }

    public void setTvTagTextColor(int redId) {
        // Takes a color resource id, not a color value, and resolves it through getColor.
        this.tvTag.setTextColor(getResources().getColor(redId));
    }
}
