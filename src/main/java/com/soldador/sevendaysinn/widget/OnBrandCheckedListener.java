/*
 * Sets every brand to the state of the "all brands" box.
 */
package com.soldador.sevendaysinn.widget;

import android.widget.CompoundButton;

import com.soldador.sevendaysinn.model.thrift.BrandInfo;

/**
 * The "all brands" box of a BrandPickView checks or unchecks every brand.
 */
class OnBrandCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final BrandPickView view;

    OnBrandCheckedListener(BrandPickView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        for (BrandInfo brand : view.brands) {
            view.checkedStates.put(brand.getBrand(), isChecked);
            // Notifies once per brand, so the change listener sees growing or shrinking lists
            // mid-loop. For example, unchecking brands 3, 5 and 7 sends [5, 7], then [7], then [].
            BrandGridAdapter.notifyBrandChange(view, brand.getBrand(), isChecked);
        }
        // Redraws the boxes; getView detaches each listener before setChecked, so this does not
        // notify a second time.
        view.adapter.notifyDataSetChanged();
    }
}
