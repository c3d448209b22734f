/*
 * Empty placeholder class in the IM UI package, with no members.
 */
package com.gardavik.im.ui;

public class InviteUserActivity {}
