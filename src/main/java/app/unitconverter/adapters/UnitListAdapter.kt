/*
 * Shows a list mixing unit rows and native ad rows, where one unit is focused for editing and
 * every other row shows primaryValue converted into its own unit. Typing in the focused row goes
 * through the shared UnitInputWatcher, which updates primaryValue and rebinds the rows, and
 * binding then reconverts each row from that value. updateText decides whether the focused row's
 * field is rewritten from primaryValue or left as the user typed it.
 */
package app.unitconverter.adapters

import com.landetor.core.ads.AdsManager
import android.app.Application
import android.content.Context.INPUT_METHOD_SERVICE
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.unitconverter.ui.interfaces.InterfacesUC.UnitsListItemUC
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.databinding.UnitListItemUcBinding
import com.landetor.unitconverter.ui.adapter.holder.UnitViewHolder
import holders.ShowKeyboardRunnable
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import units.conversion.UnitConversions

public class UnitListAdapter(
    context: Application,
    val viewModel: UnitsListItemUC,
    adsManager: AdsManager
) : BaseListAdapter<Any>(
    UnitDiffCallback(4),
    UnitDiffCallback(5)
) {

    /**
     * Handed to ShowKeyboardRunnable, which the focused row posts when bound.
     */
    val inputMethodManager =
        context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    /**
     * Value in the primary unit from which every row is converted; it starts at 1.0 until the user
     * types.
     */
    var primaryValue: Double = 1.0

    /**
     * Unit items map to UNIT_TYPE, ad content maps to Native_AD, and anything else, including a
     * null item, maps to AD_UNIT_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is UnitUCItem -> UNIT_TYPE
            is ContentListItemsInterface -> Native_AD
            else -> AD_UNIT_TYPE
        }
    }

    /**
     * Compared by id, so a new item object with the same id stays focused; null means no row shows
     * the edit field.
     */
    var focusedUnit: UnitUCItem? = null
    /**
     * A single watcher instance is shared by every row, so it is detached from a holder's field on
     * each bind and reattached only to the focused row.
     */
    val textWatcher: TextWatcher = UnitInputWatcher(this)
    /**
     * Does nothing; assigning it replaces whatever focus listener the field had.
     */
    val focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
    /**
     * Binding overwrites the focused field with the converted value only while this is true, and
     * the watcher sets it to false on each edit.
     */
    var updateText = false
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            // Every type other than Native_AD, AD_UNIT_TYPE included, gets a unit holder.
            UNIT_TYPE ->  UnitViewHolder(
                inflater,
                parent
            )
            Native_AD -> NativeAdListViewHolder(
                inflater,
                parent
            )
            else ->  UnitViewHolder(
                inflater,
                parent
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val unitInputWatcher = textWatcher
        when (getItemViewType(position)) {

            UNIT_TYPE -> {
                val unit = getItem(position) as UnitUCItem?
                if (unit == null || holder !is UnitViewHolder) return
                // The watcher is detached before any setText below; otherwise setting the
                // converted text would fire it, recompute primaryValue and notify every row again.
                // A missing binding is swallowed here.
                try {
                    val binding = holder.binding as UnitListItemUcBinding?
                    binding!!.editText.removeTextChangedListener(unitInputWatcher)
                } catch (e: Exception) {
                }
                val unitBinding = holder.binding as UnitListItemUcBinding
                unitBinding.viewModel = viewModel
                unitBinding.unit = unit
                // All four views start hidden on each bind, since a recycled holder may still show
                // its previous unit's state; the branch below reveals only what this row needs.
                unitBinding.editText.visibility = View.INVISIBLE
                unitBinding.formatedValueTv.visibility = View.INVISIBLE
                unitBinding.activeItemHandle.visibility = View.INVISIBLE
                unitBinding.activeItemBackground.visibility = View.INVISIBLE
                if (unit.id == focusedUnit?.id) {
                    // The focused unit is edited in place; the others show the converted value.
                    if (updateText) {
                        unitBinding.editText.setText(
                            UnitConversions.convertPrimaryValueToUnitValue(unit, primaryValue).toString()
                        )
                    }
                    unitBinding.activeItemHandle.visibility = View.VISIBLE
                    unitBinding.activeItemBackground.visibility = View.VISIBLE
                    unitBinding.editText.visibility = View.VISIBLE
                    unitBinding.editText.requestFocus()
                    // The keyboard is requested in a posted runnable, so it runs after the focus
                    // request has gone through the view's queue.
                    unitBinding.editText.post(ShowKeyboardRunnable(inputMethodManager, holder))
                } else {
                    unitBinding.editText.clearFocus()
                    unitBinding.formatedValueTv.setText(
                        UnitConversions.convertPrimaryValueToUnitValue(unit, primaryValue).toString()
                    )
                    unitBinding.formatedValueTv.visibility = View.VISIBLE
                }
                // Pending data bindings run now, before the watcher is attached, so any text they
                // set does not reach it.
                unitBinding.executePendingBindings()
                if (unit.id == focusedUnit?.id) {
                    val binding = holder.binding as UnitListItemUcBinding?
                    binding!!.editText.addTextChangedListener(unitInputWatcher)
                    binding.editText.onFocusChangeListener = focusChangeListener
                }
            }
            Native_AD -> {

                // Null items and holders of another class are left unbound.
                val tvViewHolder = getItem(position)  ?: return
                if (holder !is NativeAdListViewHolder) return

                if (tvViewHolder is ContentListItemsInterface ) {
                    val binding = holder.binding as NativeAdListItemBinding?
                    if (tvViewHolder.isListNativeAdLoaded()) {
                        val ad: View? = tvViewHolder.returnViewForPresenting()
                        // An ad view can have only one parent, so it is removed from wherever it
                        // was last shown before being added here; a null ad or parent throws into
                        // the empty catch.
                        val adLayout = binding!!.nativeAdWrapper
                        try {
                            val parent = ad!!.parent as ViewGroup
                            parent.removeView(ad)
                        } catch (e: java.lang.Exception) {
                        }
                        try {
                            adLayout.removeAllViews()
                        } catch (e: java.lang.Exception) {
                        }
                        // The wrapper is shown only when a view was returned; an ad that is not
                        // loaded, or that returns no view, hides the wrapper.
                        if (ad != null) {
                            adLayout.addView(ad)
                            binding.nativeAdWrapper.visibility = View.VISIBLE
                        } else {
                            binding.nativeAdWrapper.visibility = View.GONE
                        }
                    } else {
                        binding!!.nativeAdWrapper.visibility = View.GONE
                    }
                }
            }

        }

    }




    companion object {
        /**
         * Keys returned by getItemViewType and matched in onCreateViewHolder and onBindViewHolder.
         */
        private const val UNIT_TYPE = 0
        private const val Native_AD = 1
        private const val AD_UNIT_TYPE = 2
    }
}
