/*
 * Routes a click, with the stored TrafficLightsActivity and clicked view, to one of two static
 * handlers on that activity, chosen by the selector fixed at construction.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.TrafficLightsActivity;

public final class TrafficLightsClickListener implements View.OnClickListener {
    // Picks which TrafficLightsActivity handler a click is forwarded to.
    public final int selector;
    public final TrafficLightsActivity activity;

    public TrafficLightsClickListener(TrafficLightsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                TrafficLightsActivity.onCurrentLocationClick(this.activity, view);
                break;
            }
            // Every selector except 0, negatives included, reaches clearLocationText.
            default: {
                TrafficLightsActivity.clearLocationText(this.activity, view);
            }
        }
    }
}
