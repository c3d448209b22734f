package com.soldador.sevendaysinn.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CouponModel from the parcel that CouponModel.writeToParcel wrote.
 */
public class CouponModelCreator implements Parcelable.Creator<CouponModel> {

    @Override
    public CouponModel createFromParcel(Parcel source) {
        return new CouponModel(source);
    }

    @Override
    public CouponModel[] newArray(int size) {
        return new CouponModel[size];
    }
}
