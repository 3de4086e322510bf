/*
 * Wraps the Play Billing client for the app's fixed lists of subscription and one-time product
 * ids. A successful setup queries product details into three maps, then restores owned purchases.
 * Disconnects and failed setups reschedule restorePurchases on the main looper with a doubling
 * delay. Each owned or newly bought purchase in PURCHASED state is consumed, acknowledged, or
 * acknowledged and stored, depending on its product ids. The price getters read only those maps,
 * so they return "" or 0.0 until onProductDetailsResponse has filled them. billingClient must be
 * assigned before any method that touches it runs.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.ltv.LtvTracker
import app.remoteconfig.FirebaseManager
import app.remoteconfig.PurchaseValidationCache
import com.landetor.core.firebase.RemoteConfigHelper
import app.remoteconfig.SongManager
import app.ui.util.ActivityHolder
import app.common.ContentManager
import app.event.OneShotLiveData
import app.auth.SessionManager
import billing.PurchaseTracker
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.inapp.IapPlacement
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.landetor.core.inapp.billing.InappDetailData
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import helpers.isValidType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.pow

/**
 * The class is its own connection, product-details and purchase listener: startConnection and
 * queryProductDetailsAsync receive this, so results come back through the override methods below.
 */
class BillingManager(
    private val context: Context,
    private val purchasesRepo: PurchaseTracker,
    firebasePurchaseStateHelper: PurchaseValidationCache,
    fireBaseManager: FirebaseManager,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val currencyConversionHelper: CurrencyConversionHelper,
    private val adsRevenueHelper: LtvTracker,
    private val appEventsHelper: AnalyticsTracker,
    private val firebaseAuthHelper: SessionManager,
    private val purchaseMapperManager: CallScreenViewModel,
    private val utils: ContentManager,
    private val activityHolder: ActivityHolder,
    fireStoreHelper: SongManager,
) : PurchasesUpdatedListener, BillingClientStateListener,
    ProductDetailsResponseListener {


    /* ================= BILLING CLIENT ================= */

    lateinit var billingClient: BillingClient
    private var isConnecting: Boolean = false

    /**
     * Base plan of the subscription being bought, sent as plan_id in analytics. launchBillingFlow
     * resets it to "", so one-time purchases log an empty plan_id.
     */
    private var currentPlanId: String = ""
        /**
         * The delay goes 1000, 2000, 4000 ms and so on, capped at 900000 ms (15 minutes), and
         * returns to 1000 after a successful setup.
         */
        private var retryDelayMs = 1000L // 1 second initial
    private var productDetails: ProductDetails? = null

    /**
     * Play Billing prices are in micros. For example, 4990000 / 1_000_000.0 = 4.99 units.
     */
    private val microsPerUnit = 1_000_000.0

    // Initialize with default values
    private var inappDetail: InappDetailData = InappDetailData(
        mProductId = "", price = "", formattedPrice = "",
        currencyCode = "", priceAmountMicros = 0L
    )

    /* ================= LIFECYCLE ================= */

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)


    /**
     * Converts the helper's aiPremiumState flow to LiveData. As with any asLiveData, it collects
     * only while it has an active observer.
     */
    val premiumStatus: LiveData<Boolean> = fireStoreHelper.aiPremiumState.asLiveData()

    /* ================= LIVEDATA ================= */

    val purchasesLiveData: LiveData<Boolean> = purchasesRepo.purchases.map { it.isNotEmpty() }
    /**
     * Combines the two sources with OR, using the last known value of each. Until a source has
     * emitted, its value counts as false. Example: purchases emit true before the AI flag arrives,
     * so the state becomes true at once.
     */
    val premiumState = MediatorLiveData<Boolean>().also { mediator ->
        // Latest value of each source; the combined state is recomputed on every change
        var aiModulePremium = false
        var purchasesPremium = false
        mediator.addSource(premiumStatus) { value ->
            aiModulePremium = value
            updatePremiumState(aiModulePremium, purchasesPremium, mediator)
        }
        mediator.addSource(purchasesLiveData) { value ->
            purchasesPremium = value
            updatePremiumState(aiModulePremium, purchasesPremium, mediator)
        }
    }
    val purchaseUpdates = OneShotLiveData<Boolean>()
    /**
     * Receives true when the billing flow ends with USER_CANCELED.
     */
    val purchaseEvents = OneShotLiveData<Boolean>()
    /**
     * Reconnect retries are posted here, so restorePurchases runs on the main thread after the
     * backoff delay.
     */
    private val mainHandler = Handler(Looper.getMainLooper())


    /* ================= MAPS ================= */

    private val oneTimeDetailsById = HashMap<String, ProductDetails>()
    /**
     * Keyed by basePlanId across all subscription products. Every offer of a base plan shares that
     * id, so only the last offer listed for it stays in the map.
     */
    private val subscriptionDetailsByPlanId =
        HashMap<String, ProductDetails.SubscriptionOfferDetails>()
    /**
     * launchSubscriptionPurchase looks products up here and does nothing when the id is absent.
     */
    private val subscriptionDetailsById = HashMap<String, ProductDetails>()

    val readyState = MutableStateFlow(false)
    val purchaseMutex = Mutex()

    /* ================= PRODUCT IDS ================= */

    companion object {

        // Read when querySubscriptionProducts builds its request, so only ids present at that
        // moment are queried and cached.
        val subscriptionIds = mutableListOf(

            "monthly_subscription",
            "yearly_subscription_low",
            "yearly_subscription",
            "phone_rt_subscription",
            "phone_rt_subscription_v2",
            "phone_ai_subscription"


        )

        // Queried as INAPP products. Ids containing "phone_ai_credit_pack" are consumed by
        // consumeOrInsertInDB rather than stored.
        val inAppProductIds = mutableListOf(
            "bfr_buy_full_version",
            "prt_lifetime_medium",
            "prt_lifetime_high",
            "prt_lifetime_low",

            "remove_ads",

            "phone_ai_credit_pack_0",
            "phone_ai_credit_pack_1",
            "phone_ai_credit_pack_2",
            "phone_ai_credit_pack_3",
            "phone_ai_credit_pack_4",


            "prt_lifetime_29.99",
            "prt_lifetime_19.99",
            "prt_lifetime_49.99",
            "prt_lifetime_39.99",


            "lifetime_59_99",
            "lifetime_39_99",
            "lifetime_19_99",


        )

        // Assigns value directly rather than posting it, so it must be called on the main thread,
        // which MediatorLiveData source callbacks are.
        fun updatePremiumState(
            aiModulePremium: Boolean,
            purchasesPremium: Boolean,
            premiumState: MutableLiveData<Boolean>
        ) {
            val premium = aiModulePremium || purchasesPremium
            Log.d("premium_debug", "userIsAdsFree=$premium | aiModulePremium=$aiModulePremium purchasesPremium=$purchasesPremium")
            premiumState.value = premium
        }

        /* ================= HELPERS ================= */

        private fun cheapestOfferToken(
            offers: List<ProductDetails.SubscriptionOfferDetails>
        ): String {
            var bestPrice = Int.MAX_VALUE
            var bestToken = ""

            // bestToken is reassigned on every pricing phase whatever its price, so the result is
            // the token of the last offer that has a phase. An empty list returns "".
            offers.forEach { offer ->
                offer.pricingPhases.pricingPhaseList.forEach { phase ->
                    if (phase.priceAmountMicros < bestPrice) {
                        bestPrice = phase.priceAmountMicros.toInt()
                        bestToken = offer.offerToken
                    }
                    bestToken = offer.offerToken
                }
            }
            return bestToken
        }
        // launchSubscriptionPurchase passes the plan id as the tag. Offers not carrying it are
        // dropped, and an empty result gives an empty token.
        private fun filterOffersByTag(
            tag: String,
            offers: List<ProductDetails.SubscriptionOfferDetails>
        ): List<ProductDetails.SubscriptionOfferDetails> {
            return offers.filter { offer ->
                offer.offerTags.contains(tag)
            }
        }
    }

    /**
     * Records the price of the product about to be bought in inappDetail, which logPurchaseEvent
     * reads for revenue. The !! throws for a product with no one-time offer. Example: 1990000
     * micros is formatted as "1.99", using the default locale's decimal separator.
     */
    private fun cacheOneTimeDetails(details: ProductDetails) {
        val offer = details.oneTimePurchaseOfferDetails!!

        inappDetail = InappDetailData(
            mProductId = details.productId,
            price = String.format(
                "%.2f",
                offer.priceAmountMicros / microsPerUnit
            ),
            formattedPrice = offer.formattedPrice,
            currencyCode = offer.priceCurrencyCode,
            priceAmountMicros = offer.priceAmountMicros
        )
    }

    /**
     * Only the first pricing phase is used, so an offer with several phases is recorded at its
     * first phase's price.
     */
    private fun cacheSubscriptionDetails(
        planId: String,
        offer: ProductDetails.SubscriptionOfferDetails
    ) {
        val phase = offer.pricingPhases.pricingPhaseList[0]

        inappDetail = InappDetailData(
            mProductId = planId,
            price = String.format(
                "%.2f",
                phase.priceAmountMicros / microsPerUnit
            ),
            formattedPrice = phase.formattedPrice,
            currencyCode = phase.priceCurrencyCode,
            priceAmountMicros = phase.priceAmountMicros
        )
    }

    /**
     * Makes up to three attempts. OK or ITEM_ALREADY_OWNED returns true, ERROR or
     * SERVICE_DISCONNECTED waits and retries, and the non-retryable codes stop at once. A code
     * matching no branch moves on to the next attempt without waiting. When the attempts run out,
     * it returns false.
     */
    private suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        val builder = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
        val ackParams = builder.build()

        for (i in 1..3) {
            var responseCode = 500

            // Callback-based acknowledge; stores the reported response code
            billingClient.acknowledgePurchase(ackParams) { result ->
                responseCode = result.responseCode
            }


            when {

                // Acknowledged or already owned
                responseCode == BillingClient.BillingResponseCode.OK ||
                        responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    return true
                }

                // Retryable errors, with exponential backoff
                responseCode in listOf(
                    BillingClient.BillingResponseCode.ERROR,
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                ) -> {

                    // Attempt 1 waits 1000 ms, attempt 2 waits 2000 ms and attempt 3 waits 4000
                    // ms, after which the loop ends and false is returned.
                    val delayMs = 500L * 2.0.pow(i.toDouble()).toLong()
                    delay(delayMs)
                    continue
                }

                // Errors that will not resolve by retrying
                responseCode in listOf(
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                    BillingClient.BillingResponseCode.DEVELOPER_ERROR
                ) || responseCode.isValidType() -> {
                    // Leaves the loop, so the method returns false without further attempts.
                    break
                }

            }
        }

        return false
    }

    /* ================= CONSUME PURCHASE ================= */

    private suspend fun consumePurchase(purchase: Purchase) {

        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()


        // The suspending consume runs on the IO dispatcher, and the launching coroutine waits here
        // until the service replies.
        val consumeResult: ConsumeResult = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }


    }

    /**
     * Classifies by substring of the product ids. "phone_ai_credit_pack_2" is consumed,
     * "phone_ai_subscription" is only acknowledged, and "monthly_subscription" is acknowledged and
     * inserted into the repository. Each branch launches coroutines and returns immediately.
     */
    fun consumeOrInsertInDB(purchase: Purchase) {
        val consumable = purchase.products.any {
            it.contains("phone_ai_credit_pack", ignoreCase = true)
        }
        // The !consumable test matters because credit-pack ids also contain "phone_ai"; without it
        // they would be classed as AI subscriptions too.
        val aiSubscription = !consumable && purchase.products.any {
            it.contains("phone_ai", ignoreCase = true)
        }

        Log.d(
            "premium_debug",
            "consumeOrInsertInDB: products=${purchase.products} consumable=$consumable aiSubscription=$aiSubscription"
        )

        if (consumable) {
            Log.d("premium_debug", "consumeOrInsertInDB -> CONSUME credit pack, NOT inserted into db")
            coroutineScope.launch {
                consumePurchase(purchase)
            }
        } else if (aiSubscription) {
            Log.d("premium_debug", "consumeOrInsertInDB -> ACK ONLY (AI subscription), NOT inserted into app-wide db")
            coroutineScope.launch {
                acknowledgePurchase(purchase.purchaseToken)
            }
        } else {
            Log.d("premium_debug", "consumeOrInsertInDB -> ACK + INSERT into db -> ${purchase.products}")
            // Acknowledgement and insertion run as separate coroutines, so the insert neither
            // waits for nor depends on the acknowledge result.
            coroutineScope.launch {
                acknowledgePurchase(purchase.purchaseToken)
            }
            coroutineScope.launch {
                purchasesRepo.insertPurchase(purchase)
            }
        }
    }

    /**
     * A missing product or a product without a one-time offer throws at the !!, and the catch
     * returns "".
     */
    fun getFormattedPriceById(productId: String): String {
        return try {
            oneTimeDetailsById[productId]!!.oneTimePurchaseOfferDetails!!.formattedPrice
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uses the first remote-config offer whose identifier is durable and looks its product_id up
     * in the one-time map. Any exception, including one from getOffers, gives "".
     */
    fun getDurablePriceFormatted(): String {
        try {
            for (sku in remoteConfigHelper.getOffers()) {
                if (sku.identifier == identifierType.durable) {
                    val details = oneTimeDetailsById[sku.product_id]!!
                    return details.oneTimePurchaseOfferDetails!!.formattedPrice
                }
            }
        } catch (_: Exception) {
        }
        return ""
    }

    /**
     * Same lookup as getDurablePriceFormatted, but converts micros to units, e.g. 9990000 gives
     * 9.99. Any failure returns 0.0.
     */
    fun getDurablePriceValue(): Double {
        try {
            for (sku in remoteConfigHelper.getOffers()) {
                if (sku.identifier == identifierType.durable) {
                    val details = oneTimeDetailsById[sku.product_id]!!
                    return details.oneTimePurchaseOfferDetails!!.priceAmountMicros / microsPerUnit
                }
            }
        } catch (_: Exception) {
        }
        return 0.0
    }

    /**
     * currentPlanId is cleared before the "started" event, so that event carries an empty plan_id.
     * The flow itself is launched on the main dispatcher, because Play Billing requires
     * launchBillingFlow on the UI thread.
     */
    fun launchBillingFlow(activity: Activity, details: ProductDetails) {
        productDetails = null
        currentPlanId = ""

        logPurchaseEvent(details.productId, "started")

        coroutineScope.launch(Dispatchers.Main) {
            val param = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build()

            val flow = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(param))
                .build()

            // Caching before the launch means inappDetail describes this product by the time the
            // purchase result arrives.
            cacheOneTimeDetails(details)
            billingClient.launchBillingFlow(activity, flow)
        }
    }

    /**
     * An unknown productId, including the default "", returns before any event is logged.
     */
    fun launchSubscriptionPurchase(planId: String, productId: String = "") {
        productDetails = null

        val details =
            subscriptionDetailsById[productId]
                ?: return

        isConnecting = false
        currentPlanId = planId

        logPurchaseEvent(details.productId, "started")

        // If the product has no offer details, the let is skipped and toString() turns the null
        // into the text "null", which becomes the offer token.
        val token = details.subscriptionOfferDetails
            ?.let {
                val filteredOffers = filterOffersByTag(planId, it)
                cheapestOfferToken(filteredOffers)
            }.toString()

        coroutineScope.launch {
            val subscription = subscriptionDetailsById[productId] ?: return@launch
            // If no offer is stored under the plan id, nothing is cached and inappDetail keeps the
            // previous purchase's price.
            subscriptionDetailsByPlanId[currentPlanId]?.let {
                cacheSubscriptionDetails(currentPlanId, it)
            }

            val param = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(subscription)
                .setOfferToken(token)
                .build()

            val flow = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(param))
                .build()

            // Without a current activity the flow is not launched, and only the "started" event
            // has been logged.
            val activity = activityHolder.activity ?: return@launch
            billingClient.launchBillingFlow(activity, flow)
        }
    }

    /* ================= COMMON ANALYTICS ================= */

    private fun logPurchaseEvent(productId: String, status: String) {

        val params = mutableListOf(
            KeyValuePair(
                "iap_placement",
                IapPlacement.currentPlacement.name.lowercase()
            ),
            KeyValuePair("iap_id", productId),
            KeyValuePair("plan_id", currentPlanId),
            KeyValuePair("module_name", utils.getModuleName()),
            KeyValuePair("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
            KeyValuePair("status", status)
        )

        // For completed purchases, the cached price micros go through the currency helper, and the
        // result is divided by microsPerUnit and reported with currency "USD".
        if (status == "completed") {
            params.add(
                KeyValuePair(
                    "value",
                    currencyConversionHelper.GetRevenueInUSD(
                        inappDetail.currencyCode,
                        inappDetail.priceAmountMicros.toDouble()
                    ) / microsPerUnit
                )
            )
            params.add(KeyValuePair("currency", "USD"))
        }

        // The event name is the same for every status; the status parameter is what separates
        // "started" from "completed".
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "purchase_status_completed",
            *params.toTypedArray()
        )
    }

    /* ================= PRODUCT DETAILS ================= */

    private fun cacheProductDetails(list: List<ProductDetails>) {
        // Product types other than INAPP and SUBS are ignored. Entries are only added or
        // overwritten, never removed, so ids missing from a later response keep their old details.
        list.forEach { details ->
            when (details.productType) {

                BillingClient.ProductType.INAPP -> {
                    oneTimeDetailsById[details.productId] = details
                }

                BillingClient.ProductType.SUBS -> {
                    details.subscriptionOfferDetails!!.forEach {
                        subscriptionDetailsByPlanId[it.basePlanId] = it
                    }
                    subscriptionDetailsById[details.productId] = details
                }
            }
        }
    }

    /**
     * Only PURCHASED items are handled, so pending purchases are skipped. Both lists get identical
     * treatment; the split only reflects which query produced them. Each restore runs
     * consumeOrInsertInDB again for every owned item.
     */
    private fun processPurchases(
        purchases: List<Purchase>?,
        activePurchases: List<Purchase>?
    ) {
        coroutineScope.launch {
            purchases?.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    consumeOrInsertInDB(purchase)
                }
            }
            activePurchases?.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    consumeOrInsertInDB(purchase)
                }
            }
        }
    }

    /**
     * The retry uses the current delay and then doubles it. restorePurchases starts a new
     * connection when the client is not ready.
     */
    override fun onBillingServiceDisconnected() {
        mainHandler.postDelayed({
            restorePurchases()
        }, retryDelayMs)

        // Exponential backoff (safe cap)
        retryDelayMs = minOf(retryDelayMs * 2, 15 * 60 * 1000L)
    }

    /**
     * The three requests run concurrently. Product details arrive later through
     * onProductDetailsResponse, so the price getters return defaults until then.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

            // Reset retry delay on success
            retryDelayMs = 1000L

            querySubscriptionProducts()
            queryInAppProducts()
            restorePurchases()

        } else {

            // Retry billing connection

            mainHandler.postDelayed({
                restorePurchases()
            }, retryDelayMs)

            // Exponential backoff (safe cap)
            retryDelayMs = minOf(retryDelayMs * 2, 15 * 60 * 1000L)
        }
    }

    /**
     * Only an OK response changes the maps, and an empty list adds nothing. Other codes leave the
     * cached details as they were.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {

        when (billingResult.responseCode) {

            BillingClient.BillingResponseCode.OK -> {

                // Only store the details
                if (productDetailsList.isEmpty()) {
                    cacheProductDetails(emptyList())

                } else {
                    cacheProductDetails(productDetailsList)
                }
            }

            else -> {
                if (billingResult.responseCode.isValidType())
                    return
            }
        }
    }


    /* ================= PURCHASE RESULT ================= */

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // OK passes the new purchases on, USER_CANCELED notifies purchaseEvents, and any other
        // code does nothing here.
        when (billingResult.responseCode) {

            BillingClient.BillingResponseCode.OK -> {
                processPurchases(purchases, null)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseEvents.postValue(true)
            }

            else -> {

            }
        }

        // Owned purchases are queried again after every update, including cancels and errors.
        coroutineScope.launch {
            restorePurchases()
        }
    }

    /* ================= QUERIES ================= */

    private fun queryInAppProducts() {
        val list = inAppProductIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(list)   // already List, no need for toList()

        // Results come back through onProductDetailsResponse on this object.
        billingClient.queryProductDetailsAsync(params.build(), this)
    }

    /**
     * Queried separately from the in-app products because one details query may hold only one
     * product type.
     */
    private fun querySubscriptionProducts() {
        val list = subscriptionIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(list)

        billingClient.queryProductDetailsAsync(params.build(), this)
    }



    /**
     * Owned subscriptions reach processPurchases as its first argument and owned one-time items as
     * its second. Responses with a non-OK code are dropped.
     */
    private fun restorePurchases() {
        isConnecting = true

        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                processPurchases(list, null)
            }
        }

        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                processPurchases(null, list)
            }
        }

    }

    /* ================= PUBLIC APIs ================= */

    fun getOneTimePriceValue(productId: String): Double {
        // Converts micros to units, e.g. 2990000 gives 2.99. A missing product or offer gives 0.0.
        return try {
            oneTimeDetailsById[productId]!!.oneTimePurchaseOfferDetails!!.priceAmountMicros / microsPerUnit
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Returns the plan_id of the first remote-config offer with a matching identifier, or "" when
     * none matches or getOffers throws.
     */
    fun getOfferPlanId(offerType: identifierType): String {
        try {
            for (basePlan in remoteConfigHelper.getOffers()) {
                if (basePlan.identifier == offerType) {
                    return basePlan.plan_id
                }
            }
        } catch (_: Exception) {
        }
        return ""
    }

    /**
     * A plan id with no stored offer makes the !! throw, and the catch returns "".
     */
    fun getOfferPriceFormatted(offerType: identifierType): String {
        try {
            for (basePlan in remoteConfigHelper.getOffers()) {
                if (basePlan.identifier == offerType) {
                    val details =
                        subscriptionDetailsByPlanId[basePlan.plan_id]
                    return details?.pricingPhases?.pricingPhaseList!![0].formattedPrice
                }
            }
        } catch (_: Exception) {
        }
        return ""
    }

    /**
     * Returns the first pricing phase in units, or 0.0 when the offer or its plan cannot be found.
     */
    fun getOfferPriceValue(identifierType: identifierType): Double {
        try {
            for (basePlan in remoteConfigHelper.getOffers()) {
                if (basePlan.identifier == identifierType) {
                    val details =
                        subscriptionDetailsByPlanId[basePlan.plan_id]
                    return details!!.pricingPhases.pricingPhaseList[0].priceAmountMicros / microsPerUnit
                }
            }
        } catch (_: Exception) {
        }
        return 0.0
    }

    /**
     * Reads only the stored offer map; an unknown plan id gives 0.0.
     */
    fun getPlanPriceValue(planId: String): Double {
        return try {
            val details = subscriptionDetailsByPlanId[planId]
            details!!.pricingPhases.pricingPhaseList[0].priceAmountMicros / microsPerUnit
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * The null check returns "" early; the try still covers an empty pricing phase list.
     */
    fun getPlanPriceFormatted(planId: String): String {
        if (subscriptionDetailsByPlanId[planId] == null)
            return ""

        return try {
            subscriptionDetailsByPlanId[planId]!!.pricingPhases.pricingPhaseList[0].formattedPrice
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the product_id of the first remote-config offer with a matching identifier, or "".
     */
    fun getOfferProductId(offerType: identifierType): String {
        try {
            for (basePlan in remoteConfigHelper.getOffers()) {
                if (basePlan.identifier == offerType) {
                    return basePlan.product_id
                }
            }
        } catch (_: Exception) {
        }
        return ""
    }



}
