// Stands in for the Mapbox Maps SDK (not served): keeps the map's state, draws nothing.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view holding a {@link MapboxMap}; inflatable from XML as com.mapbox.maps.MapView.
 * Java, so Kotlin callers may write both {@code mapView.mapboxMap} and {@code mapView.getMapboxMap()}.
 */
public class MapView extends View {
    private final MapboxMap mapboxMap = new MapboxMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** After this no style callback is delivered. */
    public void onDestroy() {
        mapboxMap.onDestroy();
    }
}
