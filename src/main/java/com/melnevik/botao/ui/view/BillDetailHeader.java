/*
 * A header that shows a label and a highlighted count for one of two record kinds, stored value or
 * points. The child text views are looked up only in onFinishInflate, so the header must be
 * inflated from a layout containing them before any setter runs. setDetailType picks the label and
 * the kind. Each setCountVal overload always stores its number but redraws the count text only
 * when the current kind matches, so the kind should be set first.
 */
package com.melnevik.botao.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.heloandroid.R;

/**
 * Header of a bill detail list showing the stored-value or points count.
 */
public class BillDetailHeader extends LinearLayout {

    private double storeVal;

    private int countVal;

    private TextView tvDetailCount;

    private TextView tvDetailLabel;

    /**
     * Stays 0, the stored-value kind, until setDetailType is called.
     */
    private int detailType;

    /**
     * 
     * 储值金消费记录
     * 
     */
    private static final int DETAIL_TYPE_STORE = 0;

    /**
     * 
     * 积分消费记录
     * 
     */
    private static final int DETAIL_TYPE_INTEGRAL = 1;

    @TargetApi(11)
    public BillDetailHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BillDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BillDetailHeader(Context context) {
        super(context);
    }

    /** {@inheritDoc} */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups belong here and not in a constructor, because the XML children are attached
        // only once inflation finishes.
        tvDetailCount = (TextView)findViewById(R.id.header_bill_detail_count);
        tvDetailLabel = (TextView)findViewById(R.id.header_bill_detail_desc_label);
    }

    public void setCountVal(int countVal) {
        this.countVal = countVal;
        // The int overload serves the points kind; under the stored-value kind it only remembers
        // the number.
        if (this.detailType == DETAIL_TYPE_INTEGRAL) {
            SpannableStringBuilder textBuilder = new SpannableStringBuilder();
            String labelCount = getResources().getString(R.string.label_detail_count_integral);
            textBuilder.append(labelCount).append(this.countVal + "");
            // The spans cover only the appended number. With a label of length 6 and a count of
            // 12, characters 6 to 8 are enlarged by 1.25 and tinted orange, while the label keeps
            // its style.
            textBuilder.setSpan(new RelativeSizeSpan(1.25f), labelCount.length(),
                textBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textBuilder.setSpan(new ForegroundColorSpan(Color.rgb(245, 116, 12)), labelCount.length(), textBuilder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDetailCount.setText(textBuilder);
        }
    }

    public void setCountVal(double countVal) {
        this.storeVal = countVal;
        if (this.detailType == DETAIL_TYPE_STORE) {
            SpannableStringBuilder textBuilder = new SpannableStringBuilder();
            String labelCount = getResources().getString(R.string.label_detail_count_stored_gold);
            // A double is converted with a decimal part, so 12 shows as 12.0.
            textBuilder.append(labelCount).append(this.storeVal + "");
            textBuilder.setSpan(new RelativeSizeSpan(1.25f), labelCount.length(),
                textBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textBuilder.setSpan(new ForegroundColorSpan(Color.rgb(245, 116, 12)), labelCount.length(), textBuilder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDetailCount.setText(textBuilder);
        }
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
        // Any other value is still stored as the kind but leaves the label unchanged, and then
        // neither setCountVal overload draws anything.
        switch (detailType) {
            case DETAIL_TYPE_STORE:
                tvDetailLabel.setText(R.string.label_detail_desc_stored_gold);
                break;
            case DETAIL_TYPE_INTEGRAL:
                tvDetailLabel.setText(R.string.label_detail_desc_integral);
                break;
        }
    }

}
