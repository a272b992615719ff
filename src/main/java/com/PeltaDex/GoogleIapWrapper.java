/*
 * Static entry points that wrap each billing request in a MessageWrapper and post it to a Handler
 * on the main looper, so the shared helper is built and used on the UI thread whichever thread
 * calls in. InitIAB must be queued before purchases or restores, because each later message runs
 * only once the shared helper exists.
 */
package com.PeltaDex;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.util.IabHelper;

public final class GoogleIapWrapper {

	/**
	 * Read once when this class is initialized, so it keeps whichever activity IabActivity had
	 * stored at that moment.
	 */
	public static final Activity sUnityActivity = IabActivity.currentActivity ;

	private static boolean bInit = false;

	/**
	 * The class hash code tags these messages, so handleMessage ignores any other what value on
	 * the main-thread handler.
	 */
	private static final int sMessageId = GoogleIapWrapper.class.hashCode();

	private static Handler sHandler = new Handler(Looper.getMainLooper()){
		public void handleMessage(Message msg){
			if(msg.what == sMessageId){
				((MessageWrapper)msg.obj).process();
			}
		}
	};

	public static void InitIAB(String MY_IAB_KEY) {
		// Only the first call queues setup; later calls are ignored even if that setup failed.
		if(!bInit){
			sHandler.sendMessage(sHandler.obtainMessage(sMessageId, new MessageInitInAppBill(MY_IAB_KEY)));
			bInit = true;
        }
	}

	public static void CloseIAB() {
	    sHandler.sendMessage(sHandler.obtainMessage(sMessageId, new MessageCloseIAB()));
	}

    //单独购买
    public static void LanchPurchase(String product,boolean multiple) {
    	sHandler.sendMessage(sHandler.obtainMessage(sMessageId, new MessageLanchPurchase(product , multiple)));
    }

    public static void ReSetConsumableItems(String products){

    	// Ids arrive comma-separated, so "a,b" becomes {"a","b"}.
    	sHandler.sendMessage(sHandler.obtainMessage(sMessageId, new MessageReSetConsumableItems(products.split(","))));
    }

    public static IabHelper GetIabHelper(){
    	return MessageWrapper.GetIabHelper();
    }
   
}
