package ai.generator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.common.LabelResId
import com.google.firebase.functions.FirebaseFunctionsException
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.caltenor.FileUtilsTordeVan
import com.landetor.core.dynamic_features.caltenor.database.SongItem
import com.landetor.core.dynamic_features.caltenor.model.Song
import com.landetor.core.ui.MainActivityHolder
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * The generated song: saving it to the user's works and setting a song as ringtone, alarm,
 * notification sound or a contact's ringtone.
 */
class TordeVanViewModel(application: Application) : AndroidViewModel(application) {

    private val services = AiModuleServices.get(application)

    /** Holds the activity the contact picker is started from. */
    val activityHolder = MainActivityHolder()

    private val fileUtils by lazy { FileUtilsTordeVan(application, activityHolder) }

    val isLoading = MutableStateFlow(false)

    /** The outcome of the last save or set-as: null while none has ended. */
    val setAsResult = MutableStateFlow<Boolean?>(null)

    /** The string resource named like the label, or "" when there is none. */
    fun getString(label: LabelResId): String {
        val context = getApplication<Application>()
        val resId = context.resources.getIdentifier(label.name, "string", context.packageName)
        return if (resId != 0) context.getString(resId) else ""
    }

    /** Reads a song from its file, or downloads it when it is not a local file. */
    private fun readSong(path: String): ByteArray {
        val file = File(path)
        return if (file.exists()) file.readBytes() else URL(path).openStream().use { it.readBytes() }
    }

    /**
     * Writes the song to the device's storage and sets it as [setAsType]. The result goes to
     * setAsResult; loading is cleared either way.
     */
    fun setAsRingtone(setAsType: SetAsType, songName: String, songPath: String) {
        isLoading.value = true
        viewModelScope.launch {
            try {
                val bytes = withContext(Dispatchers.IO) { readSong(songPath) }
                val fileName = songName.ifEmpty { "ai_song" } + "." + songPath.substringAfterLast('.', "mp3")
                fileUtils.writeFileToExternalStorage(setAsType, ByteReadChannel(bytes), fileName) { success, _ ->
                    setAsResult.value = success
                }
            } catch (e: Exception) {
                setAsResult.value = false
            }
            isLoading.value = false
        }
    }

    /** Asks the cloud for a song like [song]; onResult gets whether one came back, and the song. */
    fun fetchSimilarSong(song: Song, onResult: (Boolean, Any?) -> Unit) {
        isLoading.value = true
        services.cloudFunctionsManager.fetchSimilarSongs(song.custom_tags, song.share_link) { similar, exception ->
            isLoading.value = false
            (exception as? FirebaseFunctionsException)?.let { AiHomeViewModel.functionsErrorEvent.postValue(it.code) }
            onResult(similar != null, similar)
        }
    }

    /** Downloads a generated song into the app's files and adds it to the user's works. */
    fun saveSong(song: Song) {
        isLoading.value = true
        viewModelScope.launch {
            try {
                val file = withContext(Dispatchers.IO) {
                    val target = File(getApplication<Application>().filesDir, song.songUID.ifEmpty { song.name } + ".mp3")
                    target.writeBytes(readSong(song.url))
                    target
                }
                services.myWorksRepository.insert(
                    SongItem(song.songUID.ifEmpty { file.name }, song.name, file.absolutePath, (song.length * 1000).toLong())
                )
                setAsResult.value = true
            } catch (e: Exception) {
                setAsResult.value = false
            }
            isLoading.value = false
        }
    }
}
