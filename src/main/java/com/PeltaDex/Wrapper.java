/*
 * Instance-based form of the same billing bridge that registers with BaseWrapper and owns its own
 * helper instead of the static one. Each public call records its inputs on the calling thread,
 * then runs the helper call on the UI thread through mActivity.runOnUiThread; the listeners send
 * results to the Unity receiver object. Purchase and ReStoreConsumableItems use mHelper directly,
 * so they rely on the constructor's posted setup having already run.
 */
package com.PeltaDex;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

import com.renralor.BaseWrapper;
import com.unity3d.player.UnityPlayer;
import com.util.IabHelper;
import com.util.IabResult;
import com.util.Inventory;
import com.util.Purchase;

public class Wrapper extends BaseWrapper {

	private static String LogName = "******SkycarpenterIabPlugin******";

	private IabHelper mHelper = null;
	/**
	 * Shared by every purchase and read in the purchase callback, so a later Purchase call changes
	 * how an earlier pending purchase is finished.
	 */
	private boolean mMultiple = true;
	/**
	 * Consumable ids kept by ReStoreConsumableItems for the inventory callback.
	 */
	private String[] mProducts;
	
	
	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(LogName, "Purchase finished: " + result + ", purchase: " + purchase);

			if (result.isFailure()) {
				Log.d(LogName, "Error purchasing: " + result);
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

			Log.d(LogName, "Purchase successful.");

			if (mMultiple) {
				// consumable item: consume it before reporting success
				mHelper.consumeAsync(purchase, mConsumeFinishedListener);
			} else {
				switch (purchase.getPurchaseState()) {
				// The payload joins the original JSON and the signature with "$", so JSON j and
				// signature s give "j$s".
				case 0:// Purchase purchased
					// 订单OK
					UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseSuccess", purchase.getOriginalJson()
                            + "$" + purchase.getSignature());
					break;
				case 1:// Purchase cancel
					UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseCancel", purchase.getSku());
					break;
				case 2:// Purchase refunded.
					Log.d(LogName, "Purchase refunded.");
					break;
				}
			}
		}
	};

	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			// Same reporting as the non-consumable path, but only after the consume succeeds; a
			// failed consume sends nothing to Unity.
			if (result.isSuccess()) {
				switch (purchase.getPurchaseState()) {
				case 0:// Purchase purchased
					// 订单OK
					UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseSuccess", purchase.getOriginalJson()
                            + "$" + purchase.getSignature());
					break;
				case 1:// Purchase cancel
					UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnLaunchPurchaseCancel", purchase.getSku());
					break;
				case 2:// Purchase refunded.
                    Log.d(LogName, "Purchase refunded.");
					break;
				}
			} else {
				Log.d(LogName, "Error while consuming: " + result);
			}
			Log.d(LogName, "End consumption flow.");
		}
	};
	
	// Listener that's called when we finish querying the items and
	// subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			Log.d(LogName, "Query inventory finished.");

            // Is it a failure?
            if (result.isFailure()) {
            	Log.d(LogName, "Failed to query inventory: " + result);
                return;
            }

            Log.d(LogName, "Query inventory was successful.");

            // Consume every owned purchase of the given products
			for(int i=0;i<mProducts.length;++i){
				// mProducts holds only ids flagged as consumable; each owned one goes through
				// mConsumeFinishedListener, which also sends OnLaunchPurchaseSuccess for state 0.
				if (inventory.hasPurchase(mProducts[i])) {
					mHelper.consumeAsync(inventory.getPurchase(mProducts[i]), mConsumeFinishedListener);
				}
			}
		}
	};

	/**
	 * Same byte-wise XOR with 0xd as MessageInitInAppBill, so the key given to the constructor
	 * arrives in that masked form.
	 */
	String DeCode(String src) {
		byte[] tmp = src.getBytes();
		for (int i = 0; i < tmp.length; ++i) {
			tmp[i] ^= 0xd;
		}
		String IABKY = new String(tmp);
		return IABKY;
	}

	public Wrapper(final boolean debug, final String key) {
		// Registration happens at once, while helper creation and setup are posted to the UI
		// thread, so mHelper stays null until that runnable runs.
		BaseWrapper.cmRegisterWrapper(this);

		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mHelper = new IabHelper(mActivity, DeCode(key));
				mHelper.enableDebugLogging(debug, LogName);
				mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					public void onIabSetupFinished(IabResult result) {
						
						Log.d(LogName, "onIabSetupFinished");
						
						if (!result.isSuccess()) {
							Log.d(LogName, "onIabSetupFinished error : " + result.getMessage());
							UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnInitIapFail",
									result.getMessage());
							return;
						}
						
						UnityPlayer.UnitySendMessage("InAppPurchasePluginReceive#", "OnInitIapSuccess",
								"");
					}
				});
			}
		});

	}
	// 单独购买
	public void Purchase(final String product, boolean multiple, final String payLoad) {
		// Set before posting, so the purchase callback reads the flag for this call.
		mMultiple = multiple;

		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (product.length() > 0) {
					mHelper.launchPurchaseFlow(mActivity, product, 10001, mPurchaseFinishedListener, payLoad);
				}
			}
		});
	}

	/**
	 * isConsumes is read index by index against products, so it must be at least as long; products
	 * {a,b,c} with {true,false,true} keeps {a,c}.
	 */
	public void ReStoreConsumableItems(String[] products,boolean[] isConsumes ){
		ArrayList<String> consumes = new ArrayList<String>();
		for(int i=0;i<products.length;++i){
			if (isConsumes[i]) {
				consumes.add(products[i]);
			}
		}
		// Replaced on each call; the inventory callback reads whichever array is current when it
		// runs.
		mProducts = consumes.toArray(new String[0]);
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
	}
	
	@Override
	protected boolean onActivityResult(int requestCode, int resultCode, Intent data) 
	{

		Log.d(LogName, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		// Returns whether the helper handled the result, which needs mHelper to be non-null here.
		return mHelper.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		// Disposes and clears the helper; a second call only sets null again.
		if(mHelper != null){
			mHelper.dispose();
		}
		mHelper = null;
		Log.d(LogName, "onDestroy");
	}

}
