/*
 * Renders one of several backup-offer card composables inside a Compose lambda, choosing the card
 * from the design_variant string in the remote purchase-offer config. Each branch wraps its card
 * in its own replace group and keeps the dismiss callback in a remembered slot, while the buy
 * callback is rebuilt on every composition. After the card, every run of the body that is not
 * skipped can record a first-entry analytics step and always writes a shown flag to shared
 * preferences.
 */
package app.screens

import belnofen.internal.TimeUtils
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import androidx.compose.runtime.Composer
import androidx.lifecycle.x0_2
import app.common.AppUtils
import app.offer.Offer
import com.landetor.classes.ui.fragment.OnBoardingFragment
import kotlin.jvm.internal.Ref
import offerv1.BackupOfferCard
import offerv2.BackupOfferCardV2
import offerv3.IconCatalog

/** Shows the backup offer in the design variant chosen by remote config and records that it was shown. */
class BackupOfferContent(
    private val fragment: OnBoardingFragment,
    private val viewRef: Ref.ObjectRef<Offer>,
    private val callbackRef: Ref.ObjectRef<*>,
    private val lifecycleOwner: x0_2,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, i: Int) {
        // Compose skip check: when the low two bits of the change flags equal 2 and the composer
        // allows skipping, the whole body is skipped. That includes the analytics event and the
        // preference write below.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Any value other than "v1", "v2" or "v3" falls to the else branch. That branch shows the
        // same card as v1 but passes index 3 to both actions.
        val offerId = fragment.remoteConfigHelper.purchaseOffersConfig.backup_offer_on_start.design_variant
        when (offerId) {
            "v1" -> {
                // Each branch opens a replace group with its own key. Switching variant between
                // compositions therefore discards the previous branch's slots, including its
                // remembered dismiss action, instead of reusing them.
                composer.startReplaceGroup(-1725527323)
                // Precondition: viewRef.element must be set before composition, or the !! throws
                // NullPointerException.
                val offer = viewRef.element!!
                // The buy action is built fresh on every composition, and only the dismiss action
                // below is remembered. The last argument tells the branches apart: 0 here, and 1
                // to 3 in the others.
                val onBuy = BackupOfferAction(fragment, callbackRef, lifecycleOwner, 0)
                composer.startReplaceGroup(5004770)
                // The dismiss action is created once and then reused. It is rebuilt only when
                // composer.changed reports a different fragment instance, or when the slot still
                // holds Composer.Empty on first composition.
                val fragmentChanged = composer.changed(fragment)
                var onDismiss = composer.rememberedValue()
                if (fragmentChanged || onDismiss === Composer.Empty) {
                    onDismiss = BackupOfferDismissAction(fragment, 0)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                // The final 0 is the card's change-flag argument, so the card gets no change hints
                // from here.
                BackupOfferCard.content(offer, onBuy, onDismiss as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            }
            "v2" -> {
                composer.startReplaceGroup(-1725105506)
                val offer = viewRef.element!!
                val onBuy = BackupOfferAction(fragment, callbackRef, lifecycleOwner, 1)
                composer.startReplaceGroup(5004770)
                val fragmentChanged = composer.changed(fragment)
                var onDismiss = composer.rememberedValue()
                if (fragmentChanged || onDismiss === Composer.Empty) {
                    onDismiss = BackupOfferDismissAction(fragment, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                BackupOfferCardV2.content(offer, onBuy, onDismiss as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            }
            "v3" -> {
                composer.startReplaceGroup(-1724707714)
                val offer = viewRef.element!!
                val onBuy = BackupOfferAction(fragment, callbackRef, lifecycleOwner, 2)
                composer.startReplaceGroup(5004770)
                val fragmentChanged = composer.changed(fragment)
                var onDismiss = composer.rememberedValue()
                if (fragmentChanged || onDismiss === Composer.Empty) {
                    onDismiss = BackupOfferDismissAction(fragment, 2)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                IconCatalog.content(offer, onBuy, onDismiss as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(-1724309922)
                val offer = viewRef.element!!
                val onBuy = BackupOfferAction(fragment, callbackRef, lifecycleOwner, 3)
                composer.startReplaceGroup(5004770)
                val fragmentChanged = composer.changed(fragment)
                var onDismiss = composer.rememberedValue()
                if (fragmentChanged || onDismiss === Composer.Empty) {
                    onDismiss = BackupOfferDismissAction(fragment, 3)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                BackupOfferCard.content(offer, onBuy, onDismiss as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            }
        }
        val context = fragment.requireContext()
        // The step event is recorded only when AppUtils reports an entry count of exactly 1. A
        // count of 0, or of 2 or more, skips it.
        if (AppUtils.getAppEntryCount(context) == 1L) {
            fragment.appEventsHelper.recordBatch(
                listOf(AnalyticsProvider.Firebase),
                KeyValuePair("steps", " 007_backup_offer"),
            )
        }
        // This is written true on every run that is not skipped, whatever the variant; nothing
        // here writes it back to false.
        TimeUtils.putBoolean(
            fragment.utils.sharedPrefsManager.prefs,
            "BACKUP_IN_APP_OFFER_SHOWN",
            true,
        )
    }
}
