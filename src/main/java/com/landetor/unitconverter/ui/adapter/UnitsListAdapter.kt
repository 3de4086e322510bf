/*
 * Drives a list that mixes unit rows and native ad rows around one shared value held in the
 * primary unit, from which every unit row shows its own converted figure. Typing in the selected
 * row's field goes through the text watcher, which converts the input to the primary unit, reports
 * it to the view model and rebinds the rows. Picking another unit goes through
 * recalculateValuesForAdapter, which stores the new selection and value and rebinds with the flag
 * set, so the selected row rewrites its own text. The watcher is attached to the selected row only
 * after its bind, so text set while binding never feeds back into it.
 */
package com.landetor.unitconverter.ui.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.databinding.UnitListItemUcBinding
import com.landetor.unitconverter.ui.adapter.holder.UnitViewHolder
import com.landetor.unitconverter.ui.interfaces.InterfacesUC
import com.landetor.unitconverter.ui.units.UnitsConversation

/**
 * Two items count as the same only when both are UnitUCItem with equal id, so any pair involving
 * an ad item compares as different and is treated as replaced on each list update.
 */
class UnitsListAdapter(
    val context: Context,
    val viewModel: InterfacesUC.UnitsListItemUC,
    val adsManager: AdsManager
) : BaseListAdapter<Any>(
    areItemsTheSame = { oldItem, newItem ->
        oldItem is UnitUCItem && newItem is UnitUCItem && oldItem.id == newItem.id
    },
    areContentsTheSame = { oldItem, newItem ->
        oldItem is UnitUCItem && newItem is UnitUCItem && oldItem == newItem
    }) {

    //item for showing keyboard and for focused in unit list item
    var lastSelectedUnit: UnitUCItem? = null


    //have this to know if we are reacting to selection change of unit and recalculate only when we select a new unit
    var withEditetxtSelectionChange: Boolean = false

    //current value expressed in the primary unit, default is 1
    var lastValueForPrimaryUnit: Double = 1.0

    // Passed to every unit row's bind so that the selected row can open the soft keyboard.
    var imm: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


    //edit text watcher for catching text change and for editor sending events
    var myTextWatcher: TextWatcher = object : TextWatcher {
        // Text that fails to parse leaves 0.0: clearing the field or typing only "-" converts as
        // zero rather than keeping the previous value.
        override fun afterTextChanged(s: Editable) {
            var doubleValue = 0.0
            try {
                doubleValue = s.toString().toDouble()
            } catch (ex: Exception) {
                //just skip it nothing happend, maby user removed last number
            }

            //convert the typed value of the selected unit to the primary unit
            lastValueForPrimaryUnit = UnitsConversation.convertUserInputToPrimaryUnitValue(
                lastSelectedUnit,
                doubleValue
            )

            // Kept false so the rebind below does not call setText on the selected row, which
            // would overwrite what the user is typing and move the cursor.
            withEditetxtSelectionChange = false
            viewModel.UserChangedInputValue(lastValueForPrimaryUnit)
            // Asks for a rebind of positions 0 through 9999 so every row shows the new primary
            // value converted into its unit.
            notifyItemRangeChanged(
                0,
                10000
            )
        }

        // Only afterTextChanged does any work; this callback and the next are required by
        // TextWatcher and left empty.
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }


        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

    }

    //focus listener attached to the edit text of the selected unit, does nothing
    var onFocusChangedListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
        }


    // Any unknown view type, including ERROR, falls back to a unit row holder.
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == UnitsItemView.UNIT.type) {
            UnitViewHolder(inflater, parent)
        } else if (viewType == UnitsItemView.NATIVE_AD.type) {
            NativeAdListViewHolder(inflater,parent)
        } else {
            UnitViewHolder(inflater, parent)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        if(itemType == UnitsItemView.UNIT.type){
            getItem(position)?.let { item->
                if (holder is UnitViewHolder) {
                    val myHolder = holder as UnitViewHolder

                    // A recycled view may have been the selected row before; dropping the watcher
                    // first keeps it from reporting text written for a different unit during bind.
                    try {
                        (myHolder.binding as UnitListItemUcBinding).editText.removeTextChangedListener(myTextWatcher)
                    } catch (ex: Exception) {
                    }

                    myHolder.bind(
                        viewModel,
                        item as UnitUCItem,
                        lastValueForPrimaryUnit,
                        lastSelectedUnit,
                        imm,
                        withEditetxtSelectionChange
                    )

                    // Only the selected row gets the watcher, and only after bind, so the setText
                    // done inside bind triggers no conversion.
                    if (item.id == (lastSelectedUnit?.id)) {
                        myHolder.binding.editText.addTextChangedListener(myTextWatcher)
                        myHolder.binding.editText.onFocusChangeListener = onFocusChangedListener
                    }

                }
            }

        } else if(itemType == UnitsItemView.NATIVE_AD.type){
            // A loaded ad is moved into the wrapper and shown; otherwise the wrapper is GONE so
            // the row takes no space. Items that are not ListNativeInterface are left as they are.
            getItem(position)?.let { item->
                    if (holder is NativeAdListViewHolder) {
                        val myHolder = holder as NativeAdListViewHolder
                        if(item is ListNativeInterface){
                            val nativeAdItem = item as ListNativeInterface
                            if(nativeAdItem.isListNativeAdLoaded()){

                                val adView=nativeAdItem.returnViewForPresenting()
                                val adHolderFrameLayout=myHolder.binding.nativeAdWrapper as RelativeLayout
                                insertNativeAdInParrentView(adView,adHolderFrameLayout)
                                myHolder.binding.nativeAdWrapper.visibility=View.VISIBLE
                            } else {
                                myHolder.binding.nativeAdWrapper.visibility=View.GONE
                            }
                        }
                    }

            }
        }
    }


    // UnitUCItem maps to UNIT and ContentListItemsInterface to NATIVE_AD; anything else maps to
    // ERROR, which gets a unit holder but is never bound.
    override fun getItemViewType(position: Int): Int {
        val item= getItem(position)
        return if(item is UnitUCItem) UnitsItemView.UNIT.type
        else if(item is ContentListItemsInterface) UnitsItemView.NATIVE_AD.type
        else UnitsItemView.ERROR.type
    }

    // A View can have only one parent and addView throws if it already has one, so the ad is first
    // detached from any earlier wrapper, such as a recycled row, and the target wrapper is emptied
    // so only this ad shows.
    private fun insertNativeAdInParrentView(adView: View?, viewGroupForInserting:ViewGroup){

        //remove parent just to make sure its not already added somewhere
        try {
            (adView?.parent as? ViewGroup)?.removeView(adView)
        }catch (ex:Exception){
            //its normal that parrent is not on
        }
        //remove all child just in case
        try {
                viewGroupForInserting.removeAllViews()
            }catch (ex:Exception){
        }

        viewGroupForInserting.addView(adView)
    }

    // Called when a new unit is selected; setting the flag makes the selected row's bind write the
    // primary value, converted into that unit, into its field.
    fun recalculateValuesForAdapter(
        selectedUnitItem: UnitUCItem,
        primaryUnitValue: Double
    ) {
        lastSelectedUnit = selectedUnitItem
        this.lastValueForPrimaryUnit = primaryUnitValue
        this.withEditetxtSelectionChange = true

        notifyItemRangeChanged(
            0,
            10000
        )

    }

}
