/*
 * Holds int codes for five treasure statuses numbered 0 to 4, and two comment ratings where
 * satisfied is 1 and dissatisfied is -1.
 */
package com.soldador.sevendaysinn.model.thrift;

public class TMemberConstants {

    public static final int TREASURE_STATUS_INVALID = 0;
    public static final int TREASURE_STATUS_VALID = 1;
    public static final int TREASURE_STATUS_USED = 2;
    public static final int TREASURE_STATUS_EXPIRED = 3;
    public static final int TREASURE_STATUS_FROZEN = 4;

    public static final int COMMENT_SATISFY = 1;
    public static final int COMMENT_DISSATISFY = -1;
}
