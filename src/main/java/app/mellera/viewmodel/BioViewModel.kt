/*
 * Fetches a song's localized bio through a Volley queue and exposes its progress through bioState
 * as BioData snapshots. loadBio cancels pending requests, marks the state LOADING, and queues a
 * text request whose SongBioResponseListener in mode 0 carries the chain on. requestQueue and
 * context are lateinit and must be assigned before the first loadBio call.
 */
package app.mellera.viewmodel

import android.content.Context
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import app.common.AppUtils
import com.android.volley.RequestQueue
import com.landetor.classical_music.ui.viewmodel.SongBioViewModel.BioState
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import net.rentarex.Utf8StringRequest

class BioViewModel : ViewModel() {

    val bioState = U_2<BioData>()
    private val bioStateView = bioState
    private var currentSong: SongItem? = null
    private val isEnabled = true

    lateinit var requestQueue: RequestQueue
    lateinit var context: Context
    var currentBio: String? = null

    init {
        bioState.j(BioData(BioState.NOT_INITIALIZED, null, null))
    }


    fun loadBio(song: SongItem?) {

        requestQueue.cancelAll(GoToCategoryTabEvent())
        currentSong = song
        // Without a song there is no bio to load.
        if (song == null) {
            bioState.j(BioData(BioState.ERROR, null, null))
            return
        }
        bioState.j(BioData(BioState.LOADING, null, null))
        val songItem = song!!
        // The URL is the song's bio value, then the app language code, then "/text.txt", so bio B
        // and language L give B + L + "/text.txt".
        Utf8StringRequest(
            (songItem.bio + AppUtils.getAppLanguage(context) + "/text.txt"),
            SongBioResponseListener(
                this,
                songItem,
                0
            ),
            AppComponent(
                this,
                0
            )
        ).let { utf8StringRequest ->
            requestQueue.add<String>(utf8StringRequest)
        }
    }
}
