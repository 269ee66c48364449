package fragment.lazy;

/**
 * Callbacks implemented by a lazily loaded fragment.
 */
public interface LazyFragmentCallbacks {

    void onFragmentVisible();

    /**
     * Reports whether the fragment's data has already been loaded.
     */
    boolean isDataLoaded();

    void onFragmentPause();

    void onFragmentResume();

    void onFragmentDestroyView();

    void onFragmentDestroy();

}
