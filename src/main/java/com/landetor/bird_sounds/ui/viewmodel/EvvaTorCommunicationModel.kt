package com.landetor.bird_sounds.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

class EvvaTorCommunicationModel : ViewModel() {
    /**
     * The list the full-screen player steps through with next and previous: the sounds of the
     * list the playing sound was started from. Companion state, shared by all instances.
     */
    companion object {
        var _itemsListForPlay: MutableLiveData<List<SoundItem>?> = MutableLiveData(null)
        var itemsListForPlay: LiveData<List<SoundItem>?> = _itemsListForPlay
    }
}
