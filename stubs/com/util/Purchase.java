// Stand-in for the Google Play in-app billing helper's purchase (see IabHelper).
package com.util;

public class Purchase {

    private final String sku;
    private final int purchaseState;
    private final String originalJson;
    private final String signature;

    /**
     * Takes its fields directly, while the Play helper's Purchase parses them from the JSON.
     */
    Purchase(String sku, int purchaseState, String originalJson, String signature) {
        this.sku = sku;
        this.purchaseState = purchaseState;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getSku() {
        return sku;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "Purchase: " + originalJson;
    }
}
