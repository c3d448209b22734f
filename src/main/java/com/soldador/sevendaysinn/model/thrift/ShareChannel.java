package com.soldador.sevendaysinn.model.thrift;

/**
 * Each constant carries the integer that getValue returns, and findByValue must list the same
 * numbers.
 */
public enum ShareChannel {
  SINAWEIBO(1),
  TXWEIBO(2),
  QQZONE(3),
  WEIXIN(4),
  WXFRIENDS(5),
  QQ(6);

  private final int value;

  private ShareChannel(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value.
   */
  public final int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static ShareChannel findByValue(int value) { 
    // Values outside 1 to 6, such as 0 or 7, give null, so callers must handle an unknown channel.
    switch (value) {
      case 1:
        return SINAWEIBO;
      case 2:
        return TXWEIBO;
      case 3:
        return QQZONE;
      case 4:
        return WEIXIN;
      case 5:
        return WXFRIENDS;
      case 6:
        return QQ;
      default:
        return null;
    }
  }
}
