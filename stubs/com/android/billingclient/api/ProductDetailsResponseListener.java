// Stand-in for Google Play Billing (answers unpaid, never completes a purchase): not served by any registry here; see the class comment.
package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing (com.android.billingclient.api, 7.x shape), which is not served
 * here. It answers "not paid" and never completes a purchase (see BillingClient): the answer of
 * queryProductDetailsAsync.
 */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
