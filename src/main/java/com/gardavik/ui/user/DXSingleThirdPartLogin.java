package com.gardavik.ui.user;

/**
 * Login with one third-party (brand) account, chosen in DXThirdPartLogin: the single third-party
 * login form (layout singlethirdpartlogin) that ToBindImmediatelyActivity already is.
 */
public class DXSingleThirdPartLogin extends ToBindImmediatelyActivity {
}
