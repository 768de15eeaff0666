/*
 * Builds the app's object graph by hand. InjectedApplication's component manager creates the
 * AppComponent, Hilt asks it for a retained-component builder, each RetainedComponent makes an
 * ActivityComponentImpl per activity, and that makes FragmentComponentImpl instances. Screens get
 * view models in two steps: viewModelFactoryFactory gives Hilt the set of view-model class names,
 * then ViewModelBuilder turns a SavedStateHandle into a ViewModelComponentImpl holding fresh
 * providers. The city repository is the one object cached and shared; places repositories,
 * Retrofits and view models are requested anew each time.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's dependency graph, written out by hand in place of the code Hilt generates: the
 * application-wide objects, and the activity, fragment and view-model components that the Hilt
 * bases of the screens ask for. Each screen's injector interface is implemented here.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Application context for system services and resources: the AlarmManager handed to
     * ReminderViewModel and the dark-theme map style for PlacesFragment.
     */
    private final Application application;

    /**
     * Package-private; InjectedApplication's ApplicationComponentManager constructs it with the
     * application itself.
     */
    AppComponent(Application application) {
        this.application = application;
    }

    // ---- application-wide objects ----

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Every call returns a new builder and every build() a new RetainedComponent, so nothing
        // retained is shared between builders.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is accepted but not stored; RetainedComponent is built without it.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent();
            }
        };
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set supplies no value for the flag, leaving Hilt's FragmentGetContextFix at its
        // default.
        return Collections.emptySet();
    }

    /** The view models the screens get from their Hilt factories, by class name. */
    private Map<String, Provider<ViewModel>> viewModels(SavedStateHandle handle) {
        // A fresh map on each call. The lambdas run only when a provider's get() is called, and
        // each get() builds a new view model with its own dependencies. Keys are Class.getName()
        // strings, the same names handed to Hilt through viewModelFactoryFactory's key set.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Reminders: the stored reminders and cities, and the system's AlarmManager.
        map.put(com.velmebex.reminders.viewmodel.ReminderViewModel.class.getName(),
                () -> new com.velmebex.reminders.viewmodel.ReminderViewModel(
                        new repositories.ReminderRepository(app.migrations.AppDatabase.getRealm()), cityRepository(),
                        (android.app.AlarmManager) application.getSystemService(android.content.Context.ALARM_SERVICE)));
        // Places screen: the Foursquare places and the stored cities.
        map.put(com.velmebex.places.viewmodel.PlacesViewModel.class.getName(),
                () -> new com.velmebex.places.viewmodel.PlacesViewModel(placesRepository(), cityRepository()));
        // Conversion tab: the stored cities.
        map.put(com.velmebex.conversion.ConversionViewModel.class.getName(),
                () -> new com.velmebex.conversion.ConversionViewModel(cityRepository()));
        // Search tab: GeoNames search and time zones, and the stored cities.
        map.put(com.velmebex.insert.InsertViewModel.class.getName(),
                () -> new com.velmebex.insert.InsertViewModel(cityRepository()));
        // Home tab: the stored cities.
        map.put(com.velmebex.home.HomeViewModel.class.getName(),
                () -> new com.velmebex.home.HomeViewModel(cityRepository()));
        // Details: the Foursquare places of the shown city.
        map.put(com.velmebex.details.DetailsViewModel.class.getName(),
                () -> new com.velmebex.details.DetailsViewModel(placesRepository()));
        return map;
    }

    /**
     * One NetworkModule serves every component; its provide methods are called again on each
     * request, not cached here.
     */
    private final app.di.module.NetworkModule network = new app.di.module.NetworkModule();

    /**
     * Null until the first cityRepository() call, then the one CityRepository shared by every view
     * model and by DetailsFragment.
     */
    private app.repository.CityRepository cityRepository;

    /** The cities' repository (stored cities and GeoNames), made on first use. */
    private synchronized app.repository.CityRepository cityRepository() {
        // synchronized makes concurrent first callers see a single construction; the Realm is
        // taken here once, on the first caller's thread, and stays with the repository.
        if (cityRepository == null) {
            app.di.module.GeonamesModule geonames = new app.di.module.GeonamesModule();
            cityRepository = geonames.provideGeonamesRepository(app.migrations.AppDatabase.getRealm(),
                    geonames.provideGeonamesEndpoint(
                            network.provideGeonamesRetrofit(network.provideHttpClient(), network.provideGson())));
        }
        return cityRepository;
    }

    /** The Foursquare places of the stored cities. */
    private app.repository.PlacesRepository placesRepository() {
        // Unlike cityRepository(), nothing is cached: each call takes a new Realm and builds a new
        // endpoint and repository, though the FoursquareModule is the static shared instance.
        app.di.module.FoursquareModule foursquare = app.di.module.FoursquareModule.instance;
        return foursquare.provideFoursquareRepository(app.migrations.AppDatabase.getRealm(), foursquare.createFoursquareEndpoint(
                network.provideFoursquareRetrofit(network.provideHttpClient(), network.provideGson())));
    }

    private DefaultViewModelFactories.InternalFactoryFactory viewModelFactoryFactory() {
        // Only the key set is used, so viewModels(null) runs no provider and creates no view
        // model: it tells Hilt which class names it may build, and the providers come later from
        // ViewModelBuilder.build().
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModels(null).keySet(), new ViewModelBuilder());
    }

    // ---- components ----

    private final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * One lifecycle per retained component, returned unchanged by every
         * getActivityRetainedLifecycle call.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder; activity() must come before build(), or
            // ActivityComponentImpl is given null.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityComponentImpl(activity);
                }
            };
        }
    }

    private final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            DefaultViewModelFactories.ActivityEntryPoint,
            com.velmebex.details.gallery.GalleryActivityInjector {
        private final Activity activity;

        /** Gallery: the Unsplash Retrofit and the analytics. */
        @Override
        public void inject(com.velmebex.details.gallery.GalleryActivity galleryActivity) {
            // The Unsplash Retrofit comes from the same network module as the other screens'
            // Retrofits, with a client and Gson requested for this injection.
            com.velmebex.details.gallery.GalleryActivityFieldSetter.injectRetrofit(galleryActivity,
                    network.provideUnsplashRetrofit(network.provideHttpClient(), network.provideGson()));
            galleryActivity.setFirebase(com.google.firebase.analytics.FirebaseAnalytics.getInstance(galleryActivity));
        }

        ActivityComponentImpl(Activity activity) {
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Activities and fragments use the same factory source, so both see the same set of
            // view-model names.
            return viewModelFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The stored fragment is not passed on: FragmentComponentImpl's inject methods take
            // the fragment as their argument instead.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl();
                }
            };
        }
    }

    /**
     * Non-static inner class so its inject methods reach the enclosing component's network module,
     * application and shared city repository.
     */
    private final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            com.velmebex.places.ui.PlacesFragmentInjector,
            com.velmebex.insert.InsertFragmentInjector,
            com.velmebex.conversion.ConversionFragmentInjector,
            com.velmebex.home.FragmentHomeInjector,
            com.velmebex.details.DetailsFragmentInjector {

        /** Details: the stored cities, and the GeoNames, Unsplash and OpenWeather Retrofits. */
        @Override
        public void inject(com.velmebex.details.DetailsFragment fragment) {
            // One client and one Gson are requested here and reused for all three Retrofits of
            // this injection; the repository is the shared one from cityRepository().
            okhttp3.OkHttpClient client = network.provideHttpClient();
            Gson gson = network.provideGson();
            com.velmebex.details.DetailsFragmentFields.injectRepository(fragment, cityRepository());
            com.velmebex.details.DetailsFragmentFields.injectRetrofit(fragment, network.provideGeonamesRetrofit(client, gson));
            com.velmebex.details.DetailsFragmentFields.injectUnsplashRetrofit(fragment, network.provideUnsplashRetrofit(client, gson));
            com.velmebex.details.DetailsFragmentFields.injectWeatherRetrofit(fragment, network.provideOpenWeatherRetrofit(client, gson));
        }

        /** The home tab has no injected fields. */
        @Override
        public void injectFragmentHome(com.velmebex.home.FragmentHome fragment) {
        }

        /**
         * ConversionFragment has no injected fields either.
         */
        @Override
        public void inject(com.velmebex.conversion.ConversionFragment fragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return viewModelFactoryFactory();
        }

        /** The search tab has no injected fields. */
        @Override
        public void inject(com.velmebex.insert.InsertFragment fragment) {
        }

        /** The places map's style for the dark theme. */
        @Override
        public void inject(com.velmebex.places.ui.PlacesFragment fragment) {
            // provideMapStyle is called on each injection, with the application as its argument.
            com.velmebex.places.ui.PlacesFragmentFields.injectDarkThemeMapStyle(fragment,
                    app.di.module.MapStyleProvider.provideMapStyle(application));
        }
    }

    /**
     * Hilt calls savedStateHandle and viewModelLifecycle before build(); only the handle is kept,
     * and build() passes it into viewModels.
     */
    private final class ViewModelBuilder implements ViewModelComponentBuilder {
        private SavedStateHandle handle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.handle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is accepted and dropped; no view model here registers on it.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build gives the new component its own provider map, so no view model instance
            // is shared between components.
            return new ViewModelComponentImpl(viewModels(handle));
        }
    }

    /**
     * Static: it needs nothing from AppComponent beyond the map built for it.
     */
    private static final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final Map<String, Provider<ViewModel>> viewModels;

        ViewModelComponentImpl(Map<String, Provider<ViewModel>> viewModels) {
            this.viewModels = viewModels;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModels;
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // Empty: no view model here uses assisted injection.
            return Collections.emptyMap();
        }
    }
}
