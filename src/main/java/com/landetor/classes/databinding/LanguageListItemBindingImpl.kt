/*
 * Data binding for one language row: it holds a Language and a LanguagesViewModel, sets the row
 * text from the language name and forwards row clicks to the view model. Setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock and
 * updates only the views those bits cover. Bit 1 is the language, bit 2 the view model and bit 4 a
 * full invalidation.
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
import com.landetor.classes.ui.viewmodel.LanguagesViewModel

open class LanguageListItemBindingImpl : LanguageListItemBinding, OnClickListener.Listener {

    /**
     * This starts with every bit set, and the constructor's invalidateAll narrows it to 4.
     */
    private var mDirtyFlags: Long = -1

    private val mCallback4: View.OnClickListener

    /**
     * mapBindings fills a 4-slot array, and the private constructor casts it into the view fields
     * by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>,
    ) : super(
        bindingComponent, root, 0, bindings[2] as ImageView, bindings[3] as ImageView,
        bindings[0] as ConstraintLayout, bindings[1] as TextView
    ) {
        languageItem.setTag(null)
        languageName.setTag(null)
        setRootTag(root)
        // listeners
        mCallback4 = OnClickListener(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val languageName: String?
        val language: Language? = mLanguage
        languageName =
            if (dirtyFlags and 5L != 0L) {
                if (language != null) language.name else null
            } else {
                null
            }
        // batch finished
        if (dirtyFlags and 4L != 0L) {
            this.languageItem.setOnClickListener(mCallback4)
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
        val viewModel: LanguagesViewModel? = mViewModel

        // Clicks with no view model or no language are ignored, and sourceId is not checked.
        if (viewModel != null && language != null) {
            // Saves the choice and posts whether it differs from the language chosen before.
            viewModel.languageItemClicked(language.shortName, language.name)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * This is true after any setter or invalidateAll, until the next executeBindings clears the
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.language == variableId) {
            setLanguage(variable as Language?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as LanguagesViewModel?)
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
     * Bit 2 matches neither check in executeBindings, so a new view model changes no view; clicks
     * pick it up.
     */
    override fun setViewModel(ViewModel: LanguagesViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The field count passed to super is 0, so no field change triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131361873, 2)
            sViewsWithIds.put(2131362490, 3)
        }
    }
}
