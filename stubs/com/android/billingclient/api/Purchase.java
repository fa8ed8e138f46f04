// Stand-in for Google Play Billing (answers unpaid, never completes a purchase): not served by any registry here; see the class comment.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Billing (com.android.billingclient.api, 7.x shape), which is not served
 * here. It answers "not paid" and never completes a purchase (see BillingClient): an owned
 * purchase. Only test code in this package makes one (package-private constructor) and hands it in
 * through BillingClient.testPurchases.
 */
public final class Purchase {
    private final String productId;
    private final int purchaseState;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String productId, int purchaseState, boolean acknowledged, String purchaseToken) {
        this.productId = productId;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
