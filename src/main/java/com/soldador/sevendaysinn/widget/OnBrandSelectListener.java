package com.soldador.sevendaysinn.widget;

/**
 * Told each brand that is checked or unchecked in a BrandPickView.
 */
public interface OnBrandSelectListener {
    void onBrandSelected(int brandId, boolean checked);
}
