/*
 * An image view that pops in by scaling from zero to full size over 100 ms, and hides without
 * giving up its layout space. When created outside the layout editor, it injects itself once
 * through a component manager it creates lazily.
 */
package com.landetor.common.ui.custom.views

import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.landetor.common.databinding.CustomEmoticonImageBinding

class CustomEmoticonImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), GeneratedComponentManager<Any> {

    private var injected = false

    private var componentManager: ViewComponentManager? = null
    /**
     * Creates the ViewComponentManager on the first call and reuses it on later calls.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    init {
        // Skipped in the layout editor, where there is nothing to inject; the injected flag keeps
        // injection to a single run.
        if (!isInEditMode && !injected) {
            injected = true
            (generatedComponent() as CustomEmoticonImageView_GeneratedInjector).injectCustomEmoticonImageView(this)
        }
        CustomEmoticonImageBinding.inflate(LayoutInflater.from(context))
    }

    fun animateIn() {
        // Setting the scale to 0 before making the view visible keeps a full-size frame from
        // flashing before the animation grows both axes to 1.
        scaleX = 0f
        scaleY = 0f
        visibility = View.VISIBLE
        animate().scaleX(1f).duration = 100
        animate().scaleY(1f).duration = 100
    }

    fun show() = animateIn()

    /**
     * INVISIBLE keeps the emoticon's place above its star.
     */
    fun hide() {
        visibility = View.INVISIBLE
    }
}
