/*
 * Builds the dependency graph for the live feature by hand in Hilt's component shapes. The root
 * LiveComponent holds two memoised providers: the LiveApi, which Retrofit creates from the shared
 * NetworkHolder instance, and the LiveRepository that wraps it. Hilt descends through builders:
 * retainedComponentBuilder gives an ActivityComponentImpl, its activityComponentBuilder gives an
 * ActivityImpl, and that yields fragment builders and the view-model factory. The factory's
 * ViewModelComponentImpl creates LiveViewModel from the root's repository. Each child keeps
 * references to its parents, so every LiveViewModel gets the same repository and API proxy for the
 * life of the root.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.api.LiveApi;
import app.data.LiveRepositoryImpl;
import app.network.NetworkHolder;
import app.repository.LiveRepository;

import com.evdalio.ybds.YBApp;
import com.evdalio.ybds.features.live.presentation.LiveActivity;
import com.evdalio.ybds.features.live.presentation.LiveViewModel;
import com.evdalio.ybds.features.live.presentation.MasterLiveRoomFragment;
import com.evdalio.ybds.features.live.presentation.dialog.LivingShowServiceDialog;
import com.evdalio.ybds.features.live.presentation.dialog.ServiceDialog;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Root component, created by BaseYBApplication's component supplier from the application context
 * module.
 */
@SuppressWarnings("all")
public final class LiveComponent extends BaseViewModelComponent {

    public final ApplicationContextModule appModule;
    /**
     * Self reference handed to every child component and provider, so all of them read the same
     * root providers.
     */
    public final LiveComponent liveComponent = this;

    /**
     * Wrapped in DoubleCheck in the constructor, so the Retrofit proxy is built at most once per
     * root.
     */
    public Provider<LiveApi> apiServiceProvider;
    /**
     * Also memoised, so every LiveViewModel receives this one repository.
     */
    public Provider<LiveRepository> repositoryProvider;

    public LiveComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;

