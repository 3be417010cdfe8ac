// Stand-in for the Facebook SDK 3.x Session: one session, no sign-in.
package com.facebook;

public class Session {

	private static final Session active = new Session();

	/**
	 * Never null here, unlike the SDK, which gives null until a session is made active.
	 */
	public static Session getActiveSession() {
		return active;
	}
}
