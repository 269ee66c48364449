package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.evdalio.ybds.YBApp;

/**
 * Base application that holds the generated component manager and injects {@link YBApp} on creation.
 */
public abstract class BaseYBApplication extends Application implements x7.b {

    /**
     * Created with the application object, so f() can serve the component before onCreate.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
            });

    @Override
    public final Object f() {
        return componentManager.f();
    }

    /**
     * Subclasses overriding onCreate must call this, or injection never happens.
     */
    @CallSuper
    @Override
    public void onCreate() {
        // Injects this application before super.onCreate() runs.
        ((AppInjector) componentManager.f())
                .inject((YBApp) this);
        super.onCreate();
    }

}
