/*
 * Forwards a view click to one of five static handlers, one on PlanToNavigateActivity and four on
 * list adapters, so a button and many rows can share one listener class. The selector fixed at
 * construction picks the handler. Target and payload are cast to that handler's owner and item
 * types only when the click fires, so a wrong pairing surfaces as a ClassCastException on the
 * first tap.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity;
import com.dalronor.satellitemap.geoNaming.Geoname;
import com.mapbox.geojson.Point;
import app.adapter.CountryAdapter;
import app.adapter.SatelliteNameAdapter;
import app.adapter.WebCamAdapter;
import app.data.CountryModel;
import app.model.SatelliteGpsModel;
import app.webcam.WebCam;
import search.GeoNameAdapter;

public final class PointClickListener implements View.OnClickListener {
    // Picks which handler a click is forwarded to; target and payload are cast to match it.
    public final int selector;
    /**
     * The owner whose handler runs: a PlanToNavigateActivity for selector 0, then a
     * CountryAdapter, SatelliteNameAdapter, WebCamAdapter or GeoNameAdapter for 1, 2, 3 and the
     * default.
     */
    public final Object target;
    /**
     * The clicked item, matched the same way: a Point, then a CountryModel, SatelliteGpsModel,
     * WebCam or Geoname.
     */
    public final Object payload;

    /**
     * Takes the selector first, then target and payload; none are checked here.
     */
    public PointClickListener(int selector, Object target, Object payload) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                PlanToNavigateActivity.onMidPointRouteClick((PlanToNavigateActivity) this.target,
                        (Point) this.payload, view);
                break;
            }
            case 1: {
                CountryAdapter.dispatchFlagClick((CountryAdapter) this.target, (CountryModel) this.payload,
                        view);
                break;
            }
            case 2: {
                SatelliteNameAdapter.onSatelliteItemClick((SatelliteNameAdapter) this.target,
                        (SatelliteGpsModel) this.payload, view);
                break;
            }
            case 3: {
                WebCamAdapter.onWebCamClick((WebCamAdapter) this.target, (WebCam) this.payload, view);
                break;
            }
            // Any selector outside 0 to 3 lands here and needs a GeoNameAdapter target with a
            // Geoname payload.
            default: {
                GeoNameAdapter.onGeonameClick((GeoNameAdapter) this.target, (Geoname) this.payload, view);
            }
        }
    }
}
