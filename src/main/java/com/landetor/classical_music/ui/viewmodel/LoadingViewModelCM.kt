/*
 * Pulls a data processor and a repository from a Hilt entry point, starts a fetch-and-store of
 * catalog data whose completion flag is posted to an observable event, and forwards category
 * changes to the repository as suspend calls. initDependencies must run first, because every other
 * method reads the lateinit fields it fills.
 */
package com.landetor.classical_music.ui.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.network.MelleRaDataProcessor
import com.landetor.core.ui.livedata.SingleLiveData

import dagger.hilt.EntryPoints

class LoadingViewModelCM: ViewModel() {
    val dataProcessingFinishedEvent = SingleLiveData<Boolean>()

    private lateinit var melleRaDataProcessor: MelleRaDataProcessor
    private lateinit var melleRaRepository: MelleRaRepository

    /**
     * The entry point is looked up on the application context, where Hilt's application-level
     * component is attached.
     */
    fun initDependencies(context: Context) {
        val hiltEntryPoint = EntryPoints.get(context.applicationContext, DynamicModuleDependencies::class.java)
        melleRaDataProcessor = hiltEntryPoint.melleRaDataProcessor()
        melleRaRepository = hiltEntryPoint.melleRaRepository()
    }

    fun updateMelleRaData() {
        // The completion callback is passed as a function reference, so the processor reports back
        // through updateMelleRaDataFinished.
        melleRaDataProcessor.fetchAndStoreData("https://content.example/catalog.txt", ::updateMelleRaDataFinished)
    }

    private fun updateMelleRaDataFinished(finished: Boolean){
        // postValue lets the callback arrive on any thread, not just the main thread.
        dataProcessingFinishedEvent.postValue(finished)
    }

    suspend fun setCatsAsPremium(premiumCatIDS: List<String>){
        melleRaRepository.setCategoriesAsPremium(premiumCatIDS)
    }

    suspend fun setCatsAsFeatured(premiumCatIDS: List<String>){
        melleRaRepository.setCategoriesAsFeatured(premiumCatIDS)
    }

    suspend fun forceUnlockCats(unlockCatIDS: List<String>){
        melleRaRepository.forceUnlockCats(unlockCatIDS)
    }

    suspend fun reorderCats(reorderIDS: List<String>){
        melleRaRepository.reorderCats(reorderIDS)
    }

    suspend fun setPremiumCatsCatsAsRewarded(){
        melleRaRepository.setPremiumCatsCatsAsRewarded()
    }

}
