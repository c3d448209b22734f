/*
 * Fills a MemberInfoView's rows from a reloaded member.
 */
package com.soldador.sevendaysinn.widget;

import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.SevenDaysClient;

/**
 * Fills a MemberInfoView's rows once the member has been reloaded.
 */
class MemberLoadCallback implements SevenDaysClient.AsyncResponseListener<MemberModel> {
    private final MemberInfoView view;

    MemberLoadCallback(MemberInfoView view) {
        this.view = view;
    }

    @Override
    public void response(MemberModel result) {
        // A null result or a member who is not logged in leaves the rows as they were.
        if (result != null && result.isLoggedIn()) {
            view.bindMember();
        }
    }
}
