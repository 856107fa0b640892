/*
 * Wires the app's dependency graph as a tree of nested components. A singleton component is built
 * from an application context module; beneath it sit activity-retained components, then activity,
 * fragment, view, view-with-fragment, view-model and service components. Each child is made by a
 * builder that copies its ancestors' references, so lookups deep in the tree reach the singleton's
 * cached providers. The singleton holds fifteen providers, each a DoubleCheck around a
 * SwitchingProvider id, so the country, book, satellite and place lists and each Retrofit client
 * and API service are built once, on first use. Activities receive those lists through member
 * injectors, and view models are built fresh on each request, over a repository that wraps the
 * shared API service.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.ActivityComponentBase.ActivityComponentBuilder;
import app.di.ActivityRetainedComponentBase.ActivityRetainedComponentBuilder;
import app.di.FragmentComponentBase.FragmentComponentBuilder;
import app.di.ServiceComponentBase.ServiceComponentBuilder;
import app.di.ViewComponentBase.ViewComponentBuilder;
import app.di.ViewModelComponentBase.ViewModelComponentBuilder;
import app.di.ViewWithFragmentComponentBase.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.data.AssetDataLoader;
import app.data.BookListProvider;
import app.data.BookModel;
import app.data.CountryCodeProvider;
import app.data.CountryModel;
import app.data.PlacesProvider;
import app.data.SatelliteNameProvider;
import app.data.StringListProvider;
import retrofit2.Retrofit;
import app.gps.handlers.AllCountryListFmMembersInjector;
import app.gps.handlers.AllCountryNameMembersInjector;
import app.gps.handlers.BookListMembersInjector;
import app.gps.handlers.SatelliteTrackerMembersInjector;
import app.gps.handlers.StreetViewMembersInjector;
import app.gps.handlers.WebCamCountryListMembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import app.model.SatelliteGpsModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import network.RecipeRetrofitModule;
import network.RetrofitModule;
import network.RetrofitServiceModule;
import network.SatelliteTrackerRetrofit;
import network.SatelliteTrackerRetrofitModule;
import network.SatelliteTrackerServiceModule;
import network.SpeedCamRetrofit;
import network.SpeedCamRetrofitModule;
import network.SpeedCamServiceModule;
import network.VideoRetrofit;
import network.VideoRetrofitModule;
import network.VideoServiceModule;
import network.WeatherRetrofit;
import network.WeatherRetrofitModule;
import network.WeatherServiceModule;
import javax.inject.Provider;
import recipes.RecipeApi;
import recipes.RecipeViewModelKey;
import recipes.RetroRepository;
import remote.VideoRepository;
import remote.VideoViewModelKey;
import remote.WeatherApi;
import remote.WeatherRepository;
import remote.WeatherViewModelKey;
import app.satellite.SatelliteTrackerRepository;
import app.satellite.SatelliteTrackerService;
import satellite.SatelliteTrackerViewModelKey;
import dagger.internal.DoubleCheck;
import speedcam.SpeedCamRetrofitApi;
import speedcam.SpeedCamsRepository;
import speedcam.SpeedCamsViewModelKey;
import video.StreetVideoApi;
import app.viewmodel.ViewModelFactories;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.dalronor.satellitemap.activityPack.AllCountryListFmGpsActivity;
import com.dalronor.satellitemap.activityPack.AllCountryNameGpsActivity;
import com.dalronor.satellitemap.activityPack.BookListGpsActivity;
import com.dalronor.satellitemap.activityPack.ParentGpsActivity;
import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;
import com.dalronor.satellitemap.activityPack.StreetVideoActivity;
import com.dalronor.satellitemap.activityPack.StreetViewCountryWiseGpsActivity;
import com.dalronor.satellitemap.activityPack.WeatherViewGpsActivity;
import com.dalronor.satellitemap.activityPack.WebCamCountryListActivity;
import com.dalronor.satellitemap.adsPack.GpsMyApplication;
import com.dalronor.satellitemap.apiPack.VideoViewModel;
import com.dalronor.satellitemap.apiPack.WeatherViewModel;
import com.dalronor.satellitemap.hiltPack.StreetViewModelAi;
import com.dalronor.satellitemap.recipe.RecipeMainActivity;
import com.dalronor.satellitemap.recipe.api.RecipeViewModel;
import com.dalronor.satellitemap.satellitePack.SatelliteTrackerViewModel;
import com.dalronor.satellitemap.speedCamPack.SpeedCamsViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds no state and cannot be instantiated; everything is reached through builder() and the
 * nested classes.
 */
