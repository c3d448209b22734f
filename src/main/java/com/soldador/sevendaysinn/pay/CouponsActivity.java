/*
 * Lets the user tick coupons from a list handed in by the calling screen, up to a maximum, and
 * hands the same list back with each coupon's selected flag. onCreate reads the title, list,
 * confirm flag and maximum from the intent and builds the views. onStart counts the coupons that
 * arrive selected, attaches a fresh CouponsAdapter and clears every choice if too many arrive
 * ticked. Each box change goes through CouponCheckListener to onCouponCheckedChanged, which keeps
 * selectedCount equal to the number of selected models and refuses ticks past maxSelectable.
 * Commit returns the list, after a confirmation dialog when asked for; the navigation buttons
 * close the screen with no result.
 */
package com.soldador.sevendaysinn.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.CouponModel;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.soldador.sevendaysinn.widget.NavigationBar;
import com.soldador.sevendaysinn.widget.NavigationListener;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

public class CouponsActivity extends Activity implements View.OnClickListener {
    /**
     * Built during field initialisation with this activity; onCreate hands it to the navigation
     * bar.
     */
    NavigationListener navListener = new CouponsNavListener(this);

    NavigationBar navBar;
    private Button allDisselectButton;
    private Button commitButton;
    private ListView couponListView;
    
    private CouponsAdapter couponAdapter;
    
    /**
     * Filled from the "ARG_MODEL" extra. The models are changed in place and this same list is
     * returned under "RET_MODEL", so the caller reads each coupon's selected flag.
     */
    ArrayList<CouponModel> couponList;
    
    /**
     * From the "ARG_TILTE" extra (key spelled as used), defaulting to the voucher string; it sets
     * the title and picks the footer tip.
     */
    private int titleResId;
    private boolean alertOnConfirm;
    /**
     * Defaults to 0 when "ARG_MAX" is absent, and then every new tick is refused.
     */
    int maxSelectable = 0;
    
    /**
     * Rebuilt from the models in onStart and kept in step by onCouponCheckedChanged and
     * clearSelection.
     */
    int selectedCount;
    
