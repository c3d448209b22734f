package com.soldador.sevendaysinn.widget;

import android.content.Intent;
import android.view.View;

import com.soldador.sevendaysinn.member.VerifyPhoneActivity;

/**
 * The row of an unverified phone in a MemberInfoView opens the phone verification.
 */
class MemberPhoneClickListener implements View.OnClickListener {
    private final MemberInfoView view;

    MemberPhoneClickListener(MemberInfoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.getContext().startActivity(new Intent(view.getContext(), VerifyPhoneActivity.class));
    }
}
