/*
 * Wraps one coupon for display and payment: either a Voucher or a RefundCoupon, plus a selected
 * flag. The setters keep at most one of the two set, and getValue, getNotice and getExpireText
 * read whichever is present, checking the voucher first. The static helpers turn the selected
 * entries of a list into the consumption records each kind needs. Instances are Parcelable, with
 * both objects written as Serializable and the flag as a byte.
 */
package com.soldador.sevendaysinn.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.thrift.RefundCoupon;
import com.soldador.sevendaysinn.model.thrift.RefundCouponConsumption;
import com.soldador.sevendaysinn.model.thrift.Voucher;
import com.soldador.sevendaysinn.model.thrift.VoucherConsumption;
import com.gardavik.heloandroid.R;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponModel implements Parcelable {

    /**
     * Android reads this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CouponModel> CREATOR = new CouponModelCreator();
    private Voucher voucher;
    private RefundCoupon refundCoupon;
    /**
     * Set by the caller to mark the coupon for use. Only selected entries reach the consumption
     * lists.
     */
    public boolean selected = false;
    
    public CouponModel(){
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order voucher, refundCoupon, selected. The Parcel constructor reads them
        // in the same order, so the two must change together.
        dest.writeSerializable(voucher);
        dest.writeSerializable(refundCoupon);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
    
    /**
     * Reads the fields in the order writeToParcel wrote them; any byte other than 1 means not
     * selected.
     */
    public CouponModel(Parcel _in) {
        voucher = (Voucher) _in.readSerializable();
        refundCoupon = (RefundCoupon) _in.readSerializable();
        selected = _in.readByte() ==  1 ? true : false;
    }
    
    /**
     * Copies the id and value from each selected entry's voucher, so every selected entry in the
     * list must hold a voucher. An empty list, or one with nothing selected, gives an empty
     * result.
     */
    public static List<VoucherConsumption> toVoucherConsumptions(List<CouponModel> coupons) {
        List<VoucherConsumption> voucherConsumptions = new ArrayList<VoucherConsumption>();
        for (CouponModel couponModel : coupons) {
            if (couponModel.selected) {
                VoucherConsumption vc = new VoucherConsumption();
                vc.setVoucherId(couponModel.voucher.getVoucherId());
                vc.setValue(couponModel.voucher.getValue());
                voucherConsumptions.add(vc);
            }
        }
        return voucherConsumptions;
    }

    /**
     * Copies the id and value from each selected entry's refund coupon, so every selected entry
     * must hold one. An empty list, or one with nothing selected, gives an empty result.
     */
    public static List<RefundCouponConsumption> toRefundCouponConsumptions(
            List<CouponModel> coupons) {
        List<RefundCouponConsumption> refundCouponConsumptions = new ArrayList<RefundCouponConsumption>();
        for (CouponModel couponModel : coupons) {
            if (couponModel.selected) {
                RefundCouponConsumption rc = new RefundCouponConsumption();
                rc.setRefundCouponId(couponModel.refundCoupon.getRefundCouponId());
                rc.setValue(couponModel.refundCoupon.getValue());
                refundCouponConsumptions.add(rc);
            }
        }
        return refundCouponConsumptions;
    }

    /**
     * Formats the end date as yyyy-MM-dd in the device's default time zone into
     * pay_coupons_overtime. A voucher is used before a refund coupon, and with neither set the
     * text is empty.
     */
    public final String getExpireText() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String expireText = "";
        if (this.voucher != null) {
            Date endTime = new Date();
            endTime.setTime(this.voucher.getEndTime());
            expireText = MessageFormat.format(
                    SevenDaysApplication.getInstance().getString(R.string.pay_coupons_overtime),
                    sdf.format(endTime));
        } else if (this.refundCoupon != null) {
            Date endTime = new Date();
            endTime.setTime(this.refundCoupon.getEndTime());
            expireText = MessageFormat.format(
                    SevenDaysApplication.getInstance().getString(R.string.pay_coupons_overtime),
                    sdf.format(endTime));
        }
        return expireText;
    }
    
    /**
     * Clears the voucher, so the model holds only the refund coupon.
     */
    public final void setRefundCoupon(RefundCoupon refundCoupon) {
        this.voucher = null;
        this.refundCoupon = refundCoupon;
    }

    public final void setVoucher(Voucher aVoucher) {
        this.voucher = aVoucher;
        this.refundCoupon = null;
    }

    /**
     * Returns the voucher's value first, then the refund coupon's, and 0 when neither is set.
     */
    public final double getValue() {
        return this.voucher != null ? this.voucher.getValue() : this.refundCoupon != null ? this.refundCoupon
                .getValue() : 0;
    }

    /**
     * Same precedence as getValue; returns an empty string when neither is set.
     */
    public final String getNotice() {
        return this.voucher != null ? this.voucher.getNotice() : this.refundCoupon != null ? this.refundCoupon
                .getNotice() : "";
    }
}
