package com.landetor.core.inapp.billing

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InAppHelperTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val inAppHelper = EntryPointAccessors.fromApplication(app, DynamicModuleDependencies::class.java).inAppHelper()

    @After
    fun clearStandIn() = BillingClient.clearTestData()

    // The helper's coroutines and Room answer on their own threads, then on the main looper.
    private fun await(done: () -> Boolean): Boolean {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return true; Thread.sleep(50) }
        return false
    }

    @Test
    fun paywallStaysUnpaid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BillingClient.addTestProduct(ProductDetails("bfr_buy_full_version", BillingClient.ProductType.INAPP,
            ProductDetails.OneTimePurchaseOfferDetails(4_990_000, "4.99", "USD"), null))
        val premium = mutableListOf<Boolean>()
        inAppHelper.isUserPremium.observeForever { premium += it }
        inAppHelper.onCreate()
        assertTrue(await { inAppHelper.getDurableProductPrice() == "4.99" && premium.isNotEmpty() })
        assertFalse(premium.last())

        // The paywall's one-time purchase (the remote plan's durable product): the user leaves the flow.
        var cancelled = false
        inAppHelper.isUserCanceled.observeForever { cancelled = it }
        inAppHelper.launchRegularOneTimeBillingFlow(activity)
        assertTrue(await { cancelled })
        assertFalse(premium.last())

        // A purchase the test adds is not signed with the app's key (a placeholder until a deployment sets one):
        // the purchases queried again on resume pass the signature check only when signed, so premium stays false.
        BillingClient.addTestPurchase(BillingClient.ProductType.INAPP,
            Purchase("""{"productId":"bfr_buy_full_version","purchaseToken":"t1","purchaseTime":1,"purchaseState":0}""", "c2lnbg=="))
        inAppHelper.onResume()
        await { false }
        assertFalse(premium.last())
    }
}
