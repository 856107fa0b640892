package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;
import com.mapbox.maps.Style;

/**
 * Removes the route line layer and its source once the map style has loaded.
 */
public final class StyleLoadedListener2 implements Style.OnStyleLoaded {
    @Override
    public final void onStyleLoaded(Style style) {
        // Runs only once the style has loaded; the layer id is passed before the source id.
        SatelliteTrackerActivity.removePolylineFromStyle("line-layer", "line-source", style);
    }
}
