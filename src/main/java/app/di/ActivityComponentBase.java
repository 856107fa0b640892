/*
 * Declares the activity-level Hilt component, whose generated subclass must fill one inject method
 * per listed activity plus the accessors Hilt needs for view models and child components. An
 * ActivityComponentBuilder, given the Activity through activity(), creates it. ViewModelFactories
 * reaches getHiltInternalFactoryFactory through the entry point interface it implements, and
 * fragments and views get their own components from the builders returned here. Every method is
 * abstract and no state is held.
 */
package app.di;

import android.app.Activity;

import com.dalronor.satellitemap.activityPack.AllCountryListFmGpsActivity;
import com.dalronor.satellitemap.activityPack.AllCountryNameGpsActivity;
import com.dalronor.satellitemap.activityPack.BookListGpsActivity;
import com.dalronor.satellitemap.activityPack.ParentGpsActivity;
import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;
import com.dalronor.satellitemap.activityPack.StreetVideoActivity;
import com.dalronor.satellitemap.activityPack.StreetViewCountryWiseGpsActivity;
import com.dalronor.satellitemap.activityPack.WeatherViewGpsActivity;
import com.dalronor.satellitemap.activityPack.WebCamCountryListActivity;
import com.dalronor.satellitemap.recipe.RecipeMainActivity;

import java.util.Set;

import app.gps.handlers.AllCountryListFmGpsActivityInjector;
import app.gps.handlers.AllCountryNameGpsActivityInjector;
import app.gps.handlers.BookListGpsActivityInjector;
import app.gps.handlers.ParentGpsActivityInjector;
import app.gps.handlers.SatelliteTrackerActivityInjector;
import app.gps.handlers.StreetVideoActivityInjector;
import app.gps.handlers.StreetViewCountryWiseGpsActivityInjector;
import app.gps.handlers.WeatherViewGpsActivityInjector;
import app.gps.handlers.WebCamCountryListActivityInjector;
import app.recipe.handlers.RecipeMainActivityInjector;
import app.viewmodel.ViewModelFactories;

public abstract class ActivityComponentBase implements AllCountryListFmGpsActivityInjector,
        AllCountryNameGpsActivityInjector,
        BookListGpsActivityInjector,
        ParentGpsActivityInjector,
        SatelliteTrackerActivityInjector,
        StreetVideoActivityInjector,
        StreetViewCountryWiseGpsActivityInjector,
        WeatherViewGpsActivityInjector,
        WebCamCountryListActivityInjector,
        RecipeMainActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        ViewModelFactories.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    /**
     * The returned holder carries the application, the Hilt view model keys and a view model
     * component builder; ViewModelFactories.createFactory reads it to build a
     * HiltViewModelFactory.
     */
    @Override
    public abstract ViewModelFactories.InternalFactories getHiltInternalFactoryFactory();

    /**
     * Fully qualified names of the classes Hilt builds; HiltViewModelFactory routes a class to its
     * delegate only when its name appears in such a set.
     */
    public abstract Set<String> getViewModelKeys();

    /**
     * Each build from this builder yields a ViewModelComponentBase, which needs a SavedStateHandle
     * first.
     */
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * The Activity goes in through activity() before build() creates the component, so the
     * component can bind it.
     */
    public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        @Override
        dagger.hilt.android.components.ActivityComponent build();
        @Override
        dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);
    }

    /**
     * Builds child components for fragments hosted by this activity, declared by
     * FragmentComponentBase.
     */
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Builds child components for views attached to this activity, declared by ViewComponentBase.
     */
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    /**
     * Each inject method fills the injectable fields of one activity type; the generated subclass
     * supplies the bodies.
     */
    @Override
    public abstract void injectAllCountryListFmGpsActivity(AllCountryListFmGpsActivity allCountryListFmGpsActivity);

    @Override
    public abstract void injectAllCountryNameGpsActivity(AllCountryNameGpsActivity allCountryNameGpsActivity);

    @Override
    public abstract void injectBookListGpsActivity(BookListGpsActivity bookListGpsActivity);

    @Override
    public abstract void injectParentGpsActivity(ParentGpsActivity parentGpsActivity);

    @Override
    public abstract void injectRecipeMainActivity(RecipeMainActivity recipeMainActivity);

    @Override
    public abstract void injectSatelliteTrackerActivity(SatelliteTrackerActivity satelliteTrackerActivity);

    @Override
    public abstract void injectStreetVideoActivity(StreetVideoActivity streetVideoActivity);

    @Override
    public abstract void injectStreetViewCountryWiseGpsActivity(StreetViewCountryWiseGpsActivity streetViewCountryWiseGpsActivity);

    @Override
    public abstract void injectWeatherViewGpsActivity(WeatherViewGpsActivity weatherViewGpsActivity);

    @Override
    public abstract void injectWebCamCountryListActivity(WebCamCountryListActivity webCamCountryListActivity);
}
