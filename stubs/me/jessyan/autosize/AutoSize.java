// Stand-in for me.jessyan.autosize.AutoSize, written from the app's calls, because the library is
// not served here. It only records that it was set up; the display density is left unchanged.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;

public final class AutoSize {

    private static volatile boolean compatMultiProcess;
    private static volatile Application application;

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        compatMultiProcess = true;
    }

    public static void checkAndInit(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
