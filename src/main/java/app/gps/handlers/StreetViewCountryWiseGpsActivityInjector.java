/*
 * StreetViewCountryWiseGpsActivityBase casts its generated component to this type and passes
 * itself for injection.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.StreetViewCountryWiseGpsActivity;

public interface StreetViewCountryWiseGpsActivityInjector {
    void injectStreetViewCountryWiseGpsActivity(StreetViewCountryWiseGpsActivity activity);
}
