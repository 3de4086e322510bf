/*
 * Lists and deletes the songs saved in the module's database, working on the IO dispatcher and
 * publishing the list through works; the list stays empty until loadWorks runs.
 */
package ai.generator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.core.ads.airingtoneModule.AdsManagerAIModule
import com.landetor.core.dynamic_features.caltenor.database.AIMyWorksRepository
import com.landetor.core.dynamic_features.caltenor.database.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The user's works: the songs saved in the module's database. */
class MyWorksViewModel(application: Application) : AndroidViewModel(application) {

    private val services = AiModuleServices.get(application)
    private val repository: AIMyWorksRepository = services.myWorksRepository
    val adsManager: AdsManagerAIModule = services.adsManager
    val musicService = services.dependencies.musicServiceLocalFile()

    private val mutableWorks = MutableStateFlow<List<SongItem>>(emptyList())
    val works: StateFlow<List<SongItem>> = mutableWorks

    fun loadWorks() {
        viewModelScope.launch(Dispatchers.IO) {
            mutableWorks.value = repository.getAllWorks().filterNotNull()
        }
    }

    fun deleteWork(mediaId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteMyWorksWithMediaId(mediaId)
            // The whole list is read again after deleting, so works mirrors the database instead
            // of dropping the item locally; null rows are left out.
            mutableWorks.value = repository.getAllWorks().filterNotNull()
        }
    }
}
