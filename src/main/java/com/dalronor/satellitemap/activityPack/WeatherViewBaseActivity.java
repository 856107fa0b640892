package com.dalronor.satellitemap.activityPack;

import app.gps.handlers.WeatherViewGpsActivityInjector;

/**
 * Hilt base for {@link WeatherViewGpsActivity}. It extends ParentGpsActivity (the screen uses its
 * progress dialog), whose Hilt base already holds the component manager and calls inject() once the
 * context is available; this class only replaces the injection with the weather screen's own.
 */
public abstract class WeatherViewBaseActivity extends ParentGpsActivity {
    /**
     * Keeps member injection to at most once per instance.
     */
    private boolean injected = false;

    public WeatherViewBaseActivity() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((WeatherViewGpsActivityInjector) this.generatedComponent())
                .injectWeatherViewGpsActivity((WeatherViewGpsActivity) this);
        }
    }
}
