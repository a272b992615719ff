/*
 * Keeps one static registry of plugin wrappers and the current host activity, and passes each
 * forwarded activity callback to every registered wrapper in registration order. The host activity
 * calls setActivity on create and then the cm* methods from its own lifecycle callbacks.
 * Subclasses register themselves and override only the hooks they need. The dispatchers ignore the
 * hooks' boolean results, and cmOnDestroy empties the registry, so wrappers must register again
 * after a destroy.
 */
package com.renralor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public class BaseWrapper
{
	protected static RenraLor mActivity = null;
	private static ArrayList<BaseWrapper> listWrapper = new ArrayList<BaseWrapper>();
	private static int activityHash = -1;
	
	public static String TAG = "UnityPluginWrapper#";
	
	public static void setActivity(RenraLor activity)
	{
		// The stored activity is replaced only when none is set yet or the new activity's hash
		// differs from the recorded one, so passing the same instance again changes nothing.
		if (mActivity == null || activityHash != activity.hashCode())
		{
			mActivity = activity;
			activityHash = mActivity.hashCode();
		}
	}
	
    protected boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    protected boolean onSaveInstanceState(Bundle saveInstanceState)
    {
        return false;
    }

    public void onDestroy()
    {  	
    }

    public void onStop()
    {
    }

     public static void cmRegisterWrapper(BaseWrapper wrapper) 
     {
    	 if (listWrapper.contains(wrapper))
    	 {
    		 Log.d("UnityPlugin#", "BaseWrapper - registerWrapper : same wrapper");
    		 return;
    	 }
    	 else
    	 {
    		 Log.d("UnityPlugin#", "BaseWrapper - registerWrapper : add wrapper");
    		 listWrapper.add(wrapper);
    	 }
     }
     
     public static void cmOnActivityResult(int requestCode, int resultCode, Intent data)
     {
    	 for(BaseWrapper baseWrapper : listWrapper)
    	 {
			 Log.d("UnityPlugin#", "BaseWrapper - processActivityResult");
    		 baseWrapper.onActivityResult(requestCode, resultCode, data);
    	 }
     }
     
     public static void cmOnSaveInstanceState(Bundle saveInstanceState)
     {
    	 for(BaseWrapper baseWrapper : listWrapper)
    	 {
    		 baseWrapper.onSaveInstanceState(saveInstanceState);
    	 }
     }
     
     public static void cmOnDestroy()
     {
		for(BaseWrapper baseWrapper : listWrapper)
		{
			baseWrapper.onDestroy();
		}

		listWrapper.clear();
     }
     
     public static void cmOnStop() 
     {
 		for(BaseWrapper baseWrapper : listWrapper)
 		{
 			baseWrapper.onStop();
 		}
     }
}
