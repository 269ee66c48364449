/*
 * Abstract activity-scoped component type that joins Hilt's activity component, the view-model
 * factory and fragment-builder entry points, and the LiveActivityCallback hook;
 * LiveComponent.ActivityImpl extends it.
 */
package app.di;

import app.live.LiveActivityCallback;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivityComponent implements ActivityComponent, LiveActivityCallback, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
