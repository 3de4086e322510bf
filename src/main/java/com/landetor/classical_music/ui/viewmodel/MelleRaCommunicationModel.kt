/*
 * Companion-held song list shared across the process: writers set _itemsListForPlay, observers
 * read itemsListForPlay, the same object, initially null.
 */
package com.landetor.classical_music.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

class MelleRaCommunicationModel : ViewModel() {
    companion object {
        var _itemsListForPlay: MutableLiveData<List<SongItem>?> = MutableLiveData(null)
        var itemsListForPlay: LiveData<List<SongItem>?> = _itemsListForPlay
    }
}
