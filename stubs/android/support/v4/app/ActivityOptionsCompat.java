/*
 * Wraps an AndroidX options object, forwarding creation and toBundle to it.
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the support library's ActivityOptionsCompat, the type ARouter 1.5.2 takes in
 * Postcard.withOptionsCompat; it carries AndroidX's options.
 */
public class ActivityOptionsCompat {

    private final androidx.core.app.ActivityOptionsCompat options;

    protected ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public static ActivityOptionsCompat makeSceneTransitionAnimation(Activity activity, View sharedElement,
                                                                     String sharedElementName) {
        return new ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
