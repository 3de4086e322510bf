package com.landetor.common.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Fragment whose view is the data binding of [layoutId]. Subclasses fetch their dependencies in
 * onInitDependencyInjection, which runs once on attach, and assign viewModel in onInitDataBinding,
 * which runs in onViewCreated each time the view is created, after viewBinding is inflated.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(
    @LayoutRes val layoutId: Int
) : Fragment() {

    lateinit var viewBinding: B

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
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        onInitDataBinding()
    }

    fun requireCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity
}
