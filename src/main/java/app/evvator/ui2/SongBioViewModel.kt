/*
 * Holds the bio screen state and starts bio downloads through a Volley queue. loadBio cancels
 * earlier requests, publishes LOADING and queues the text request. The listener chain then ends in
 * a SET or error state on bioStateLive. requestQueue and context are lateinit and must be assigned
 * before loadBio runs, or it throws UninitializedPropertyAccessException.
 */
package app.evvator.ui2

import android.content.Context
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.utils.Utils
import com.android.volley.RequestQueue
import com.landetor.bird_sounds.ui.viewmodel.SongBioViewModelBS.BioState
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import net.rentarex.CharsetStringRequest

class SongBioViewModel : w0_2() {

    val bioStateLive = U_2<BioData>()
    /**
     * Same object as bioStateLive, exposed under a second name.
     */
    val bioStateView: U_2<BioData> = bioStateLive

    lateinit var requestQueue: RequestQueue
    var soundItem: SoundItem? = null
    lateinit var context: Context
    var firstLoad: Boolean = true

    init {
        bioStateLive.j(BioData(BioState.NOT_INITIALIZED, null, null))
    }

    var bioExternalLink: String? = null

    fun loadBio(soundItem: SoundItem?) {
        // Volley delivers no response for a cancelled request, so listeners from an earlier load
        // that this filter matches will not fire.
        requestQueue.cancelAll(NoOpRequestFilter())

        this.soundItem = soundItem

        // A null item also clears the stored soundItem and publishes ERROR without any network
        // request.
        if (soundItem == null) {
            bioStateLive.j(
                BioData(
                    BioState.ERROR,
                    null,
                    null
                )
            )
            return
        }

        bioStateLive.j(
            BioData(
                BioState.LOADING,
                null,
                null
            )
        )

        soundItem!!.apply {
            // For a language code of en, the URL is the item's bio followed by en/text.txt.
            val bioTextURL = bio + Utils.getAppLanguage(context) + "/text.txt"

            val stringRequest = CharsetStringRequest(
                bioTextURL, BioResponseListener(this@SongBioViewModel, this, 0),
                BioStateErrorListener(this@SongBioViewModel, 0)
            )

            requestQueue.add(stringRequest)
        }
    }
}
