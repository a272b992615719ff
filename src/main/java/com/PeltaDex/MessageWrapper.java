/*
 * Base for the queued billing commands: holds the one helper shared by all messages and runs a
 * command's doProcess only once that helper exists.
 */
package com.PeltaDex;

import android.app.Activity;
import android.util.Log;

import com.util.IabHelper;

abstract class MessageWrapper {

	 protected static IabHelper mHelper;
	 protected final static Activity sUnityActivity = GoogleIapWrapper.sUnityActivity;
	 
	 public static final String TAG = "Google_IAB";
	 
	 /**
	  * Set false and never changed here, so MyLogD writes nothing.
	  */
	 private boolean mDebug = false;
	 
	 public MessageWrapper(){
	 }
	 
	 public void process()
	 {
		if(mHelper == null){
			android.util.Log.d(TAG, "*** ERROR ***: IAB DO NOT init!");
		}
		else{
			doProcess();
		}
	 }

	 protected abstract void doProcess();
	 
	 protected void MyLogD(String message)
	 {
		 if(mDebug){
			 Log.d(TAG, message);
		 }
	 }
	 
	 public static IabHelper GetIabHelper(){
		 return mHelper;
	 }
	 
	 /**
	  * Clears the reference even when it was already null, so later messages log the init error
	  * instead of running.
	  */
	 public static void CloseIapHelper(){
		 if(mHelper != null){
			 mHelper.dispose();
		 }
		 mHelper = null;
	 }
}
