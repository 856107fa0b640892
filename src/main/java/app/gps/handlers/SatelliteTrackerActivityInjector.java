/*
 * Injection entry point that receives the SatelliteTrackerActivity to fill.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;

public interface SatelliteTrackerActivityInjector {
    void injectSatelliteTrackerActivity(SatelliteTrackerActivity activity);
}
