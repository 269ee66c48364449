package app.di;

import app.live.LiveActivityCallback;

/**
 * Groups the interfaces the generated activity-level component must implement.
 */
public abstract class BaseActivityComponent implements LiveActivityCallback, v7.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, x7.a_2 {
}
