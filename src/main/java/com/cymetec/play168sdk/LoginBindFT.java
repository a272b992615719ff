package com.cymetec.play168sdk;

/**
 * Shown when a guest account is stored: continue as that guest, or log in or sign up with the
 * guest bound to the member account.
 */
public class LoginBindFT extends LoginFT {

	/**
	 * A non-null account here switches LoginFT into bind mode: bind titles and buttons, a Play Now
	 * button, and the account sent with each login or sign-up.
	 */
	@Override
	String guestAccount() {
		return MainFTA.playnowData.account;
	}
}
