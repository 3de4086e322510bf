/*
 * Base for dialog fragments whose whole content is one layout resource that the subclass passes in
 * its constructor. The view is inflated from that id when the fragment creates its view. The
 * companion enum lists named dialog kinds in one shared place.
 */
package com.landetor.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseDialogClass(
    private val layoutId: Int
): DialogFragment() {

    companion object {
        /**
         * Each constant's name gives a fixed string for one dialog kind.
         */
        enum class DialogTags() {
            SystemThemeDialog,
            DeleteCacheMemory,
            GoPremium,
            GoPremiumPRECache,
            RingtoneCredits,
            WallpapersCredits,
            SubscriptionCancel,
            SubscriptionGracePeriod,
            SubscriptionRecovered,
            SubscriptionOnHold,
            CategoryUnlockedDialog,
            UserSubscribedDialog,
            FullScreenPlayer,
            PermissionsDialog,
            MoreOptionsDialog,
            StillListeningDialog,
            WikipediaExternalData,
            VellaRaDialog,
            VellaRaDialogOnSetAs,
            QuitApp,
            UseExternalSound,
            NotifStandardPrePermission,
            NotifRewardedPrePermission
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself, and
        // passing true would add it to the container a second time.
        return inflater.inflate(layoutId, container, false)
    }

}
