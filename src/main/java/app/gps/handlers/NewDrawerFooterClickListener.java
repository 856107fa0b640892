/*
 * Binds a NewDrawerActivity to an action code and, on click, calls one of two static footer
 * handlers on that class with the activity and view.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.NewDrawerActivity;

/**
 * Forwards a click to the {@link NewDrawerActivity} handler selected by {@code action}.
 */
public final class NewDrawerFooterClickListener implements View.OnClickListener {
    public final NewDrawerActivity activity;
    public final int action;

    public NewDrawerFooterClickListener(NewDrawerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NewDrawerActivity.onFooterShareClick(activity, view);
                break;
            // Every value other than 0 ends in onFooterRateClick.
            default:
                NewDrawerActivity.onFooterRateClick(activity, view);
                break;
        }
    }
}
