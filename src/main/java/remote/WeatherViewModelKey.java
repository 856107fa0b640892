package remote;

/** Key under which the Hilt view-model factory serves WeatherViewModel: the view model's class name. */
public final class WeatherViewModelKey {
    private WeatherViewModelKey() {
    }

    public static String provide() {
        return "com.dalronor.satellitemap.apiPack.WeatherViewModel";
    }
}
