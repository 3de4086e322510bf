package com.landetor.common.ui.base

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Components of the Hilt graph for activities, fragments and views that the Hilt Gradle plugin
 * does not rewrite: the caller casts the result to its own _GeneratedInjector and injects itself,
 * once. The fragment's host, or the activity behind the view's context, must be a Hilt entry
 * point; an activity needs the Hilt application.
 */
object HiltInjection {
    fun activityComponent(activity: Activity): Any =
        (activity as? GeneratedComponentManager<*>)?.generatedComponent()
            ?: ActivityComponentManager(activity).generatedComponent()

    fun fragmentComponent(fragment: Fragment): Any =
        (fragment as? GeneratedComponentManager<*>)?.generatedComponent()
            ?: FragmentComponentManager(fragment).generatedComponent()

    fun viewComponent(view: View): Any = ViewComponentManager(view, false).generatedComponent()
}
