/*
 * Queries the shared helper's inventory and consumes each owned purchase whose id is in the given
 * list. Results are only logged; nothing is sent to Unity.
 */
package com.PeltaDex;

import android.util.Log;

import com.util.IabHelper;
import com.util.IabResult;
import com.util.Inventory;
import com.util.Purchase;

final class MessageReSetConsumableItems extends MessageWrapper {

	String [] mProducts;
    public MessageReSetConsumableItems(String[] products){
    	mProducts = products;
    }

    @Override
	protected final void doProcess() {
		mHelper.queryInventoryAsync(mGotInventoryListener);
	}

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			MyLogD("Query inventory finished.");

            // Is it a failure?
            if (result.isFailure()) {
            	// A failed query returns here without consuming anything or notifying Unity.
            	Log.d(TAG, "Failed to query inventory: " + result);
                return;
            }

            MyLogD("Query inventory was successful.");

            // Consume every owned purchase of the given products
			for(int i=0;i<mProducts.length;++i){
				MyLogD("Inventory " + i + " : " + mProducts[i]);
				// Ids absent from the inventory are skipped; each owned one starts its own
				// asynchronous consume, all sharing one listener.
				if (inventory.hasPurchase(mProducts[i])) {
					mHelper.consumeAsync(inventory.getPurchase(mProducts[i]), mConsumeFinishedListener);
				}
			}
		}
	};


    // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
    		MyLogD("Consumption finished. Purchase: " + purchase + ", result: " + result);

            // Each consume result is logged on its own; a failure is not retried.
            if (!result.isSuccess()) {
            	MyLogD("Error while consuming: " + result);
            }
            MyLogD("End consumption flow.");
        }
    };

}
