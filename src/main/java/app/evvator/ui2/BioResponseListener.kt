/*
 * Handles the two chained bio downloads. With requestType 0, the response is the bio text, and a
 * second request for url.txt is queued that carries that text. With type 1, the response is the
 * link, and a SET state is published with both. The payload is the SoundItem for type 0 and the
 * text String for type 1.
 */
package app.evvator.ui2

import app.utils.Utils
import com.android.volley.Response
import com.landetor.bird_sounds.ui.viewmodel.SongBioViewModelBS.BioState
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import net.rentarex.CharsetStringRequest

class BioResponseListener(
    private val viewModel: SongBioViewModel,
    private val payload: Comparable<*>?,
    private val requestType: Int // 0 for text.txt, 1 for url.txt
) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        when (requestType) {
            0 -> {
                // A null text response throws NullPointerException here, before the second request
                // is queued.
                val bioText = response!!
                val soundItem = payload as SoundItem?
                val bioJsonUrl =
                    soundItem!!.bio + Utils.getAppLanguage(viewModel.context) + "/url.txt"
                val stringRequest = CharsetStringRequest(
                    bioJsonUrl,
                    BioResponseListener(viewModel, bioText, 1),
                    BioStateErrorListener(viewModel, 1)
                )
                viewModel.requestQueue.add(stringRequest)
            }

            else -> {
                // The link is kept on the view model and also sent in the published state.
                viewModel.bioExternalLink = response
                viewModel.bioStateLive.j(
                    BioData(
                        BioState.SET,
                        payload as String?,
                        response
                    )
                )
            }
        }
    }
}
