package network;

import app.satellite.SatelliteTrackerService;
import retrofit2.Retrofit;

/** The satellites-overhead service made from its Retrofit, as the DI component asks for it. */
public final class SatelliteTrackerServiceModule {
    private SatelliteTrackerServiceModule() {
    }

    public static SatelliteTrackerService getRetrofitServiceInstanceSatelliteTracker(Retrofit retrofit) {
        return SatelliteTrackerRetrofit.INSTANCE.getRetrofitServiceInstanceSatelliteTracker(retrofit);
    }
}