public final class GpsComponent {
  private GpsComponent() {
  }

  /**
   * Entry point for the whole graph: callers set applicationContextModule and then call build, the
   * only path in this class to a singleton component.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The one required input; build rejects the builder while this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * This and the other deprecated module setters below only null-check their argument and return
     * this without storing it, so passing a module does not change the graph. SingletonCImpl calls
     * the module classes' static methods and needs no instances of them.
     */
    @Deprecated
    public Builder gpsHiltModule(AssetDataLoader assetDataLoader) {
      Objects.requireNonNull(assetDataLoader);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      throw null;
    }

    @Deprecated
    public Builder gpsHiltModuleRecipe(RecipeRetrofitModule recipeRetrofitModule) {
      Objects.requireNonNull(recipeRetrofitModule);
      return this;
    }

    @Deprecated
    public Builder gpsHiltModuleSatelliteTracker(SatelliteTrackerRetrofit satelliteTrackerRetrofit) {
      Objects.requireNonNull(satelliteTrackerRetrofit);
      return this;
    }

    @Deprecated
    public Builder gpsHiltModuleSpeedCam(SpeedCamRetrofit speedCamRetrofit) {
      Objects.requireNonNull(speedCamRetrofit);
      return this;
    }

    @Deprecated
    public Builder gpsHiltModuleWeather(WeatherRetrofit weatherRetrofit) {
      Objects.requireNonNull(weatherRetrofit);
      return this;
    }

    @Deprecated
    public Builder gpsStreetVideo(VideoRetrofit videoRetrofit) {
      Objects.requireNonNull(videoRetrofit);
      return this;
    }

