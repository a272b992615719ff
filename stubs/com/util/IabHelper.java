// Stand-in for the Google Play in-app billing helper: the Play Store's billing service is not
// rebuilt here. Setup succeeds; a purchase answers unpaid (a failed IabResult, no Purchase) unless
// a test's own call to markPaid has charged the player for that product. A paid product is owned,
// and listed by queryInventoryAsync, until consumeAsync consumes it.
package com.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /** The store's purchase screen; nothing answers it but the run that plays the store. */
    public static final String ACTION_PURCHASE = "com.util.IabHelper.PURCHASE";

    private static final Set<String> paid = new HashSet<String>();
    private static final Map<String, Purchase> owned = new HashMap<String, Purchase>();
    private static int orders = 0;

    private boolean debug = false;
    private String debugTag = "IabHelper";
    private int purchaseRequestCode;
    private String purchaseSku;
    private String purchasePayload;
    private OnIabPurchaseFinishedListener purchaseListener;

    /**
     * Ignores both arguments, unlike the Play billing helper, which keeps the public key to check
     * each purchase's signature.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: the player has paid for one purchase of this product. */
    public static void markPaid(String sku) {
        synchronized (owned) {
            paid.add(sku);
        }
    }

    public void enableDebugLogging(boolean enable, String tag) {
        debug = enable;
        debugTag = tag;
    }

    /**
     * Calls back at once with success, while the Play billing helper first binds to the billing
     * service and can report a failure.
     */
    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        purchaseRequestCode = requestCode;
        purchaseSku = sku;
        purchasePayload = extraData;
        purchaseListener = listener;
        act.startActivityForResult(new Intent(ACTION_PURCHASE).putExtra("sku", sku), requestCode);
    }

    /**
     * Ignores data, whereas the Play billing helper reads the response code and the purchase out
     * of it.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (purchaseListener == null || requestCode != purchaseRequestCode) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        if (resultCode != Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(-1005, "User canceled."), null);
            return true;
        }
        Purchase purchase = null;
        synchronized (owned) {
            if (paid.remove(purchaseSku)) {
                purchase = newPurchase(purchaseSku, purchasePayload);
                owned.put(purchaseSku, purchase);
            }
        }
        if (debug) Log.d(debugTag, "purchase of " + purchaseSku + (purchase == null ? " unpaid" : " paid"));
        if (purchase == null) {
            listener.onIabPurchaseFinished(new IabResult(1, "Payment not received for " + purchaseSku), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(0, "Success"), purchase);
        }
        return true;
    }

    /**
     * Calls back on the calling thread before returning, while the Play billing helper queries on
     * a background thread.
     */
    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        Inventory inventory = new Inventory();
        synchronized (owned) {
            inventory.purchases.putAll(owned);
        }
        listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inventory);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        boolean consumed;
        synchronized (owned) {
            consumed = owned.remove(purchase.getSku()) != null;
        }
        listener.onConsumeFinished(purchase, consumed ? new IabResult(0, "Successful consume of sku " + purchase.getSku())
                : new IabResult(8, "Item not owned: " + purchase.getSku()));
    }

    public void dispose() {
        purchaseListener = null;
    }

    private static Purchase newPurchase(String sku, String payload) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "order." + (++orders));
            json.put("productId", sku);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("developerPayload", payload);
            String text = json.toString();
            // The signature is a SHA-256 digest of the JSON, whereas the Play Store signs purchase
            // data with its RSA key.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
            return new Purchase(sku, 0, text, Base64.encodeToString(digest, Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
