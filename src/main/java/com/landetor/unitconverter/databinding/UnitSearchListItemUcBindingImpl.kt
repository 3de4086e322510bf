/*
 * Binds one search-result row: it shows a unit's name and sign, and a tap on the row wrapper posts
 * an OpenConversionPageFromSearch request to the converter view model's searchEvent. Each setter
 * marks its input in a bit mask under the lock and requests a rebind. executeBindings takes and
 * clears the mask, then rewrites only the views that the set bits cover. The tap handler reads the
 * current unit and view model when it runs, not the values from the last binding pass.
 */
package com.landetor.unitconverter.databinding

import com.landetor.unitconverter.generated.callback.OnClickListener
import com.landetor.unitconverter.ui.interfaces.InterfacesUC.ListItemUC
import app.unitconverter.navigation.OpenConversionPageFromSearch
import app.viewmodels.UnitConverterViewModel

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.R

open class UnitSearchListItemUcBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : UnitSearchListItemUcBinding(
    bindingComponent, root, 0
    , bindings[3] as ImageView?
    , bindings[4] as Guideline?
    , bindings[0] as ConstraintLayout?
    , bindings[2] as TextView?
    , bindings[1] as TextView?
), OnClickListener.Listener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only the image view and the guideline are looked up by id, into slots 3 and 4. Slots 0
         * to 2 hold the views with bound expressions.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(-2013069305, 3)
            sViewsWithIds.put(R.id.centire, 4)
        }
    }

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): unitItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    // listeners
    private val mCallback4: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    /**
     * The listener is created with source id 4 before invalidateAll, because the first binding
     * pass attaches it to the row wrapper.
     */
    init {
        itemWrapper.setTag(null)
        unitName.setTag(null)
        unitSign.setTag(null)
        setRootTag(root)
        mCallback4 = OnClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Assigns 0x4 outright and drops any pending partial bits, since the full-refresh bit already
     * covers every view this binding writes.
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
     * Unknown variable ids return false and change no state. Known ids go through the typed
     * setters, which cast the incoming object.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8912898 == variableId) {
            setUnitItem(variable as UnitUCItem?)
        }
        else if (14 == variableId) {
            setViewModel(variable as ListItemUC?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The bit is set inside the lock, so a concurrent executeBindings either clears the mask
     * before this write or sees the new bit.
     */
    override fun setUnitItem(unitItem: UnitUCItem?) {
        this.mUnitItem = unitItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8912898)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: ListItemUC?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Returns false because nothing observable is tracked. Edits to the fields of the bound unit
     * appear only after setUnitItem is called again.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Example: the first pass after construction has mask 0x4. Since 0x4 and 0x5 is nonzero, both
     * texts are written and the listener is attached. A later setViewModel alone gives 0x2, which
     * matches neither test, so the views stay unchanged.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var itemItemGetName: String? = null
        var itemItemGetUnit_sign: String? = null
        val itemItem = mUnitItem

        if ((dirtyFlags and 0x5L) != 0L) {
            if (itemItem != null) {
                // read itemItem.name
                itemItemGetName = itemItem.name
                // read itemItem.unit_sign
                itemItemGetUnit_sign = itemItem.unit_sign
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            itemWrapper.setOnClickListener(mCallback4)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(unitName, itemItemGetName)
            TextViewBindingAdapter.setText(unitSign, itemItemGetUnit_sign)
        }
    }

    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val itemItem = mUnitItem
        val viewModel = mViewModel
        if (viewModel != null) {
            // setViewModel accepts any ListItemUC, but a click only works if the object
            // is a UnitConverterViewModel. Any other type throws here.
            val converterViewModel = viewModel as UnitConverterViewModel
            // searchQuery is read when the click happens, not when the row is bound.
            val openPage = OpenConversionPageFromSearch(itemItem, converterViewModel.searchQuery)
            converterViewModel.searchEvent.setValue(openPage)
        }
    }
}
