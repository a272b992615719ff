/*
 * Collects the host's settings in static fields and packs them into an Intent for MainFTA. The
 * constructor must run first, because it stores the activity and creates the LoginInfo that the
 * game id and language setters change. OpenSession then puts that LoginInfo and the play-button
 * flag into the extras that LoginFT reads.
 */
package com.cymetec.play168sdk;

import android.app.Activity;
import android.content.Intent;

import com.cymetec.play168sdk.baseLib.SdkManagr;

/**
 * The login SDK's entry: set it up, then OpenSession gives the Intent for MainFTA.
 */
public class UcubeSDK {

	public static final String EXTRA_LOGIN_INFO = "com.cymetec.LoginSDK.LoginInfo";
	public static final String EXTRA_SHOW_PLAY_BUTTON = "com.cymetec.LoginSDK.ShowPlayButton";

	private static Activity activity;
	private static LoginInfo loginInfo;
	/**
	 * The play button stays hidden unless the host turns it on.
	 */
	private static boolean showPlayButton = false;
	private static SdkManagr.SDKListener listener;

	public UcubeSDK(Activity activity) {
		UcubeSDK.activity = activity;
		loginInfo = new LoginInfo(activity);
	}

	public void setSDKListener(SdkManagr.SDKListener listener) {
		UcubeSDK.listener = listener;
	}

	public void initWithUCBGameID(String gameId) {
		loginInfo.setGAME(gameId);
	}

	/**
	 * @param language Multilingual's code: 1 TW, 2 EN, 3 RU, 4 TR, 5 JA, 6 KO
	 */
	public void loginWithLanguage(String language) {
		loginInfo.setLanguage(language);
	}

	public void setShowPlayButton(boolean show) {
		showPlayButton = show;
	}

	public static Intent OpenSession() {
		Intent intent = new Intent(activity, MainFTA.class);
		intent.putExtra(EXTRA_LOGIN_INFO, loginInfo);
		intent.putExtra(EXTRA_SHOW_PLAY_BUTTON, showPlayButton);
		return intent;
	}
}
