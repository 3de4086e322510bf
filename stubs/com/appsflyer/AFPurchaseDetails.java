// Stand-in for AppsFlyer AFPurchaseDetails: the purchase handed to validation.
package com.appsflyer;

public final class AFPurchaseDetails {
    private final AFPurchaseType purchaseType;
    private final String purchaseToken;
    private final String productId;

    public AFPurchaseDetails(AFPurchaseType purchaseType, String purchaseToken, String productId) {
        this.purchaseType = purchaseType;
        this.purchaseToken = purchaseToken;
        this.productId = productId;
    }

    public AFPurchaseType getPurchaseType() {
        return purchaseType;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getProductId() {
        return productId;
    }
}
