/*
 * Presents the rate-the-app bottom sheet. onAttach pulls dependencies from a Hilt entry point,
 * onCreateView inflates the binding, and onViewCreated shows the fifth emoticon, sets the titles
 * and attaches RateClickListener to the rate and feedback buttons. updateButtons picks which
 * rating button is visible from a transition object, starting with SkipTransition.
 * RateClickListener reads rating, viewModel, utils and appEventsHelper, so onAttach must run
 * before any click.
 */
package app.ratedialog

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.ContentManager
import app.home.DefaultTransition
import app.home.FadeTransition
import app.home.ReviewViewModel
import app.home.SkipTransition
import app.ui.AppComponent
import app.ui.premium.PremiumViewModel
import com.landetor.classes.R
import com.landetor.classes.databinding.BottomSheetRateAppBinding
import com.landetor.common.ui.custom.views.CustomEmoticonImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import navigation.ActivityNavigator

class RateAppFragment : BottomSheetDialogFragment() {


    /**
     * Exactly one of rateBtn, feedbackBtn and inactiveRateBtn ends up visible; for example
     * DefaultTransition shows only feedbackBtn. Any other subtype, and null, reach the else branch
     * and throw.
     */
    fun updateButtons(reviewStatus: ActivityNavigator?) {
        when(reviewStatus)    {
            is FadeTransition -> {
                binding.rateBtn.visibility = View.VISIBLE
                binding.feedbackBtn.visibility = View.GONE
                binding.inactiveRateBtn.visibility = View.GONE
            }
            is DefaultTransition -> {
                binding.feedbackBtn.visibility = View.VISIBLE
                binding.rateBtn.visibility = View.GONE
                binding.inactiveRateBtn.visibility = View.GONE
            }
            is SkipTransition -> {
                binding.feedbackBtn.visibility = View.GONE
                binding.rateBtn.visibility = View.GONE
                binding.inactiveRateBtn.visibility = View.VISIBLE
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private lateinit var binding: BottomSheetRateAppBinding

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var utils: ContentManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must provide DynamicModuleDependencies, and that entry point must also
        // be an AppComponent, or the cast below throws ClassCastException.
        val  entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        utils = (entryPoint as AppComponent).getBannerProvider()
        appEventsHelper = entryPoint.appEventsHelper()
    }

    /**
     * Zero-based rating; RateClickListener reports it plus one.
     */
    var rating : Int? = null
    /**
     * Lazy delegate scoped to the activity, so viewModel.value gives the listener the same
     * PremiumViewModel the host activity uses.
     */
    val viewModel = activityViewModels<PremiumViewModel>()

    /**
     * Writes the thankful texts first and replaces both only when isRated is false, so title and
     * message always come from the same pair.
     */
    fun updateTitles(isRated: Boolean) {
        binding.title.text = requireActivity().getString(R.string.help_us_to_improve_app)
        binding.rateMessage.text = requireActivity().getString(R.string.we_really_appreciate_your_concerns)
        if (!isRated) {
            binding.title.text = requireActivity().getString(R.string.oops_please_forgive_us)
            binding.rateMessage.text = requireActivity().getString(R.string.we_understand)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_rate_app, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reviewViewModel = viewModels<ReviewViewModel>().value

        // Only emoticon5 starts on screen; the other four stay INVISIBLE and keep their layout
        // space.
        binding.emoticon1.visibility = View.INVISIBLE
        binding.emoticon2.visibility = View.INVISIBLE
        binding.emoticon3.visibility = View.INVISIBLE
        binding.emoticon4.visibility = View.INVISIBLE
        binding.emoticon5.animateIn()

        binding.emoticon1.disableClipping()
        binding.emoticon2.disableClipping()
        binding.emoticon3.disableClipping()
        binding.emoticon4.disableClipping()
        binding.emoticon5.disableClipping()


        updateTitles(true)

        binding.rateBtn.setOnClickListener(RateClickListener(this, 0))
        binding.feedbackBtn.setOnClickListener(RateClickListener(this, 1))



        binding.customRateStarRow.setClickNotifier {
            emoticonValue ->
        }

        binding.customRateStarRow.setupUiState(rating)

        // Starts with only inactiveRateBtn visible.
        updateButtons(SkipTransition)
    }

    companion object {
        /**
         * Walks up through each ViewGroup parent, turning off clipChildren and clipToPadding so
         * the emoticon can draw past its own and its ancestors' bounds; stops at the first parent
         * that is not a ViewGroup.
         */
        fun CustomEmoticonImageView.disableClipping() {
            var v: View = this
            while (v.parent != null && v.parent is ViewGroup) {
                val viewGroup = v.parent as ViewGroup
                viewGroup.clipChildren = false
                viewGroup.clipToPadding = false
                v = viewGroup
            }
        }
    }
}
