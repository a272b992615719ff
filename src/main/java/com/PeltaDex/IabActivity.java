package com.PeltaDex;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;
import com.util.IabHelper;

public class IabActivity extends UnityPlayerActivity {

	public static UnityPlayerActivity currentActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentActivity = this;
		 Log.i("Google_IAB","Iab Activity OnCreate");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		Log.d("Google_IAB", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		IabHelper mHelper = MessageWrapper.GetIabHelper();
		if (mHelper == null || !mHelper.handleActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves (here's where you'd
			// perform any handling of activity results not related to
			// in-app
			// billing...
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			Log.d("Google_IAB", "onActivityResult handled by IABUtil.");
		}
	}

	// We're being destroyed. It's important to dispose of the helper here!
	public void onDestroy() {
		Log.d("Google_IAB", "Destroying helper.");
		IabHelper mHelper = MessageWrapper.GetIabHelper();
		if (mHelper != null) {
			mHelper.dispose();
		}
		super.onDestroy();
	}
}
