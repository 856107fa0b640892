/*
 * Receives a finished map style from the Mapbox SDK and hands it, along with one stored object, to
 * one of five static handlers chosen by the selector. The handlers live both in the app's
 * activities and in Mapbox classes. The stored target's required type therefore changes with the
 * selector and is checked only by the cast when the style arrives.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.RouteGpsActivity;
import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;
import com.mapbox.maps.MapController;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.StyleContract;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.MapDelegateProviderImpl;
import kotlin.jvm.functions.Function1;

public final class MapStyleLoadedListener implements Style.OnStyleLoaded {
    // Picks which handler receives the loaded style; the target is cast to match it.
    public final int selector;
    /**
     * The type required depends on the selector: 0 needs a RouteGpsActivity, 1 a GeoJsonSource, 2
     * a MapController, 3 a StyleContract.StyleExtension, and any other value a Kotlin Function1.
     */
    public final Object target;

    public MapStyleLoadedListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        switch (this.selector) {
            case 0: {
                RouteGpsActivity.onMapStyleLoaded((RouteGpsActivity) this.target, style);
                break;
            }
            case 1: {
                SatelliteTrackerActivity.addPolylineLayer((GeoJsonSource) this.target, style);
                break;
            }
            case 2: {
                MapController.b((MapController) this.target, style);
                break;
            }
            case 3: {
                MapboxMap.b((StyleContract.StyleExtension) this.target, style);
                break;
            }
            // Selector 4 and every unlisted value end here, so the target must then be a
            // Function1.
            default: {
                MapDelegateProviderImpl.a((Function1) this.target, style);
            }
        }
    }
}
