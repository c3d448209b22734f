/*
 * Enumerates entry points, each carrying a fixed int code from 1 to 10 that findByValue maps back
 * to its constant.
 */
package com.soldador.sevendaysinn.model.thrift;

public enum BTWEntranceID {
    EHomeEntrance(1),
    EMyPointMenu(2),
    EMyPointBottom(3),
    EBookingBottom(4),
    EBotaoTicketUse(5),
    EZhefeiTicketUse(6),
    ELiFengTicketUse(7),
    EZmaxTicketUse(8),
    EMyAssetMain(9),
    EMyAssetMenu(10);

    /**
     * The number used in place of the constant; getValue and the findByValue switch must stay in
     * agreement.
     */
    private final int value;

    private BTWEntranceID(int value) {
        this.value = value;
    }

    /**
     * Any value outside 1 to 10, including 0, yields null, so callers must check the result before
     * using it.
     */
    public static BTWEntranceID findByValue(int value) {
        switch (value) {
            case 1:
                return EHomeEntrance;
            case 2:
                return EMyPointMenu;
            case 3:
                return EMyPointBottom;
            case 4:
                return EBookingBottom;
            case 5:
                return EBotaoTicketUse;
            case 6:
                return EZhefeiTicketUse;
            case 7:
                return ELiFengTicketUse;
            case 8:
                return EZmaxTicketUse;
            case 9:
                return EMyAssetMain;
            case 10:
                return EMyAssetMenu;
        }
        return null;
    }

    public final int getValue() {
        return this.value;
    }
}
