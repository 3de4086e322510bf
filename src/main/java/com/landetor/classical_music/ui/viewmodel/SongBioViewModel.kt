/*
 * Loads a song's biography text and then its external link through two chained GET requests on a
 * Volley queue, publishing progress as BioData through LiveData. initDependencies must run before
 * refreshBiodata, because the queue and context are lateinit and refresh touches the queue first.
 * Each refresh cancels pending requests and posts LOADING. The bio response starts the link
 * request, and only when both succeed is SET posted with text and link; either failure posts
 * ERROR. Retry and link navigation check userIsOnline, and otherwise raise a no-internet dialog
 * through a shared communication model.
 */
package com.landetor.classical_music.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.landetor.classical_music.utils.CMUtils
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.utils.webrequests.StringCacheRequest
import com.landetor.core.utils.webrequests.StringCacheRequestUtf8

class SongBioViewModel : ViewModel() {

    data class BioData(
        val currentBioState: BioState,
        val bioText: String? = null,
        val bioExternalLink: String? = null
    )

    enum class BioState(val type: Int, val span: Int) {
        NOT_INITIALIZED(0, 1),
        LOADING(1, 2),
        SET(2, 3),
        ERROR(4, 5);

        companion object {
            /**
             * Looks a state up by its numeric type, so valueOf(2) returns SET; an unmatched code
             * such as 3 makes first throw NoSuchElementException.
             */
            fun valueOf(type: Int) = BioState.values().first {
                it.type == type
            }
        }
    }

    private lateinit var requestQueue: RequestQueue
    private lateinit var context: Context
    private val _bioState: MutableLiveData<BioData> = MutableLiveData()
    val bioState: LiveData<BioData> = _bioState
    var currentSong: SongItem? = null
    var currentExternalWikipediaLink: String? = null
    var userIsOnline: Boolean = true

    init {
        // postValue dispatches to the main thread later, so observers receive NOT_INITIALIZED
        // asynchronously rather than during construction.
        _bioState.postValue(BioData(BioState.NOT_INITIALIZED))
    }

    fun initDependencies(context: Context) {
        this.context = context
        // Keeps one queue across repeated calls, while the context is replaced each time.
        if (!::requestQueue.isInitialized) {
            requestQueue = Volley.newRequestQueue(context)
        }
    }

    override fun onCleared() {
        if (::requestQueue.isInitialized) {
            // Cancelling before stopping keeps queued responses from being delivered to listeners
            // of a cleared model.
            requestQueue.cancelAll { true }
            requestQueue.stop()
        }
        super.onCleared()
    }

    fun refreshBiodata(songItem: SongItem?) {
        // Drops any in-flight request for the previous song, so its late response cannot overwrite
        // this song's state.
        requestQueue.cancelAll { true }

        currentSong = songItem
        // A null song is still stored as currentSong, so a later retry also ends in ERROR.
        songItem ?: return _bioState.postValue(BioData(BioState.ERROR))
        _bioState.postValue(BioData(BioState.LOADING))

        makeNewBioDataRequest(songItem)
    }

    fun retryLoadingBioData() {
        if (userIsOnline) {
            refreshBiodata(currentSong)
        } else {
            InterFragmentCommunicationModel.fireNoInternetDialogFromCustomViewModel.postValue(
                true
            )
        }
    }

    fun goToWikipediaPage() {
        if (userIsOnline) {
            InterFragmentCommunicationModel.fireWikipediaExternalDialog.postValue(currentExternalWikipediaLink)
        } else {
            InterFragmentCommunicationModel.fireNoInternetDialogFromCustomViewModel.postValue(
                true
            )
        }
    }

    private fun makeNewBioDataRequest(songItem: SongItem) {
        val bioDataWebLink = CMUtils.returnBioDataWebLink(songItem, context)
        val responseListener = Response.Listener<String> { response ->
            makeNewBioExternalLinkRequest(songItem, response)
        }
        val errorListener = Response.ErrorListener {
            _bioState.postValue(BioData(BioState.ERROR))
        }
        val stringRequest = StringCacheRequestUtf8(Request.Method.GET, bioDataWebLink, responseListener, errorListener)
        requestQueue.add(stringRequest)
    }

    private fun makeNewBioExternalLinkRequest(songItem: SongItem, songBioData: String) {
        val songExternalWebLink = CMUtils.returnBioExternalWebLink(songItem, context)
        val responseListener = Response.Listener<String> { externalLink ->
            currentExternalWikipediaLink = externalLink
            _bioState.postValue(BioData(BioState.SET, songBioData, currentExternalWikipediaLink))
        }
        val errorListener = Response.ErrorListener {
            _bioState.postValue(BioData(BioState.ERROR))
        }
        val stringRequest = StringCacheRequest(Request.Method.GET, songExternalWebLink, responseListener, errorListener)
        requestQueue.add(stringRequest)
    }
}
