/*
 * Handles both steps of the bio fetch. Mode 0 receives the bio text and queues a second request
 * for the external link, and any other mode receives that link and publishes the finished BioData.
 * payload changes type with the mode: a SongItem for step one and the already fetched text for
 * step two.
 */
package app.mellera.viewmodel

import app.common.AppUtils
import com.android.volley.Response
import com.landetor.classical_music.ui.viewmodel.SongBioViewModel.BioState
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import net.rentarex.CharsetStringRequest

class SongBioResponseListener constructor(
    private val viewModel: BioViewModel,
    private val payload: Comparable<*>,
    private val mode: Int
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        response.let { responseStr ->
            when (mode) {
                // The next listener gets mode 1 and this text as payload, so the text is kept
                // until the link arrives.
                0 -> {
                    // The bio text has arrived; now fetch the external link, carrying the text along.
                    (payload as SongItem).let { songItem ->
                        CharsetStringRequest(
                            (songItem.bio + AppUtils.getAppLanguage(viewModel.context) + "/url.txt"),
                            SongBioResponseListener(viewModel, responseStr, 1),
                            AppComponent(viewModel, 1)
                        ).let { charsetStringRequest ->
                            viewModel.requestQueue.add<String>(charsetStringRequest)
                        }
                    }
                }

                else -> {
                    (payload as String).let { payloadStr ->
                        viewModel.currentBio = responseStr
                        // State SET carries the first response as bioText and the second as
                        // bioExternalLink. currentBio was just set to that second response.
                        viewModel.bioState.j(
                            BioData(
                                BioState.SET,
                                payloadStr,
                                responseStr
                            )
                        )
                    }
                }
            }
        }
    }
}
