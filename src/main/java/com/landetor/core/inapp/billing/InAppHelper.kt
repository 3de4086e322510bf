/*
 * Wraps Google Play Billing for the app as one injected singleton. It connects the billing client,
 * retrying with a growing delay, and queries product details for two companion id lists that
 * remote config can extend, caching the results in maps keyed by product id or base plan id.
 * Subscription and one-time purchase flows are launched from those maps, and their results and
 * refreshed purchases reach handlePurchases through processPurchases. An AppsFlyer validator
 * callback then consumes credit packs, or acknowledges and stores other purchases. The flags
 * fromResume and billingFlowInProcess and the snapshot inappDetailBought are shared across these
 * paths, and onCreate must run before any other call.
 */
package com.landetor.core.inapp.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener
import com.appsflyer.AppsFlyerLib
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.FirebaseManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.v3.identifierType
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import db.PurchasesRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Acts as its own purchases, connection and product-details listener, so every async billing
 * result comes back to a method of this instance.
 */
@Singleton
class InAppHelper @Inject constructor(
    @ApplicationContext val context: Context,
    internal val purchasesRepo: PurchasesRepository,
    internal val fireBaseManager: FirebaseManager,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val currencyConversionHelper: CurrencyConversionHelper,
    private val adsRevenueHelper: AdsRevenueHelper,
    private val appEventsHelper: AppEventsHelper,
    private val utils: Utils,
    val activityHolder: MainActivityHolder
) : PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener {

    private val TAG = "InAppHelper"

    /**
     * Built only in onCreate, so any method that touches it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var billingClient: BillingClient
    /**
     * Set to true by refreshPurchases and to false by each launch method. The purchase query
     * callbacks read it to decide whether to pass a product id list or null to processPurchases.
     */
    private var fromResume = false
    /**
     * Records whether the last flow launched was a subscription (true) or a one-time product
     * (false).
     */
    private var subscriptionsLaunched = false

    /**
     * Background work runs on the Default dispatcher. The SupervisorJob keeps one failing
     * coroutine from cancelling the others.
     */
    private val externalScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Premium is derived purely from the repository. Any stored purchased item makes it true, and
     * an empty list makes it false.
     */
    val isUserPremium: LiveData<Boolean> = purchasesRepo.allPurchasedItems.map {
        it.isNotEmpty()
    }

    /**
     * Posted with true when the purchase sheet reports USER_CANCELED.
     */
    val isUserCanceled = SingleLiveData<Boolean>()

    val isUserCompletePurchase = SingleLiveData<Boolean>()

    /**
     * Delay before the next reconnect attempt. It is reset to one second after a successful setup
     * and doubled after each retry is scheduled.
     */
    private var reconnectMilliseconds = 1000L

    /**
     * Posts reconnect attempts to the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds only the phone_rt_subscription details. launchSubscriptionBillingFlow returns early
     * until postProductDetails has posted a value here.
     */
    private val subscriptionProductDetailsFRFA = MutableLiveData<ProductDetails>()

    /**
     * Get a reference to the one time purchase product details. The key is the product ID
     * and the value is the ProductDetails.
     */
    var oneTimeProductDetailMap = hashMapOf<String, ProductDetails>()

    /**
     * Get a reference to the subscription plan details. The key is the base plan ID
     * and the value is the Subscription offer details.
     */
    var subscriptionPlanDetailMap: HashMap<String, ProductDetails.SubscriptionOfferDetails> =
        hashMapOf()

    var subscriptionProductDetailMap: HashMap<String, HashMap<String, ProductDetails.SubscriptionOfferDetails>> =
        hashMapOf()

    /**
     * Snapshot of the product last chosen for purchase. The subsId names it in validation events,
     * and currency plus revenueValue (in micros) feed the USD revenue. It starts with empty
     * strings and zero until a set…BoughtObject call fills it.
     */
    internal var inappDetailBought = InappDetailData("", "", "", "", 0L)
    /**
     * Together with purchaseBeforeValidation, this holds the purchase that is waiting for the
     * AppsFlyer validator. Both must be assigned before onValidateInApp fires, because the
     * lateinit purchase throws if it is read while unset.
     */
    var skusBeforeValidation: List<String>? = null
    lateinit var purchaseBeforeValidation: Purchase

    fun onCreate() {
        // The validator listener is registered before the client is built, so it is in place
        // before any purchase result can arrive.
        setAppFlyerValidationListener()
        // Play Billing requires pending purchases to be enabled on the builder before build.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this@InAppHelper)
            .enablePendingPurchases()
            .build()
        // startConnection reports back through onBillingSetupFinished or
        // onBillingServiceDisconnected on this instance.
        if (!billingClient.isReady) {
            billingClient.startConnection(this@InAppHelper)
        }
    }

    /**
     * Callback used when the billing client finish setting up.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // On success, product details and owned purchases are loaded in one pass. Any other code
        // schedules a delayed reconnect.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            reconnectMilliseconds = 1000L
            querySubscriptionProductDetails()
            queryOneTimeProductDetails()
            refreshPurchases()
        } else {
            retryBillingServiceConnectionWithExponentialBackoff()
        }
    }

    /**
     * Each call schedules one startConnection and then doubles the delay for the next one, capped
     * at 900,000 ms. Failures therefore retry after 1 s, 2 s, 4 s and so on. After ten failures
     * the doubled value would be 1,024,000 ms, so the delay stays at 15 minutes.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        handler.postDelayed(
            { billingClient.startConnection(this@InAppHelper) },
            reconnectMilliseconds
        )
        reconnectMilliseconds = min(reconnectMilliseconds * 2, 15 * 60 * 1000L)
    }

    /** Called when the billing client is disconnected from Google Play. */
    override fun onBillingServiceDisconnected() {
        // A dropped connection goes through the same backoff as a failed setup.
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * Builds one SUBS query entry per id in LIST_OF_SUBSCRIPTION_PRODUCTS. The answer arrives in
     * onProductDetailsResponse.
     */
    private fun querySubscriptionProductDetails() {
        val params = QueryProductDetailsParams.newBuilder()

        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (product in LIST_OF_SUBSCRIPTION_PRODUCTS) {
            val productObj = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            productList.add(productObj)
        }
        params.setProductList(productList).let { productDetailsParams ->
            billingClient.queryProductDetailsAsync(
                productDetailsParams.build(),
                this
            )
        }
    }

    /**
     * Appends the durable remote-config product ids that are not yet listed, so a repeated call
     * adds no duplicates. Any exception is swallowed.
     */
    fun addRemoteOneTimeProductAndQueryDetailsDetails() {
        externalScope.launch {
            try {
                for (product in remoteConfigHelper.purchaseOfferConfiguration.offers_ids) {
                    if (!LIST_OF_ONE_TIME_PRODUCTS.contains(product.product_id) && product.identifier == identifierType.durable) {
                        LIST_OF_ONE_TIME_PRODUCTS.add(product.product_id)
                    }
                }
                // If the client is not ready yet, nothing is queried here. The next
                // onBillingSetupFinished queries the list that has already grown.
                if (billingClient.isReady) {
                    queryOneTimeProductDetails()
                    refreshPurchases()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Counterpart for subscriptions: only non-durable remote ids are added, and nothing happens
     * when the remote offer list is empty.
     */
    fun addRemoteSubscriptionProductAndQueryDetailsDetails() {
        externalScope.launch {
            val offersIds = remoteConfigHelper.purchaseOfferConfiguration.offers_ids
            try {
                if (offersIds.isNotEmpty()) {
                    for (product in offersIds) {
                        if (!LIST_OF_SUBSCRIPTION_PRODUCTS.contains(product.product_id) && product.identifier != identifierType.durable) {
                            LIST_OF_SUBSCRIPTION_PRODUCTS.add(product.product_id)
                        }
                    }
                    if (billingClient.isReady) {
                        querySubscriptionProductDetails()
                        refreshPurchases()
                    }
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Same as the subscription query but with the INAPP type. Both queries share
     * onProductDetailsResponse, which sorts results by productType.
     */
    private fun queryOneTimeProductDetails() {
        val params = QueryProductDetailsParams.newBuilder()
        val productList =
            LIST_OF_ONE_TIME_PRODUCTS.map { id ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }

        params.setProductList(productList).let { productDetailsParams ->
            billingClient.queryProductDetailsAsync(
                productDetailsParams.build(),
                this
            )
        }
    }

    /**
     * Query Google Play Billing for existing subscription purchases.
     */
    private fun querySubscriptionPurchases() {
        // If the client is not ready, a connection is started. Its successful setup runs
        // refreshPurchases again.
        if (!this.billingClient.isReady) {
            this.billingClient.startConnection(this)
        }
        val billingClient = this.billingClient

        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
        billingClient.queryPurchasesAsync(queryPurchasesParams.build()) { billingResult, purchases ->
            if (fromResume) {
                processPurchases(purchases, LIST_OF_SUBSCRIPTION_PRODUCTS)
            } else {
                processPurchases(purchases, null)
            }
        }
    }

    /**
     * Query Google Play Billing for existing one-time product purchases.
     */
    fun queryOneTimeProductPurchases() {
        if (!this.billingClient.isReady) {
            this.billingClient.startConnection(
                this
            )
        }
        val billingClient = this.billingClient
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)

        billingClient.queryPurchasesAsync(
            queryPurchasesParams.build()
        ) { billingResult, purchases ->
            if (fromResume) {
                processPurchases(purchases, LIST_OF_ONE_TIME_PRODUCTS)
            } else {
                processPurchases(purchases, null)
            }
        }
    }

    /**
     * Handle the result of a query for product details.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        // Wraps the raw code so it can be classified. Codes that are neither OK nor a terrible
        // failure are dropped without a log.
        val responseCode = BillingResponse(billingResult.responseCode)
        val debugMessage = billingResult.debugMessage
        if (responseCode.isOk) {
            processProductDetails(productDetailsList)
        } else if (responseCode.isTerribleFailure) {
            Log.w(TAG, "onProductDetailsResponse - Unexpected error: ${billingResult.responseCode} $debugMessage")
        }
    }

    private fun processProductDetails(productDetailsList: List<ProductDetails>) {
        // Both branches end in postProductDetails, and an empty list leaves every map unchanged.
        if (productDetailsList.isEmpty()) {
            postProductDetails(emptyList())
        } else {
            postProductDetails(productDetailsList)
        }
    }

    /**
     * One-time products are cached by product id. Among subscriptions, only phone_rt_subscription
     * is kept; other subscription ids that were queried are not stored here.
     */
    private fun postProductDetails(productDetailsList: List<ProductDetails>) {
        productDetailsList.forEach { productDetails ->
            when (productDetails.productType) {
                BillingClient.ProductType.INAPP -> {
                    Log.i(TAG, "INAPP postProductDetails: ${productDetails.productId}")
                    oneTimeProductDetailMap[productDetails.productId] = productDetails
                }
                BillingClient.ProductType.SUBS -> {
                    if (productDetails.productId == "phone_rt_subscription") {
                        subscriptionProductDetailsFRFA.postValue(productDetails)
                        // Each offer is keyed by its base plan id. If two offers share a base
                        // plan, the later one in the list replaces the earlier. This product must
                        // carry subscription offer details, or the non-null assertion throws.
                        productDetails.subscriptionOfferDetails!!.forEach { productDetailsOffer ->
                            subscriptionPlanDetailMap[productDetailsOffer.basePlanId] =
                                productDetailsOffer
                        }
                    }
                }
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Purchases from a completed flow go in with null skusToUpdate, which marks them
                // as coming from the purchase flow.
                processPurchases(purchases, null)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                isUserCanceled.postValue(true)
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // Invalid arguments provided to the API
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
            }
            else -> {
                Log.i(TAG, "onPurchasesUpdated: error code-> ${billingResult.responseCode}")
            }
        }
        // Every outcome, including errors and cancellation, clears the in-process flag. That lets
        // onResume refresh purchases again.
        externalScope.launch {
            billingFlowInProcess.emit(false)
        }
    }

    internal fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(
            purchase.originalJson, purchase.signature
        )
    }

    /**
     * Calls the billing client functions to query purchase details for subscription
     * & Inapp purchases.
     */
    private fun refreshPurchases() {
        // The flag is set before both queries, so their callbacks pass full product id lists as
        // skusToUpdate.
        fromResume = true
        querySubscriptionPurchases()
        queryOneTimeProductPurchases()
    }

    /**
     * Hands purchase handling to handlePurchases on the background scope, so billing callbacks
     * return at once.
     */
    private fun processPurchases(
        purchasesList: List<Purchase>?,
        skusToUpdate: List<String>?
    ) {
        externalScope.launch {
            handlePurchases(purchasesList, skusToUpdate)
        }
    }

    /**
     * The fromPurchaseFlow flag is passed through unchanged to insertPurchaseInDb.
     */
    private fun insertPurchaseInDbAndLogFirebaseEvents(
        purchase: Purchase,
        fromPurchaseFlow: Boolean
    ) {
        externalScope.launch {
            insertPurchaseInDb(purchase, fromPurchaseFlow)
        }
    }

    /**
     * Divisor that converts Play's micro-unit prices into currency units.
     */
    private val million = 1000000.toDouble()

    /**
     * Uses the first pricing phase only. For example, 4,990,000 micros becomes 4.99, and the
     * revenue string "4.99" is formatted with the default locale, which may use a comma. The
     * subsId is always phone_rt_subscription, whatever offer is passed in.
     */
    internal fun setSubscriptionBoughtObject(productDetails: ProductDetails.SubscriptionOfferDetails) {
        val priceValue =
            productDetails.pricingPhases.pricingPhaseList[0].priceAmountMicros / million
        val priceString = String.format("%.2f", priceValue)
        inappDetailBought = InappDetailData(
            subsId = "phone_rt_subscription",
            revenue = priceString,
            price = productDetails.pricingPhases.pricingPhaseList[0].formattedPrice,
            currency = productDetails.pricingPhases.pricingPhaseList[0].priceCurrencyCode,
            revenueValue = productDetails.pricingPhases.pricingPhaseList[0].priceAmountMicros
        )
    }

    /**
     * One-time variant that reads oneTimePurchaseOfferDetails. The product must carry those
     * details, or the non-null assertion throws.
     */
    internal fun seOneTimeBoughtObject(productDetails: ProductDetails) {
        val priceValue = productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros / million
        val priceString: String = String.format("%.2f", priceValue)
        inappDetailBought = InappDetailData(
            subsId = productDetails.productId,
            revenue = priceString,
            price = productDetails.oneTimePurchaseOfferDetails!!.formattedPrice,
            currency = productDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode,
            revenueValue = productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros
        )
    }

    /**
     * Revenue comes from inappDetailBought converted to USD, so the matching set…BoughtObject call
     * must come before this one.
     */
    internal fun logRevenueForOneTimePurchase(productDetails: ProductDetails) {
        adsRevenueHelper.setTotalRevenueForUser(
            getSubsPriceInUSD()
        )
    }

    /**
     * Same source as the one-time variant: inappDetailBought must already describe the
     * subscription.
     */
    internal fun logRevenueForSubscriptionPurchase(productDetails: ProductDetails.SubscriptionOfferDetails) {
        adsRevenueHelper.setTotalRevenueForUser(
            getSubsPriceInUSD()
        )
    }

    /**
     * Sent as plan_id in every purchase status event. It is set by the subscription launch and
     * cleared by the one-time launch.
     */
    internal var clickedPlanId = ""

    /**
     * Launch the billing flow for a subscription.
     */
    fun launchSubscriptionBillingFlow(activity: Activity?, planId: String) {
        // Nothing happens until the phone_rt_subscription details have been posted.
        if (subscriptionProductDetailsFRFA.value == null) {
            return
        }

        subscriptionsLaunched = true
        fromResume = false
        // Set before the started event is logged, so that event carries the chosen plan.
        clickedPlanId = planId

        logPurchaseStartedFirebaseEvent(subscriptionProductDetailsFRFA.value!!.productId)

        val productDetails = subscriptionProductDetailsFRFA.value ?: return
        // The plan id is matched against each offer's tags, not its base plan id. Only tagged
        // offers compete for the token.
        val offers = productDetails.subscriptionOfferDetails?.let {
            retrieveEligibleOffers(
                offerDetails = it,
                tag = planId
            )
        }
        Log.v(
            TAG,
            "planId ${subscriptionProductDetailsFRFA.value!!}"
        )
        // The cheapest eligible offer's token decides which offer the purchase sheet shows.
        val offerToken = offers?.let { leastPricedOfferToken(it) }.toString()
        // The flag is raised only when the launch returns OK. A failed launch leaves onResume free
        // to refresh.
        externalScope.launch {
            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(subscriptionProductDetailsFRFA.value!!)
                        .setOfferToken(offerToken)
                        .build()
                )

            val billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
            // Requires a non-null activity; a null one throws here inside the coroutine.
            val billingResult = billingClient.launchBillingFlow(activity!!, billingFlowParams)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                billingFlowInProcess.emit(true)
            }
        }
    }

    /**
     * Runs only once one-time details are cached. The chosen product id must be present in the
     * map, or the non-null assertion throws.
     */
    fun launchRegularOneTimeBillingFlow(activity: Activity?) {
        if (!oneTimeProductDetailMap.isNullOrEmpty()) {
            fromResume = false
            var productDetails =
                oneTimeProductDetailMap["bfr_buy_full_version"]
            // Starts from bfr_buy_full_version, and each durable plan in remote config overrides
            // it, so the last durable entry wins.
            remoteConfigHelper.purchasePlan.forEach {
                if (it.identifier == identifierType.durable) {
                    productDetails =
                        oneTimeProductDetailMap[it.product_id]
                }
            }

            launchOneTimeBillingFlow(activity, productDetails!!)
        }
    }

    /**
     * Buys the given product id directly. That id must already be cached in
     * oneTimeProductDetailMap.
     */
    fun launchOneTimeSpecialOfferBillingFlow(activity: Activity?, productId: String) {
        if (!oneTimeProductDetailMap.isNullOrEmpty()) {
            fromResume = false
            val productDetails =
                oneTimeProductDetailMap[productId]
            launchOneTimeBillingFlow(activity, productDetails!!)
        }
    }

    /**
     * Clears clickedPlanId so one-time purchase events carry an empty plan_id.
     */
    private fun launchOneTimeBillingFlow(activity: Activity?, productDetails: ProductDetails) {
        subscriptionsLaunched = false
        clickedPlanId = ""
        logPurchaseStartedFirebaseEvent(productDetails.productId)
        // handleOneTimeBillingFlow runs on the main thread.
        externalScope.launch(Dispatchers.Main) {
            handleOneTimeBillingFlow(productDetails, activity)
        }
    }

    /**
     * Returns the lowest priced [ProductDetails.SubscriptionOfferDetails.getOfferToken] from
     * the given offers.
     */
    private fun leastPricedOfferToken(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>
    ): String {
        // Scans every pricing phase of every offer and keeps the token of the offer owning the
        // single lowest phase price. Because the comparison is strict, ties keep the earlier
        // offer. For example, offer A with phases 0 and 4,990,000 beats offer B at 2,990,000,
        // because A's free phase is lowest. An empty list returns an empty token.
        var offerToken = ""
        var leastPricedOffer: ProductDetails.SubscriptionOfferDetails
        var lowestPrice = Int.MAX_VALUE

        if (!offerDetails.isNullOrEmpty()) {
            for (offer in offerDetails) {
                for (price in offer.pricingPhases.pricingPhaseList) {
                    if (price.priceAmountMicros < lowestPrice) {
                        lowestPrice = price.priceAmountMicros.toInt()
                        leastPricedOffer = offer
                        offerToken = leastPricedOffer.offerToken
                    }
                }
            }
        }
        return offerToken
    }

    private fun retrieveEligibleOffers(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>,
        tag: String
    ): MutableList<ProductDetails.SubscriptionOfferDetails> {
        // Keeps the input order and returns an empty list when no offer carries the tag.
        val eligibleOffers = mutableListOf<ProductDetails.SubscriptionOfferDetails>()
        offerDetails.forEach { offerDetail ->
            if (offerDetail.offerTags.contains(tag)) {
                eligibleOffers.add(offerDetail)
            }
        }
        return eligibleOffers
    }

    /**
     * Logs how many purchases are acknowledged and how many are not.
     */
    internal fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        // Only logs the counts and changes no state.
        var acknowledgedCounter = 0
        var unacknowledgedCounter = 0
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                acknowledgedCounter++
            } else {
                unacknowledgedCounter++
            }
        }
        Log.d(
            TAG,
            "logAcknowledgementStatus: acknowledged=$acknowledgedCounter unacknowledged=$unacknowledgedCounter"
        )
    }

    /**
     * Tries up to MAX_RETRY_ATTEMPT times. OK and graceful-failure codes return true, recoverable
     * codes back off and retry, and nonrecoverable or terrible codes stop at once.
     */
    private suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        for (i in 1..MAX_RETRY_ATTEMPT) {
            // The code starts as BillingResponse(500). It is replaced only when the acknowledge
            // callback runs and assigns the result.
            var responseCode = BillingResponse(500)
            var billingResult: BillingResult? = null
            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { result ->
                responseCode = BillingResponse(result.responseCode)
                billingResult = result
            }
            if (responseCode.isOk) {
                return true
            } else if (responseCode.canFailGracefully) {
                // Treated as a success
                return true
            } else if (responseCode.isRecoverableError) {
                // Exponent i runs 1 to 3, so the waits are 500·2 = 1,000 ms, then 2,000 ms, then
                // 4,000 ms.
                val waitTime =
                    INITIAL_BACKOFF_MILLISECONDS * 2.0.pow(i).toLong()
                delay(waitTime)
                // No retry message is logged on the last attempt, because the loop ends after it.
                if (i < MAX_RETRY_ATTEMPT) {
                    Log.w(
                        TAG, ("Retrying(" + i
                                + ") to acknowledge for token "
                                + purchaseToken
                                + " - code: "
                                + billingResult!!.responseCode
                                + ", message: "
                                + billingResult!!.debugMessage)
                    )
                }
            } else if (responseCode.isNonrecoverableError || responseCode.isTerribleFailure) {
                Log.e(
                    TAG,
                    "Failed to acknowledge for token $purchaseToken"
                            + " - code: " + billingResult!!.responseCode
                            + ", message: " + billingResult!!.debugMessage
                )
                break
            }
        }
        // Reached after a hard failure break or after every attempt returned a recoverable error.
        return false
    }

    /**
     * Price of the first remote plan with this identifier, in currency units, read from its first
     * pricing phase. A missing plan or map entry, or any other exception, yields 0.0.
     */
    fun returnSubscriptionPriceDouble(identifierType: identifierType): Double {
        try {
            remoteConfigHelper.purchasePlan.forEach {
                if (it.identifier == identifierType) {
                    val priceTemp =
                        subscriptionPlanDetailMap[it.plan_id]!!.pricingPhases.pricingPhaseList[0].priceAmountMicros
                    return priceTemp / million
                }
            }
        } catch (e: Exception) {
        }

        return 0.0
    }

    /**
     * Same lookup keyed directly by base plan id. For example, 9,990,000 micros returns 9.99, and
     * an unknown id returns 0.0.
     */
    fun returnSubscriptionPriceDoubleForSpecificPlanId(planId: String): Double {
        try {
            val priceTemp =
                subscriptionPlanDetailMap[planId]!!.pricingPhases.pricingPhaseList[0].priceAmountMicros
            return priceTemp / million
        } catch (e: Exception) {
        }
        return 0.0
    }

    /**
     * Converts the snapshot's micros, not currency units, so the result is scaled by one million
     * relative to the price.
     */
    private fun getSubsPriceInUSD(): Double {
        return convertRevenueToUSD(
            inappDetailBought.currency,
            inappDetailBought.revenueValue.toDouble()
        )
    }

    /**
     * Currency code of the first matching plan's first phase, or "" on any failure.
     */
    fun getSubscriptionCurrency(identifierType: identifierType): String {
        try {
            remoteConfigHelper.purchasePlan.forEach {
                if (it.identifier == identifierType) {
                    return subscriptionPlanDetailMap[it.plan_id]!!.pricingPhases.pricingPhaseList[0].priceCurrencyCode
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Formatted price of the first durable plan's product, or "" if that product is not cached.
     */
    fun getDurableProductPrice(): String {
        try {
            remoteConfigHelper.purchasePlan.forEach {
                if (it.identifier == identifierType.durable) {
                    val productDetails = oneTimeProductDetailMap[it.product_id]!!
                    return productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
                }
            }
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * Same product as getDurableProductPrice, as a number. For example, 2,990,000 micros gives
     * 2.99.
     */
    fun getDurableProductPriceDouble(): Double {
        try {
            remoteConfigHelper.purchasePlan.forEach {
                if (it.identifier == identifierType.durable) {
                    val productDetails = oneTimeProductDetailMap[it.product_id]!!
                    return productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros / million
                }
            }
        } catch (e: Exception) {
        }

        return 0.0
    }

    /**
     * Formatted price for any cached one-time product id, or "" if it is unknown.
     */
    fun returnDurableSpecialOfferPrice(productId: String): String {
        try {
            val productDetails =
                oneTimeProductDetailMap[productId]!!
            return productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * Numeric counterpart of returnDurableSpecialOfferPrice; an unknown id gives 0.0.
     */
    fun returnDurableSpecialOfferDouble(productId: String): Double {
        try {
            val productDetails =
                oneTimeProductDetailMap[productId]!!
            return productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros / million
        } catch (e: Exception) {
        }
        return 0.0
    }

    /**
     * Plan id of the first remote plan with this identifier, or "" when none matches.
     */
    fun returnSubscriptionPlanIdClicked(offerType: identifierType): String {
        try {
            remoteConfigHelper.purchasePlan.forEach {
                if (it.identifier == offerType) {
                    return it.plan_id
                }
            }
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * Formatted first-phase price of the first matching plan; "" when the plan or its details are
     * missing.
     */
    fun returnSubscriptionPrice(offerType: identifierType): String {
        try {
            remoteConfigHelper.purchasePlan.forEach {
                if (it.identifier == offerType) {
                    val subscriptionProductDetails =
                        subscriptionPlanDetailMap[it.plan_id]!!
                    return subscriptionProductDetails.pricingPhases.pricingPhaseList[0].formattedPrice
                }
            }
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * Formatted first-phase price for a base plan id, or "" if it is not cached.
     */
    fun returnSubscriptionPriceForSpecificPlanId(planId: String): String {
        try {

            val subscriptionProductDetails =
                subscriptionPlanDetailMap[planId]!!
            return subscriptionProductDetails.pricingPhases.pricingPhaseList[0].formattedPrice
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * Delegates to the injected conversion helper with the given currency code.
     */
    private fun convertRevenueToUSD(currency: String, revenue: Double): Double {
        return currencyConversionHelper.GetRevenueInUSD(currency, revenue)
    }

    /**
     * Registers the AppsFlyer in-app purchase validation listener.
     */
    private fun setAppFlyerValidationListener() {
        // The listener lives for the life of the AppsFlyer instance and reads the shared fields at
        // callback time, not at registration.
        AppsFlyerLib.getInstance()
            .registerValidatorListener(
                context,
                object : AppsFlyerInAppPurchaseValidatorListener {
                    // Resumes handling with the purchase and id list stored before validation,
                    // after logging the validated event under the snapshot's id.
                    override fun onValidateInApp() {
                        logPurchaseValidatedFirebaseEvent(inappDetailBought.subsId)
                        continuePurchaseHandlingAfterAppsFlyerValidation(
                            purchaseBeforeValidation,
                            skusBeforeValidation
                        )
                    }

                    // Validation failure only logs an event; the pending purchase is neither
                    // acknowledged nor stored.
                    override fun onValidateInAppFailure(error: String) {
                        logPurchaseFailedFirebaseEvent(inappDetailBought.subsId)
                    }
                })

    }

    /**
     * A purchase counts as a credit pack if any of its product ids contains the text, ignoring
     * case.
     */
    fun continuePurchaseHandlingAfterAppsFlyerValidation(purchase: Purchase, skusToUpdate: List<String>?) {
        // An AI credit pack is consumed, so it can be bought again; it is no purchase on record.
        if (purchase.products.any { it.contains("phone_ai_credit_pack", ignoreCase = true) }) {
            externalScope.launch {
                billingClient.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build())
            }
            return
        }
        // Acknowledgement and database insertion run in separate coroutines, so neither waits for
        // the other. The supervisor scope also keeps a failure in one from cancelling the other.
        externalScope.launch {
            acknowledgePurchase(purchase.purchaseToken)
        }
        // A null skusToUpdate means the purchase came from a live flow rather than a refresh.
        insertPurchaseInDbAndLogFirebaseEvents(purchase, skusToUpdate == null)
    }

    /**
     * All five purchase status events share this parameter set: placement, product id,
     * clickedPlanId, module name and module placement.
     */
    private fun logPurchaseStartedFirebaseEvent(sku: String) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            oncePerAppSession = false,
            eventName = "purchase_status_started",
            eventParameters = arrayOf(
                AppEventsHelper.ParameterObject(
                    "iap_placement",
                    IapPlacement.CURRENT_IAP_PLACEMENT.placement.lowercase()
                ),
                AppEventsHelper.ParameterObject("iap_id", sku),
                AppEventsHelper.ParameterObject("plan_id", clickedPlanId),
                AppEventsHelper.ParameterObject(
                    "module_name",
                    utils.returnLastActiveModuleInLoweCaseString()
                ),
                AppEventsHelper.ParameterObject("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
            )
        )
    }

    internal fun logPurchasePendingFirebaseEvent(sku: String) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            oncePerAppSession = false,
            eventName = "purchase_status_pending",
            eventParameters = arrayOf(
                AppEventsHelper.ParameterObject(
                    "iap_placement",
                    IapPlacement.CURRENT_IAP_PLACEMENT.placement.lowercase()
                ),
                AppEventsHelper.ParameterObject("iap_id", sku),
                AppEventsHelper.ParameterObject("plan_id", clickedPlanId),
                AppEventsHelper.ParameterObject(
                    "module_name",
                    utils.returnLastActiveModuleInLoweCaseString()
                ),
                AppEventsHelper.ParameterObject("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
            )
        )
    }

    private fun logPurchaseValidatedFirebaseEvent(sku: String) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            oncePerAppSession = false,
            eventName = "purchase_status_validated",
            eventParameters = arrayOf(
                AppEventsHelper.ParameterObject(
                    "iap_placement",
                    IapPlacement.CURRENT_IAP_PLACEMENT.placement.lowercase()
                ),
                AppEventsHelper.ParameterObject("iap_id", sku),
                AppEventsHelper.ParameterObject("plan_id", clickedPlanId),
                AppEventsHelper.ParameterObject(
                    "module_name",
                    utils.returnLastActiveModuleInLoweCaseString()
                ),
                AppEventsHelper.ParameterObject("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
            )
        )
    }

    /**
     * Also sends value, which is the USD-converted micros divided by one million. A converted
     * figure of 4,990,000 gives 4.99.
     */
    internal fun logPurchaseCompletedFirebaseEvent(sku: String) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            oncePerAppSession = false,
            eventName = "purchase_status_completed",
            eventParameters = arrayOf(
                AppEventsHelper.ParameterObject(
                    "iap_placement",
                    IapPlacement.CURRENT_IAP_PLACEMENT.placement.lowercase()
                ),
                AppEventsHelper.ParameterObject("iap_id", sku),
                AppEventsHelper.ParameterObject("plan_id", clickedPlanId),
                AppEventsHelper.ParameterObject(
                    "module_name",
                    utils.returnLastActiveModuleInLoweCaseString()
                ),
                AppEventsHelper.ParameterObject("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
                AppEventsHelper.ParameterObject(
                    "value",
                    getSubsPriceInUSD() / million
                )
            )
        )
    }

    /**
     * Logged by the validator failure callback with the snapshot's product id.
     */
    private fun logPurchaseFailedFirebaseEvent(sku: String) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            oncePerAppSession = false,
            eventName = "purchase_status_failed",
            eventParameters = arrayOf(
                AppEventsHelper.ParameterObject(
                    "iap_placement",
                    IapPlacement.CURRENT_IAP_PLACEMENT.placement.lowercase()
                ),
                AppEventsHelper.ParameterObject("iap_id", sku),
                AppEventsHelper.ParameterObject("plan_id", clickedPlanId),
                AppEventsHelper.ParameterObject(
                    "module_name",
                    utils.returnLastActiveModuleInLoweCaseString()
                ),
                AppEventsHelper.ParameterObject("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
            )
        )
    }

    /**
     * True from a successful launch until the next onPurchasesUpdated. It stops onResume from
     * refreshing while the purchase sheet's own result is pending.
     */
    internal val billingFlowInProcess = MutableStateFlow(false)

    /**
     * Returns the same snapshot object, not a copy.
     */
    fun returnRemoveAdsDetailClicked(): InappDetailData {
        return inappDetailBought
    }

    fun logRemoveAdsClicked() {

    }

    fun onResume() {
        // Skips the refresh while a billing flow is open. Otherwise returning from the purchase
        // sheet would query purchases before onPurchasesUpdated runs.
        if (!billingFlowInProcess.value) {
            externalScope.launch {
                refreshPurchases()
            }
        }

    }

    /**
     * The connection is ended only when ready. Using the client again needs a new one from
     * onCreate.
     */
    fun onDestroy() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }

    }

    companion object {

        /**
         * Base of the acknowledgement backoff, doubled per attempt.
         */
        private const val INITIAL_BACKOFF_MILLISECONDS = 500L

        /**
         * Number of acknowledgement attempts.
         */
        private const val MAX_RETRY_ATTEMPT = 3

        /**
         * Mutable and shared by the companion. addRemoteSubscriptionProductAndQueryDetailsDetails
         * appends to it, and every later query and resume refresh uses the grown list.
         */
        private val LIST_OF_SUBSCRIPTION_PRODUCTS = mutableListOf(
            "monthly_subscription",
            "yearly_subscription_low",
            "yearly_subscription",
            "phone_rt_subscription",
        )

        /**
         * Also grown from remote config, with durable ids only. Ids containing
         * phone_ai_credit_pack are consumed after validation instead of being acknowledged.
         */
        private val LIST_OF_ONE_TIME_PRODUCTS = mutableListOf(
            "bfr_buy_full_version",
            "remove_ads",
            "prt_lifetime_low",
            "prt_lifetime_medium",
            "prt_lifetime_high",
            "phone_ai_credit_pack_0",
            "phone_ai_credit_pack_1",
            "phone_ai_credit_pack_2",
            "phone_ai_credit_pack_3",
            "phone_ai_credit_pack_4"
        )
    }
}
