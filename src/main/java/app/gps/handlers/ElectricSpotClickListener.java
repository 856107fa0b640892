/*
 * Forwards a view click to one of three static handlers in different activities, chosen by an int
 * fixed at construction. No owner object is stored, so each handler receives only the clicked
 * view.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.ChargingSpotElectricGpsActivity;
import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity;
import com.dalronor.satellitemap.activityPack.TrafficLightsActivity;

public final class ElectricSpotClickListener implements View.OnClickListener {
    // Picks which activity handler a click is forwarded to.
    public final int selector;

    public ElectricSpotClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                ChargingSpotElectricGpsActivity.onNoOpClick(view);
                break;
            }
            case 1: {
                PlanToNavigateActivity.onIgnoreClick(view);
                break;
            }
            // Any selector other than 0 or 1, negatives included, ends up in
            // TrafficLightsActivity.doNothing.
            default: {
                TrafficLightsActivity.doNothing(view);
            }
        }
    }
}
