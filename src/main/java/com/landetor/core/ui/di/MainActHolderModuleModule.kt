/*
 * Registers a Dagger module that supplies one shared MainActivityHolder per singleton component,
 * built with its no-argument constructor.
 */
package com.landetor.core.ui.di

import com.landetor.core.ui.MainActivityHolder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MainActHolderModuleModule {
    @Provides
    @Singleton
    fun provideMainActHolder(): MainActivityHolder {
        return MainActivityHolder()
    }
}