    /**
     * Stores the module whose Application every context-based binding reads; a null argument
     * throws NullPointerException here rather than later at build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * Throws the Dagger precondition error if applicationContextModule was never set. Otherwise it
     * creates the singleton component, whose constructor assigns every application-wide provider
     * before returning.
     */
    public ApplicationComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for a view nested in a fragment. It keeps all four ancestor components, so the built
   * component reaches the same cached instances as the fragment that created it.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBase.ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
      // The view must be set first; the view itself is passed on but not kept by the built
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created only by ActivityCImpl.fragmentComponentBuilder, so its three ancestors are always
   * those of the hosting activity.
   */
  public static final class FragmentCBuilder implements FragmentComponentBase.FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public FragmentComponentBase build() {
      // A missing fragment fails here; the setter alone only guards against an explicit null.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a plain view tied to an activity, with no fragment ancestor; created by
   * ActivityCImpl.viewComponentBuilder.
   */
  public static final class ViewCBuilder implements ViewComponentBase.ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds the singleton and retained components, so each view model component it builds resolves
   * repositories against the application-wide API services.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBase.ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required before build; the check happens in build, not in the setter.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    // Hilt 2.48's builder also takes a ViewModelLifecycle; the app's factory (app/viewmodel) sets
    // none and no view model here uses one.
    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public ViewModelComponentBase build() {
      // A missing SavedStateHandle throws here. The handle is passed to ViewModelCImpl, which
      // hands it on to initialize.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Service components hang directly off the singleton, with no activity or retained ancestor.
   */
  public static final class ServiceCBuilder implements ServiceComponentBase.ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public ServiceComponentBase build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf component with no bindings of its own; it only keeps references to its ancestors.
   */
  public static final class ViewWithFragmentCImpl extends ViewWithFragmentComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment component. It adds no bindings and forwards view model factory requests to its
   * activity.
   */
  public static final class FragmentCImpl extends FragmentComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment as the parent, so views built from it share the fragment's activity
      // and retained components.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public ViewModelFactories.InternalFactories getHiltInternalFactoryFactory() {
      // Delegating keeps fragment view models on the same key set and retained component as those
      // of the hosting activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  public static final class ViewCImpl extends ViewComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity component. It injects the app's activities from the singleton's cached lists and
   * supplies the pieces the view model factory needs.
   */
  public static final class ActivityCImpl extends ActivityComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Returns a new builder on each call; each fragment gets its own component but shares this
      // activity's ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelFactories.InternalFactories getHiltInternalFactoryFactory() {
      // Builds a fresh factory bundle on every call from three parts: the Application held by the
      // singleton's context module, the set from getViewModelKeys, and a new ViewModelCBuilder
      // bound to this activity's retained component. View models built through it therefore share
      // that retained scope.
      return new ViewModelFactories.InternalFactories(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, tied to the same retained component that
      // getHiltInternalFactoryFactory uses.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The empty inject methods set nothing on their activity; the others delegate to a private
     * helper that assigns fields through a members injector.
     */
    @Override
    public void injectParentGpsActivity(ParentGpsActivity parentGpsActivity) {
    }

    @Override
    public void injectBookListGpsActivity(BookListGpsActivity bookListGpsActivity) {
      injectBookListGpsActivity2(bookListGpsActivity);
    }

    @Override
    public void injectWeatherViewGpsActivity(WeatherViewGpsActivity weatherViewGpsActivity) {
    }

    @Override
    public void injectRecipeMainActivity(RecipeMainActivity recipeMainActivity) {
    }

    @Override
    public void injectStreetViewCountryWiseGpsActivity(StreetViewCountryWiseGpsActivity streetViewCountryWiseGpsActivity) {
      injectStreetViewCountryWiseGpsActivity2(streetViewCountryWiseGpsActivity);
    }

    @Override
    public void injectSatelliteTrackerActivity(SatelliteTrackerActivity satelliteTrackerActivity) {
      injectSatelliteTrackerActivity2(satelliteTrackerActivity);
    }

    @Override
    public void injectStreetVideoActivity(StreetVideoActivity streetVideoActivity) {
    }

    @Override
    public void injectWebCamCountryListActivity(WebCamCountryListActivity webCamCountryListActivity) {
      injectWebCamCountryListActivity2(webCamCountryListActivity);
    }

    @Override
    public void injectAllCountryNameGpsActivity(AllCountryNameGpsActivity allCountryNameGpsActivity) {
      injectAllCountryNameGpsActivity2(allCountryNameGpsActivity);
    }

    @Override
    public void injectAllCountryListFmGpsActivity(AllCountryListFmGpsActivity allCountryListFmGpsActivity) {
      injectAllCountryListFmGpsActivity2(allCountryListFmGpsActivity);
    }

    /**
     * Lists the keys of the five view models ViewModelCImpl can build, in the same order as its
     * map. ImmutableSet.of silently drops equal entries, so duplicate key strings would shrink
     * this set, while the map in getHiltViewModelMap would throw on them.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(RecipeViewModelKey.provide(), SatelliteTrackerViewModelKey.provide(), SpeedCamsViewModelKey.provide(), VideoViewModelKey.provide(), WeatherViewModelKey.provide());
    }

    /**
     * Sets two fields from two separate cached providers. Each list is built on first use, and the
     * same objects are handed to every later BookListGpsActivity.
     */
    private BookListGpsActivity injectBookListGpsActivity2(BookListGpsActivity instance) {
      BookListMembersInjector.injectMBookListList(instance, singletonCImpl.getAllBookListProvider.get());
      BookListMembersInjector.injectMList(instance, singletonCImpl.getListProvider.get());
      return instance;
    }

    private StreetViewCountryWiseGpsActivity injectStreetViewCountryWiseGpsActivity2(
        StreetViewCountryWiseGpsActivity instance) {
      // The place list is loaded the first time any StreetViewCountryWiseGpsActivity is injected
      // and is reused for every later instance.
      StreetViewMembersInjector.injectListStreetViews(instance, singletonCImpl.loadPlacesFromAssetsProvider.get());
      return instance;
    }

    private SatelliteTrackerActivity injectSatelliteTrackerActivity2(SatelliteTrackerActivity instance) {
      // Every SatelliteTrackerActivity instance receives the same cached satellite list object.
      SatelliteTrackerMembersInjector.injectMNameList(instance, singletonCImpl.getSatelliteNameCodesProvider.get());
      return instance;
    }

    private WebCamCountryListActivity injectWebCamCountryListActivity2(
        WebCamCountryListActivity instance) {
      // The country list comes from one cached provider shared with the two injectors below, so
      // all three activity types receive the same ArrayList. A change one activity makes to it is
      // visible to the others.
      WebCamCountryListMembersInjector.injectMCountryNameList(instance, singletonCImpl.getAllCountryCodesProvider.get());
      return instance;
    }

    private AllCountryNameGpsActivity injectAllCountryNameGpsActivity2(
        AllCountryNameGpsActivity instance) {
      AllCountryNameMembersInjector.injectMCountryNameList(instance, singletonCImpl.getAllCountryCodesProvider.get());
      return instance;
    }

    private AllCountryListFmGpsActivity injectAllCountryListFmGpsActivity2(
        AllCountryListFmGpsActivity instance) {
      AllCountryListFmMembersInjector.injectMCountryNameList(instance, singletonCImpl.getAllCountryCodesProvider.get());
      return instance;
    }
  }

  /**
   * View model component, one per build of ViewModelCBuilder. Its five providers each build a view
   * model over a new repository.
   */
  public static final class ViewModelCImpl extends ViewModelComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck, unlike the singleton's.
     */
    private Provider<RecipeViewModel> recipeViewModelProvider;

    private Provider<SatelliteTrackerViewModel> satelliteTrackerViewModelProvider;

    private Provider<SpeedCamsViewModel> speedCamsViewModelProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    private Provider<WeatherViewModel> weatherViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each call wraps the singleton's cached RecipeApi in a new repository, so view models never
     * share a repository but do share the underlying service.
     */
    private RetroRepository retroRepository() {
      return new RetroRepository(singletonCImpl.getRetrofitServiceInstanceProvider.get());
    }

    /**
     * Same pattern as retroRepository: a new repository over the cached SatelliteTrackerService.
     */
    private SatelliteTrackerRepository satelliteTrackerRepository() {
      return new SatelliteTrackerRepository(singletonCImpl.getRetrofitServiceInstanceSatelliteTrackerProvider.get());
    }

    private SpeedCamsRepository speedCamsRepository() {
      return new SpeedCamsRepository(singletonCImpl.getRetrofitServiceInstanceSpeedCamProvider.get());
    }

    private VideoRepository videoRepository() {
      return new VideoRepository(singletonCImpl.getRetrofitServiceInstanceVideoProvider.get());
    }

    /**
     * Used only by case 4 of SwitchingProvider; it wraps the cached WeatherApi in a new
     * repository.
     */
    private WeatherRepository repositoryWeather() {
      return new WeatherRepository(singletonCImpl.getRetrofitServiceInstanceWeatherProvider.get());
    }

    /**
     * Ids 0 to 4 must match the cases in SwitchingProvider.get. Any other id still compiles, but
     * it fails with AssertionError on the first get.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.recipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.satelliteTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.speedCamsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.videoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.weatherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    }

    /**
     * The raw Provider casts are needed because Provider<RecipeViewModel> is not a subtype of
     * Provider<ViewModel> in Java generics. ImmutableMap.of throws IllegalArgumentException if any
     * two keys are equal.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each provider under its view model's key, in the order of ActivityCImpl.getViewModelKeys:
      // recipe, satellite tracker, speed cams, video, weather.
      return ImmutableMap.<String, Provider<ViewModel>>of(RecipeViewModelKey.provide(), (Provider) recipeViewModelProvider, SatelliteTrackerViewModelKey.provide(), (Provider) satelliteTrackerViewModelProvider, SpeedCamsViewModelKey.provide(), (Provider) speedCamsViewModelProvider, VideoViewModelKey.provide(), (Provider) videoViewModelProvider, WeatherViewModelKey.provide(), (Provider) weatherViewModelProvider);
    }

    // Creates a new view model of the kind selected by id on every call.
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it selects the branch taken in get.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Example: recipeViewModelProvider was made with id 0, so get calls retroRepository. That
        // reads the singleton's RecipeApi provider, building the Retrofit client on the first such
        // call, and returns new RecipeViewModel over the new repository.
        switch (id) {
          case 0:
          return (T) new RecipeViewModel(viewModelCImpl.retroRepository());

          case 1:
          return (T) new SatelliteTrackerViewModel(viewModelCImpl.satelliteTrackerRepository());

          case 2:
          return (T) new SpeedCamsViewModel(viewModelCImpl.speedCamsRepository());

          case 3:
          return (T) new VideoViewModel(viewModelCImpl.videoRepository());

          case 4:
          return (T) new WeatherViewModel(viewModelCImpl.repositoryWeather());

          // Reached only when a provider was created with an id outside 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the singleton and the activity components. Every activity and view model
   * component built from it shares its single lifecycle object.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return one RetainedLifecycleImpl per
      // retained component, created on the first call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here shares this retained component and, through it, the
      // same lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    // Supplies the retained lifecycle; only id 0 is bound.
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // A cast is needed because T is erased; only the ActivityRetainedLifecycle provider uses
        // this class, so the cast holds.
        switch (id) {
          case 0:
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Application-wide component holding the cached list and network bindings. Every child component
   * reaches them through its singletonCImpl reference.
   */
  public static final class SingletonCImpl extends ApplicationComponentBase {
    /**
     * Kept so SwitchingProvider cases and ActivityCImpl can obtain the Application on demand.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by the three country activity injectors in ActivityCImpl.
     */
    private Provider<ArrayList<CountryModel>> getAllCountryCodesProvider;

    private Provider<ArrayList<BookModel>> getAllBookListProvider;

    private Provider<ArrayList<String>> getListProvider;

    private Provider<ArrayList<SatelliteGpsModel>> getSatelliteNameCodesProvider;

    private Provider<ArrayList<StreetViewModelAi>> loadPlacesFromAssetsProvider;

    /**
     * Read only by case 5, which builds the RecipeApi from it; the other four Retrofit fields pair
     * with their services the same way.
     */
    private Provider<Retrofit> getRetrofitInstanceProvider;

    private Provider<RecipeApi> getRetrofitServiceInstanceProvider;

    private Provider<Retrofit> getRetrofitInstanceSatelliteTrackerProvider;

    private Provider<SatelliteTrackerService> getRetrofitServiceInstanceSatelliteTrackerProvider;

    private Provider<Retrofit> getRetrofitInstanceSpeedCamProvider;

    private Provider<SpeedCamRetrofitApi> getRetrofitServiceInstanceSpeedCamProvider;

    private Provider<Retrofit> getRetrofitInstanceVideoProvider;

    private Provider<StreetVideoApi> getRetrofitServiceInstanceVideoProvider;

    private Provider<Retrofit> getRetrofitInstanceWeatherProvider;

    private Provider<WeatherApi> getRetrofitServiceInstanceWeatherProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding supplies a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder per call, and each build of it yields a new retained component;
      // nothing here caches them.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Assignment order does not matter here. Each SwitchingProvider reads the field it depends on
     * only inside get, and initialize itself never calls get.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.getAllCountryCodesProvider = DoubleCheck.provider(new SwitchingProvider<ArrayList<CountryModel>>(singletonCImpl, 0));
      this.getAllBookListProvider = DoubleCheck.provider(new SwitchingProvider<ArrayList<BookModel>>(singletonCImpl, 1));
      this.getListProvider = DoubleCheck.provider(new SwitchingProvider<ArrayList<String>>(singletonCImpl, 2));
      this.getSatelliteNameCodesProvider = DoubleCheck.provider(new SwitchingProvider<ArrayList<SatelliteGpsModel>>(singletonCImpl, 3));
      this.loadPlacesFromAssetsProvider = DoubleCheck.provider(new SwitchingProvider<ArrayList<StreetViewModelAi>>(singletonCImpl, 4));
      // The Retrofit provider with id 6 feeds the API provider with id 5; the same pairing repeats
      // for ids 8 and 7, 10 and 9, 12 and 11, and 14 and 13.
      this.getRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      this.getRetrofitServiceInstanceProvider = DoubleCheck.provider(new SwitchingProvider<RecipeApi>(singletonCImpl, 5));
      this.getRetrofitInstanceSatelliteTrackerProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 8));
      this.getRetrofitServiceInstanceSatelliteTrackerProvider = DoubleCheck.provider(new SwitchingProvider<SatelliteTrackerService>(singletonCImpl, 7));
      this.getRetrofitInstanceSpeedCamProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      this.getRetrofitServiceInstanceSpeedCamProvider = DoubleCheck.provider(new SwitchingProvider<SpeedCamRetrofitApi>(singletonCImpl, 9));
      this.getRetrofitInstanceVideoProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
      this.getRetrofitServiceInstanceVideoProvider = DoubleCheck.provider(new SwitchingProvider<StreetVideoApi>(singletonCImpl, 11));
      this.getRetrofitInstanceWeatherProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.getRetrofitServiceInstanceWeatherProvider = DoubleCheck.provider(new SwitchingProvider<WeatherApi>(singletonCImpl, 13));
    }

