/*
 * Lists the point-deduction rules for the booked hotel, room and dates, and returns the one the
 * guest taps to the calling screen. onCreate adds a fixed no-points row and starts a
 * SevenDaysClient task. When the task completes, one row is appended per rule and the check mark
 * is placed on the rule whose id matches the one passed in. Rules that cost more points than the
 * guest's balance are greyed and not clickable. Each row's tag holds its RuleItem, which both the
 * check-mark refresh and the click handler read.
 */
package com.soldador.sevendaysinn.book;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.BookingModel;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.BookingRequest;
import com.soldador.sevendaysinn.model.thrift.RuleInfo;
import com.soldador.sevendaysinn.model.thrift.RuleItem;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.gardavik.heloandroid.R;

import java.util.ArrayList;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import com.soldador.sevendaysinn.DateUtil;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.widget.NavigationListener;
import org.apache.thrift.TException;

public class SpendPointsActivity extends Activity {
    RuleInfo ruleInfo;
    
    /**
     * Id of the rule shown as chosen. It starts from ARG_CURRENT_RULE_ID and changes when a row is
     * tapped.
     */
    String currentRuleId;

    View.OnClickListener ruleClickListener;

    BookingModel bookingSession;

    BookingRequest bookingRequest;

    RuleItemView noRuleItemView;

    RuleItem noRuleItem;

    NavigationBar navigationBar;

    LinearLayout schemesLayout;

    LinearLayout tipsLayout;

    /**
     * Points balance from ARG_MY_POINTS, compared with each rule's cost.
     */
    int myPoints;

