/*
 * An abstract BottomSheetDialogFragment base that links ServiceDialog to Hilt. Either onAttach
 * overload creates a Hilt context wrapper once and then injects once through the component, cast
 * to ServiceDialogInjector. getContext and onGetLayoutInflater return the wrapper so inflated
 * views and callers get it. The component manager is created lazily under a lock, and the injected
 * flag plus the null-checked wrapper keep repeat attaches from redoing work.
 */
package com.evdalio.ybds.features.live.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.dialog.ServiceDialogInjector;

public abstract class Hilt_ServiceDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Made once from the superclass context and never cleared here, so getContext returns it even
     * after the superclass context is gone.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
      // Double-checked locking with the volatile field yields one FragmentComponentManager, even
      // when first calls race.
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
          }
        }
      }
      return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
      // Only an unattached fragment with no wrapper gets null. Otherwise the wrapper is created on
      // demand and returned in place of the raw context.
      if (super.getContext() == null && contextWrapper == null) {
        return null;
      }
      createContextWrapper();
      return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
      super.onAttach(context);
      createContextWrapper();
      // Called after createContextWrapper so the component lookup has the attached host available.
      inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Wrapping the inflater's context gives every view inflated here the same Hilt-aware
      // context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /**
     * Does nothing once the wrapper exists. The first call relies on a non-null superclass
     * context, which the onAttach paths provide.
     */
    public final void createContextWrapper() {
      if (contextWrapper == null) {
        Context superContext = super.getContext();
        contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
      }
    }

    public void inject() {
      // The flag flips before injecting, so repeated attach calls skip it. The cast to
      // ServiceDialog throws ClassCastException if another subclass extends this base.
      if (!injected) {
        injected = true;
        ((ServiceDialogInjector) generatedComponent()).onServiceDialog((ServiceDialog) this);
      }
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A second attach must target the same activity as the existing wrapper. Otherwise the check
      // throws IllegalStateException with this message.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      createContextWrapper();
      inject();
    }
}
