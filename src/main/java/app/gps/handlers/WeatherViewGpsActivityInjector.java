/*
 * Declares one callback that receives a WeatherViewGpsActivity for injection.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.WeatherViewGpsActivity;

public interface WeatherViewGpsActivityInjector {
    public void injectWeatherViewGpsActivity(WeatherViewGpsActivity activity);
}
