/*
 * Registers GoProGlobalViewModel with Dagger under its fully qualified class name. BindsModule
 * puts the view model into a map of ViewModel by string key, and KeyModule adds the same string to
 * a set of strings.
 */
package com.landetor.classes.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoProGlobalViewModel_HiltModules {
    private GoProGlobalViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.landetor.classes.ui.viewmodel.GoProGlobalViewModel")
        public abstract ViewModel binds(GoProGlobalViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.landetor.classes.ui.viewmodel.GoProGlobalViewModel";
        }
    }
}
