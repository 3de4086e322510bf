package com.landetor.core.dynamic_features.voice_recorder

import app.event.OneShotLiveData

class UITriggers {
    /**
     * Held in the companion object, so every observer shares these single instances.
     */
    companion object{
        val activateFolderChooser = OneShotLiveData()
        val performSaveFromSaveDialog= OneShotLiveData()
        val activateProcessingLoader = OneShotLiveData()
        val ffmpegProgress= OneShotLiveData()
        val ffmpegFinishedWithSuccess= OneShotLiveData()
        val searchActivated= OneShotLiveData()
        val searchQuery= OneShotLiveData()
        val shareAudioFile= OneShotLiveData()
        val navigateBackFromAnyWhere= OneShotLiveData()
    }

}
