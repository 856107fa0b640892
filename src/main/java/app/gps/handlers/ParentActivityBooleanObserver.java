/*
 * androidx.lifecycle observer that casts each new value to Boolean and passes it to a loading
 * handler on one of two activity classes. The stored ParentGpsActivity is downcast to the class
 * that owns the chosen handler.
 */
package app.gps.handlers;

import androidx.lifecycle.Observer;

import com.dalronor.satellitemap.activityPack.ParentGpsActivity;
import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;
import com.dalronor.satellitemap.activityPack.WebCamListActivity;

/**
 * Passes a changed boolean value to the activity handler selected by {@code action}.
 */
public final class ParentActivityBooleanObserver implements Observer {
    public final int action;
    public final ParentGpsActivity activity;

    public ParentActivityBooleanObserver(ParentGpsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (action) {
            case 0:
                SatelliteTrackerActivity.onLoadingChanged((SatelliteTrackerActivity) activity, (Boolean) value);
                break;
            // Every action but 0 casts the activity to WebCamListActivity. A null value reaches
            // the handler as a null Boolean, because casting null succeeds.
            default:
                WebCamListActivity.onUserLoading((WebCamListActivity) activity, (Boolean) value);
                break;
        }
    }
}
