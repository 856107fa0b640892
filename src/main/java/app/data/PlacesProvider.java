package app.data;

import android.app.Application;

import com.dalronor.satellitemap.hiltPack.StreetViewModelAi;

import java.util.ArrayList;

public final class PlacesProvider implements sf.a_2<ArrayList<StreetViewModelAi>> {


    private final sf.a_2<Application> appProvider;

    public PlacesProvider(sf.a_2<Application> appProvider) {
        this.appProvider = appProvider;
    }

    public static PlacesProvider create(sf.a_2<Application> appProvider) {
        return new PlacesProvider(appProvider);
    }

    /**
     * Loads StreetViewModelAi entries through AssetDataLoader and keeps nothing between calls, so
     * each get() loads again.
     */
    public static ArrayList<StreetViewModelAi> loadPlacesFromAssets(Application application) {
        ArrayList<StreetViewModelAi> list = AssetDataLoader.INSTANCE.loadPlacesFromAssets(application);
        a1.d_2.F(list);
        return list;
    }

    @Override
    public ArrayList<StreetViewModelAi> get() {
        return loadPlacesFromAssets(appProvider.get());
    }
}
