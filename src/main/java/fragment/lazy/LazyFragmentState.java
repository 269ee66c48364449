package fragment.lazy;

import androidx.fragment.app.Fragment;

/**
 * Holds the lazy-loading state of a fragment.
 */
public class LazyFragmentState {

    /**
     * The fragment which the LazyFragmentState is attached
     */
    public Fragment fragment;
    /**
     *  Lazy fragment callbacks
     */
    public LazyFragmentCallbacks callbacks;
    /**
     * All three flags start false.
     */
    public boolean prepared;
    public boolean visibleToUser;
    public boolean loaded;

    public LazyFragmentState(Fragment fragment) {
        this.fragment = fragment;
        // The fragment must implement LazyFragmentCallbacks, or this cast throws
        // ClassCastException.
        this.callbacks = (LazyFragmentCallbacks) fragment;
    }
}
