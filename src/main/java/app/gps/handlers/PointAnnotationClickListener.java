/*
 * Handles taps on Mapbox point annotations. The tapped annotation and two stored objects are
 * forwarded to one of two static activity handlers. Whatever boolean that handler returns becomes
 * the click result.
 */
package app.gps.handlers;

import com.dalronor.satellitemap.activityPack.ChargingSpotElectricGpsActivity;
import com.dalronor.satellitemap.activityPack.SatelliteTrackerActivity;
import com.mapbox.maps.plugin.annotation.Annotation;
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import java.util.Map;

public final class PointAnnotationClickListener
        implements OnPointAnnotationClickListener {
    // Picks which handler an annotation click is forwarded to; target and payload are cast to match it.
    public final int selector;
    /**
     * Selector 0 expects a Map here and the ChargingSpotElectricGpsActivity in payload. Any other
     * selector expects the SatelliteTrackerActivity here and a String in payload.
     */
    public final Object target;
    public final Object payload;

    public PointAnnotationClickListener(int selector, Object target, Object payload) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onAnnotationClick(Annotation annotation) {
        switch (this.selector) {
            case 0: {
                return ChargingSpotElectricGpsActivity.onMarkerAnnotationClick(
                        (Map) this.target, (ChargingSpotElectricGpsActivity) this.payload,
                        (PointAnnotation) annotation);
            }
            // Any selector other than 0 reaches SatelliteTrackerActivity.onAnnotationClick.
            default: {
                return SatelliteTrackerActivity.onAnnotationClick(
                        (SatelliteTrackerActivity) this.target, (String) this.payload,
                        (PointAnnotation) annotation);
            }
        }
    }
}
