package com.soldador.sevendaysinn.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soldador.sevendaysinn.SimpleListPickActivity;

/**
 * The document type row of a CreditCardForm picks the type from the list (request 2, which the
 * form's onActivityResult reads).
 */
class OnCardTypeClickListener implements View.OnClickListener {
    private final CreditCardForm form;

    OnCardTypeClickListener(CreditCardForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(form.getContext(), SimpleListPickActivity.class);
        intent.putExtra("ARG_SOURCE", 2);
        ((Activity) form.getContext()).startActivityForResult(intent, 2);
    }
}
