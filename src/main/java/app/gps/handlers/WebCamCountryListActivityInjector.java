/*
 * Declares one callback that receives a WebCamCountryListActivity for member injection.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.WebCamCountryListActivity;

public interface WebCamCountryListActivityInjector {
    public void injectWebCamCountryListActivity(WebCamCountryListActivity activity);
}
