/*
 * Drives the paywall under Robolectric. It registers a subscription product in BillingClient's
 * test data, starts the content server, opens MainActivity and navigates to the go-pro screen with
 * the HEADER placement. It then checks the offers, the background video and the title's contrast.
 * Last, it taps the call-to-action and waits on the in-app helper's isUserCanceled LiveData, so
 * the purchase ends as a cancel instead of a payment.
 */
package com.landetor.classes.ui.fragment

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.landetor.classes.BaseApplication
import com.landetor.classes.NavGraphDirections
import com.landetor.classes.R
import com.landetor.classes.ShellStart
import com.landetor.classes.contrastOf
import com.landetor.classes.drawnScreen
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.assertPlaysInsideTheWindowOf
import com.landetor.classes.tap
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.utils.Utils
import contentserver.ContentServer
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The paywall shows its offers, and a purchase started from it ends unpaid on the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class GlobalGoProFragmentTest {
    /**
     * Clears the static state the test set up after each test, pass or fail: the shell's activity,
     * the products added with addTestProduct and the content server.
     */
    @After
    fun end() {
        ShellStart.end()
        BillingClient.clearTestData()
        ContentServer.stop()
    }

    /**
     * The 120-second limit fails the test instead of hanging if a wait on the main looper never
     * sees its condition.
     */
    @Test(timeout = 120_000)
    fun purchaseFromThePaywallEndsUnpaid() {
        // The store offers the subscription's yearly plan, so the paywall's default plan can start a purchase.
        val price = ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(29_990_000, "29.99 EUR", "EUR")))
        // The price is in micro-units, as Play Billing amounts are: 29_990_000 / 1_000_000 =
        // 29.99, the same figure as the formatted "29.99 EUR".
        BillingClient.addTestProduct(ProductDetails("phone_rt_subscription", BillingClient.ProductType.SUBS, null,
            listOf(ProductDetails.SubscriptionOfferDetails("yearly", null, "yearly-token", listOf("yearly"), price))))
        // Started before MainActivity is created, so the server is already up when the activity
        // and the paywall load.
        ContentServer.start()
        val main = ShellStart.main().get()
        ShellStart.nav(main).navigate(NavGraphDirections.actionGlobalGoProFragment(IapPlacement.HEADER))
        ShellStart.idle()
        val paywall = ShellStart.current(main) as GlobalGoProFragment
        val b = paywall.viewBinding
        // Either yearly offer view may be the one in use, so the check accepts whichever is
        // VISIBLE; isShown also needs every ancestor of the button to be visible.
        assertTrue(b.ctaButton.isShown && View.VISIBLE in listOf(b.yearlyOffer.visibility, b.yearlyOfferOneTime.visibility))
        // the background video shows inside the window and plays the content stand-in's clip
        b.videoView.assertPlaysInsideTheWindowOf(b.root)
        // Needs a contrast ratio of at least 3 between the title and the pixels drawn behind it;
        // real pixels come from the NATIVE graphics mode set on the class.
        assertTrue(main.drawnScreen().contrastOf(b.title) >= 3)

        val inApp = EntryPoints.get(ApplicationProvider.getApplicationContext<BaseApplication>(), DynamicModuleDependencies::class.java).inAppHelper()
        paywall.viewBinding.ctaButton.tap()
        // Idles the main looper until isUserCanceled becomes true, which is how this billing flow
        // ends without a purchase.
        ShellStart.idle { inApp.isUserCanceled.value == true }

        // The unpaid end leaves the user on the paywall and grants no premium.
        assertEquals(R.id.goProFragment, ShellStart.nav(main).currentDestination?.id)
        assertFalse(Utils.isUserPremium(ApplicationProvider.getApplicationContext<BaseApplication>()))
        assertEquals(true, inApp.isUserCanceled.value)
    }
}
