/*
 * Checks that a remote config fetch, run with an activity attached and the main looper drained,
 * reports finished. It also checks that the helper's parsed plans, offers, ad settings and
 * notification dialog variant hold the values from the bundled defaults. The helper comes from the
 * Hilt entry point, its holder gets the activity before makeNewFetch, and fetchFinished is
 * observed with that activity as lifecycle owner.
 */
package com.landetor.core.firebase

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigHelperTest {
    @Test
    fun fetchFinishesAndTheGettersGiveTheDefaultsFromAssets() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val remoteConfig = EntryPointAccessors.fromApplication(app, DynamicModuleDependencies::class.java).remoteConfigHelper()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        remoteConfig.activityHolder.mainActivity = activity
        var finished = false
        // setup has already resumed the activity, so this observer is active and receives updates
        // as they are posted.
        remoteConfig.fetchFinished.observe(activity) { finished = it }

        remoteConfig.makeNewFetch()
        // Runs every task queued on the main looper, so main-thread callbacks have run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(finished)
        // assets/rc_defaults_v1 and rc_defaults_v2
        assertEquals(listOf("monthly_subscription", "yearly_subscription", "bfr_buy_full_version"),
            remoteConfig.purchasePlan.map { it.product_id })
        assertEquals(listOf("yearly_subscription_low"), remoteConfig.purchaseOfferConfiguration.offers_ids.map { it.product_id })
        assertEquals("ca-app-pub-3940256099942544/1033173712", remoteConfig.adsOnStartConfiguration.adIDS.interstitial)
        assertEquals(3, remoteConfig.adsOnScreenChangeConfiguration.frequency)
        assertEquals(RemoteConfigHelper.PreNotifDialogType.standard_predialog, remoteConfig.notifPermissionConfig.variant)
    }
}
