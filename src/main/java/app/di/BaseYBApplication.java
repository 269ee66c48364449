package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.evdalio.ybds.YBApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base application that holds the generated component manager and injects {@link YBApp} on creation.
 */
public abstract class BaseYBApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Created with the application object, so generatedComponent() can serve the component before onCreate.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new LiveComponent(new ApplicationContextModule(BaseYBApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Subclasses overriding onCreate must call this, or injection never happens.
     */
    @CallSuper
    @Override
    public void onCreate() {
        // Injects this application before super.onCreate() runs.
        ((AppInjector) componentManager.generatedComponent())
                .inject((YBApp) this);
        super.onCreate();
    }

}
