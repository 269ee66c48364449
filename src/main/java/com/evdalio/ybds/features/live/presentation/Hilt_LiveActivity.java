/*
 * An abstract activity base that lazily creates one Hilt ActivityComponentManager and exposes its
 * component through generatedComponent. It also wraps the default ViewModel factory with Hilt's.
 * At construction it registers a LiveContextListener to run once a context becomes available.
 */
package com.evdalio.ybds.features.live.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.cq.ybds.lib.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.live.LiveContextListener;

public abstract class Hilt_LiveActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked null test in generatedComponent sees a fully built manager
     * from any thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_LiveActivity() {
      // Registered in the constructor so the listener is in place before the activity's context
      // becomes available.
      addOnContextAvailableListener(new LiveContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
      // Double-checked locking: the unlocked test skips synchronization once the manager exists,
      // and the locked re-test stops two racing threads from each creating one.
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is kept as the fallback that Hilt's activity factory wraps.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