    /**
     * 只在当前选中的规则上显示选中标记
     */
    static void refreshSelection(SpendPointsActivity activity) {
        for (int i = 0; i < activity.schemesLayout.getChildCount(); i++) {
            RuleItemView itemView = (RuleItemView) activity.schemesLayout.getChildAt(i);
            // Each row's RuleItem needs a non-null id for this equals call. A currentRuleId that
            // matches no row leaves every mark hidden.
            if (((RuleItem) itemView.getTag()).getId().equals(activity.currentRuleId)) {
                itemView.checkMark.setVisibility(View.VISIBLE);
            } else {
                itemView.checkMark.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 添加积分抵扣规则，积分不足的规则不可点击
     */
    static void showRules(SpendPointsActivity activity, RuleInfo info) {
        ArrayList<RuleItem> list = new ArrayList<RuleItem>();
        list.addAll(info.ruleList);
        for (int i = 0; i < list.size(); i++) {
            RuleItem item = list.get(i);
            RuleItemView itemView = new RuleItemView(activity);
            // Appending at the child count places rules after the no-points row, in the order the
            // server sent them.
            activity.schemesLayout.addView(itemView, activity.schemesLayout.getChildCount());
            itemView.priceView.setText(new StringBuilder(String.valueOf(item.getPoint())).append("分可抵¥")
                    .append(item.getCheapPrice()).toString());
            itemView.setTag(item);
            int points = activity.myPoints;
            // A rule that costs exactly the balance can be chosen: 500 points against a balance of
            // 500 is clickable, 501 is not. Greyed rows get no listener.
            if (points < item.getPoint()) {
                itemView.priceView.setTextColor(activity.getResources().getColor(R.color.gray_text_context_2));
                itemView.setClickable(false);
            } else if (points >= item.getPoint()) {
                itemView.setOnClickListener(activity.ruleClickListener);
                itemView.setClickable(true);
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_spend_points);
        // getExtras is used directly, so this screen expects to be started with an extras bundle.
        myPoints = getIntent().getExtras().getInt("ARG_MY_POINTS");
        currentRuleId = getIntent().getStringExtra("ARG_CURRENT_RULE_ID");
        SevenDaysApplication application = SevenDaysApplication.getInstance();
        bookingSession = application.getBookingModel();
        bookingRequest = bookingSession.request;
        // Stays an empty rule list until the load finishes.
        ruleInfo = new RuleInfo();
        ruleInfo.ruleList = new ArrayList<RuleItem>();
        ruleClickListener = new RuleSelectListener(this);
        
        navigationBar = (NavigationBar)findViewById(R.id.spend_points_nav);
		navigationBar.hideTextButton();
		navigationBar.titleView.setText("使用积分");
		navigationBar.setListener(new SpendNavBackListener(this));
		
        schemesLayout = (LinearLayout)findViewById(R.id.spend_point_schemes_list);
        tipsLayout = (LinearLayout)findViewById(R.id.spend_points_tips);
        
        // The no-points row is built here and placed first, so it can be picked while rules load
        // and after a failed load.
        noRuleItemView = new RuleItemView(this);
        noRuleItemView.priceView.setText("不使用积分");
        noRuleItemView.setOnClickListener(ruleClickListener);
        noRuleItem = new RuleItem();
        noRuleItem.setRemarks("不使用积分");
        noRuleItem.setId("321");
        noRuleItemView.setTag(noRuleItem);
        schemesLayout.addView(noRuleItemView, 0);
        
        // RuleInfoLoadCallback.onComplete dismisses the loading indicator, on failure as well as
        // on success.
        UIUitls.loading(this);

        // The task reads hotel, room and dates when it is constructed, so it is created only after
        // bookingRequest is set.
        if (ruleInfoCallback == null) {
            ruleInfoCallback = new RuleInfoLoadCallback(this);
        }
        SevenDaysClient.instance().enqueueTask(ruleInfoCallback);
    }

    SevenDaysClient.Task<RuleInfo> ruleInfoCallback = null;

    /** One rule row: its text and a check mark shown on the chosen rule. */
    static class RuleItemView extends LinearLayout {
        TextView priceView;
        ImageView checkMark;

        RuleItemView(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            // 12 dp of padding converted to pixels by screen density, so a density of 2.0 gives 24
            // px.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            priceView = new TextView(context);
            priceView.setTextColor(Color.BLACK);
            // Zero width with weight 1 lets the text take whatever space the check mark leaves.
            addView(priceView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            checkMark = new ImageView(context);
            checkMark.setImageResource(R.drawable.icon_checked);
            // INVISIBLE rather than GONE keeps the mark's space, so the text does not move when
            // the mark appears.
            checkMark.setVisibility(View.INVISIBLE);
            addView(checkMark, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The point rules of the booked room and dates. */
    static class RuleInfoLoadCallback extends SevenDaysClient.Task<RuleInfo> {
        private final SpendPointsActivity activity;
        private final int hotelId;
        private final int roomId;
        private final String startDate;
        private final String endDate;

        /**
         * The ids and dates are copied from the request here, so later changes to the request do
         * not affect this load.
         */
        RuleInfoLoadCallback(SpendPointsActivity activity) {
            this.activity = activity;
            hotelId = activity.bookingRequest.getHotelId();
            roomId = activity.bookingRequest.getRoomId();
            startDate = DateUtil.format(activity.bookingRequest.getCheckinTime(), "yyyy-MM-dd");
            endDate = DateUtil.format(activity.bookingRequest.getCheckoutTime(), "yyyy-MM-dd");
        }

        @Override
        public RuleInfo perform(ISevenDaysService$Client client) throws TException {
            return client.getPointRuleList(hotelId, roomId, startDate, endDate);
        }

        @Override
        public void onComplete() {
            UIUitls.dismissLoading();
            // On failure only a toast is shown, and the no-points row stays usable.
            if (result == null) {
                UIUitls.toast(R.string.sd_load_failed);
                return;
            }
            activity.ruleInfo = result;
            if (result.ruleList != null) {
                showRules(activity, result);
            }
            // This also covers the no-points row, so its mark shows when the passed-in id is that
            // row's id.
            refreshSelection(activity);
        }
    }

    /**
     * A chosen rule is marked and handed back to the submit screen as ARG_RULE_ITEM (the rule with
     * id "321" stands for no rule).
     */
    static class RuleSelectListener implements View.OnClickListener {
        private final SpendPointsActivity activity;

        RuleSelectListener(SpendPointsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            RuleItem item = (RuleItem) v.getTag();
            activity.currentRuleId = item.getId();
            refreshSelection(activity);
            Intent data = new Intent();
            data.putExtra("ARG_RULE_ITEM", item);
            // The result is set before finish so the calling screen receives the chosen RuleItem
            // in its onActivityResult.
            activity.setResult(RESULT_OK, data);
            activity.finish();
        }
    }

    static class SpendNavBackListener implements NavigationListener {
        private final SpendPointsActivity activity;

        SpendNavBackListener(SpendPointsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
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
}
