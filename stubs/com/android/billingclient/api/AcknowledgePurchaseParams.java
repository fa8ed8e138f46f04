// Stand-in for Google Play Billing (answers unpaid, never completes a purchase): not served by any registry here; see the class comment.
package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (com.android.billingclient.api, 7.x shape), which is not served
 * here. It answers "not paid" and never completes a purchase (see BillingClient): the token of the
 * purchase to acknowledge.
 */
public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
