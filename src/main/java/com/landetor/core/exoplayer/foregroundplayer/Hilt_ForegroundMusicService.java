/*
 * Serves as the base class of ForegroundMusicService and supplies its dependency injection.
 * onCreate calls inject, which asks the lazily created ServiceComponentManager for the generated
 * component, casts it to the generated injector and passes this service in to have its fields
 * filled.
 */
package com.landetor.core.exoplayer.foregroundplayer;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class ForegroundMusicService: injects its fields in onCreate, before the service's own
 * onCreate runs.
 */
public abstract class Hilt_ForegroundMusicService extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager assigned inside the lock is visible to threads that read it without
   * locking.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two threads that both pass the first check still create
        // only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so injection runs at most once per instance, even if the injector
      // throws.
      injected = true;
      ((ForegroundMusicService_GeneratedInjector) this.generatedComponent()).injectForegroundMusicService(UnsafeCasts.<ForegroundMusicService>unsafeCast(this));
    }
  }
}
