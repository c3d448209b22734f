package com.soldador.sevendaysinn.widget;

import java.util.ArrayList;

/**
 * Told the ids of the brands checked in a BrandPickView after each change.
 */
public interface OnBrandChangeListener {
    void onBrandChanged(ArrayList<Integer> checkedIds);
}
