package app.di;

/**
 * Top-level component base. It also serves as the application injector.
 */
public abstract class BaseViewModelComponent implements AppInjector,
        dagger.hilt.android.internal.managers.c_2.a_2, x7.a_2 {
}
