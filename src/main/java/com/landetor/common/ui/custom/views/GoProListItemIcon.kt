/*
 * Shows a go-pro icon that switches between a special-offer and a standard variant, with a
 * discount label. At construction, outside the layout editor, it injects its dependencies through
 * its own Hilt component. It then subscribes to the offer-state stream for visibility and sets the
 * discount label once. generatedComponent lazily builds the ViewComponentManager that the init
 * block casts to the generated injector.
 */
package com.landetor.common.ui.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.common.R
import com.landetor.common.databinding.GoProListItemIconBinding
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

/**
 * Go-pro icon for list rows: the special offer icon with its discount while the special offer runs,
 * the standard icon otherwise.
 */
@AndroidEntryPoint
class GoProListItemIcon(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var inappHelper: InAppHelper

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    @Inject
    lateinit var utils: Utils

    private var componentManager: ViewComponentManager? = null

    /**
     * Declared above init, so the layout is inflated and attached to this view before init reads
     * the binding.
     */
    private val binding = GoProListItemIconBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (!isInEditMode) {
            (generatedComponent() as GoProListItemIcon_GeneratedInjector).injectGoProListItemIcon(this)

            // Exactly one icon is visible: the special one only while the offer is in progress.
            specialOfferController.specialOfferStateChange.observeForever {
                val inProgress = it == SpecialOfferController.SpecialOfferState.IN_PROGRESS
                binding.specialOfferIconView.visibility = if (inProgress) View.VISIBLE else View.GONE
                binding.standardOfferIconView.visibility = if (inProgress) View.GONE else View.VISIBLE
            }

            // The label is set only once at construction, so later remote-config or price changes
            // do not update it. Zero gives an empty label; for 30, {PERCENTAGE} becomes "30%".
            val percentage = SpecialOfferDiscount.percentage(remoteConfigHelper, inappHelper, utils)
            binding.percentigeOffLabel.text = if (percentage != 0) {
                context.resources.getString(R.string.special_offer_discount_percentage)
                    .replace("{PERCENTAGE}", "$percentage%")
            } else ""
        }
    }

    override fun generatedComponent(): Any {
        // Created on the first call, which is the injector lookup in init; later calls reuse the
        // same manager.
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }
}
