package com.soldador.sevendaysinn.util;

import com.soldador.sevendaysinn.model.DataManager;
import com.soldador.sevendaysinn.model.thrift.BTWEntranceID;
import com.soldador.sevendaysinn.model.thrift.ServerInfo;

import java.util.List;

/**
 * Which entrances the server turned on at start-up (ServerInfo.btwEntrances).
 */
public class EntranceUtil {
    /** The brand that every coupon serves; the brands after it each have a ticket-use entrance. */
    private static final int BASE_BRAND = 1;
    private static final BTWEntranceID[] BRAND_TICKET_USE = { BTWEntranceID.EBotaoTicketUse,
            BTWEntranceID.EZhefeiTicketUse, BTWEntranceID.ELiFengTicketUse,
            BTWEntranceID.EZmaxTicketUse };

    public static boolean isEnabled(BTWEntranceID id) {
        ServerInfo info = DataManager.instance().serverInfo;
        List<BTWEntranceID> entrances = info != null ? info.getBtwEntrances() : null;
        return entrances != null && entrances.contains(id);
    }

    /**
     * Coupons can be used for the base brand, and for brands 2 to 5 when their ticket-use entrance
     * (in the order BTWEntranceID declares them) is on.
     */
    public static boolean isCouponEnabled(int brandId) {
        if (brandId == BASE_BRAND) {
            return true;
        }
        int index = brandId - BASE_BRAND - 1;
        return index >= 0 && index < BRAND_TICKET_USE.length && isEnabled(BRAND_TICKET_USE[index]);
    }
}
