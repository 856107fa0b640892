/*
 * StreetVideoActivityBase casts its component to this type and calls it with itself.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.StreetVideoActivity;

public interface StreetVideoActivityInjector {
    void injectStreetVideoActivity(StreetVideoActivity activity);
}
