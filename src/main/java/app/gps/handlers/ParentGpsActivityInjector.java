/*
 * Component type that ParentGpsActivityBase casts to before injecting a ParentGpsActivity.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.ParentGpsActivity;

public interface ParentGpsActivityInjector {
    void injectParentGpsActivity(ParentGpsActivity activity);
}
