/*
 * Shows one horizontally scrolling row of category items inside a ConstraintLayout, with a title
 * and a top-right view-all button. Construction inflates the layout and wires the clicks and a
 * scroll listener. initializeData must run before any click or scroll, because it fills the
 * lateinit adapter, layout manager and view model that those handlers use. initializeData builds a
 * list that may end with a view-all item and submits it to the adapter. On each scroll,
 * activateViewAllAllowed checks whether that trailing item is on screen, and setViewAllState fades
 * the button in or hides it, remembering the last state so each change animates once.
 */
package com.landetor.common.ui.custom.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.R
import com.landetor.common.databinding.HorizontalRowViewAllItemBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemCmBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemCsBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemLwBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemRtBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemWpBinding
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.adapter.HorizontalCategoriesRowAdapter
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolder
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderCM
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderCS
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderLW
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderRT
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderWP
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.ViewAllDataItem

class HorizontalCategoriesRowCustomView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Replaced, along with viewAdapter, on every initializeData call; activateViewAllAllowed reads
     * both, so scrolling depends on initializeData having run.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewAdapter: HorizontalCategoriesRowAdapter
    /**
     * When false, setViewAllState forces the top-right button INVISIBLE and ignores scrolling;
     * initializeData sets it for each layout.
     */
    var viewAllAonTopRightAllowed = true

    /**
     * Last state passed to setViewAllState, so an animation starts only when the wanted state
     * changes, not on every scrolled pixel.
     */
    var lastBtnStateSetToVisible = false
    /**
     * Fades the button in over 300 ms, and fillAfter keeps it at full alpha once the fade is done.
     */
    val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 300
        startOffset = 0
        fillAfter = true

        setAnimationListener(visibilityListener(View.VISIBLE))
    }
    /**
     * Zero duration makes hiding immediate; its listener then sets INVISIBLE when it ends.
     */
    val reverseAlphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
        duration = 0
        startOffset = 0
        fillAfter = true

        setAnimationListener(visibilityListener(View.INVISIBLE))
    }

    var horizontalRecyclerView: RecyclerView? = null
    var viewAllBtn: View? = null
    var rowTitle: TextView? = null
    var rowTitleWrap: View? = null

    /**
     * Holds a default from init until initializeData replaces it; both the button and the title
     * pass it to the view model on click.
     */
    private var rowType: HORIZONTAL_ROW_TYPE
    var clickOnRowTitleAllowed: Boolean
    /**
     * Assigned only by initializeData, which must have run before any button or title click
     * reaches the view model.
     */
    private lateinit var viewModel: HorizontalCategoriesRowViewModelInterface

    /**
     * The button takes its final visibility once its fade has ended.
     */
    private fun visibilityListener(endVisibility: Int) = object : Animation.AnimationListener {
        // For a fade-in the button is made visible at the start so the animation can be seen.
        // viewAllBtn is read when the callback fires, so it being null while the animations are
        // built does not matter.
        override fun onAnimationStart(animation: Animation?) {
            if (endVisibility == View.VISIBLE) viewAllBtn?.visibility = View.VISIBLE
        }
        override fun onAnimationEnd(animation: Animation?) {
            viewAllBtn?.visibility = endVisibility
        }
        override fun onAnimationRepeat(animation: Animation?) {}
    }

    init {
        // Inflating with this view as root attaches the layout's children to this
        // ConstraintLayout, so the lookups below find them.
        val view = View.inflate(context, R.layout.horizontal_row_categories_layout, this)

        horizontalRecyclerView = view.findViewById(R.id.horizontalRecyclerView)

        viewAllBtn = view.findViewById(R.id.viewAllButton)
        rowTitle = view.findViewById(R.id.rowTitle)
        rowTitleWrap = view.findViewById(R.id.rowTitleWrap)

        // rowType is read at click time, so it reflects the latest initializeData call.
        viewAllBtn?.setOnClickListener { viewModel.ViewAllItemClicked(rowType) }
        // The title opens the module too, except on the "all categories" layout.
        rowTitleWrap?.setOnClickListener { if (clickOnRowTitleAllowed) viewModel.ViewAllItemClicked(rowType) }

        // The top-right button shows only while the trailing view-all item is out of sight.
        horizontalRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Recomputed on every scroll step; setViewAllState starts an animation only when
                // the result flips.
                setViewAllState(activateViewAllAllowed)
            }
        })

        // Runs before any data exists: it starts the fade-in and marks the button as shown.
        setViewAllState(true)

        rowType = HORIZONTAL_ROW_TYPE.RINGTONES
        clickOnRowTitleAllowed = true
    }

    /**
     * Whole-display rectangle in pixels, taken once from the system display metrics when the view
     * is built; isLayoutVisible clips against it.
     */
    private val screenRect = Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)

    /**
     * True unless the last adapter item is visible and its view-all switch is actually on screen.
     * Example: five categories plus the view-all item give a size of 6, so the check needs last
     * visible position 5; at position 3 it returns true and the button shows.
     */
    private val activateViewAllAllowed: Boolean
        get() {
            if (linearLayoutManager.findLastVisibleItemPosition() ==
                viewAdapter.currentList.size - 1
            ) {
                // The holder is null if the item is not laid out yet; then, and for any holder
                // type not listed, control falls through to true.
                val lastItemHolder = horizontalRecyclerView?.findViewHolderForAdapterPosition(viewAdapter.currentList.size - 1)
                lastItemHolder?.let {
                    when (it) {
                        is HorizontalRowViewAllItemHolderCS ->
                            return !(it.binding as HorizontalRowViewAllItemCsBinding).viewAllVisibilitySwitch.isLayoutVisible()

                        is HorizontalRowViewAllItemHolderWP ->
                            return !(it.binding as HorizontalRowViewAllItemWpBinding).viewAllVisibilitySwitch.isLayoutVisible()

                        is HorizontalRowViewAllItemHolderCM ->
                            return !(it.binding as HorizontalRowViewAllItemCmBinding).viewAllVisibilitySwitch.isLayoutVisible()

                        is HorizontalRowViewAllItemHolderRT ->
                            return !(it.binding as HorizontalRowViewAllItemRtBinding).viewAllVisibilitySwitch.isLayoutVisible()

                        is HorizontalRowViewAllItemHolderLW ->
                            return !(it.binding as HorizontalRowViewAllItemLwBinding).viewAllVisibilitySwitch.isLayoutVisible()

                        is HorizontalRowViewAllItemHolder ->
                            return !(it.binding as HorizontalRowViewAllItemBinding).viewAllVisibilitySwitch.isLayoutVisible()
                    }
                }
            }
            return true
        }

    private fun setViewAllState(visible: Boolean) {
        // The all-categories layout keeps the button INVISIBLE and leaves the remembered state
        // untouched.
        if (viewAllAonTopRightAllowed.not()) {
            viewAllBtn?.visibility = View.INVISIBLE
            return
        } else {
            if (visible && !lastBtnStateSetToVisible) {
                viewAllBtn?.startAnimation(alphaAnimation)
            }
            if (!visible && lastBtnStateSetToVisible) {
                viewAllBtn?.startAnimation(reverseAlphaAnimation)
            }
            // Recorded even when viewAllBtn is null, so the next change still compares against the
            // requested state.
            lastBtnStateSetToVisible = visible
        }
    }

    /**
     * Can be called again to rebind; it builds a new adapter and layout manager each time, so the
     * earlier scroll position is not carried over.
     */
    fun initializeData(
        rowType: HORIZONTAL_ROW_TYPE,
        listOfCategories: List<HorizontalRowCategoryDataItem>,
        viewModel: HorizontalCategoriesRowViewModelInterface,
        isForAllCatLayout: Boolean = false
    ) {
        val rowName = when (rowType) {
            HORIZONTAL_ROW_TYPE.RINGTONES -> context.getString(R.string.row_ringtones)
            HORIZONTAL_ROW_TYPE.WALLPAPERS -> context.getString(R.string.row_wallpapers)
            HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> context.getString(R.string.row_live_wallpapers)
            HORIZONTAL_ROW_TYPE.CALL_SCREENS -> context.getString(R.string.row_call_screens)
            HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> context.getString(R.string.row_classical_music)
            HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> context.getString(R.string.row_sleep_music)
            else -> ""
        }
        this.rowType = rowType
        rowTitle?.text = rowName
        // Reset first so a view that was set up for the all-categories layout regains title
        // clicks.
        clickOnRowTitleAllowed = true

        // Typed Any so category items and the trailing ViewAllDataItem can share one list.
        val mutableListCategories = mutableListOf<Any>().apply { addAll(listOfCategories) }

        if (isForAllCatLayout) {
            clickOnRowTitleAllowed = false
            rowTitle?.text = context.getString(R.string.popular_categories)

            viewAllAonTopRightAllowed = false
            // Stops any fade still running on the button before it is hidden.
            viewAllBtn?.clearAnimation()
            setViewAllState(false)
            // setViewAllState returned early without updating this flag, so it is cleared here; a
            // later normal layout then sees a change and fades the button in.
            lastBtnStateSetToVisible = false
        } else {
            viewAllAonTopRightAllowed = true
            mutableListCategories.add(
                ViewAllDataItem(
                    context.getString(R.string.view_all),
                    this.rowType
                )
            )
        }

        viewAdapter = HorizontalCategoriesRowAdapter(this.rowType, isForAllCatLayout)
        // Holds back restoring saved scroll state until the list submitted below has items.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        horizontalRecyclerView?.apply {

            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Assigned inside the apply block, so the view model is stored only when the recycler
            // view was found.
            this@HorizontalCategoriesRowCustomView.viewModel = viewModel
            viewAdapter.setViewModel(viewModel)
            viewAdapter.submitList(mutableListCategories)

        }
    }

    /**
     * Member extension usable only within this view. Returns false for a null or not-shown layout.
     * Otherwise it returns Rect.intersect, which is true only if the on-screen part from
     * getGlobalVisibleRect overlaps the display rectangle.
     */
    fun ConstraintLayout?.isLayoutVisible(): Boolean {
        return if (this == null) {
            false
        } else if (!this.isShown) {
            false
        } else {
            val actualPosition = Rect()
            this.getGlobalVisibleRect(actualPosition)
            actualPosition.intersect(screenRect)
        }
    }
}
