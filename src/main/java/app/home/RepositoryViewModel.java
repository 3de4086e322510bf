/*
 * View model holding a prefs manager, a context and a one-shot event bus.
 */
package app.home;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import prefs.SharedPrefsManager;

import app.event.OneShotLiveData;

public final class RepositoryViewModel extends ViewModel {
    /**
     * Starts as null until something assigns it.
     */
    public SharedPrefsManager dataSource;
    public final OneShotLiveData eventBus = new OneShotLiveData();
    public Context context;
}
