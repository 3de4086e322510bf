/*
 * Binds one unit row: it shows a unit's name and sign in two text views, and a tap on the row
 * wrapper posts the bound unit to the view model's unitClickEvent. Each setter records its input
 * in a bit mask under the object's lock and asks for a rebind. executeBindings then takes and
 * clears that mask, and updates only the views that the set bits cover. The click handler reads
 * mUnit and mViewModel when the tap happens, so swapping the view model takes effect without a
 * rebind.
 */
package com.landetor.unitconverter.databinding

import com.landetor.unitconverter.generated.callback.OnClickListener
import com.landetor.unitconverter.ui.interfaces.InterfacesUC.UnitsListItemUC
import app.viewmodels.UnitListItemActions

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.R

open class UnitListItemUcBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : UnitListItemUcBinding(
    bindingComponent, root, 0
    , bindings[3] as ConstraintLayout?
    , bindings[4] as ConstraintLayout?
    , bindings[7] as EditText?
    , bindings[6] as TextView?
    , bindings[8] as Guideline?
    , bindings[0] as ConstraintLayout?
    , bindings[5] as ConstraintLayout?
    , bindings[2] as TextView?
    , bindings[1] as TextView?
), OnClickListener.Listener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views listed here are found by id and stored at the given slot of the bindings array.
         * Slots 0 to 2 are not in this table; they hold the views with bound expressions.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(-2013069308, 3)
            sViewsWithIds.put(-2013069307, 4)
            sViewsWithIds.put(R.id.despline, 5)
            sViewsWithIds.put(R.id.txt_fav_number, 6)
            sViewsWithIds.put(R.id.input_edittext, 7)
            sViewsWithIds.put(R.id.centire, 8)
        }
    }

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    // listeners
    private val mCallback1: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Clears the tags on the three bound views and tags the root. It creates the click listener
     * with source id 1 before invalidateAll, because the first binding pass attaches that listener
     * to the row wrapper.
     */
    init {
        itemWrapper.setTag(null)
        unitName.setTag(null)
        unitSign.setTag(null)
        setRootTag(root)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Assigns the full-refresh bit 0x4 outright rather than OR-ing it in. The next pass therefore
     * rewrites both texts and reattaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for any variable id this layout doesn't declare. Known ids go through the
     * typed setters, which cast the incoming object.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8912897 == variableId) {
            setUnit(variable as UnitUCItem?)
        }
        else if (14 == variableId) {
            setViewModel(variable as UnitsListItemUC?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setUnit(unit: UnitUCItem?) {
        this.mUnit = unit
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8912897)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: UnitsListItemUC?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * No observable field is registered, so changes inside the current unit never trigger a
     * rebind. The row updates only when setUnit is called again.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Example: after only setViewModel, the mask is 0x2. Since 0x2 and 0x5 is 0 and 0x2 and 0x4 is
     * 0, no view is touched. After setUnit, the mask is 0x1, which matches 0x5, so both texts are
     * rewritten; a null unit sets both texts to null.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var unitGetName: String? = null
        var unitGetUnit_sign: String? = null
        val unit = mUnit

        if ((dirtyFlags and 0x5L) != 0L) {
            if (unit != null) {
                // read unit.name
                unitGetName = unit.name
                // read unit.unit_sign
                unitGetUnit_sign = unit.unit_sign
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            itemWrapper.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(unitName, unitGetName)
            TextViewBindingAdapter.setText(unitSign, unitGetUnit_sign)
        }
    }

    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val unit = mUnit
        val viewModel = mViewModel
        // Nothing happens while no view model is bound. Otherwise the view model must also be a
        // UnitListItemActions, and the unit it posts may be null.
        if (viewModel != null) {
            val actions = viewModel as UnitListItemActions
            actions.unitClickEvent.setValue(unit)
        }
    }
}
