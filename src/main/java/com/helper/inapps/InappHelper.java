/*
 * Wraps Google Play Billing for one in-app product. The constructor builds and connects a
 * BillingClient; once setup reports OK, it fetches the product's price details and restores
 * existing purchases. BuyClicked launches the purchase flow with the SkuDetails fetched earlier,
 * so it relies on that query having answered. Purchase results reach onPurchasesUpdated and go
 * through handlePurchase, which reports to AppsFlyer and acknowledges the purchase. Outcomes are
 * relayed to the InappHelperInterface set through setInterstitialHelperInterface, while the static
 * INAPP_PRICE and isRestored expose state to other classes.
 */
package com.helper.inapps;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.appsflyer.AppsFlyerLib;
import com.landetor.template.AppClass;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;
import com.helper.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InappHelper implements PurchasesUpdatedListener {

    /**
     * Holds its own name until the store price arrives; SetPrice then replaces it with the
     * formatted price.
     */
    public static String INAPP_PRICE = "INAPP_PRICE";
    Context context;
    Activity activity;
    private String inappId = "bfr_buy_full_version";
    BillingClient billingClient;
    SkuDetails skuDetailsInapp;

    List<String> skuList = new ArrayList<>();

    public interface InappHelperInterface{
        void setPrice(String price);
        void InappCanceled();
        void InappBought();
        void InappPending();
        void OnError();
    }

    /**
     * Null until setInterstitialHelperInterface is called; the billing callbacks call it
     * unchecked, so it must be set before results arrive.
     */
    InappHelperInterface inappHelperInterface = null;

    private boolean isInitialized = false;
    /**
     * Set by BuyClicked and cleared at the end of RestorePurchase; it only controls whether
     * pending purchases found during a restore are reported.
     */
    private boolean requestInitializedFromUser = false;
    public static boolean isRestored = false;
    private String revenue = "";
    private String currency = "";
    /**
     * Micro-units per currency unit, used to turn store prices into amounts such as 1990000 to
     * 1.99.
     */
    private double milion = 1000000;
    /**
     * Keeps the raw micros value, not divided, which GetRevenueFromInAppInUSD hands to the
     * converter.
     */
    private double priceBeforeValidation = 0;

    SecurePublicKeyHelper securePublicKeyHelper;

    public InappHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        securePublicKeyHelper = new SecurePublicKeyHelper();

        currencyConversionHelper = new CurrencyConversionHelper(AppClass.getAppContext());

        SetupBillingClient();
    }



    private String price;

    public void setInterstitialHelperInterface(InappHelperInterface inappHelperInterface1){
        inappHelperInterface = inappHelperInterface1;
    }

    private void SetupBillingClient(){

         // Pending purchases must be enabled for the builder to accept this setup; this instance
         // receives all purchase updates.
         billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // isInitialized is set before RestorePurchase because RestorePurchase returns at
                // once while it is false; the details query answers asynchronously, later.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    Log.i("inapp_tag", "The BillingClient is ready");
                    GetInappDetails();
                    isInitialized = true;
                    RestorePurchase();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // Only logs; isInitialized keeps its value.
                Log.i("inapp_tag", "The onBillingServiceDisconnected");

            }
        });

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {


        // An OK result with a list sends each purchase through handlePurchase, ITEM_ALREADY_OWNED
        // triggers a restore, and response codes not listed here are ignored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){
            inappHelperInterface.InappCanceled();
            Log.i("inapp_tag", "onPurchasesUpdated USER_CANCELED");
        }else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            RestorePurchase();
        }else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR){
            Log.i("inapp_tag", "onPurchasesUpdated ERROR");
            inappHelperInterface.OnError();
        }
    }

    void handlePurchase(Purchase purchase) {

        // A purchased state clears isRestored, sends the signature and JSON to AppsFlyer with the
        // revenue and currency from GetInappDetails (empty strings if details have not arrived),
        // then acknowledges.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            isRestored = false;

            AppsFlyerLib.getInstance().validateAndTrackInAppPurchase(context, securePublicKeyHelper.returnSecurekey(), purchase.getSignature(), purchase.getOriginalJson(), revenue, currency, null);

            TryToAcknowledgePurchase(purchase);

        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            Log.i("inapp_tag", "handlePurchase PENDING");
            inappHelperInterface.InappPending();
            // Here you can confirm to the user that they've started the pending
            // purchase, and to complete it, they should follow instructions that
            // are given to them. You can also choose to remind the user in the
            // future to complete the purchase if you detect that it is still
            // pending.
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Log.i("inapp_tag", "handlePurchase UNSPECIFIED_STATE");
        }
    }



    /**
     * Needs a connected client and reads the client's cached purchases synchronously. Each
     * purchased item is acknowledged. If Utils.IsFullAppBought then returns true, the method
     * returns at once and requestInitializedFromUser keeps its value. Otherwise isRestored is set
     * and InappBought is called.
     */
    public void RestorePurchase(){

        if(!isInitialized)return;

        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);

        if(purchasesResult.getPurchasesList() == null) return;

        for(Purchase p : purchasesResult.getPurchasesList()){
            if(p.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                TryToAcknowledgePurchase(p);
                if(Utils.IsFullAppBought(context)){
                    return;
                }else {
                    isRestored = true;
                    inappHelperInterface.InappBought();
                }
            }else if(p.getPurchaseState() == Purchase.PurchaseState.PENDING){
                if(requestInitializedFromUser){
                    inappHelperInterface.InappPending();
                }
            }
        }
        requestInitializedFromUser  = false;

    }

    public boolean IsRestored(){
        return isRestored;
    }

    /**
     * Purchases already acknowledged are skipped; otherwise the purchase token is sent, and the
     * response code is read but not acted on.
     */
    private void TryToAcknowledgePurchase(Purchase purchase){

        if (purchase.isAcknowledged()) {
            return;
        }

        AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                billingResult.getResponseCode();
            }
        };

        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
    }


    /**
     * Adds the product id to skuList and queries its details asynchronously; the results fill the
     * revenue, currency and price fields used by purchase tracking and the UI.
     */
    public void GetInappDetails(){

        skuList.add(inappId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && list != null){
                            // When the list holds more than one entry, the last one sets every
                            // field.
                            for(SkuDetails skuDetails: list){
                                skuDetailsInapp = skuDetails;
                                String p = skuDetails.getPrice();
                                // For 1990000 micros: 1990000 / 1000000 = 1.99, formatted as
                                // "1.99".
                                revenue = String.format("%.2f" ,skuDetails.getPriceAmountMicros() / milion);
                                priceBeforeValidation = skuDetails.getPriceAmountMicros();
                                currency = skuDetails.getPriceCurrencyCode();
                                SetPrice(p);
                            }

                        }

                    }
                });
    }


    /**
     * Sets requestInitializedFromUser so that a pending purchase seen in the next restore is
     * reported, launches the flow with skuDetailsInapp from GetInappDetails, then logs the
     * Firebase event.
     */
    public void BuyClicked(){
        Log.i("inapp_tag", "BuyClicked");

        requestInitializedFromUser = true;

        BillingFlowParams  billingFlowParamsInapp= BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsInapp)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParamsInapp);

        AppClass.LogEventUsingFirebase(context, "inapp_started");
    }

    CurrencyConversionHelper currencyConversionHelper;

    /**
     * Updates the instance field, the static INAPP_PRICE and the callback together.
     */
    private void SetPrice(String p){
        price = p;
        INAPP_PRICE = p;
        inappHelperInterface.setPrice(p);
    }

    /**
     * Passes the store currency code and the raw micros amount to the converter, which produces
     * the value returned.
     */
    public double GetRevenueFromInAppInUSD(){
        return currencyConversionHelper.GetRevenueInUSD(currency, priceBeforeValidation);
    }

    /**
     * Releases the converter; call it when the owning screen is destroyed.
     */
    public void OnDestroy(){
        currencyConversionHelper.onDestroy();
    }

}
