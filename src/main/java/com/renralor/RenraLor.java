/*
 * Hosts the Unity player and relays its lifecycle to the wrapper registry in BaseWrapper. The
 * first instance created becomes the static current activity and is handed to BaseWrapper. After
 * that, activity results, saved state, stop and destroy are forwarded to the cm* dispatchers, and
 * the last saved bundle is kept for getSaveInstanceState.
 */
package com.renralor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class RenraLor extends UnityPlayerActivity {

	public static RenraLor currentActivity = null;
	protected static Bundle mSavedInstState = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		Log.d("UnityPlugin#", "Northwind Activity - onCreate");
		Log.d("UnityPlugin#", "currentActivity is null ? " + (currentActivity == null));
		
		// A second, different instance is not adopted; it starts a fresh copy of this activity in
		// a cleared task instead, while currentActivity still points to the first instance.
		if (currentActivity == null || currentActivity == this)
		{	
			BaseWrapper.setActivity(this);
			currentActivity = this;
			
			Log.i("UnityPlugin#", "currentActivity : " + currentActivity.toString());
		}
		else
		{
			Log.i("UnityPlugin#", "Different Activity onCreate");
			Intent newActivity = new Intent(this, RenraLor.class);
			newActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					 Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(newActivity);
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) 
	{
		super.onRestoreInstanceState(savedInstanceState);
		Log.d("UnityPlugin#", "Northwind Activity - onRestoreInstanceState");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		BaseWrapper.cmOnActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		Log.d("UnityPlugin#", "Northwind Activity - onSaveInstanceState : " + outState.toString());
		super.onSaveInstanceState(outState);
		BaseWrapper.cmOnSaveInstanceState(outState);
		// The outgoing bundle is kept in a static field after wrappers have written into it, so
		// getSaveInstanceState can return it later.
		mSavedInstState = outState;
	}
	
	@Override
	public void onDestroy()
	{
		Log.d("UnityPlugin#", "Northwind Activity - app destroy");
		// Wrappers are torn down and the registry emptied before the Unity player's own destroy
		// runs.
		BaseWrapper.cmOnDestroy(); 
		
		super.onDestroy();
	}
	
	@Override
	public void onStop() 
	{
		Log.d("UnityPlugin#", "Northwind Activity - app stop");
		BaseWrapper.cmOnStop(); 

		super.onStop();
	}
	
	@Override
	protected void onResume() {
		Log.d("UnityPlugin#", "Northwind Activity - app onResume");
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		Log.d("UnityPlugin#", "Northwind Activity - app onPause");
		super.onPause();
	}

	public Bundle getSaveInstanceState() 
	{
		return mSavedInstState;
	}
	
	public void CallEmptyActivity() {
        Intent i = new Intent(this, EmptyActivity.class);

        startActivity(i);
    }
}
