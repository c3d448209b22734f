package com.soldador.sevendaysinn.widget;

/**
 * Told by a BrandPickView when one brand is checked or unchecked.
 */
public interface OnBrandSelectListener {
    void onBrandSelected(int brandId, boolean checked);
}
