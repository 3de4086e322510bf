/*
 * Handles an install-campaign deep link by storing the last path segment of the incoming data URI
 * on GAdsHelper as the campaign id, then starting ConsentActivity and finishing. onCreate and
 * onNewIntent both run handleNewIntent, so a repeated launch overwrites the stored id, and
 * onCreate also records that this route was taken.
 */
package com.landetor.classes.gadscampaigns.install

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.landetor.classes.ConsentActivity
import com.landetor.classes.R
import com.landetor.common.ui.base.HiltInjection
import com.landetor.core.utils.GAdsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GAdsInstallCampaignActivity : AppCompatActivity() {
    @Inject
    lateinit var gAdsHelper: GAdsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (HiltInjection.activityComponent(this) as GAdsInstallCampaignActivity_GeneratedInjector).injectGAdsInstallCampaignActivity(this)
        setContentView(R.layout.activity_deep_link)
        handleNewIntent()
        gAdsHelper.userWentTroughGadsInstallDeepLinkActivity = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNewIntent()
    }

    private fun handleNewIntent() {
        val action = intent.action
        val data = intent.data
        // For data ending in /abc this gives "abc"; without a data URI it is null, and null is
        // stored as is.
        val campaignId = data?.lastPathSegment
        gAdsHelper.userGaInstallCampaignId = campaignId
        startActivity(Intent(this, ConsentActivity::class.java))
        finish()
    }
}
