package network;

import remote.WeatherApi;
import retrofit2.Retrofit;

/** Provides the weather API of the WeatherRetrofit module (as the DI component calls it). */
public final class WeatherServiceModule {
    private WeatherServiceModule() {
    }

    public static WeatherApi getRetrofitServiceInstanceWeather(Retrofit retrofit) {
        return WeatherRetrofit.INSTANCE.getRetrofitServiceInstanceWeather(retrofit);
    }
}
