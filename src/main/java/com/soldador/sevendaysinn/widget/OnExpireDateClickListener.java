package com.soldador.sevendaysinn.widget;

import android.view.View;

/**
 * The expiry field of a CreditCardForm opens the date picker.
 */
class OnExpireDateClickListener implements View.OnClickListener {
    private final CreditCardForm form;

    OnExpireDateClickListener(CreditCardForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        form.showExpireDatePicker().show();
    }
}
