/*
 * Supplies the place list read from assets. Each get call takes the Application from the injected
 * provider and calls AssetDataLoader.loadPlacesFromAssets again, with nothing cached here.
 * Preconditions.checkNotNullFromProvides makes a null list fail before it can reach the caller.
 */
package app.data;

import android.app.Application;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.dalronor.satellitemap.hiltPack.StreetViewModelAi;

import java.util.ArrayList;

public final class PlacesProvider implements Provider<ArrayList<StreetViewModelAi>> {


    private final Provider<Application> appProvider;

    public PlacesProvider(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    public static PlacesProvider create(Provider<Application> appProvider) {
        return new PlacesProvider(appProvider);
    }

    public static ArrayList<StreetViewModelAi> loadPlacesFromAssets(Application application) {
        ArrayList<StreetViewModelAi> list = AssetDataLoader.INSTANCE.loadPlacesFromAssets(application);
        Preconditions.checkNotNullFromProvides(list);
        return list;
    }

    @Override
    public ArrayList<StreetViewModelAi> get() {
        return loadPlacesFromAssets(appProvider.get());
    }
}
