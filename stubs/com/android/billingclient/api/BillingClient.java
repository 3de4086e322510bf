// Stand-in for Play Billing BillingClient: connects at once and answers unpaid. Products and purchases
// exist only when a test's own call adds them (addTestProduct, addTestPurchase); a purchase flow ends
// as cancelled by the user.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * Static, so shared by every client and test until clearTestData.
     */
    private static final List<ProductDetails> testProducts = Collections.synchronizedList(new ArrayList<>());
    private static final List<Purchase> testPurchases = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> testPurchaseTypes = Collections.synchronizedList(new ArrayList<>());

    /** Test hook: the product is answered to product queries from now on. */
    public static void addTestProduct(ProductDetails productDetails) {
        testProducts.add(productDetails);
    }

    /** Test hook: the purchase of the given product type is answered to purchase queries from now on. */
    public static void addTestPurchase(String productType, Purchase purchase) {
        synchronized (testPurchases) {
            testPurchases.add(purchase);
            testPurchaseTypes.add(productType);
        }
    }

    /** Test hook: drops every product and purchase added by a test. */
    public static void clearTestData() {
        testProducts.clear();
        synchronized (testPurchases) {
            testPurchases.clear();
            testPurchaseTypes.clear();
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is never used.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    /**
     * Only the flag drops: later calls still answer from the test lists, where Play Billing
     * answers a closed client with SERVICE_DISCONNECTED.
     */
    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (testProducts) {
            for (QueryProductDetailsParams.Product wanted : params.productList) {
                for (ProductDetails details : testProducts) {
                    if (details.getProductId().equals(wanted.productId)
                            && details.getProductType().equals(wanted.productType)) {
                        found.add(details);
                    }
                }
            }
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (testPurchases) {
            for (int i = 0; i < testPurchases.size(); i++) {
                if (testPurchaseTypes.get(i).equals(params.productType)) found.add(testPurchases.get(i));
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** The flow opens and the user leaves it: the listener hears USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchasesUpdatedListener != null) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Unlike Play Billing, nothing marks the purchase acknowledged, so a repeat call answers OK
     * again.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = ownsToken(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(code, "")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (testPurchases) {
            for (int i = 0; i < testPurchases.size(); i++) {
                if (testPurchases.get(i).getPurchaseToken().equals(token)) {
                    testPurchases.remove(i);
                    testPurchaseTypes.remove(i);
                    code = BillingResponseCode.OK;
                    break;
                }
            }
        }
        final int answer = code;
        main.post(() -> listener.onConsumeResponse(result(answer, ""), token));
    }

    private static boolean ownsToken(String token) {
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getPurchaseToken().equals(token)) return true;
            }
        }
        return false;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Unlike Play Billing, build accepts a null listener and pending purchases never enabled
         * without throwing.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
