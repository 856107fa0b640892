package network;

import retrofit2.Retrofit;

/** Provides the weather Retrofit of the WeatherRetrofit module (as the DI component calls it). */
public final class WeatherRetrofitModule {
    private WeatherRetrofitModule() {
    }

    public static Retrofit getRetrofitInstanceWeather() {
        return WeatherRetrofit.INSTANCE.getRetrofitInstanceWeather();
    }
}
