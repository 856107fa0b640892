/*
 * Runs work that needs a loaded map style. It carries up to three objects captured at construction
 * to one of two static handlers. Selector 0 hands a PlanToNavigateActivity, NearLocationData and a
 * Map to addNearbyPlaceMarkers. Any other selector hands a feature collection, a source and a fill
 * layer to the area calculator's addPolygonToStyle.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity;
import com.dalronor.satellitemap.activityPack.area.AreaCalculatorGpsActivity$loadMapStyle$2$1;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.generated.FillLayer;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import places.NearLocationData;

import java.util.Map;

public final class PlanToNavigateStyleListener implements Style.OnStyleLoaded {
    // Picks which handler receives the loaded style; the stored objects are cast to match it.
    public final int selector;
    /**
     * For selector 0 this is a PlanToNavigateActivity; otherwise a FeatureCollection.
     */
    public final Object target;
    /**
     * For selector 0 this is NearLocationData; otherwise a GeoJsonSource.
     */
    public final Object payload;
    /**
     * For selector 0 this is a raw Map, so its key and value types go unchecked here; otherwise it
     * is a FillLayer.
     */
    public final Object extra;

    public PlanToNavigateStyleListener(Object target, Object payload, Object extra,
            int selector) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        switch (this.selector) {
            case 0: {
                PlanToNavigateActivity.addNearbyPlaceMarkers((PlanToNavigateActivity) this.target,
                        (NearLocationData) this.payload, (Map) this.extra, style);
                break;
            }
            // Every value but 0 lands here, so the three stored objects must be a
            // FeatureCollection, a GeoJsonSource and a FillLayer, in that order.
            default: {
                AreaCalculatorGpsActivity$loadMapStyle$2$1.addPolygonToStyle(
                        (FeatureCollection) this.target,
                        (GeoJsonSource) this.payload,
                        (FillLayer) this.extra,
                        style);
            }
        }
    }
}
