package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Base for the generated factory exposing view model providers by key.
 */
public abstract class BaseViewModelFactory implements HiltViewModelFactory.b, x7.a_2 {
}
