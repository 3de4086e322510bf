/*
 * Loads biography text for a sound through two chained Volley GET requests. The first fetches the
 * bio text, and on success the second fetches the external Wikipedia link. Only when both succeed
 * does bioState become SET carrying both values, and a failure in either step posts ERROR.
 * refreshBiodata cancels everything queued before it starts, so only the latest song's requests
 * can deliver. Retry and the Wikipedia action check userIsOnline and otherwise raise the
 * no-internet dialog through InterFragmentCommunicationModel.
 */
package com.landetor.bird_sounds.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.landetor.bird_sounds.utils.BSUtils
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.utils.webrequests.StringCacheRequest

import java.util.NoSuchElementException

class SongBioViewModelBS : ViewModel() {
    lateinit var context: Context
    var currentSong: SoundItem? = null
    /**
     * Set only when the link request succeeds and not cleared by refreshBiodata, so it keeps the
     * last fetched link until a new one arrives.
     */
    var currentExternalWikipediaLink: String? = null
    private lateinit var requestQueue: RequestQueue
    private val _bioState = MutableLiveData<BioData>()
    val bioState: LiveData<BioData>
        get() = _bioState
    /**
     * Defaults to true and is never changed inside this class.
     */
    var userIsOnline = true

    init {
        // Observers first see NOT_INITIALIZED until a refresh posts LOADING or ERROR.
        _bioState.postValue(BioData(BioState.NOT_INITIALIZED))
    }

    fun initDependencies(ctx: Context) {
        context = ctx
        // Must run before refreshBiodata. The first call creates the queue; later calls reuse it.
        if (!::requestQueue.isInitialized) {
            requestQueue = Volley.newRequestQueue(context)
        }
    }

    override fun onCleared() {
        // Guarded because the model can be cleared without initDependencies ever having run.
        if (::requestQueue.isInitialized) {
            requestQueue.cancelAll { true }
            requestQueue.stop()
        }
        super.onCleared()
    }

    fun refreshBiodata(songItem: SoundItem?) {
        // Dropping every pending request, including a second-step link request for an earlier
        // song, stops late responses from posting another song's bio. Calling this before
        // initDependencies throws, since requestQueue is lateinit.
        requestQueue.cancelAll { true }
        currentSong = songItem
        // A null song clears currentSong, so a later retry also ends in ERROR.
        if (songItem == null) {
            _bioState.postValue(BioData(BioState.ERROR))
            return
        }
        _bioState.postValue(BioData(BioState.LOADING))
        // currentSong was just assigned from the non-null songItem.
        makeNewBioDataRequest(currentSong!!)
    }

    fun retryLoadingBioData() {
        if (userIsOnline) {
            refreshBiodata(currentSong)
        } else {
            InterFragmentCommunicationModel.fireNoInternetDialogFromCustomViewModel.postValue(true)
        }
    }

    fun goToWikipediaPage() {
        if (userIsOnline) {
            InterFragmentCommunicationModel.fireWikipediaExternalDialog.postValue(
                currentExternalWikipediaLink
            )
        } else {
            InterFragmentCommunicationModel.fireNoInternetDialogFromCustomViewModel.postValue(true)
        }
    }

    private fun makeNewBioDataRequest(songItem: SoundItem) {
        val stringRequest = StringCacheRequest(
            Request.Method.GET,
            BSUtils.returnBioDataWebLink(songItem, context),
            Response.Listener { response ->
                makeNewBioExternalLinkRequest(songItem, response)
            },
            Response.ErrorListener {
                _bioState.postValue(
                    BioData(
                        BioState.ERROR
                    )
                )
            })

        requestQueue.add(stringRequest)
    }

    private fun makeNewBioExternalLinkRequest(songItem: SoundItem, songBioData: String) {
        val bioWebLink: String = BSUtils.returnBioExternalWebLink(songItem, context)
        val stringRequest = StringCacheRequest(
            Request.Method.GET,
            bioWebLink,
            Response.Listener { response ->
                currentExternalWikipediaLink = response
                _bioState.postValue(
                    BioData(
                        BioState.SET,
                        songBioData,
                        currentExternalWikipediaLink
                    )
                )
            },
            Response.ErrorListener {
                _bioState.postValue(
                    BioData(
                        BioState.ERROR
                    )
                )
            })

        requestQueue.add(stringRequest)
    }

    data class BioData(
        val currentBioState: BioState,
        val bioText: String? = null,
        val bioExternalLink: String? = null
    )

    /**
     * The type values are 0, 1, 2 and 4, with no state for 3.
     */
    enum class BioState(val type: Int, val span: Int) {
        NOT_INITIALIZED(0, 1),
        LOADING(1, 2),
        SET(2, 3),
        ERROR(4, 5);

        companion object {
            /**
             * An Int overload beside the enum's generated valueOf(String) that matches on type.
             * For example, valueOf(4) returns ERROR, and valueOf(3) throws NoSuchElementException.
             */
            fun valueOf(type: Int): BioState {
                for (t in values()) {
                    if (t.type == type) {
                        return t
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }

}
