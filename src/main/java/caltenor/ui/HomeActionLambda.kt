/*
 * Packs several one-argument callbacks into one function object. caseId picks the branch, and self
 * is the object that branch acts on. Each caseId must be paired with a self and an argument of the
 * types its branch casts to, or invoke throws ClassCastException. Depending on the case, the
 * result is Unit, the detached View, a DisposableAction or a Boolean tag match.
 */
package caltenor.ui

import ai.generator.TordeVanViewModel
import ai.generator.AiProfileViewModel
import ai.generator.MusicViewModel
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectScope
import com.dalravik.caltenor.HomeFragment
import com.google.firebase.functions.FirebaseFunctionsException
import com.landetor.core.dynamic_features.caltenor.APIConstants
import com.landetor.core.dynamic_features.caltenor.model.SelectedTags
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.usersettings.UserSettings.SystemThemeType as ThemeMode

/**
 * self is held as Any because its type depends on caseId, and each branch casts it.
 */
class HomeActionLambda(
    val self: Any,
    val caseId: Int,
) : (Any) -> Any {

    override fun invoke(p: Any): Any =
        when (caseId) {
            // Forwards the Firebase Functions error code to the fragment, which decides what to
            // show.
            0 -> {
                (self as HomeFragment).showFunctionsError(p as FirebaseFunctionsException.Code)
                Unit
            }

            // Detaches the captured view from its old parent before it is handed to the AndroidView.
            1 -> {
                val view = self as View
                // The cast only checks that the argument is a Context, and nothing else uses it.
                p as Context
                // An Android view can have only one parent, and adding one that still has a parent
                // throws, so it is removed first. A null or non-ViewGroup parent skips removal,
                // and any exception here is swallowed.
                try { (view.parent as? ViewGroup)?.removeView(view) } catch (_: Exception) {}
                view
            }

            // The scope is only type-checked; self goes into a DisposableAction built with case 1.
            2 -> {
                p as DisposableEffectScope
                DisposableAction(self as MusicViewModel, 1)
            }

            3 -> {
                // A match needs both category and value to agree, so a "mood" tag never matches a
                // genre constant even if their values are equal.
                val tagsObject = p as SelectedTags
                tagsObject.category == "genre" &&
                    tagsObject.value == (self as APIConstants.GENRES).value
            }

            4 -> {
                val tagsObject = p as SelectedTags
                tagsObject.category == "mood" &&
                    tagsObject.value == (self as APIConstants.MOODS).value
            }

            5 -> {
                val tagsObject = p as SelectedTags
                tagsObject.category == "theme" &&
                    tagsObject.value == (self as APIConstants.THEMES).value
            }

            6 -> {
                // The theme mode is only type-checked and is not sent with the event.
                p as ThemeMode
                val vm = self as AiProfileViewModel
                vm.appEventsHelper.logEvent(
                    listOf(
                        AppEventsHelper.AnalyticsType.Firebase,
                        AppEventsHelper.AnalyticsType.AppsFlyer,
                    ),
                    false,
                    "ai_profile",
                    AppEventsHelper.ParameterObject("btn", "theme"),
                )
                Unit
            }

            else -> {
                // Reached for caseId 7 and every other unhandled value. The Boolean argument is
                // ignored, and isLoading is always set to false.
                p as Boolean
                (self as TordeVanViewModel).isLoading.value = false
                Unit
            }
        }
}
