/*
 * Wires the four plans (weekly, monthly, yearly, lifetime) of the shared layout; each plan has a
 * regular row and a one-time row. bindOffers sets the countdown header, hides all eight rows,
 * fills one row for each enabled plan, records the default plan and attaches the click listeners.
 * select then moves the highlight and the selection. buySelectedOffer starts a purchase for
 * whatever clickedOffer holds at that moment.
 */
package com.landetor.classes.ui.fragment

import android.app.Activity
import android.content.Context
import android.view.View
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentGlobalGoProBinding
import com.landetor.classes.ui.viewmodel.GoProGlobalViewModel
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v6.identifierType

/**
 * The plan rows of the go-pro layout (fragment_global_go_pro), shared by GlobalGoProFragment and
 * the on-start offer (SpecialOfferOnStart): fills the rows from the view model, keeps the selected
 * plan and buys it. GoProGlobalViewModel.loadConfiguration must have run before bindOffers.
 */
class GoProOffersController(
    private val context: Context,
    private val binding: FragmentGlobalGoProBinding,
    private val viewModel: GoProGlobalViewModel
) {

    /**
     * This is null until bindOffers meets an enabled default plan or the user taps a row. While it
     * is null, buySelectedOffer does nothing.
     */
    var clickedOffer: GlobalGoProFragment.ClickedOffer? = null
        private set

    fun bindOffers() {
        // Three special plans come with the countdown header, which names the yearly discount.
        if (viewModel.specialOfferInProgress && viewModel.listOfSpecialOffersID.size == 3) {
            binding.oneTimeOfferTimer.visibility = View.VISIBLE
            val yearly = viewModel.getOfferData(identifierType.yearly, context)
            // The yearly plan's percentage replaces {PERCENTAGE}. With a percentage of 40, the
            // token becomes "40%".
            binding.oneTimeOfferTimer.binding.discountPercentage.text =
                context.getString(R.string.str_off_discount_onetimeoffer).replace("{PERCENTAGE}", "${yearly.percentage}%")
        } else {
            binding.oneTimeOfferTimer.visibility = View.GONE
        }

        // Rows of plans that are absent or disabled stay hidden; when several plans are marked
        // default, the last one is selected.
        hideAllRows()
        // A plan with any other identifier falls to the else branch and gets no row.
        for (plan in viewModel.offers) {
            when (plan.identifier) {
                identifierType.weekly -> bindRow(plan, R.string.in_app_weekly, GlobalGoProFragment.ClickedOffer.WEEKLY)
                identifierType.monthly -> bindRow(plan, R.string.in_app_monthly, GlobalGoProFragment.ClickedOffer.MONTHLY)
                identifierType.yearly -> bindRow(plan, R.string.in_app_yearly, GlobalGoProFragment.ClickedOffer.YEARLY)
                identifierType.durable -> bindRow(plan, R.string.in_app_buy_full_app, GlobalGoProFragment.ClickedOffer.DURABLE)
                else -> {}
            }
        }

        // Listeners go on both rows of each plan, hidden ones included, so whichever row is
        // visible selects the same plan.
        binding.weeklyOffer.setOnClickListener { select(GlobalGoProFragment.ClickedOffer.WEEKLY) }
        binding.weeklyOfferOneTime.setOnClickListener { select(GlobalGoProFragment.ClickedOffer.WEEKLY) }
        binding.monthlyOffer.setOnClickListener { select(GlobalGoProFragment.ClickedOffer.MONTHLY) }
        binding.monthlyOfferOneTime.setOnClickListener { select(GlobalGoProFragment.ClickedOffer.MONTHLY) }
        binding.yearlyOffer.setOnClickListener { select(GlobalGoProFragment.ClickedOffer.YEARLY) }
        binding.yearlyOfferOneTime.setOnClickListener { select(GlobalGoProFragment.ClickedOffer.YEARLY) }
        binding.durableOffer.setOnClickListener { select(GlobalGoProFragment.ClickedOffer.DURABLE) }
        binding.durableOfferOneTime.setOnClickListener { select(GlobalGoProFragment.ClickedOffer.DURABLE) }
    }

    private fun hideAllRows() {
        listOf(
            binding.weeklyOffer, binding.monthlyOffer, binding.yearlyOffer, binding.durableOffer,
            binding.weeklyOfferOneTime, binding.monthlyOfferOneTime, binding.yearlyOfferOneTime,
            binding.durableOfferOneTime
        ).forEach { it.visibility = View.GONE }
    }

    private fun bindRow(plan: Offers, titleRes: Int, offer: GlobalGoProFragment.ClickedOffer) {
        // A disabled plan returns before the default check, so it cannot become the selection even
        // when it is marked default.
        if (!plan.enabled) return
        val title = context.getString(titleRes)
        val data = viewModel.getOfferData(plan.identifier, context)
        // A one-time offer shows the special price in the one-time row (old price struck through);
        // every other case uses the regular row.
        if (data.onOneTimeOffer && !data.onSpecialOffer) {
            // Example: onOneTimeOffer true with onSpecialOffer false lands here. If both flags are
            // true, the regular row is used and receives the special flag.
            oneTimeRow(offer).bindOffer(title, data.defaultPrice, plan, data.currentPrice)
        } else {
            regularRow(offer).bindOffer(
                title, data.defaultPrice, data.chargePerMonth, plan, data.onSpecialOffer,
                data.currentPrice, data.percentage, data.discountPerSubsPeriod
            )
        }
        if (plan.default) {
            // Only clickedOffer and the cancel label change here; unlike select, this sets no
            // row's active or inactive state.
            clickedOffer = offer
            showCancelAnytime(offer)
        }
    }

    /**
     * The when is exhaustive over the enum, so a new ClickedOffer value fails to compile until it
     * has a branch here and in oneTimeRow.
     */
    private fun regularRow(offer: GlobalGoProFragment.ClickedOffer) = when (offer) {
        GlobalGoProFragment.ClickedOffer.WEEKLY -> binding.weeklyOffer
        GlobalGoProFragment.ClickedOffer.MONTHLY -> binding.monthlyOffer
        GlobalGoProFragment.ClickedOffer.YEARLY -> binding.yearlyOffer
        GlobalGoProFragment.ClickedOffer.DURABLE -> binding.durableOffer
    }

    private fun oneTimeRow(offer: GlobalGoProFragment.ClickedOffer) = when (offer) {
        GlobalGoProFragment.ClickedOffer.WEEKLY -> binding.weeklyOfferOneTime
        GlobalGoProFragment.ClickedOffer.MONTHLY -> binding.monthlyOfferOneTime
        GlobalGoProFragment.ClickedOffer.YEARLY -> binding.yearlyOfferOneTime
        GlobalGoProFragment.ClickedOffer.DURABLE -> binding.durableOfferOneTime
    }

    /** "Cancel anytime" belongs to subscriptions; INVISIBLE keeps its space for lifetime. */
    private fun showCancelAnytime(offer: GlobalGoProFragment.ClickedOffer) {
        binding.cancelAnytimeLabel.visibility =
            if (offer == GlobalGoProFragment.ClickedOffer.DURABLE) View.INVISIBLE else View.VISIBLE
    }

    private fun select(offer: GlobalGoProFragment.ClickedOffer) {
        clickedOffer = offer
        // Both rows of every plan are updated, hidden ones included, so the highlight is right
        // whichever row is shown.
        GlobalGoProFragment.ClickedOffer.values().forEach {
            if (it == offer) {
                regularRow(it).showActiveState()
                oneTimeRow(it).showActiveState()
            } else {
                regularRow(it).showInactiveState()
                oneTimeRow(it).showInactiveState()
            }
        }
        showCancelAnytime(offer)
    }

    fun buySelectedOffer(activity: Activity) {
        // DURABLE goes through buyDurable rather than buyOffer. A null selection, before any plan
        // is chosen, starts no purchase.
        when (clickedOffer) {
            GlobalGoProFragment.ClickedOffer.WEEKLY -> viewModel.buyOffer(activity, identifierType.weekly)
            GlobalGoProFragment.ClickedOffer.MONTHLY -> viewModel.buyOffer(activity, identifierType.monthly)
            GlobalGoProFragment.ClickedOffer.YEARLY -> viewModel.buyOffer(activity, identifierType.yearly)
            GlobalGoProFragment.ClickedOffer.DURABLE -> viewModel.buyDurable(activity)
            null -> {}
        }
    }

}
