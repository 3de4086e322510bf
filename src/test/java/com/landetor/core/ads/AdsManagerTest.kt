/*
 * Runs the entry-ad flow through the application's Hilt graph. The test resolves the ads manager,
 * gives the remote-config helper's activity holder a resumed activity, and records every value
 * posted to the two entry flags. Showing entry ads with none available must end the sequence
 * without an interstitial, and the later rewarded-ad load must leave NoFill. The main looper is
 * drained after each call so that posted work runs before the assertions.
 */
package com.landetor.core.ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.communication.InterFragmentCommunicationModel
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    @Test
    fun entryAdsWithNoFillFinishTheEntrySequenceWithoutAnAd() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val deps = EntryPointAccessors.fromApplication(app, DynamicModuleDependencies::class.java)
        val adsManager = deps.adsManager()
        deps.remoteConfigHelper().activityHolder.mainActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val finished = mutableListOf<Boolean>()
        val interstitialShown = mutableListOf<Boolean>()
        // Both flags live on the model type itself and keep values between tests, so they are
        // reset here; observeForever then delivers that false at once, which is why each list
        // starts with false.
        InterFragmentCommunicationModel.entryAdSequenceFinished.value = false
        InterFragmentCommunicationModel.entryInterstitialFired.value = false
        InterFragmentCommunicationModel.entryAdSequenceFinished.observeForever { finished += it }
        InterFragmentCommunicationModel.entryInterstitialFired.observeForever { interstitialShown += it }

        // As MainActivity does once the remote config is fetched; the stand-in answers "no fill".
        adsManager.loadEntryAds()
        shadowOf(Looper.getMainLooper()).idle()
        adsManager.showAdOnEntry()
        shadowOf(Looper.getMainLooper()).idle()
        // The false comes from subscribing and the true from the sequence ending with no ad shown.
        assertEquals(listOf(false, true), finished)
        assertEquals(listOf(false), interstitialShown)

        // The sequence armed the rewarded ad; the unlock dialog's load ends in NoFill, its no-ad path.
        adsManager.loadRewardedAd(locationUnlockDialog = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RewordedVideoUIStates.NoFill, deps.rewordedVideoManager().videoAdState.value)
    }
}
