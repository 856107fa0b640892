/*
 * Declares one callback that receives an AllCountryListFmGpsActivity for member injection.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.AllCountryListFmGpsActivity;

public interface AllCountryListFmGpsActivityInjector {
    public void injectAllCountryListFmGpsActivity(AllCountryListFmGpsActivity activity);
}
