/*
 * Abstract fragment-scoped component type that joins Hilt's fragment component, the view-model
 * factory entry point and the fragment and dialog hooks; LiveComponent.FragmentImpl extends it.
 */
package app.di;

import app.dialog.LivingShowServiceDialogInjector;
import app.dialog.ServiceDialogInjector;
import app.live.FragmentAction;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragmentComponent implements FragmentComponent, GeneratedComponent, FragmentAction, LivingShowServiceDialogInjector,
        ServiceDialogInjector, DefaultViewModelFactories.FragmentEntryPoint {
}
