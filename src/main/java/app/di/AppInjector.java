/*
 * Contract for a component that performs member injection into the application object.
 */
package app.di;

import com.evdalio.ybds.YBApp;

public interface AppInjector {
    void inject(YBApp application);
}
