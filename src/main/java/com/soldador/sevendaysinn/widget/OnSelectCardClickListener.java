package com.soldador.sevendaysinn.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soldador.sevendaysinn.SimpleListPickActivity;

/**
 * The bank row of a CreditCardForm picks a bank from the list (request 1, which the form's
 * onActivityResult reads).
 */
class OnSelectCardClickListener implements View.OnClickListener {
    private final CreditCardForm form;

    OnSelectCardClickListener(CreditCardForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(form.getContext(), SimpleListPickActivity.class);
        intent.putExtra("ARG_SOURCE", 1);
        ((Activity) form.getContext()).startActivityForResult(intent, 1);
    }
}
