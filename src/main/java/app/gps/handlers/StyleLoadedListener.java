/*
 * Sends a loaded map style to one of two static handlers, in PlanToNavigateActivity or
 * TrafficLightsActivity. Only the selector is stored, so no activity reference is held.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity;
import com.dalronor.satellitemap.activityPack.TrafficLightsActivity;
import com.mapbox.maps.Style;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
    // Picks which activity receives the loaded style.
    public final int selector;

    public StyleLoadedListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        switch (this.selector) {
            case 0: {
                PlanToNavigateActivity.add3DBuildingsLayer(style);
                break;
            }
            // Any selector other than 0 reaches TrafficLightsActivity.applyBuildingLayer.
            default: {
                TrafficLightsActivity.applyBuildingLayer(style);
            }
        }
    }
}
