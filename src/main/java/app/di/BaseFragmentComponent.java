package app.di;

import app.dialog.LivingShowServiceDialogInjector;
import app.dialog.ServiceDialogInjector;
import app.live.FragmentAction;

/**
 * Groups fragment-level injector interfaces, including both service dialog injectors.
 */
public abstract class BaseFragmentComponent implements x7.a_2, FragmentAction, LivingShowServiceDialogInjector,
        ServiceDialogInjector, v7.a_2.b {
}
