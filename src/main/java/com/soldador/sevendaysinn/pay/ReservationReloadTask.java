package com.soldador.sevendaysinn.pay;

import android.app.Activity;
import android.content.Intent;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.book.OrderInfoActivity;
import com.soldador.sevendaysinn.model.MemberModel;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.model.thrift.Reservation;
import com.soldador.sevendaysinn.model.thrift.ReservationRequest;
import com.soldador.sevendaysinn.utils.UIUitls;

import org.apache.thrift.TException;

/**
 * Reloads an order after a payment step and hands the order page (OrderInfoActivity) to show(); the
 * pay screens' status tasks each decide how the page opens.
 */
abstract class ReservationReloadTask extends SevenDaysClient.Task<Reservation> {
    private final ReservationRequest request = new ReservationRequest();

    ReservationReloadTask(long reservationId, int hotelId) {
        request.setReservationId(reservationId);
        request.setHotelId(hotelId);
        MemberModel session = SevenDaysApplication.getInstance().getMemberModel();
        if (session.isLoggedIn()) {
            request.setMemberId(session.credential.getMember().getMemberId());
        }
    }

    @Override
    public Reservation perform(ISevenDaysService$Client client) throws TException {
        return client.getReservation(request);
    }

    @Override
    public void onComplete() {
        UIUitls.dismissLoading();
        if (result == null) {
            UIUitls.toast(R.string.sd_load_failed);
            return;
        }
        show(new Intent(SevenDaysApplication.getInstance(), OrderInfoActivity.class).putExtra("ARG_RESERVATION", result));
    }

    /** Opens the reloaded order (the intent holds it as "ARG_RESERVATION") and closes the pay screen. */
    abstract void show(Intent intent);

    /**
     * Opens the order page and closes the pay screen; willPay marks it as reached from booking, as only
     * SubmitActivity starts the pay screens with it set (paying from the order page leaves it false).
     */
    static void showFromBooking(Activity activity, Intent intent, boolean willPay) {
        intent.putExtra("ARG_FROM_BOOKING", willPay);
        activity.startActivity(intent);
        activity.finish();
    }
}
