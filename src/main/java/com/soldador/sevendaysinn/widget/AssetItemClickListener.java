package com.soldador.sevendaysinn.widget;

import android.content.Intent;
import android.view.View;

import com.soldador.sevendaysinn.member.AssetDetailActivity;
import com.soldador.sevendaysinn.member.TreasureDetailActivity;

/**
 * A row of a MemberAssetView opens its history: vouchers, refund coupons, points and stored value
 * in AssetDetailActivity (ARG_DISPLAY_TYPE 1 to 4), treasure and exchange in
 * TreasureDetailActivity.
 */
class AssetItemClickListener implements View.OnClickListener {
    private final MemberAssetView view;

    AssetItemClickListener(MemberAssetView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (v == view.treasureItem || v == view.exchangeItem) {
            intent = new Intent(view.activity, TreasureDetailActivity.class);
        } else {
            int type = v == view.voucherItem ? 1 : v == view.refundCouponItem ? 2 : v == view.pointItem ? 3 : 4;
            intent = new Intent(view.activity, AssetDetailActivity.class);
            intent.putExtra("ARG_DISPLAY_TYPE", type);
        }
        view.activity.startActivity(intent);
    }
}
