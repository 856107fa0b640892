package network;

import retrofit2.Retrofit;

/** The Retrofit of the satellites-overhead service, as the DI component asks for it. */
public final class SatelliteTrackerRetrofitModule {
    private SatelliteTrackerRetrofitModule() {
    }

    public static Retrofit getRetrofitInstanceSatelliteTracker() {
        return SatelliteTrackerRetrofit.INSTANCE.getRetrofitInstanceSatelliteTracker();
    }
}
