/*
 * Routes a click, with the stored WeatherViewGpsActivity and clicked view, to one of two static
 * handlers on that activity, picked by the construction-time selector.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.WeatherViewGpsActivity;

public final class WeatherViewClickListener implements View.OnClickListener {
    // Picks which WeatherViewGpsActivity handler a click is forwarded to.
    public final int selector;
    public final WeatherViewGpsActivity activity;

    public WeatherViewClickListener(WeatherViewGpsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                WeatherViewGpsActivity.onPremiumClick(this.activity, view);
                break;
            }
            // Any selector other than 0 reaches onBackClick.
            default: {
                WeatherViewGpsActivity.onBackClick(this.activity, view);
            }
        }
    }
}