    /**
     * One listener shared by every row; getView detaches it while binding a row.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CouponCheckListener(this);

    private void clearSelection() {
        for (CouponModel model : couponList) {
            model.selected = false;
        }
        selectedCount = 0;
        // Redraws the rows so the boxes show the cleared flags; getView removes the listener
        // before setChecked, so this redraw does not call back into onCouponCheckedChanged.
        couponAdapter.notifyDataSetChanged();
    }

    static void onCouponCheckedChanged(CouponsActivity activity, CompoundButton button, boolean isChecked) {
        // The tag is the row position set in getView.
        int position = (Integer) button.getTag();
        if (position < activity.couponList.size()) {
            boolean wasSelected = activity.couponList.get(position).selected;
            // Only a real change of state moves the count. A callback that matches the model's
            // flag, such as the one raised by the revert below, fits neither branch and does
            // nothing.
            if (wasSelected && !isChecked) {
                activity.selectedCount--;
                activity.couponList.get(position).selected = isChecked;
            } else if (!wasSelected && isChecked) {
                // Example: maxSelectable 2 and selectedCount 2 gives 3 <= 2, false, so the tip is
                // shown and the tick is undone.
                if (activity.selectedCount + 1 <= activity.maxSelectable) {
                    activity.selectedCount++;
                    activity.couponList.get(position).selected = isChecked;
                } else {
                    // 超过可选数量上限时提示并恢复勾选状态
                    UIUitls.toast(MessageFormat.format(activity.getString(R.string.pay_tip_coupons_5),
                            String.valueOf(activity.maxSelectable),
                            String.valueOf(activity.maxSelectable), activity.navBar.titleView.getText().toString()));
                    // Setting the box back to false fires this method again with isChecked false
                    // while the model is still unselected, which matches no branch.
                    button.setChecked(wasSelected);
                }
            }
        }
    }
    
    final void returnResult() {
        Intent intent = new Intent();
        // Every coupon is returned, ticked or not; the caller tells them apart by the selected
        // flag.
        intent.putParcelableArrayListExtra("RET_MODEL", couponList);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }
    
    @Override
    public void finish() {
        super.finish();
        // Runs for every close, with or without a result, so the screen always slides down.
        this.overridePendingTransition(R.anim.hold, R.anim.push_down_out);
    }
    
    @Override
    public void onClick(View v) {
        if (v == allDisselectButton) {
            clearSelection();
        } else if (v == commitButton) {
            // 没有优惠券提示
            if (couponList != null && couponList.size() <= 0) {
                // An empty list gives only a toast, formatted with the screen title; nothing is
                // returned and the screen stays open.
                UIUitls.toast(MessageFormat.format(
                        this.getString(R.string.pay_toast_coupons_0), navBar.titleView.getText().toString()));

            // 已选择优惠券时需要确认
            } else if (alertOnConfirm && selectedCount > 0) {
                // The confirm listener dismisses the dialog and calls returnResult; with the flag
                // off or nothing ticked, the list is returned at once.
                UIUitls.alert(this, getString(R.string.pay_tip_coupons_6),
                		this.getString(R.string.pay_tip_coupons_7), new CouponConfirmListener(this));

            } else {
                returnResult();
            }
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_coupons);
        
        this.titleResId = getIntent().getIntExtra("ARG_TILTE", R.string.pay_coupons_voucher);
        this.couponList = this.getIntent().getParcelableArrayListExtra("ARG_MODEL");
        this.alertOnConfirm = this.getIntent().getBooleanExtra("ARG_ALERT", false);
        this.maxSelectable = this.getIntent().getIntExtra("ARG_MAX", 0);

        navBar = (NavigationBar) findViewById(R.id.pay_coupons_nav);
        navBar.hideTextButton();
        navBar.titleView.setText(this.titleResId);
        navBar.setListener(navListener);
        
        allDisselectButton = (Button) findViewById(R.id.pay_coupons_all_disselect);
        allDisselectButton.setOnClickListener(this);
        commitButton = (Button) findViewById(R.id.pay_coupons_commit);
        commitButton.setOnClickListener(this);
        couponListView = (ListView) findViewById(R.id.pay_coupons_list);

        // Footer tip built in code; it is added only for the voucher and refund coupon titles, and
        // other titles show no footer.
        TextView tip = new TextView(this, null, R.style.tv_item_name);
        int padding = getResources().getDimensionPixelOffset(R.dimen.hotel_list_item_padding_x);
        tip.setPadding(padding, padding, padding, padding);
        tip.setTextColor(getResources().getColor(R.color.list_gray));
        
        // 抵用券显示提示信息
        if (this.titleResId == R.string.pay_coupons_voucher) {
            tip.setText(R.string.member_asset_voucher_tip);
            couponListView.addFooterView(tip);

        // 退款券显示提示信息
        } else if(this.titleResId == R.string.member_asset_refund_coupon) {
            tip.setText(R.string.member_asset_refund_coupon_tip);
            couponListView.addFooterView(tip);
        }
    }
    
    @Override
    protected void onDestroy() {
    	// Clears the application's current-activity reference only while it still points here, so
    	// a screen that registered in its own onResume keeps its entry.
    	Activity activ = SevenDaysApplication.getInstance().getCurrentActivity();
    	if (activ != null && activ.equals(this)) {
    		SevenDaysApplication.getInstance().setCurrentActivity(null);
    	}
    	
    	super.onDestroy();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// Registers this screen each time it comes to the foreground.
    	SevenDaysApplication.getInstance().setCurrentActivity(this);
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        
        // Counted again on every start from the models. Example: three coupons arrive with two
        // ticked and a maximum of 1, so the count 2 exceeds 1 and clearSelection unticks all.
        this.selectedCount = 0;
        
        for (CouponModel model : couponList) {
            if (model.selected) {
                selectedCount++;
            }
        }
        
        // A new adapter is set on each start and reads the shared coupon list directly.
        couponAdapter = new CouponsAdapter(this);
        couponListView.setAdapter(couponAdapter);
        
        // 选中的券超过上限时清空选择
        if (selectedCount > maxSelectable) {
            clearSelection();
        }
    }

    /** One check box per coupon: its value, expiry and notice; the tag is its position. */
    static class CouponsAdapter extends BaseAdapter {
        private final CouponsActivity activity;

        CouponsAdapter(CouponsActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.couponList.size();
        }

        @Override
        public Object getItem(int position) {
            return activity.couponList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckBox box = (CheckBox) convertView;
            if (box == null) {
                box = new CheckBox(activity);
                int padding = activity.getResources().getDimensionPixelOffset(R.dimen.hotel_list_item_padding_x);
                box.setPadding(padding, padding, padding, padding);
            }
            CouponModel model = activity.couponList.get(position);
            // Removing the listener first means loading a recycled box with another coupon's state
            // does not count as a user tick.
            box.setOnCheckedChangeListener(null);
            box.setTag(position);
            // Text is the value formatted by the money_sign pattern, two spaces and the expiry
            // text, with the notice on a new line only when it is non-empty.
            String text = MessageFormat.format(activity.getString(R.string.money_sign), model.getValue())
                    + "  " + model.getExpireText();
            if (model.getNotice() != null && model.getNotice().length() > 0) {
                text += "\n" + model.getNotice();
            }
            box.setText(text);
            box.setChecked(model.selected);
            box.setOnCheckedChangeListener(activity.checkListener);
            return box;
        }
    }

    static class CouponCheckListener implements CompoundButton.OnCheckedChangeListener {
        private final CouponsActivity activity;

        CouponCheckListener(CouponsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            onCouponCheckedChanged(activity, buttonView, isChecked);
        }
    }

    /** Confirms using the chosen coupons and hands them back. */
    static class CouponConfirmListener implements View.OnClickListener {
        private final CouponsActivity activity;

        CouponConfirmListener(CouponsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed before the list is returned and the screen finishes.
            UIUitls.dismissDialog();
            activity.returnResult();
        }
    }

    /** Back leaves without a result, so the caller keeps its selection. */
    static class CouponsNavListener implements NavigationListener {
        private final CouponsActivity activity;

        CouponsNavListener(CouponsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void rightBtnTapped() {
            // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller gets
            // no list.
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
