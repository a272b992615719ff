/*
 * Starts a purchase flow for one product on the shared helper and turns the asynchronous result
 * into Unity messages. Failures go to OnLaunchPurchaseFail; on success a consumable (mMultiple) is
 * consumed first and reported from the consume callback, while other items are reported at once by
 * purchase state. The listeners are instance fields, so each message carries callbacks bound to
 * its own mMultiple.
 */
package com.PeltaDex;

import com.unity3d.player.UnityPlayer;
import com.util.IabHelper;
import com.util.IabResult;
import com.util.Purchase;

final class MessageLanchPurchase extends MessageWrapper {

	String mProduct = "";
	String mPayLoad = "";
	boolean mMultiple = false;

    public MessageLanchPurchase(String product,String payLoad, boolean multiple) {
		mProduct = product;
		mPayLoad = payLoad;
		mMultiple = multiple;
	}

	/**
	 * Leaves mPayLoad as the empty string, which is then passed to the purchase flow as the
	 * payload.
	 */
	public MessageLanchPurchase(String product, boolean multiple) {
		mProduct = product;
		mMultiple = multiple;
	}

	@Override
    protected final void doProcess() {
		// An empty product id skips the flow silently, so no callback and no Unity message follow.
		if (mProduct.length() > 0) {
			// 10001 is the request code the helper gets back through the activity's
			// onActivityResult.
			mHelper.launchPurchaseFlow(
					sUnityActivity, mProduct, 10001, 
					mPurchaseFinishedListener, mPayLoad);
		}
	}
    
	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			MyLogD("Purchase finished: " + result + ", purchase: " + purchase);

            if (result.isFailure()) {
                MyLogD("Error purchasing: " + result);
                // The fail payload is "<sku>+<message>", with "0" as the sku when no purchase came
                // back; a sku "gem" gives "gem+<message>".
                if(purchase == null){
                	UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseFail",
                            "0" + "+" + result.getMessage());
                }
                else{
                	UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseFail",
                        purchase.getSku() + "+" + result.getMessage());
                }
                return;
            }

            MyLogD("Purchase successful.");

            if (mMultiple) {
                // consumable item: consume it before reporting success
            	mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }
        	else {
        		// Only states 0, 1 and 2 are handled; any other state sends nothing.
        		switch (purchase.getPurchaseState()) {
        		case 0://Purchase purchased
            	//订单OK
            	UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseSuccess", purchase.getOriginalJson());
        			break;
        		case 1://Purchase cancel
        			UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseCancel", purchase.getSku());
        			break;
        		case 2://Purchase refunded.
        			MyLogD("Purchase refunded.");
        			break;
        		}
            }
        }
    };

    // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
    		MyLogD("Consumption finished. Purchase: " + purchase + ", result: " + result);

            // Success is reported only after consumption succeeds; a failed consume only logs, so
            // Unity gets no message.
            if (result.isSuccess()) {
            	//订单OK
        		switch (purchase.getPurchaseState()) {
        		case 0://Purchase purchased
                	UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseSuccess", purchase.getOriginalJson());
        			break;
        		case 1://Purchase cancel
        			UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseCancel", purchase.getSku());
        			break;
        		case 2://Purchase refunded.
        			MyLogD("Purchase refunded.");
        			break;
        		}
            }
            else {
            	MyLogD("Error while consuming: " + result);
            }
            MyLogD("End consumption flow.");
        }
    };

}
