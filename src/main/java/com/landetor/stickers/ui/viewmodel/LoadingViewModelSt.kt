/*
 * Refreshes the stored sticker data and reports the result once. initDependencies must run first.
 * updateStickersData then hands a fixed URL and a callback to the processor, and the callback
 * posts the success flag as a single-shot event.
 */
package com.landetor.stickers.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.network.StickersDataProcessor
import com.landetor.core.ui.livedata.SingleLiveData

import dagger.hilt.EntryPoints

class LoadingViewModelSt: ViewModel() {

    private lateinit var stickersDataProcessor: StickersDataProcessor
    private lateinit var repository: StickersRepository

    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()

    fun initDependencies(context: Context) {
        // Uses the application context so the entry point lookup does not keep the caller's
        // Activity.
        val dependenciesEntryPoint = EntryPoints.get(context.applicationContext, DynamicModuleDependencies::class.java)
        stickersDataProcessor = dependenciesEntryPoint.stickersDataProcessor()
        repository = dependenciesEntryPoint.stickersRepository()
    }

    fun updateStickersData() {
        stickersDataProcessor.fetchAndStoreData("https://stickers-cdn.example/stickers.txt", this::updateStickersDataFinished)

    }

    private fun updateStickersDataFinished(success: Boolean) {
        // postValue lets the processor call back from any thread.
        dataProcessingFinishedEvent.postValue(success)
    }

}
