/*
 * Uses the same binding pattern as the other language row, for a LanguagesViewModelOnStart: the
 * row text follows the language name, and a click passes the language's short name and name to the
 * view model. State moves through mDirtyFlags: setLanguage sets bit 1, setViewModel bit 2 and
 * invalidateAll bit 4. executeBindings swaps the flags to zero under the lock and updates views
 * from that snapshot.
 */
package com.landetor.classes.databinding

import com.landetor.classes.generated.callback.OnClickListener

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.landetor.classes.BR
import app.registry.Language
import com.landetor.classes.ui.viewmodel.LanguagesViewModelOnStart

open class LanguageListItemOnStartBindingImpl : LanguageListItemOnStartBinding, OnClickListener.Listener {

    private var mDirtyFlags: Long = -1
    private val mCallback11: View.OnClickListener

    /**
     * mapBindings fills a 7-slot array, and the private constructor casts each slot to its view
     * type by index, so the slot numbers must match sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0, bindings[6] as ImageView, bindings[3] as ConstraintLayout,
        bindings[5] as ImageView, bindings[2] as ConstraintLayout, bindings[4] as ImageView,
        bindings[0] as ConstraintLayout, bindings[1] as TextView
    ) {
        languageItem.setTag(null)
        languageName.setTag(null)
        setRootTag(root)
        // listeners
        mCallback11 = OnClickListener(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The snapshot and the reset happen together under the lock, so a setter running
        // concurrently marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val language: Language? = mLanguage
        val languageName: String? =
            if (dirtyFlags and 5L != 0L) {
                if (language != null) language.name else null
            } else {
                null
            }

        // Only bit 4 attaches the listener, so it is set once after construction and again only
        // after invalidateAll.
        if (dirtyFlags and 4L != 0L) {
            this.languageItem.setOnClickListener(mCallback11)
        }
        if (dirtyFlags and 5L != 0L) {
            TextViewBindingAdapter.setText(this.languageName, languageName)
        }
    }

    /*
     * Listeners
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val language: Language? = mLanguage
        val viewModel: LanguagesViewModelOnStart? = mViewModel

        // Both must be set for a click to reach the view model; otherwise the click is dropped.
        if (viewModel != null && language != null) {
            val shortName: String = language.shortName
            val name: String = language.name
            // Saves the choice and emits it, also on a click on the language already chosen.
            viewModel.languageItemClicked(shortName, name)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Any unprocessed bit counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Unknown variable ids return false and change nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.language == variableId) {
            setLanguage(variable as Language?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as LanguagesViewModelOnStart?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLanguage(Language: Language?) {
        mLanguage = Language
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(BR.language)
        super.requestRebind()
    }

    /**
     * Stores the view model and requests a rebind, though no view reads it until a click.
     */
    override fun setViewModel(ViewModel: LanguagesViewModelOnStart?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * sViewsWithIds maps its keys to slots 2 through 6 of the bindings array used by mapBindings.
     */
    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362567, 2)
            sViewsWithIds.put(2131362565, 3)
            sViewsWithIds.put(2131362568, 4)
            sViewsWithIds.put(2131362566, 5)
            sViewsWithIds.put(2131362490, 6)
        }
    }
}
