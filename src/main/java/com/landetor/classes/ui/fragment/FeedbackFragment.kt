package com.landetor.classes.ui.fragment

import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.landetor.classes.R
import com.landetor.classes.databinding.BottomSheetFeedbackBinding
import com.moloco.sdk.internal.publisher.H_2
import app.common.ContentManager
import components.ComponentHolder
import di.FragmentComponentImpl
import injection.ComponentManager
import injection.HiltContextWrapper
import app.screens.FeedbackClickHandler
import app.screens.FeedbackFragmentArgs
import screens.FeedbackFragmentEntryPoint
import shared.SharedViewModel
import support.StateChecks
import app.home.ReviewViewModel

class FeedbackFragment : BaseFragment<BottomSheetFeedbackBinding, ReviewViewModel>(R.layout.bottom_sheet_feedback),
    ComponentHolder {
    var componentContext: HiltContextWrapper? = null

    var getContextFixDisabled = false

    lateinit var appEventsHelper : AnalyticsTracker
    lateinit var commonHelper : ContentManager

    @Volatile
    var componentManager: ComponentManager? = null

    val componentLock = Any()

    var injected = false

    val sharedViewModel: SharedViewModel by activityViewModels()

    val args: FeedbackFragmentArgs by navArgs()

    var items: List<Any?> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectOnce()
    }

    /**
     * This deprecated overload also runs on attach. The check fails when the fragment is
     * re-attached to a different activity than the one its existing wrapper was built for.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        StateChecks.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectOnce()
    }

    /**
     * When the base context is gone, this returns null unless getContextFixDisabled is set.
     * Otherwise it returns the wrapper, creating it on demand.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null
        }
        initContextWrapper()
        return componentContext
    }

    /**
     * The wrapper is built only once. getContextFixDisabled is computed from the base context
     * present at that moment and is never refreshed afterwards.
     */
    fun initContextWrapper() {
        if (this.componentContext == null) {
            componentContext = HiltContextWrapper(super.getContext(), this)
            this.getContextFixDisabled = H_2.p0(super.getContext())
        }
    }

    /**
     * The flag is set before the providers are resolved, so the two onAttach overloads together
     * inject only once.
     */
    fun injectOnce() {
        if (!this.injected) {
            this.injected = true
            // This cast chain requires generatedComponent to return a FragmentComponentImpl; any
            // other component type throws ClassCastException here.
            val appComponent = ((generatedComponent() as FeedbackFragmentEntryPoint) as FragmentComponentImpl).appComponent
            appEventsHelper = appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
            commonHelper = appComponent.contentManagerProvider.get() as ContentManager
        }
    }

    // Creates the component manager lazily with double-checked locking.
    override fun generatedComponent(): Any {
        // componentManager is volatile, so this unlocked first read sees a fully constructed
        // instance.
        if (this.componentManager == null) {
            synchronized(componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = o0_2.C(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapper makes views inflated for this fragment receive the
        // wrapped context instead of the plain activity.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onInitDataBinding() {
        viewModel = viewModels<ReviewViewModel>().value
    }

    override fun onInitDependencyInjection() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tagDonaloadIssue.configure(getString(R.string.issue_download),"download_issues")
        viewBinding.tagUnlockFailed.configure(getString(R.string.issue_unlock_failed),"unlock_failed")
        viewBinding.tagNeedMore.configure(getString(R.string.missing_content), "content")
        viewBinding.tagCrash.configure(getString(R.string.bugs), "bugs")
        viewBinding.tagOther.configure(getString(R.string.other), "other")
        viewBinding.tagTooManyAds.configure(getString(R.string.ads_issue), "ads")
        viewBinding.tagDontLike.configure(getString(R.string.issue_dontlikeringtone), "dont_like_ringtones")

        viewBinding.feedbackBtn .setOnClickListener(FeedbackClickHandler(this, 0))
        viewBinding.backBtn.setOnClickListener(FeedbackClickHandler(this, 1))

    }
}
