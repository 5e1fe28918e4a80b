/*
 * Stand-in for the billing client: the store's billing service is not rebuilt here. It connects,
 * answers each requested SKU with details that name that SKU, and answers every purchase unpaid.
 * Only a test's own call to answerPurchasesWith may make it answer otherwise.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static int purchaseResponseCode = BillingResponseCode.USER_CANCELED;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests alone: how launchBillingFlow answers from now on. */
    public static void answerPurchasesWith(int responseCode) {
        purchaseResponseCode = responseCode;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Calls back OK at once, whereas the Play Billing Library answers only after binding to the
     * billing service.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku, params.type));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /**
     * Calls the listener at once with no purchases and shows no purchase screen, unlike the
     * library's flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(purchaseResponseCode);
        listener.onPurchasesUpdated(result, new ArrayList<Purchase>());
        return result;
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }
}
