package com.soldador.sevendaysinn.widget;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * Writes the picked expiry date into a CreditCardForm as MMYY, the form its validate reads.
 */
class ExpireDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final CreditCardForm form;

    ExpireDateSetListener(CreditCardForm form) {
        this.form = form;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        form.expireDateView.setText(String.format(Locale.US, "%02d%02d", month + 1, year % 100));
    }
}
