/*
 * Resolves the song's category and lock state off the main thread and records in the shared
 * BooleanRef whether a rewarded ad applies. It then navigates to the more-options screen and posts
 * ModeBeta.
 */
package app.classical.loading

import app.state.ModeBeta
import app.state.SharedUiState
import app.ui.util.AdUiUtils
import app.mellera.viewmodel.HomeViewModel2
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlaySongCoroutine(
    fragment: HomeFragmentCM,
    song: SongItem,
    shouldShowRewardedAd: Ref.BooleanRef,
    isMyMusic: Boolean
) {
    withContext(Dispatchers.IO) {
        val viewModel = fragment.viewModel as HomeViewModel2
        fragment.selectedCategory = viewModel.melleRaRepository.getCategoryById(song.categoryID, "en")
        val categoryIsLocked = viewModel.melleRaRepository.isCategoryLockedSimpleBool(song.categoryID)

        // True only for a non-premium user whose category is unlocked, while the FREE lock type's
        // value is nonzero.
        shouldShowRewardedAd.element =
            !fragment.isPremium &&
                !categoryIsLocked &&
                CategoryLockTypeEnum.FREE.value != 0
    }

    // Read after withContext returns, so both values reflect the IO block's writes.
    val selectedCategory = fragment.selectedCategory
    val showRewardedAd = shouldShowRewardedAd.element

    // Any exception from finding the controller or navigating is dropped, so the ModeBeta post
    // still runs.
    try {
        AdUiUtils.findNavController(fragment)
            .navigate(
                HomeToMoreOptionsAction(
                    song,
                    showRewardedAd,
                    FragmentType.SONGS_LIST,
                    selectedCategory!!,
                    isMyMusic
                )
            )
    } catch (e: Exception) {
    }

    SharedUiState.messageLiveData.j(ModeBeta)
}
