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

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import yc.a0_2;
import yc.v_2;
import yc.z_2;

/**
 * Wires the live feature. It holds the app module and builds the API and repository providers once
 * per component.
 */
@SuppressWarnings("all")
public final class LiveComponent extends BaseViewModelComponent {

    public final r.c_2 appModule;
    public final LiveComponent liveComponent = this;

    public z8.a_2<LiveApi> apiServiceProvider;
    public z8.a_2<LiveRepository> repositoryProvider;

    public LiveComponent(r.c_2 appModule) {
        this.appModule = appModule;

        // The provider id picks the branch in ViewModelProvider2.get: 1 builds the API, 0 the
        // repository.
        z8.a_2 apiProvider = new ViewModelProvider2<>(liveComponent, 1);
        // Wrapping is skipped when the provider already is a y7.a_2, so it is never wrapped twice.
        this.apiServiceProvider = !(apiProvider instanceof y7.a_2) ? new y7.a_2<>(apiProvider) : apiProvider;
        z8.a_2 repoProvider = new ViewModelProvider2<>(liveComponent, 0);
        this.repositoryProvider = !(repoProvider instanceof y7.a_2) ? new y7.a_2<>(repoProvider) : repoProvider;
    }

    @Override
    public u7.b b() {
        // Each call returns a new lifecycle object bound to this component.
        return new ServiceLifecycleImpl(liveComponent);
    }

    @Override
    public void inject(YBApp application) {
    }

    /**
     * Per-activity component. a() is served from one wrapped provider created in the constructor.
     */
    public static final class ActivityComponentImpl extends BaseServiceComponent {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent = this;

        public z8.a_2 activityProvider;

        public ActivityComponentImpl(LiveComponent liveComponent) {
            this.liveComponent = liveComponent;

            z8.a_2 provider = new ActivityComponentProvider<>(liveComponent, activityComponent, 0);
            this.activityProvider = !(provider instanceof y7.a_2) ? new y7.a_2<>(provider) : provider;
        }

        @Override
        public s7.a_2 a() {
            return (s7.a_2) activityProvider.get();
        }

        @Override
        public u7.a_2 b() {
            return new ActivityLifecycleImpl(liveComponent, activityComponent);
        }

        /**
         * Ignores its constructor arguments. Every get() builds a new object.
         */
        public static final class ActivityComponentProvider<T> implements z8.a_2<T> {
            public ActivityComponentProvider(LiveComponent liveComponent, ActivityComponentImpl activityComponent, int id) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }
    }

    /**
     * Bound to one activity. The activity argument itself is not stored.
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
        public v7.a_2.c_2 a() {
            // Null is rejected because this value comes from a non-nullable provides method.
            final Application app = b9.e_2.w(liveComponent.appModule.a);
            Objects.requireNonNull(app, "Cannot return null from a non-@Nullable @Provides method");
            // This key must match the map key returned by ViewModelComponentImpl.a(), or the view
            // model cannot be found.
            final com.google.common.collect.k_2<String> keys =
                    new com.google.common.collect.k_2<>("com.evdalio.ybds.features.live.presentation.LiveViewModel");
            return new v7.a_2.c_2(app, keys, new ViewModelLifecycleImpl(liveComponent, activityComponent));
        }

        @Override
        public u7.c_2 c() {
            // Returns a new object each call, sharing this activity component.
            return new FragmentLifecycleImpl(liveComponent, activityComponent, activityImpl);
        }

        @Override
        public void onLiveActivity(LiveActivity activity) {
        }
    }

    /**
     * Fragment component. a() delegates to the activity so fragments see the same view model keys.
     */
    public static final class FragmentImpl extends BaseFragmentComponent {
        public final ActivityImpl activityImpl;

        public FragmentImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent, ActivityImpl activityImpl, Fragment fragment) {
            this.activityImpl = activityImpl;
        }

        @Override
        public v7.a_2.c_2 a() {
            return activityImpl.a();
        }

        /**
         * These callbacks have nothing to inject and do nothing.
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
     * Builds the view model map. The SavedStateHandle argument is not stored.
     */
    public static final class ViewModelComponentImpl extends BaseViewModelFactory {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent;
        public final ViewModelComponentImpl viewModelComponent = this;

        public z8.a_2<LiveViewModel> viewModelProvider;