        // Provider id 1 builds the API and id 0 builds the repository. The repository's get reads
        // apiServiceProvider, which works because both fields are assigned here before any get can
        // run.
        Provider apiProvider = new ViewModelProvider2<>(liveComponent, 1);
        // Wrapping is skipped when the provider already is a DoubleCheck, so it is never wrapped twice.
        this.apiServiceProvider = DoubleCheck.provider(apiProvider);
        Provider repoProvider = new ViewModelProvider2<>(liveComponent, 0);
        this.repositoryProvider = DoubleCheck.provider(repoProvider);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build on it makes a new ActivityComponentImpl.
        return new ServiceLifecycleImpl(liveComponent);
    }

    /**
     * Nothing is injected into YBApp, so the call from BaseYBApplication.onCreate has no effect.
     */
    @Override
    public void inject(YBApp application) {
    }

    /**
     * Activity-retained component that owns the retained lifecycle and passes itself to every
     * activity component built under it.
     */
    public static final class ActivityComponentImpl extends BaseServiceComponent {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent = this;

        public Provider activityProvider;

        public ActivityComponentImpl(LiveComponent liveComponent) {
            this.liveComponent = liveComponent;

            Provider provider = new ActivityComponentProvider<>(liveComponent, activityComponent, 0);
            // DoubleCheck makes getActivityRetainedLifecycle return the same lifecycle object on
            // every call for this retained component.
            this.activityProvider = DoubleCheck.provider(provider);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) activityProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityLifecycleImpl(liveComponent, activityComponent);
        }

        /**
         * Each get creates a fresh retained lifecycle; the DoubleCheck wrapper around it keeps the
         * first one.
         */
        public static final class ActivityComponentProvider<T> implements Provider<T> {
            public ActivityComponentProvider(LiveComponent liveComponent, ActivityComponentImpl activityComponent, int id) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * Activity component that builds the view-model factory and the fragment builders from the
     * root and retained components.
     */
    public static final class ActivityImpl extends BaseActivityComponent {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent;
        public final ActivityImpl activityImpl = this;

        public ActivityImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent, Activity activity) {
            this.liveComponent = liveComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A null application fails here with a NullPointerException instead of reaching the
            // factory.
            final Application app = ApplicationContextModule_ProvideApplicationFactory.provideApplication(liveComponent.appModule);
            Objects.requireNonNull(app, "Cannot return null from a non-@Nullable @Provides method");
            // The single key names the only view model class that this factory serves.
            final java.util.Set<String> keys =
                    Collections.singleton("com.evdalio.ybds.features.live.presentation.LiveViewModel");
            // The builder passed here creates ViewModelComponentImpl instances tied to this
            // activity's retained component.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app, keys, new ViewModelLifecycleImpl(liveComponent, activityComponent));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a new builder bound to this activity and its retained component.
            return new FragmentLifecycleImpl(liveComponent, activityComponent, activityImpl);
        }

        /**
         * Injection hook for LiveActivity; it injects nothing.
         */
        @Override
        public void onLiveActivity(LiveActivity activity) {
        }
    }

    /**
     * Fragment component that hands view-model creation to its activity component.
     */
    public static final class FragmentImpl extends BaseFragmentComponent {
        public final ActivityImpl activityImpl;

        public FragmentImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent, ActivityImpl activityImpl, Fragment fragment) {
            this.activityImpl = activityImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Reuses the activity's factory, so fragments resolve view models through the same key
            // set and retained component.
            return activityImpl.getHiltInternalFactoryFactory();
        }

        /**
         * This hook and the two below inject nothing into the dialog or fragment.
         */
        @Override
        public void onLivingShowServiceDialog(LivingShowServiceDialog dialog) {
        }

        @Override
        public void onServiceDialog(ServiceDialog dialog) {
        }

        @Override
        public void onFragmentReady(MasterLiveRoomFragment fragment) {

        }
    }

    /**
     * View-model component; each build on ViewModelLifecycleImpl makes a new one.
     */
    public static final class ViewModelComponentImpl extends BaseViewModelFactory {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent;
        public final ViewModelComponentImpl viewModelComponent = this;

        public Provider<LiveViewModel> viewModelProvider;

        public ViewModelComponentImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent, SavedStateHandle savedStateHandleParam) {
            this.liveComponent = liveComponent;
            this.activityComponent = activityComponent;

            // Not memoised, so each get builds a new LiveViewModel, though all of them share the
            // root's repository.
            this.viewModelProvider = new LiveViewModelProvider<>(liveComponent, activityComponent, viewModelComponent, 0);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            Provider<LiveViewModel> provider = viewModelProvider;
            Objects.requireNonNull(provider, "value for com.evdalio.ybds.features.live.presentation.LiveViewModel");
            // Single-entry map keyed by the full class name, which must match the key set in
            // ActivityImpl.getHiltInternalFactoryFactory().
            return Collections.singletonMap("com.evdalio.ybds.features.live.presentation.LiveViewModel",
                    (Provider) provider);
        }

        /**
         * Creates LiveViewModel from the root component's memoised repository.
         */
        public static final class LiveViewModelProvider<T> implements Provider<T> {
            public final LiveComponent liveComponent;

            public LiveViewModelProvider(LiveComponent liveComponent, ActivityComponentImpl activityComponent, ViewModelComponentImpl viewModelComponent, int id) {
                this.liveComponent = liveComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) new LiveViewModel(liveComponent.repositoryProvider.get());
            }
        }
    }

    /**
     * Builds a view model component for the given handle.
     */
    public static final class ViewModelLifecycleImpl implements ViewModelComponentBuilder {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent;
        /**
         * Stays null until savedStateHandle is called; build passes on whatever is set.
         */
        public SavedStateHandle handle;

        public ViewModelLifecycleImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent) {
            this.liveComponent = liveComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle is rejected here with a NullPointerException, before build runs.
            this.handle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(liveComponent, activityComponent, handle);
        }
    }

    /**
     * Builds a fragment component for the given fragment.
     */
    public static final class FragmentLifecycleImpl implements FragmentComponentBuilder {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent;
        public final ActivityImpl activityImpl;
        /**
         * Null until fragment is called; build passes on whatever is set.
         */
        public Fragment fragment;

        public FragmentLifecycleImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent, ActivityImpl activityImpl) {
            this.liveComponent = liveComponent;
            this.activityComponent = activityComponent;
            this.activityImpl = activityImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentImpl(liveComponent, activityComponent, activityImpl, fragment);
        }
    }

    /**
     * Builds an activity component for the given activity.
     */
    public static final class ActivityLifecycleImpl implements ActivityComponentBuilder {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent;
        /**
         * Null until activity is called; build passes on whatever is set.
         */
        public Activity activity;

        public ActivityLifecycleImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent) {
            this.liveComponent = liveComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityImpl(liveComponent, activityComponent, activity);
        }
    }

    /**
     * Builder for the activity-retained component; each build returns a new ActivityComponentImpl
     * with its own retained lifecycle.
     */
    public static final class ServiceLifecycleImpl implements ActivityRetainedComponentBuilder {
        public final LiveComponent liveComponent;

        public ServiceLifecycleImpl(LiveComponent liveComponent) {
            this.liveComponent = liveComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityComponentImpl(liveComponent);
        }
    }

    /**
     * One provider class serves both root bindings and dispatches on providerId: 0 is the
     * repository and 1 is the API.
     */
    public static final class ViewModelProvider2<T> implements Provider<T> {
        public final LiveComponent liveComponent;
        public final int providerId;

        public ViewModelProvider2(LiveComponent liveComponent, int providerId) {
            this.liveComponent = liveComponent;
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (providerId) {
                case 0:
                    // Reads through the memoised API provider, so the repository shares the one
                    // Retrofit proxy.
                    LiveApi api = liveComponent.apiServiceProvider.get();
                    return (T) new LiveRepositoryImpl(api);
                case 1: {
                    // Builds the API proxy from the shared retrofit instance after validating the interface.
                    Object value = NetworkHolder.INSTANCE.getApiService().getValue();
                    // A holder value that is not a Retrofit fails here with a ClassCastException.
                    Retrofit retrofit = (Retrofit) value;
                    // A non-interface is rejected before any proxy is made.
                    if (!LiveApi.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over LiveApi and every interface it extends, so a generic
                    // parent is caught too. For example, if LiveApi extended Base<T>, the message
                    // would name Base and add that it is an interface of LiveApi.
                    ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                    deque.add(LiveApi.class);
                    while (!deque.isEmpty()) {
                        Class<?> candidate = deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != LiveApi.class) {
                                builder.append(" which is an interface of ");
                                builder.append(LiveApi.class.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        // Parents are queued behind the current interface, and the walk ends when
                        // none are left.
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // Retrofit builds the proxy; every call on it goes through this instance.
                    LiveApi service = retrofit.create(LiveApi.class);
                    // A null proxy fails here rather than reaching the repository as a binding.
                    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) service;
                }
                default:
                    // The constructor creates only ids 0 and 1, so any other id stops with an
                    // AssertionError.
                    throw new AssertionError(providerId);
            }
        }
    }
}
