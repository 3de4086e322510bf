/*
 * Gives DialogFragment subclasses a data-binding content view inflated from layoutId and typed as
 * B, plus a viewModel slot typed as VM, and runs the subclass hooks at fixed lifecycle points.
 */
package com.landetor.common.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel

/**
 * Dialog counterpart of BaseFragment: the view is the data binding of [layoutId];
 * onInitDependencyInjection runs on attach and onInitDataBinding in onViewCreated.
 */
abstract class BaseDialogClassWithViewModel<B : ViewDataBinding, VM : ViewModel>(
    @LayoutRes val layoutId: Int
) : DialogFragment() {

    lateinit var viewBinding: B

    /**
     * Never assigned here; reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    protected abstract fun onInitDependencyInjection()

    protected abstract fun onInitDataBinding()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onInitDependencyInjection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle as owner, LiveData bound in the layout stops updating when the
        // view is destroyed, even if the dialog instance is kept.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        onInitDataBinding()
    }
}
