/*
 * Declares one callback that receives an AllCountryNameGpsActivity for member injection.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.AllCountryNameGpsActivity;

public interface AllCountryNameGpsActivityInjector {
    public void injectAllCountryNameGpsActivity(AllCountryNameGpsActivity activity);
}
