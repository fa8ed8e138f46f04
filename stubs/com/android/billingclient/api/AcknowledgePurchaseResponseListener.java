// Stand-in for Google Play Billing (answers unpaid, never completes a purchase): not served by any registry here; see the class comment.
package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (com.android.billingclient.api, 7.x shape), which is not served
 * here. It answers "not paid" and never completes a purchase (see BillingClient): the answer of
 * acknowledgePurchase.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
