/*
 * Holds shared event holders in a companion object, so every screen reaches the same instances
 * without injection. Payloads are typed Any?, so senders and observers must agree on what each
 * event carries.
 */
package com.landetor.core.dynamic_features.voice_recorder

import app.event.OneShotLiveData

class UITriggers {
    companion object{
        val activateFolderChooser = OneShotLiveData<Any?>()
        val performSaveFromSaveDialog= OneShotLiveData<Any?>()
        val activateProcessingLoader = OneShotLiveData<Any?>()
        val ffmpegProgress= OneShotLiveData<Any?>()
        val ffmpegFinishedWithSuccess= OneShotLiveData<Any?>()
        val searchActivated= OneShotLiveData<Any?>()
        val searchQuery= OneShotLiveData<Any?>()
        val shareAudioFile= OneShotLiveData<Any?>()
        val navigateBackFromAnyWhere= OneShotLiveData<Any?>()
    }

}