        public ViewModelComponentImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent, SavedStateHandle savedStateHandleParam) {
            this.liveComponent = liveComponent;
            this.activityComponent = activityComponent;

            // Not wrapped, so each get() creates a new LiveViewModel.
            this.viewModelProvider = new LiveViewModelProvider<>(liveComponent, activityComponent, viewModelComponent, 0);
        }

        @Override
        public Map<String, z8.a_2<ViewModel>> a() {
            z8.a_2<LiveViewModel> provider = viewModelProvider;
            z9.f_2.k("com.evdalio.ybds.features.live.presentation.LiveViewModel", provider);
            // Single-entry map keyed by the full class name, which must match the key set in
            // ActivityImpl.a().
            return com.google.common.collect.i_2.f(1,
                    new Object[]{"com.evdalio.ybds.features.live.presentation.LiveViewModel", provider});
        }

        public static final class LiveViewModelProvider<T> implements z8.a_2<T> {
            public final LiveComponent liveComponent;

            public LiveViewModelProvider(LiveComponent liveComponent, ActivityComponentImpl activityComponent, ViewModelComponentImpl viewModelComponent, int id) {
                this.liveComponent = liveComponent;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The repository comes from the shared wrapped provider, while the view model
                // itself is new each time.
                return (T) new LiveViewModel(liveComponent.repositoryProvider.get());
            }
        }
    }

    /**
     * handle is never assigned in this class.
     */
    public static final class ViewModelLifecycleImpl implements u7.d_2 {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent;
        public SavedStateHandle handle;

        public ViewModelLifecycleImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent) {
            this.liveComponent = liveComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * fragment is never assigned in this class.
     */
    public static final class FragmentLifecycleImpl implements u7.c_2 {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent;
        public final ActivityImpl activityImpl;
        public Fragment fragment;

        public FragmentLifecycleImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent, ActivityImpl activityImpl) {
            this.liveComponent = liveComponent;
            this.activityComponent = activityComponent;
            this.activityImpl = activityImpl;
        }
    }

    /**
     * activity is never assigned in this class.
     */
    public static final class ActivityLifecycleImpl implements u7.a_2 {
        public final LiveComponent liveComponent;
        public final ActivityComponentImpl activityComponent;
        public Activity activity;

        public ActivityLifecycleImpl(LiveComponent liveComponent, ActivityComponentImpl activityComponent) {
            this.liveComponent = liveComponent;
            this.activityComponent = activityComponent;
        }
    }

    public static final class ServiceLifecycleImpl implements u7.b {
        public final LiveComponent liveComponent;

        public ServiceLifecycleImpl(LiveComponent liveComponent) {
            this.liveComponent = liveComponent;
        }
    }

    /**
     * One provider class serves two bindings chosen by providerId. Any other id throws
     * AssertionError.
     */
    public static final class ViewModelProvider2<T> implements z8.a_2<T> {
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
                    // apiServiceProvider is assigned in the constructor before any get() can run.
                    LiveApi api = liveComponent.apiServiceProvider.get();
                    return (T) new LiveRepositoryImpl(api);
                case 1: {
                    // Builds the API proxy from the shared retrofit instance after validating the interface.
                    Object value = ((b9.k_2) NetworkHolder.retrofitDelegate).getValue();
                    a0_2 retrofit = (a0_2) value;
                    // A dynamic proxy only works for interfaces, so a class is rejected at once.
                    if (!LiveApi.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over LiveApi and all its superinterfaces. Type parameters
                    // on any of them are rejected.
                    ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
                    deque.add(LiveApi.class);
                    while (!deque.isEmpty()) {
                        Class<?> candidate = deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            // The message also names LiveApi when the generic type is a parent
                            // interface.
                            if (candidate != LiveApi.class) {
                                builder.append(" which is an interface of ");
                                builder.append(LiveApi.class.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // When g is set, each non-static method goes to retrofit.b now. Default
                    // methods are skipped when platform.a is set.
                    if (retrofit.g) {
                        v_2 platform = v_2.c;
                        for (Method method : LiveApi.class.getDeclaredMethods()) {
                            if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.b(method);
                            }
                        }
                    }
                    // Every call on the proxy is routed to a z_2 built from this instance and
                    // interface.
                    LiveApi service = (LiveApi) Proxy.newProxyInstance(LiveApi.class.getClassLoader(),
                            new Class[]{LiveApi.class}, new z_2(retrofit, LiveApi.class));
                    // Keeps the non-nullable provides contract explicit.
                    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) service;
                }
                default:
                    throw new AssertionError(providerId);
            }
        }
    }
}
