/* Stand-in for the billing client's product details: they name the SKU, as no store is reached. */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return sku;
    }

    public String getDescription() {
        return type + " product " + sku;
    }

    /**
     * A fixed dash, where the library returns the store's formatted price.
     */
    public String getPrice() {
        return "-";
    }
}
