/*
 * Supplies the satellite name list. The static create wraps an Application provider, and each get
 * call resolves it and delegates to getSatelliteNameCodes. This class keeps no result between
 * calls, so every get reaches AssetDataLoader again and can return a different list object.
 */
package app.data;

import android.app.Application;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.model.SatelliteGpsModel;

import java.util.ArrayList;

public final class SatelliteNameProvider implements Provider<ArrayList<SatelliteGpsModel>> {


    private final Provider<Application> appProvider;

    public SatelliteNameProvider(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    public static SatelliteNameProvider create(Provider<Application> appProvider) {
        return new SatelliteNameProvider(appProvider);
    }

    /**
     * The Application is needed only to pass to AssetDataLoader, and the result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ArrayList<SatelliteGpsModel> getSatelliteNameCodes(Application application) {
        ArrayList<SatelliteGpsModel> satelliteNameCodes = AssetDataLoader.INSTANCE.getSatelliteNameCodes(application);
        Preconditions.checkNotNullFromProvides(satelliteNameCodes);
        return satelliteNameCodes;
    }

    @Override
    public ArrayList<SatelliteGpsModel> get() {
        return getSatelliteNameCodes(appProvider.get());
    }
}
