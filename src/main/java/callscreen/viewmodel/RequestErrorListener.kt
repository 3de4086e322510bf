package callscreen.viewmodel

import com.android.volley.Response
import com.android.volley.VolleyError
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent

/**
 * A failed download of one of a call screen's assets (requestIndex: accept, video, mask, frame,
 * decline) ends the chain: the error is reported and the loader switched off.
 */
class RequestErrorListener(
    private val viewModel: CallScreenViewModel,
    private val requestIndex: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        viewModel.errorEvent.postValue(CallScreenVideoUsageEvent.GettingVideoErrorEvent())
        viewModel.invokeEvent.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
    }
}
