package com.soldador.sevendaysinn.widget;

import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.BrandInfo;
import com.soldador.sevendaysinn.utils.UIUitls;

import java.util.List;

/**
 * Fills a BrandPickView with the brands from the server. The brands given to the view are
 * checked; with none given, every brand is.
 */
class OnBrandsLoadedCallback implements SevenDaysClient.AsyncResponseListener<List<BrandInfo>> {
    private final BrandPickView view;

    OnBrandsLoadedCallback(BrandPickView view) {
        this.view = view;
    }

    @Override
    public void response(List<BrandInfo> result) {
        UIUitls.dismissLoading();
        if (result == null) {
            return;
        }
        view.brands.clear();
        view.brands.addAll(result);
        for (BrandInfo brand : result) {
            view.brandNames.put(brand.getBrand(), brand.getBrandName());
            view.checkedStates.put(brand.getBrand(), isSelected(brand.getBrand()));
        }
        view.adapter.notifyDataSetChanged();
        // Brands given to the view were picked earlier: now that they have names, say which are checked.
        if (view.selectedIds != null && view.selectedIds.length > 0) {
            BrandGridAdapter.notifyBrandChange(view, view.selectedIds[0], true);
        }
    }

    private boolean isSelected(int brandId) {
        if (view.selectedIds == null || view.selectedIds.length == 0) {
            return true;
        }
        for (int id : view.selectedIds) {
            if (id == brandId) {
                return true;
            }
        }
        return false;
    }
}
