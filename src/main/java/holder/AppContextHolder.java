package holder;

import android.content.Context;

/**
 * The application context, set by screens that need it outside an activity.
 */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
