/*
 * A feedback tag button: configure sets the label it shows and the tag it stands for, and a tap
 * marks it active. Outside the editor it injects itself once, before its binding is inflated into
 * this layout.
 */
package com.landetor.common.ui.custom.views

import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.common.databinding.CustomTagButtonBinding

class FeedbackTagButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    private var injected = false
    private var componentManager: ViewComponentManager? = null

    init {
        if (!isInEditMode && !injected) {
            injected = true
            (generatedComponent() as FeedbackTagButton_GeneratedInjector).injectFeedbackTagButton(this)
        }
    }

    var tagName: String = ""
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    var active = false
    /**
     * The binding is attached to this layout, so the tag button and text become this view's
     * children.
     */
    val binding = CustomTagButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This block must stay below the binding property, because initializers run in declaration
     * order and binding is only set by the time it runs.
     */
    init {
        binding.tagButton.setOnClickListener {
            // A tap only switches active on; nothing in this class sets it back to false.
            if (!active) {
                active = true
            }
        }
    }

    /**
     * tagName is kept apart from the shown text, so the visible label and the tag value read later
     * can differ.
     */
    fun configure(buttonText: String, tagName: String) {
        binding.tagText.text = buttonText
        this.tagName = tagName
    }
}
