/*
 * Renders each brand of a BrandPickView as a check box whose checked state comes from the view's
 * checkedStates map, keyed by brand id. A user toggle writes the new state back to that map and
 * then tells the view's listeners through notifyBrandChange, which OnBrandCheckedListener also
 * uses for the "all brands" box.
 */
package com.soldador.sevendaysinn.widget;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.model.thrift.BrandInfo;

import java.util.ArrayList;

/**
 * The cells of a BrandPickView: a check box per brand, checked as the view's checkedStates say.
 */
class BrandGridAdapter extends BaseAdapter {
    private final BrandPickView view;

    BrandGridAdapter(BrandPickView view) {
        this.view = view;
    }

    @Override
    public int getCount() {
        return view.brands.size();
    }

    @Override
    public Object getItem(int position) {
        return view.brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the brand id, not the position.
        return view.brands.get(position).getBrand();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BrandInfo brand = view.brands.get(position);
        // A recycled cell is reused only when it is already a CheckBox.
        CheckBox box = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(parent.getContext());
        // The old listener is detached first because setChecked below fires it when the state
        // changes, which on a recycled box would write this brand's state under the previous
        // brand's id and notify listeners of a change the user never made.
        box.setOnCheckedChangeListener(null);
        box.setTextColor(Color.BLACK);
        box.setButtonDrawable(R.drawable.checkbox);
        box.setText(brand.getBrandName());
        Boolean checked = view.checkedStates.get(brand.getBrand());
        // A brand with no entry in checkedStates shows unchecked.
        box.setChecked(checked != null && checked);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                view.checkedStates.put(brand.getBrand(), isChecked);
                notifyBrandChange(view, brand.getBrand(), isChecked);
            }
        });
        // Keeps the latest box drawn for each brand id.
        view.checkBoxes.put(brand.getBrand(), box);
        return box;
    }

    /** Tells the view's listeners about one brand and about all the checked ones. */
    static void notifyBrandChange(BrandPickView view, int brandId, boolean checked) {
        // The select listener hears only the brand that changed; the change listener then gets
        // every checked id, in the order of view.brands, built fresh from checkedStates. For
        // example, with brands 3, 5 and 7 where 3 and 7 are checked, it gets [3, 7].
        if (view.selectListener != null) {
            view.selectListener.onBrandSelected(brandId, checked);
        }
        if (view.changeListener != null) {
            ArrayList<Integer> ids = new ArrayList<Integer>();
            for (BrandInfo b : view.brands) {
                Boolean c = view.checkedStates.get(b.getBrand());
                if (c != null && c) {
                    ids.add(b.getBrand());
                }
            }
            view.changeListener.onBrandChanged(ids);
        }
    }
}
