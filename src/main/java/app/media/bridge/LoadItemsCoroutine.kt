/*
 * Fills a MediaItemsSource with playable metadata for one of three content modules. It takes
 * either that module's favorites or the items of one category. It reads from the source's
 * repositories, sorts the results, converts each MediaItemInfo into a MediaMetadataCompat and
 * stores the list in mediaItems. The final STATE_INITIALIZED call releases callbacks queued
 * through whenInitialized, so mediaItems must be assigned before it.
 */
package app.media.bridge

import ad.banner.BundleBuilder
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import app.common.AppUtils
import app.common.MediaItemInfo
import com.landetor.core.utils.LastActiveModule

internal suspend fun loadItems(
    source: MediaItemsSource,
    isFavoriteList: Boolean,
    lastActiveModule: LastActiveModule?,
    categoryId: String?
) {

    source.updateState(MediaItemsSource.LoadState.STATE_INITIALIZING)

    val resultList = mutableListOf<MediaItemInfo>()

    with(source) {

        when {

            // Favorites take precedence: when isFavoriteList is true, categoryId is ignored even
            // if non-null. If neither branch applies, or lastActiveModule is null or another
            // module, resultList stays empty and mediaItems becomes an empty list.
            isFavoriteList -> {
                when (lastActiveModule) {
                    // Only the bird sounds repository is given the app language, so its results
                    // can depend on the current locale.
                    LastActiveModule.BIRD_SOUNDS -> resultList.addAll(evvaTorMusicRepository.getAllCurrentFavoritesList(AppUtils.getAppLanguage(context)).sorted())
                    LastActiveModule.CLASSICAL_MUSIC -> resultList.addAll(melleRaRepository.getAllCurrentFavoritesList().sorted())
                    LastActiveModule.SLEEP_MUSIC -> resultList.addAll(sleepMusicRepository.getAllCurrentFavoritesList().sorted())
                    else -> Unit
                }
            }

            categoryId != null -> {
                when (lastActiveModule) {
                    LastActiveModule.BIRD_SOUNDS -> resultList.addAll(evvaTorMusicRepository.getAllCurrentSoundsByCatId(categoryId, AppUtils.getAppLanguage(context)).sorted())
                    LastActiveModule.CLASSICAL_MUSIC -> resultList.addAll(melleRaRepository.getAllCurrentSongsByCatId(categoryId).sorted())
                    LastActiveModule.SLEEP_MUSIC -> resultList.addAll(sleepMusicRepository.getAllCurrentSongsByCatId(categoryId).sorted())
                    else -> Unit
                }
            }
        }
        mediaItems = resultList
            .map {
                MediaMetadataCompat(BundleBuilder(24).apply {
                    // These keys are the string values of MediaMetadataCompat's metadata key
                    // constants, which is what lets toBrowserItems read them back through
                    // description.
                    putString("android.media.metadata.TITLE", it.itemTitle)
                    putString("android.media.metadata.DISPLAY_TITLE", it.itemDisplayTitle)
                    putString("android.media.metadata.ARTIST", it.itemArtist)
                    putString("android.media.metadata.DISPLAY_SUBTITLE", it.itemDisplaySubtitle)
                    putString("android.media.metadata.MEDIA_ID", it.itemMediaID)
                    putString("android.media.metadata.MEDIA_URI", it.itemMediaUri)
                    putString("android.media.metadata.DISPLAY_ICON_URI", it.itemDisplayIconUri)
                    putString("android.media.metadata.ALBUM_ART_URI", it.itemAlbumArtUri)
                    putString("android.media.metadata.DISPLAY_DESCRIPTION", it.itemDisplayDescription)
                }.bundle as Bundle)
            }
    }

    source.updateState(MediaItemsSource.LoadState.STATE_INITIALIZED)
}
