/*
 * One callable serves four different clicks, and mode decides what the untyped input, value,
 * target and counter hold. Mode 0 checks the AI home view model's remote-ready flag. It either
 * raises the dialog flag, or raises the target flag and moves the account screen to SIGN_IN with
 * the source "generating". The other modes toggle one genre, mood or theme, using that category's
 * selected list, the shared SelectedTags list and a MutableIntState that numbers the tags it adds.
 */
package caltenor.ui

import ai.generator.AiHomeViewModel
import caltenor.screen.setTagIndex
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalravik.caltenor.HomeFragment
import com.landetor.core.dynamic_features.caltenor.APIConstants
import com.landetor.core.dynamic_features.caltenor.model.SelectedTags

// Mode 0 gates generating behind the remote config and sign-in; the other modes toggle a genre, mood or theme tag
class TagSelectionHandler(
    private val input: Any,
    private val value: Any,
    private val target: Any,
    private val counter: MutableState<*>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // In mode 0, input is the Lazy view model, value is the dialog flag, target is
                // another Boolean flag and counter is the account screen status.
                val viewModelState = (input as Lazy<AiHomeViewModel>)
                if (!viewModelState.value.isRemoteReadyFlow.value) {
                    (value as MutableState<Boolean>).value = true
                } else {
                    (target as MutableState<Boolean>).value = true
                    viewModelState.value.appEventsHelper.source = "generating"
                    Log.i("test_click_log", "changeScreenStatus invoked pass 1")
                    (counter as MutableState<HomeFragment.AccountScreenStatus>).value =
                        HomeFragment.AccountScreenStatus.SIGN_IN
                }
            }
            1 -> {
                // value must be a GENRES entry and input and target must be SnapshotStateLists,
                // otherwise these casts throw ClassCastException.
                val genre = (value as APIConstants.GENRES)
                val selectedGenres = (input as SnapshotStateList<APIConstants.GENRES>)
                val selectedTags = (target as SnapshotStateList<SelectedTags>)
                // A genre that is already selected is removed, and its SelectedTags entries are
                // dropped through the CategoryUnitResult(genre, 3) argument to removeAll. An
                // unselected genre is added instead.
                if (selectedGenres.contains(genre)) {
                    selectedGenres.remove(genre)
                    selectedTags.removeAll(CategoryUnitResult(genre, 3))
                } else {
                    selectedGenres.add(genre)
                    // The counter goes through setTagIndex twice, first with its value plus one
                    // and then with its value. The new tag takes whatever intValue holds after
                    // that.
                    val tagIndex = (counter as MutableIntState)
                    setTagIndex(tagIndex, tagIndex.intValue + 1)
                    setTagIndex(tagIndex, tagIndex.intValue)

                    // The tag carries the category name "genre" and the enum's value string.
                    selectedTags.add(
                        SelectedTags(tagIndex.intValue, "genre", genre.value)
                    )
                }
            }
            2 -> {
                val mood = (value as APIConstants.MOODS)
                val selectedMoods = (input as SnapshotStateList<APIConstants.MOODS>)
                val selectedTags = (target as SnapshotStateList<SelectedTags>)
                // This is the same toggle as for genres, with the category "mood" and 4 passed to
                // CategoryUnitResult.
                if (selectedMoods.contains(mood)) {
                    selectedMoods.remove(mood)
                    selectedTags.removeAll(CategoryUnitResult(mood, 4))
                } else {
                    selectedMoods.add(mood)
                    val tagIndex = (counter as MutableIntState)
                    setTagIndex(tagIndex, tagIndex.intValue + 1)
                    setTagIndex(tagIndex, tagIndex.intValue)

                    selectedTags.add(
                        SelectedTags(tagIndex.intValue, "mood", mood.value)
                    )
                }
            }
            else -> {
                val theme = (value as APIConstants.THEMES)
                val selectedThemes = (input as SnapshotStateList<APIConstants.THEMES>)
                val selectedTags = (target as SnapshotStateList<SelectedTags>)
                // The theme toggle also catches every mode that is not 0, 1 or 2, including
                // negative ones, and uses "theme" and 5.
                if (selectedThemes.contains(theme)) {
                    selectedThemes.remove(theme)
                    selectedTags.removeAll(CategoryUnitResult(theme, 5))
                } else {
                    selectedThemes.add(theme)
                    val tagIndex = (counter as MutableIntState)
                    setTagIndex(tagIndex, tagIndex.intValue + 1)
                    setTagIndex(tagIndex, tagIndex.intValue)

                    selectedTags.add(
                        SelectedTags(tagIndex.intValue, "theme", theme.value)
                    )
                }
            }
        }
    }
}
