/*
 * Shows a bottom sheet dialog holding a vertical list of offer rows and ad items, with a title
 * passed in the arguments. onViewCreated sets up the view model and adapter and hides the offers
 * wrapper. It then starts the observers and asks the view model to load landing-page data. When
 * processing succeeds, setUpPageViewContent builds the list, submits it, shows the wrapper and
 * resizes the sheet. The dialog and its sheet view are captured when the dialog is shown, so that
 * later ad or content changes can set the peek height to the sheet's measured height.
 */
package com.landetor.common.ui.universal.fragments

import com.landetor.common.ui.base.HiltInjection
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.common.R
import com.landetor.common.databinding.VellaRaSetAsBottomSheetBinding
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.adapter.SetAsOfferPageVerticalAdapter
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.LandingPageOtherUtilsInList
import com.landetor.common.ui.universal.viewmodels.SectionOfferOnSetAsViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.AlsoLikeOfferItemsInterface
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.RateHelper
import com.landetor.core.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SectionsOfferOnSetAsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Field injection fills these before super.onAttach returns, so every lifecycle method after
     * attach can use them.
     */
    @Inject
    lateinit var inAppHelper: InAppHelper

    @Inject
    lateinit var appEventsHelper: AppEventsHelper

    @Inject
    lateinit var rateHelper: RateHelper

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var landingPageDataProcessor: LandingPageDataProcessor

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    /**
     * Assigned only in initDataBinding, which must run before any observer in onViewCreated reads
     * it.
     */
    private lateinit var viewModel: SectionOfferOnSetAsViewModel

    /**
     * Starts as true and then follows the latest non-null value from the connectivity live data.
     */
    private var userIsOnline = true

    private lateinit var viewBinding: VellaRaSetAsBottomSheetBinding

    private lateinit var viewAdapter: SetAsOfferPageVerticalAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        /**
         * Argument key for the title text; when the key is absent, the title is set to an empty
         * string.
         */
        val actionTitleKey = "actionTitleKey"
    }

    override fun onStart() {
        super.onStart()
        // Asks the ads manager for the also-like ads each time the sheet starts, before or while
        // the list content is built.
        adsManager.addAlsoLikeListAds()
    }

    private fun initDataBinding() {
        // The view model is scoped to this fragment and receives its collaborators here instead of
        // through its constructor, so initDependencies must run before it is used.
        val sectionOfferViewModel: SectionOfferOnSetAsViewModel by viewModels()
        sectionOfferViewModel.initDependencies(
            landingPageDataProcessor, appEventsHelper, adsManager
        )
        viewModel = sectionOfferViewModel
        viewBinding.viewModel = viewModel

        viewAdapter = SetAsOfferPageVerticalAdapter(
            viewModel,
            requireActivity(),
            adsManager
        )
        // Scroll state is restored only once the adapter has items, which here arrive after
        // asynchronous processing.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL


        with(viewBinding.verticalRecyclerView) {
            // Keep the bottom sheet from taking over the list's scroll gestures
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // Stopping the parent from intercepting, then passing the event to the list
                    // itself and returning true, lets the list scroll while the sheet stays still.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    v.onTouchEvent(event)
                    return true
                }
            })
            adapter = viewAdapter
            layoutManager = linearLayoutManager
        }

        (viewBinding.verticalRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.section_chooser_set_as_bottom_sheet, container, false
        )
        // Binds layout expressions to the view lifecycle, so bound live data stops updating once
        // the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }
    private var injected = false

    override fun onAttach(context: Context) {
        // The flag limits manual injection to one run per fragment instance, even if the fragment
        // is attached again.
        if (!injected) {
            injected = true
            (HiltInjection.fragmentComponent(this) as SectionsOfferOnSetAsBottomSheet_GeneratedInjector).injectSectionsOfferOnSetAsBottomSheet(this)
        }
        super.onAttach(context)
        onInitDependencyInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDataBinding()

        // The offers wrapper stays hidden until processing succeeds; a failed result hides it
        // again.
        activateOffer(false)
        ConnectionLiveData(requireActivity())
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    userIsOnline = it
                }
            }

        // The sheet view exists only once the dialog is shown, so the dialog and the view are
        // stored here for setupViewHeight to use later.
        dialog?.setOnShowListener { dialog ->

            val bottomSheetDialog = dialog as BottomSheetDialog

            this@SectionsOfferOnSetAsBottomSheet.bottomSheetDialog = bottomSheetDialog

            bottomSheetView =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)


            bottomSheetView?.let {
                // Setting the peek height to the sheet's full height makes the collapsed state
                // show everything; for example, a 900 px sheet opens with all 900 px visible.
                // Requesting layout on the grandparent applies the new value.
                bottomSheetDialog.behavior.peekHeight = it.height
                it.parent.parent.requestLayout()

            }
        }

        observe(viewModel.closeDialog) {
            dismiss()
        }

        observe(inAppHelper.isUserPremium) {
            try {
                // Rebinds only the item at position 1 with a payload, so the adapter can update it
                // without a full rebind; any exception is ignored.
                viewAdapter.notifyItemChanged(1, 100000)
            } catch (e: Exception) {
                //do nothing
            }
        }

        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)

        observe(adsManager.bannerAdStateChanges) { bannerStateChanges ->
            val bannerAd = bannerStateChanges.bannerAd
            // Only banner ads that implement the also-like interface trigger a resize and a
            // refresh of the list items.
            if (bannerAd != null && bannerAd is AlsoLikeOfferItemsInterface) {
                setupViewHeightFromRunnable()
                viewAdapter.notifyItemRangeChanged(0, 1000)
            }
        }

        observe(viewModel.dataProcessingFinishedEvent) { data ->
            if (data.successs) {
                // On success the list must be non-null, or the non-null assertion throws.
                setUpPageViewContent(data.landingPageRootList!!)
            } else {
                activateOffer(false)
            }
        }

        setupContent()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one requested through the view model's
        // closeDialog event.
        specialOfferController.fireActivationEvent(SpecialOfferController.ActivationEventType.SET_AS)
    }

    private fun nativeAdStateChanges(nativeAdStateChanges: NativeStateChanges) {
        if (nativeAdStateChanges.nativeAd != null &&
            nativeAdStateChanges.nativeAd is AlsoLikeOfferItemsInterface
        ) {
            setupViewHeightFromRunnable()
            viewAdapter.notifyItemRangeChanged(0, 10000)
        }
    }

    private fun setupContent() {
        val mActionTitle = arguments?.getString(actionTitleKey, "")
        viewBinding.actionTitle.setText(mActionTitle)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateLandingPageData()
        }
    }

    private fun setUpPageViewContent(
        listOfLandingPageRowItems: ArrayList<LandingPageRoot>
    ) {
        lifecycleScope.launch {

            val pageObjectList: ArrayList<Any?> = arrayListOf()

            val autoSelectAlsoLikeOfferItems = landingPageDataProcessor.returnAlsoLikeCollection(
                listOfLandingPageRowItems
            )

            val row1 = autoSelectAlsoLikeOfferItems?.row1
            val row2 = autoSelectAlsoLikeOfferItems?.row2

            if (row1 != null) {
                pageObjectList.add(row1)
            }

            if (row2 != null) {
                pageObjectList.add(row2)
            }

            val listOfBanners = adsManager.ReturnAllAlsoLikeItemAds()

            // The row count is taken before any ad is inserted, so an ad is placed only at a
            // position below the number of offer rows. With two rows, an ad at position 1 gives
            // [row1, ad, row2], and an ad at position 2 is dropped. With zero rows, no ads are
            // added.
            val officialLandingList = pageObjectList.size

            // Insertion order matters: ads at positions 0 and then 1 give [adA, adB, row1, row2],
            // because each insert shifts the later items.
            listOfBanners.forEachIndexed { _, alsoLikeOfferItemsInterface ->

                val positionInList = alsoLikeOfferItemsInterface.getPositionInList()
                if (positionInList < officialLandingList) {

                    pageObjectList.add(
                        positionInList,
                        alsoLikeOfferItemsInterface
                    )
                }
            }

            // The utilities item is always the last entry, even when there are no rows or ads.
            pageObjectList.add(LandingPageOtherUtilsInList)

            viewAdapter.submitList(pageObjectList)

            // The wrapper is shown and then resized after the list is submitted, so the measured
            // height includes the new content.
            activateOffer(true)
            setupViewHeightFromRunnable()
        }
    }

    fun setupViewHeightFromRunnable() {
        // Posting waits for the next layout pass, so the sheet's height reflects the items just
        // bound.
        viewBinding.offersWrapper.post {
            try {
                setupViewHeight()
            } catch (e: Exception) {
                //do nothing
            }
        }
    }

    fun activateOffer(activate: Boolean) {
        viewBinding.offersWrapper.visibility = if (activate) View.VISIBLE else View.GONE
    }

    /**
     * Stays null until the show listener runs, so setupViewHeight does nothing before the dialog
     * is shown.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetView: View? = null

    fun setupViewHeight() {
        try {

            bottomSheetView?.let {
                bottomSheetDialog?.behavior?.peekHeight = it.height
                it.parent.parent.requestLayout()
            }
        } catch (e: Exception) {
            //do nothing
        }
    }

    private fun onInitDependencyInjection() {

    }
}
