package app.data;

import android.app.Application;

import app.model.SatelliteGpsModel;

import java.util.ArrayList;

public final class SatelliteNameProvider implements sf.a_2<ArrayList<SatelliteGpsModel>> {


    private final sf.a_2<Application> appProvider;

    public SatelliteNameProvider(sf.a_2<Application> appProvider) {
        this.appProvider = appProvider;
    }

    public static SatelliteNameProvider create(sf.a_2<Application> appProvider) {
        return new SatelliteNameProvider(appProvider);
    }

    /**
     * The Application is needed only to pass to AssetDataLoader, and the result goes through
     * a1.d_2.F before it is returned.
     */
    public static ArrayList<SatelliteGpsModel> getSatelliteNameCodes(Application application) {
        ArrayList<SatelliteGpsModel> satelliteNameCodes = AssetDataLoader.INSTANCE.getSatelliteNameCodes(application);
        a1.d_2.F(satelliteNameCodes);
        return satelliteNameCodes;
    }

    @Override
    public ArrayList<SatelliteGpsModel> get() {
        // Nothing is cached, so every get() fetches the Application and loads again.
        return getSatelliteNameCodes(appProvider.get());
    }
}
