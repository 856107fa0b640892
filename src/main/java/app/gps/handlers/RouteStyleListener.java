/*
 * Passes a loaded map style, with one stored object, to one of three static handlers chosen by the
 * selector. One handler is in RouteGpsActivity, one in AreaCalculatorGpsActivity and one in
 * MapboxMap.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.RouteGpsActivity;
import com.dalronor.satellitemap.activityPack.area.AreaCalculatorGpsActivity;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

public final class RouteStyleListener implements Style.OnStyleLoaded {
    // Picks which handler receives the loaded style; the target is cast to match it.
    public final int selector;
    /**
     * Selector 0 needs a DirectionsRoute, 1 an AreaCalculatorGpsActivity, and anything else a
     * MapboxMap. A mismatch fails at the cast once the style loads.
     */
    public final Object target;

    public RouteStyleListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        switch (this.selector) {
            case 0: {
                RouteGpsActivity.addRouteSourceAndLayer((DirectionsRoute) this.target, style);
                break;
            }
            case 1: {
                AreaCalculatorGpsActivity.removePolygonStyle((AreaCalculatorGpsActivity) this.target,
                        style);
                break;
            }
            // Selector 2 and every value outside 0 and 1 are handled here.
            default: {
                MapboxMap.i((MapboxMap) this.target, style);
            }
        }
    }
}
