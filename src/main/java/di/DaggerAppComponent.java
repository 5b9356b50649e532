/*
 * Builds the app's object graph, with one separate graph for each Builder.build. The constructor
 * wires networking, the repository and the database as single instances that are created lazily,
 * and it records providers by class in bindings. Classes registered through injects get an
 * injector that fills their @Inject fields by reflection from bindings. View model providers sit
 * in a separate map that every ViewModelFactory from this graph reads live.
 */
package di;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.welvomex.androidbase.Application;
import com.welvomex.androidbase.data.api.ApiCallInterface;
import com.welvomex.androidbase.data.room.SqlDatabase;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import app.injection.ApiCallInterfaceFactory;
import app.injection.ApiRepositoryFactory;
import app.injection.AppModule;
import app.injection.DatabaseFactory;
import app.injection.HistoryDaoFactory;
import app.injection.OkHttpClientFactory;
import app.injection.RetrofitFactory;
import app.injection.SearchDaoFactory;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import data.ApiRepository;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's injection graph, written by hand in the shape Dagger generates: one provider for each
 * thing the app injects, the view models the factory makes, and the member injectors of the
 * activities, fragments and services that call AndroidInjection or AndroidSupportInjection.
 * Networking, the repository and the database are single instances; use cases are new for each
 * injection, as they hold their parameters.
 */
public final class DaggerAppComponent {
    /**
     * Keyed by the exact class; injectMembers looks up a field's declared type here, so a field
     * typed as a supertype of a bound class finds nothing.
     */
    private final Map<Class<?>, Provider<?>> bindings = new HashMap<>();
    private final Map<Class<?>, Provider<?>> viewModels = new HashMap<>();
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
    final Provider<ApiRepository> repository;

    @SuppressWarnings("unchecked")
    private DaggerAppComponent(Application application) {
        AppModule module = new AppModule();
        Provider<Application> applicationProvider = () -> application;
        // DoubleCheck lets the first get call the module and then caches the result, so all later
        // gets share one instance; nothing is built until it is first asked for.
        Provider<Gson> gson = DoubleCheck.provider(module::provideGson);
        Provider<OkHttpClient> okHttpClient = DoubleCheck.provider(new OkHttpClientFactory(module));
        // Each factory captures providers declared above it, so this order must hold: Retrofit
        // needs Gson and the client, and the API needs Retrofit.
        Provider<Retrofit> retrofit = DoubleCheck.provider(new RetrofitFactory(module, gson, okHttpClient));
        Provider<ApiCallInterface> api = DoubleCheck.provider(new ApiCallInterfaceFactory(module, retrofit));
        repository = DoubleCheck.provider(new ApiRepositoryFactory(module, api));
        Provider<SqlDatabase> database = DoubleCheck.provider(new DatabaseFactory(module, applicationProvider));
        bind(Gson.class, gson);
        // The DAO providers are not cached, so each lookup calls its factory again, while the
        // database behind both stays one instance.
        bind(dao.SearchHistoryDao.class, new HistoryDaoFactory(module, database));
        bind(dao.NotificationDao.class, new SearchDaoFactory(module, database));
        // Each lookup makes a new factory, but all of them share the viewModels map itself, so
        // view models registered later are still found.
        bind(ViewModelProvider.Factory.class, () -> new ViewModelFactory(viewModels));
        AppGraph.register(this);
    }

    <T> void bind(Class<T> type, Provider<?> provider) {
        bindings.put(type, provider);
    }

    /**
     * An unbound type makes bindings.get return null and fails with a NullPointerException; the
     * cast is unchecked, so a provider bound under the wrong class fails only where the caller
     * uses the result.
     */
    @SuppressWarnings("unchecked")
    <T> T get(Class<T> type) {
        return (T) bindings.get(type).get();
    }

    void viewModel(Class<?> type, Provider<?> provider) {
        viewModels.put(type, provider);
    }

    /** Registers a class whose @Inject fields are set when it calls AndroidInjection. */
    void injects(Class<?> type) {
        // The factory ignores the instance it is given and returns an injector that calls
        // injectMembers; one factory serves every instance of the type.
        AndroidInjector.Factory<Object> factory = instance -> this::injectMembers;
        injectors.put(type, () -> factory);
    }

    private void injectMembers(Object target) {
        // Walks from the runtime class up through its superclasses, stopping before Object, so
        // @Inject fields declared in base classes are set too.
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                Provider<?> provider = bindings.get(field.getType());
                if (provider == null) {
                    throw new IllegalStateException("Nothing provides " + field.getType().getName()
                            + " for " + target.getClass().getName());
                }
                try {
                    field.setAccessible(true);
                    field.set(target, provider.get());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Returns the map itself, not a copy, so types registered later through injects are visible to
     * callers.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        return injectors;
    }

    public static final class Builder {
        private Application application;

        public Builder(Object marker) {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        /**
         * Each build makes a separate graph with its own single instances.
         */
        public DaggerAppComponent build() {
            return new DaggerAppComponent(application);
        }
    }
}
