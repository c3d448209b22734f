package com.soldador.sevendaysinn.widget;

import java.util.ArrayList;

/**
 * Told by a BrandPickView, after each change, which brand ids are now checked.
 */
public interface OnBrandChangeListener {
    void onBrandChanged(ArrayList<Integer> checkedIds);
}
