package com.soldador.sevendaysinn.widget;

import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.utils.UIUitls;

/**
 * Fills a MemberAssetView's amounts once the member has been reloaded, and closes the progress
 * dialog that loadAssets opened.
 */
class AssetsLoadCallback implements SevenDaysClient.AsyncResponseListener<MemberModel> {
    private final MemberAssetView view;

    AssetsLoadCallback(MemberAssetView view) {
        this.view = view;
    }

    @Override
    public void response(MemberModel result) {
        UIUitls.dismissLoading();
        if (result != null) {
            view.bindAssets();
        }
    }
}
