package com.soldador.sevendaysinn.widget;

import android.view.View;

/**
 * The name row of a MemberInfoView opens the member's reservations.
 */
class MemberNameClickListener implements View.OnClickListener {
    private final MemberInfoView view;

    MemberNameClickListener(MemberInfoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MemberInfoView.startMemberReservation(view);
    }
}
