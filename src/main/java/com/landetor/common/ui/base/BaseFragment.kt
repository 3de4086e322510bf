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
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Fragment whose view is the data binding of [layoutId]. Subclasses fetch their dependencies in
 * onInitDependencyInjection, which runs once on attach, and assign viewModel in onInitDataBinding,
 * which runs in onViewCreated each time the view is created, after viewBinding is inflated.
 *
 * It is its own Hilt fragment component holder (what the Hilt Gradle plugin would generate), so
 * `by viewModels()` creates @HiltViewModel classes through the Hilt factory; other view models
 * fall back to the default factory. The host activity must be a Hilt entry point.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(
    @LayoutRes val layoutId: Int
) : Fragment(), GeneratedComponentManager<Any> {

    private var fragmentComponentManager: FragmentComponentManager? = null

    override fun generatedComponent(): Any {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = FragmentComponentManager(this)
        }
        return fragmentComponentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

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
