/*
 * Drives Remote Config start-up as a chain of Task callbacks, where each instance handles one step
 * and schedules the next. Step 0 turns the defaults held by the controller's RemoteConfigDefaults
 * into a typed map, installs it, and chains step 1. Step 1 runs fetchAndActivate, bound to the
 * current activity, and chains step 2. Step 2 resets the live-update registration and the pending
 * job on AdConfigManager and raises its signals. Any other step value reloads the controller's
 * config cache. Because onComplete fires on success and on failure alike, a failed stage still
 * moves on to the next one.
 */
package app.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import handlers.FailureHandler

/**
 * Behaviour is fixed by step at construction, and the task's result is never read, so T only has
 * to match the task the callback is attached to.
 */
class RemoteConfigCallback<T>(
    private val controller: AdConfigManager,
    private val step: Int
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when (step) {
            0 -> {
                val self = controller
                val defaults = self.remoteParams
                // Entries are keyed by each parameter's key, so a repeated key would keep only the
                // value put last.
                val map = HashMap<String, Any>()

                defaults.ltvAdRevenueRoasTime.let { map[it.key] = it.defaultValue.toString().toLong() }
                defaults.notifPredialogConfig.let { map[it.key] = it.defaultValue.toString() }
                defaults.revokeConsentRequired.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.purchaseOffers.let { map[it.key] = it.defaultValue.toString() }
                defaults.purchasePlans.let { map[it.key] = it.defaultValue.toString() }
                defaults.aiPurchasePlans.let { map[it.key] = it.defaultValue.toString() }
                defaults.aiPurchaseOffers.let { map[it.key] = it.defaultValue.toString() }

                defaults.adsOnAlsoLiked.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnBoxView.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnContentUnlock.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnExitDialog.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnItemList.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnLandingPage.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnResume.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnScreenBottom.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnScreenChange.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnSetAs.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnStart.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnViewPager.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnModuleStart.let { map[it.key] = it.defaultValue.toString() }
                defaults.adsOnAiCreditReward.let { map[it.key] = it.defaultValue.toString() }

                defaults.contentPremium.let { map[it.key] = it.defaultValue.toString() }
                defaults.contentFeatured.let { map[it.key] = it.defaultValue.toString() }
                defaults.contentOrder.let { map[it.key] = it.defaultValue.toString() }
                defaults.contentPromotional.let { map[it.key] = it.defaultValue.toString() }

                defaults.forceUpdate.let { map[it.key] = it.defaultValue.toString().toLong() }
                defaults.showWhiteScreen.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.singleActionVariant.let { map[it.key] = it.defaultValue.toString().toLong() }
                defaults.unlockContentChoice.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.forceFetchTime.let { map[it.key] = it.defaultValue.toString().toLong() }

                defaults.yandexAdsOnAlsoLiked.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnBoxView.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnContentUnlock.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnExitDialog.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnItemList.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnLandingPage.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnResume.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnScreenBottom.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnScreenChange.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnSetAs.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnStart.let { map[it.key] = it.defaultValue.toString() }
                defaults.yandexAdsOnViewPager.let { map[it.key] = it.defaultValue.toString() }

                defaults.skipListView.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.mightAlsoLike.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.itemListViewType.let { map[it.key] = it.defaultValue.toString() }

                defaults.adsRewardedPreCache.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.langChooserOnStart.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.geoLanguage.let { map[it.key] = it.defaultValue.toString() }

                defaults.adsCachePluginConfig.let { map[it.key] = it.defaultValue.toString() }

                defaults.onBoardingActive.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.halloweenOfferActive.let { map[it.key] = it.defaultValue.toString().toBoolean() }

                defaults.defaultModule.let { map[it.key] = it.defaultValue.toString() }
                defaults.showLandingPage.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.catSortingOrder.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.goPremiumHoliday.let { map[it.key] = it.defaultValue.toString() }
                defaults.showTordeVan.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.aiRewardedVideo.let { map[it.key] = it.defaultValue.toString().toBoolean() }
                defaults.aiRewardedVideoThreshold.let { map[it.key] = it.defaultValue.toString().toDouble() }
                defaults.adListThumbnailSize.let { map[it.key] = it.defaultValue.toString().toLong() }

                defaults.externalLoginOptions.let { map[it.key] = it.defaultValue.toString() }

                // Defaults are installed before the fetch starts so that keys missing from the
                // server still resolve to these values. Step 1 runs once this write finishes,
                // whether it succeeded or not.
                self.remoteConfig.setDefaultsAsync(map)
                    .addOnCompleteListener(RemoteConfigCallback(self, 1))
            }

            1 -> {
                val self = controller
                val handler = self.activityHolder
                val activity = handler.getActivity()

                val source = self.remoteConfig.fetchAndActivate()
                // The listener is tied to the activity, so Tasks drops it when that activity
                // stops, and step 2 then does not run for this fetch.
                val retry = source.addOnCompleteListener(activity, RemoteConfigCallback(self, 2))

                // addOnCompleteListener returns the same task, so this failure handler watches the
                // fetch itself. It is scoped to whatever activity the holder returns at this
                // point.
                retry.addOnFailureListener(handler.getActivity(), FailureHandler(9))
            }

            2 -> {
                val self = controller
                // This runs first on every completion, whether the fetch succeeded or failed.
                self.firstLoadSignal.j(true)

                // Any pending job is cancelled and the field cleared, so a later run of this step
                // finds nothing left to cancel.
                self.pendingJob?.let {
                    it.cancel(null)
                    self.pendingJob = null
                }

                // Replace the previous config update registration
                self.eventLogger?.remove()

                // The registration is kept so the next run of step 2 can remove it. Without the
                // remove above, each run would add one more live-update listener.
                val config = self.remoteConfig
                val adapter = RemoteConfigListenerAdapter(self, 0)
                self.eventLogger = config.addOnConfigUpdateListener(adapter)

                // adLoadSignal is raised here only when isSignalReady reports false; otherwise
                // this step leaves it alone.
                if (!self.isSignalReady()) {
                    self.adLoadSignal.j(true)
                }
            }

            else -> {
                // Any step other than 0, 1 or 2 only reloads the config cache and starts no
                // further task.
                val self = controller
                self.configCache.load()
            }
        }
    }
}
