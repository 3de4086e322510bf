/*
 * Shows the set-as bottom sheet, which fills a vertical list with suggested offers and native ads.
 * onCreateView inflates the binding that setOffersVisible and postOffersUpdate later use. onStart
 * builds native ad items from remote config and asks the ads controller to load them for the
 * also_like placement. onViewCreated wires a fragment-scoped LandingPageViewModel to the injected
 * helpers, sets up the adapter and list, and starts the data fetch. loadAlsoLikeOffers needs
 * viewBinding and viewAdapter to be set first, and dismissing the sheet starts the SET_AS
 * countdown offer.
 */
package app.vellara

import ads.AppAdsLifecycleManager
import ads.model.AdItemView
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import ads.nativelayout.NativeAdTemplateOne
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.inapp.billing.InAppHelper
import app.countdown.ActivationType
import app.countdown.OfferCountdownManager
import app.event.NetworkStateLiveData
import app.extensions.observe
import app.extensions.observeNotNull
import app.beldarix.HomeRowsAdapter
import app.ui.base.AppBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.viewmodel.SharedViewModel
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.R
import com.landetor.common.databinding.VellaRaSetAsBottomSheetBinding
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewmodel2.LandingPageViewModel

/**
 * Bottom sheet shown for the set-as action
 */
@AndroidEntryPoint
class SetAsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the hosting activity through activityViewModels, so it outlives this sheet and is
     * shared with the activity's other fragments.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: VellaRaSetAsBottomSheetBinding

    lateinit var viewModel: LandingPageViewModel

    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Created in onViewCreated, and loadAlsoLikeOffers submits the assembled rows to it, so it
     * must exist before that extension runs.
     */
    lateinit var viewAdapter: HomeRowsAdapter

    @Inject
    lateinit var landingPageDataProcessor: LandingPageDataProcessor

    @Inject
    lateinit var inAppHelper: InAppHelper

    @Inject
    lateinit var appEventsHelper: AnalyticsTracker

    @Inject
    lateinit var adsManager: AppAdsLifecycleManager

    @Inject
    lateinit var specialOfferController: OfferCountdownManager

    private lateinit var appBottomSheetDialog: AppBottomSheetDialog

    private lateinit var bottomSheetView: View

    /**
     * onViewCreated hides the wrapper and loadAlsoLikeOffers shows it only after submitting the
     * list, so the offers never appear half-built.
     */
    fun setOffersVisible(isVisible: Boolean) {
        viewBinding.offersWrapper.isVisible = isVisible
    }

    fun postOffersUpdate() {
        viewBinding.offersWrapper.post(Runnable {
        })
    }

    private fun nativeAdStateChanges(nativeStateChanges: NativeStateChanges) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.section_chooser_set_as_bottom_sheet, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, however the sheet was closed.
        specialOfferController.startOffer(ActivationType.SET_AS)
    }

    override fun onStart() {
        super.onStart()

        val nativeManager = adsManager.getNativeAdsController()

        val alsoLikeAds = ArrayList<AdItemView>()
        // If the config is disabled, no ads are built or loaded, and loadAlsoLikeOffers then finds
        // no NativeAdTemplateOne to insert.
        val adsListConfig = nativeManager.remoteConfigHelper.getNativeAdTemplateOne()
        if (adsListConfig.enabled) {
            // Each config entry becomes one NativeAdTemplateOne carrying its configured position
            // and list index; for example, two entries give index 0 and index 1.
            adsListConfig.ads.forEachIndexed { index, listAd ->
                alsoLikeAds.add(
                    NativeAdTemplateOne(
                        nativeManager.nativeAdHelper.newAdContainer(),
                        listAd.adUnitId,
                        listAd.position,
                        index,
                        nativeManager.adsLoader,
                        nativeManager.appEventsHelper,
                        nativeManager.nativeAdHelper,
                        nativeManager.remoteConfigHelper
                    )
                )
            }
            // This runs in onStart, so each time the sheet restarts it builds and requests a fresh
            // set of ads.
            nativeManager.createAndLoadAds(alsoLikeAds, NativeAdPlacement.also_like)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model's dependencies are assigned by hand before anything uses it, so these
        // lines must come before the adapter is created and the fetch starts.
        val landingPageViewModel: LandingPageViewModel by viewModels()
        landingPageViewModel.landingPageDataProcessor = landingPageDataProcessor
        landingPageViewModel.appEventsHelper = appEventsHelper
        landingPageViewModel.adsManager = adsManager
        viewModel = landingPageViewModel

        viewBinding.viewModel = viewModel

        viewAdapter = HomeRowsAdapter(viewModel, requireActivity(), adsManager)
        // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has items.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        // Returning true marks every event as consumed, so rows cannot be scrolled or tapped.
        viewBinding.verticalRecyclerView.setOnTouchListener { _, event ->
            // Disable touch events
            true
        }

        with(viewBinding.verticalRecyclerView) {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // The wrapper stays hidden until loadAlsoLikeOffers has filled the list.
        setOffersVisible(false)

        NetworkStateLiveData(requireActivity()).observe(viewLifecycleOwner) {
        }

        dialog?.setOnShowListener(object : DialogInterface.OnShowListener {
            @SuppressLint("PrivateResource")
            override fun onShow(dialogFace: DialogInterface?) {
                // The cast throws ClassCastException if the dialog is not a BottomSheetDialog, and
                // the !! below throws if the sheet view is missing.
                val bottomSheetDialog = dialogFace as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!)

            }
        })

        observe(viewModel.clickEvents) {
        }

        observeNotNull(inAppHelper.purchasesLiveData) {
        }

        // Ad state changes are routed to nativeAdStateChanges.
        observe(adsManager.adStateLiveData, ::nativeAdStateChanges)

        observe(adsManager.adEventLiveData) {
        }

        observe(viewModel.viewAllEvents) {
        }

        // A missing key gives an empty title, but if there are no arguments at all the text is set
        // to null.
        viewBinding.actionTitle.text = arguments?.getString("actionTitleKey", "")

        // Fetch and store data
        viewModel.landingPageDataProcessor.fetchAndStoreData(viewModel::dataProcessingFinished)
    }
}
