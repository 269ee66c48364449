package app.di;

/**
 * Groups the interfaces the generated component implementations must satisfy together.
 */
public abstract class BaseServiceComponent implements t7.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, x7.a_2 {
}
