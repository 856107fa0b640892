/*
 * Single injection hook the application component implements, so GpsApplicationBase can inject the
 * application.
 */
package app.di;

import com.dalronor.satellitemap.adsPack.GpsMyApplication;

public interface AppInjector {
    void injectGpsMyApplication(GpsMyApplication gpsMyApplication);
}