    /**
     * Sets nothing on the application instance.
     */
    @Override
    public void injectGpsMyApplication(GpsMyApplication gpsMyApplication) {
    }

    // Builds the application-wide binding selected by id; instances are cached by DoubleCheck.
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each branch runs once per component, because the DoubleCheck wrapper caches its result;
        // if a branch throws, nothing is cached and the next get tries again.
        switch (id) {
          case 0:
          // Loaders that need a context receive the Application held by the context module.
          return (T) CountryCodeProvider.getAllCountryCodes(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1:
          return (T) BookListProvider.getAllBookList(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2:
          // This list needs no context, unlike the other four list bindings.
          return (T) StringListProvider.getList();

          case 3:
          return (T) SatelliteNameProvider.getSatelliteNameCodes(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4:
          return (T) PlacesProvider.loadPlacesFromAssets(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5:
          // Example: the first getRetrofitServiceInstanceProvider.get() lands here and calls
          // getRetrofitInstanceProvider.get(), which reaches case 6 and caches the Retrofit
          // client. The RecipeApi built from it is then cached too, so later calls from any view
          // model return both without rebuilding.
          return (T) RetrofitServiceModule.getRetrofitServiceInstance(singletonCImpl.getRetrofitInstanceProvider.get());

          case 6:
          return (T) RetrofitModule.getRetrofitInstance();

          case 7:
          return (T) SatelliteTrackerServiceModule.getRetrofitServiceInstanceSatelliteTracker(singletonCImpl.getRetrofitInstanceSatelliteTrackerProvider.get());

          case 8:
          return (T) SatelliteTrackerRetrofitModule.getRetrofitInstanceSatelliteTracker();

          case 9:
          return (T) SpeedCamServiceModule.getRetrofitServiceInstanceSpeedCam(singletonCImpl.getRetrofitInstanceSpeedCamProvider.get());

          case 10:
          return (T) SpeedCamRetrofitModule.getRetrofitInstanceSpeedCam();

          case 11:
          return (T) VideoServiceModule.getRetrofitServiceInstanceVideo(singletonCImpl.getRetrofitInstanceVideoProvider.get());

          case 12:
          return (T) VideoRetrofitModule.getRetrofitInstanceVideo();

          case 13:
          return (T) WeatherServiceModule.getRetrofitServiceInstanceWeather(singletonCImpl.getRetrofitInstanceWeatherProvider.get());

          case 14:
          return (T) WeatherRetrofitModule.getRetrofitInstanceWeather();

          // Reached only for ids outside 0 to 14.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. The Service passed in is not kept, and no bindings are added.
   */
  public static final class ServiceCImpl extends ServiceComponentBase {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Needs no input besides the singleton, so build can be called directly.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBase.ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for an activity component; the activity must be set before build.
   */
  public static final class ActivityCBuilder implements ActivityComponentBase.ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is passed to ActivityCImpl but not stored there; only the two ancestor
      // references are kept.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
