package com.soldador.sevendaysinn;

/**
 * When the last SMS verification code was requested (epoch milliseconds, 0: none), shared by the
 * screens that send one so that the wait before the next request carries over between them.
 */
public class CodeCountdown {
    public static long lastRequestTime = 0L;
}
