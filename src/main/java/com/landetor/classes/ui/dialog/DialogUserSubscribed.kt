/*
 * Inflates dialog_user_subscribed through data binding, sets the thank-you text and makes the ok
 * button dismiss the dialog. The window is widened to full width in onStart, once it exists.
 */
package com.landetor.classes.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.landetor.classes.R
import com.landetor.classes.databinding.DialogUserSubscribedBinding

/**
 * Thanks the user after a subscription purchase; the ok button closes it.
 */
class DialogUserSubscribed : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    private lateinit var viewBinding: DialogUserSubscribedBinding

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_subscribed, container, false)
        // This is the view's lifecycle owner rather than the fragment's, so bound observers stop
        // when the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.categoryName.text = getString(R.string.user_subscribed_message)
        viewBinding.okButton.setOnClickListener { dismiss() }
    }
}
