/*
 * Shows member asset rows (points, vouchers, refund coupons, stored value, treasure, and an
 * optional exchange row) from its own layout. The constructor sets each row's title and icon and
 * gives one shared click listener to them. loadAssets shows a loading indicator and asks the
 * application's member model to refresh, passing a callback built with this view. bindAssets then
 * writes the model's asset figures into the rows through the app field, so setApp must be called
 * before it.
 */
package com.soldador.sevendaysinn.widget;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.member.AssetItemView;
import com.soldador.sevendaysinn.model.thrift.Asset;
import com.soldador.sevendaysinn.utils.UIUitls;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;

public class MemberAssetView extends LinearLayout {

	Activity activity;
	SevenDaysApplication app;
	
	/**
	 * A single listener instance, built with this view, is shared by every row, including the
	 * exchange row once showExchange(true) runs.
	 */
	private View.OnClickListener itemClickListener = new AssetItemClickListener(this);
	AssetItemView exchangeItem;
	AssetItemView storedValueItem;// 储值,pointItem 积分, voucherItem 奖券,
	// refundCouponItem 返现券, treasureItem 房币
	
	AssetItemView pointItem;
	AssetItemView treasureItem;
	AssetItemView refundCouponItem;
	AssetItemView voucherItem;
	
	public MemberAssetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast means this view must be inflated with an Activity context; any other context
        // throws ClassCastException.
        activity = (Activity) getContext();
        LayoutInflater.from(activity).inflate(R.layout.member_asset_view, this, true);

        pointItem = (AssetItemView)findViewById(R.id.member_asset_point);
        voucherItem = (AssetItemView) findViewById(R.id.member_asset_voucher);
        refundCouponItem = (AssetItemView) findViewById(R.id.member_asset_refund_coupon);
        storedValueItem = (AssetItemView) findViewById(R.id.member_asset_stored_value);
        treasureItem = (AssetItemView) findViewById(R.id.member_asset_treasure);
        storedValueItem.titleView.setText(R.string.member_asset_stored_value);
        pointItem.titleView.setText(R.string.member_asset_point);
        voucherItem.titleView.setText(R.string.member_asset_voucher);
        refundCouponItem.titleView.setText(R.string.member_asset_refund_coupon);
        treasureItem.titleView.setText(R.string.member_asset_treasure);
        pointItem.iconView.setImageResource(R.drawable.icon_asset_point);
        voucherItem.iconView.setImageResource(R.drawable.icon_asset_voucher);
        refundCouponItem.iconView.setImageResource(R.drawable.icon_asset_refundcoupon);
        storedValueItem.iconView.setImageResource(R.drawable.icon_asset_stored_value);
        treasureItem.iconView.setImageResource(R.drawable.icon_asset_treasure);
        pointItem.setOnClickListener(itemClickListener);
        voucherItem.setOnClickListener(itemClickListener);
        refundCouponItem.setOnClickListener(itemClickListener);
        treasureItem.setOnClickListener(itemClickListener);
        storedValueItem.setOnClickListener(itemClickListener);
        
        // The exchange row gets no title, icon or listener here; showExchange(true) fills those
        // in.
        exchangeItem = (AssetItemView) findViewById(R.id.member_asset_exchange);
	}

	public final void loadAssets() {
		// The loading indicator is shown before the refresh, which reports back through the
		// callback built with this view.
		UIUitls.loading(activity);
		SevenDaysApplication.getInstance().getMemberModel().refresh(new AssetsLoadCallback(this));
	}

	public final void setApp(SevenDaysApplication app) {
		this.app = app;
	}

	/**
	 * Draws only the last character at half size, so a one-character unit looks smaller than the
	 * number. For example, "120" plus a one-character unit gives a four-character string with the
	 * span over index 3 to 4. The string must have at least one character.
	 */
	private static SpannableString shrinkUnitSuffix(String msg) {
		SpannableString msp = new SpannableString(msg);
        msp.setSpan(new RelativeSizeSpan(0.5f), msg.length() - 1, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return msp;
	}
	
	/**
	 * The exchange row and the view with id viewBelowExchangeView are shown or hidden together.
	 */
	public final void showExchange(boolean show) {
		StringBuilder builder = new StringBuilder();
		builder.append("ShowGoods:");
		builder.append(show);
		String msg = builder.toString();
		if(show) {
			exchangeItem.titleView.setText(R.string.member_asset_exchange);
			exchangeItem.iconView.setImageResource(R.drawable.icon_asset_exchange);
			exchangeItem.setOnClickListener(itemClickListener);
			exchangeItem.setVisibility(VISIBLE);
			findViewById(R.id.viewBelowExchangeView).setVisibility(VISIBLE);
		}
		else {
			exchangeItem.setVisibility(GONE);
			findViewById(R.id.viewBelowExchangeView).setVisibility(GONE);
		}
	}
	
	/**
	 * Does nothing while the model has no asset. Each row shows the number joined to a unit
	 * string. The unit resource goes through MessageFormat with an empty argument, so any {0}
	 * placeholder becomes empty, and shrinkUnitSuffix then halves the last character.
	 */
	public final void bindAssets() {
		Asset asset = app.getMemberModel().asset;
		if (asset != null) {
			pointItem.valueView.setText(shrinkUnitSuffix(asset.getPoint()
					+ MessageFormat.format(getResources().getString(
							R.string.member_asset_in_point), "")));
			voucherItem.valueView.setText(shrinkUnitSuffix(asset.getVoucherAmount()
					+ MessageFormat.format(getResources().getString(
							R.string.member_asset_in_piece), "")));
			refundCouponItem.valueView.setText(shrinkUnitSuffix(asset
					.getRefundCouponAmount()
					+ MessageFormat.format(getResources().getString(
							R.string.member_asset_in_piece), "")));
			storedValueItem.valueView.setText(shrinkUnitSuffix(asset
					.getStoredValue()
					+ MessageFormat.format(
							getResources().getString(R.string.money_cn), "")));
			treasureItem.valueView.setText(shrinkUnitSuffix(asset
					.getTotalTreasure()
					+ MessageFormat.format(getResources().getString(
							R.string.member_asset_in_unit), "")));
		}
	}

}
