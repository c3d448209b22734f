package com.soldador.sevendaysinn.action;

/**
 * Names of the user actions that the app notes in its usage store (AppDataStore).
 */
public class ActionKeys {
    /** The member asked to log out from the side menu. */
    public static final String LAST_CLEAR_MEMBER = "last_clear_member";
    public static final String TWICE_CLEAR_TIME = "twice_clear_time";
}
