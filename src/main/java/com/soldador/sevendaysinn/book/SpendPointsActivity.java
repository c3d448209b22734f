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

/**
 * Lets the user pick a points-deduction rule. The "不使用积分" row always stays first in schemesLayout.
 */
public class SpendPointsActivity extends Activity {
    RuleInfo ruleInfo;
    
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
     * Points from ARG_MY_POINTS. Rules costing more than this are greyed out and given no
     * listener.
     */
    int myPoints;

    /**
     * 只在当前选中的规则上显示选中标记
     */
    static void refreshSelection(SpendPointsActivity activity) {
        // Every row must carry a RuleItem tag with a non-null id. A null currentRuleId leaves no
        // row marked.
        for (int i = 0; i < activity.schemesLayout.getChildCount(); i++) {
            RuleItemView itemView = (RuleItemView) activity.schemesLayout.getChildAt(i);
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
            // Appended after existing rows, so the no-points row stays at index 0.
            activity.schemesLayout.addView(itemView, activity.schemesLayout.getChildCount());
            itemView.priceView.setText(new StringBuilder(String.valueOf(item.getPoint())).append("分可抵¥")
                    .append(item.getCheapPrice()).toString());
            itemView.setTag(item);
            int points = activity.myPoints;
            // The else branch below always runs when this test fails.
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
        // Requires the launching intent to carry extras.
        myPoints = getIntent().getExtras().getInt("ARG_MY_POINTS");
        currentRuleId = getIntent().getStringExtra("ARG_CURRENT_RULE_ID");
        SevenDaysApplication application = SevenDaysApplication.getInstance();
        bookingSession = application.getBookingModel();
        bookingRequest = bookingSession.request;
        ruleInfo = new RuleInfo();
        ruleInfo.ruleList = new ArrayList<RuleItem>();
        ruleClickListener = new RuleSelectListener(this);
        
        navigationBar = (NavigationBar)findViewById(R.id.spend_points_nav);
		navigationBar.hideTextButton();
		navigationBar.titleView.setText("使用积分");
		navigationBar.setListener(new SpendNavBackListener(this));
		
        schemesLayout = (LinearLayout)findViewById(R.id.spend_point_schemes_list);
        tipsLayout = (LinearLayout)findViewById(R.id.spend_points_tips);
        
        noRuleItemView = new RuleItemView(this);
        noRuleItemView.priceView.setText("不使用积分");
        noRuleItemView.setOnClickListener(ruleClickListener);
        noRuleItem = new RuleItem();
        noRuleItem.setRemarks("不使用积分");
        // This id is what refreshSelection compares with currentRuleId, so a current rule id equal
        // to it marks this row.
        noRuleItem.setId("321");
        noRuleItemView.setTag(noRuleItem);
        schemesLayout.addView(noRuleItemView, 0);
        
        // Shown before the rule request is sent.
        UIUitls.loading(this);

        if (ruleInfoCallback == null) {
            ruleInfoCallback = new RuleInfoLoadCallback(this);
        }
        SevenDaysClient.instance().enqueueTask(ruleInfoCallback);
    }

    SevenDaysClient.Task<RuleInfo> ruleInfoCallback = null;

}
