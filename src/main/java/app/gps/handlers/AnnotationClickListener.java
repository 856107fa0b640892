/*
 * Routes a view click to one of nine static handlers spread over activities, adapters, a theme
 * dialog helper and a view holder, so a single listener class can serve many buttons and rows. The
 * int chosen at construction picks the handler. The two Object fields are cast to that handler's
 * parameter types only when the click arrives, so a mismatched combination is not caught when the
 * listener is built. It fails on the first click with a ClassCastException.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.ChargingSpotElectricGpsActivity;
import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity;
import com.dalronor.satellitemap.activityPack.SatelliteInfoActivity;
import com.dalronor.satellitemap.activityPack.intro.IntroActivity;
import com.dalronor.satellitemap.hiltPack.StreetViewModelAi;
import com.dalronor.satellitemap.video.ui.PageViewHolder;
import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import app.adapter.CountryFmAdapter;
import app.adapter.BookAdapter;
import app.adapter.StreetViewAdapter;
import app.data.BookModel;
import app.data.CountryModel;
import app.model.Data;
import settings.ProgressCallback;
import android.content.SharedPreferences;
import dialog.ThemeDialog;
import dialog.ThemeDialog.ColorSelectHandler;

public final class AnnotationClickListener implements View.OnClickListener {
    // Picks which handler a click is forwarded to; target and payload are cast to match it.
    public final int selector;
    /**
     * Passed as the first handler argument. For selector 2 this must be a ProgressCallback, and
     * the SatelliteInfoActivity goes in payload instead.
     */
    public final Object target;
    /**
     * Passed as the second handler argument. It can be a PointAnnotation, Point,
     * SharedPreferences, BookModel, CountryModel, StreetViewModelAi, Data or, for selector 7, a
     * String.
     */
    public final Object payload;

    /**
     * Nothing is validated here; the caller must pair selector, target and payload to match one
     * case below.
     */
    public AnnotationClickListener(int selector, Object target, Object payload) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                ChargingSpotElectricGpsActivity.onNavigateButtonClick(
                        (ChargingSpotElectricGpsActivity) this.target,
                        (PointAnnotation) this.payload, view);
                break;
            }
            case 1: {
                PlanToNavigateActivity.onNearMeClick((PlanToNavigateActivity) this.target,
                        (Point) this.payload, view);
                break;
            }
            case 2: {
                SatelliteInfoActivity.onPanelClick((ProgressCallback) this.target,
                        (SatelliteInfoActivity) this.payload, view);
                break;
            }
            case 3: {
                IntroActivity.onNextClick((IntroActivity) this.target,
                        (SharedPreferences) this.payload, view);
                break;
            }
            case 4: {
                BookAdapter.bindBookClick((BookAdapter) this.target,
                        (BookModel) this.payload, view);
                break;
            }
            case 5: {
                CountryFmAdapter.dispatchFlagClick((CountryFmAdapter) this.target,
                        (CountryModel) this.payload, view);
                break;
            }
            case 6: {
                StreetViewAdapter.onStreetViewItemClick((StreetViewAdapter) this.target,
                        (StreetViewModelAi) this.payload, view);
                break;
            }
            case 7: {
                ColorSelectHandler.onColorItemClicked((ThemeDialog) this.target,
                        (String) this.payload, view);
                break;
            }
            // Every selector outside 0 to 7, not only 8, lands here, and it then expects a
            // PageViewHolder target with a Data payload.
            default: {
                PageViewHolder.onLandmarkClick((PageViewHolder) this.target,
                        (Data) this.payload, view);
            }
        }
    }
}
