/*
 * Holds a NewDrawerActivity and an action code and forwards each click to one of two static menu
 * handlers on that class.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.NewDrawerActivity;

/**
 * Forwards a click to the {@link NewDrawerActivity} handler selected by {@code action}.
 */
public final class NewDrawerMenuClickListener implements View.OnClickListener {
    public final NewDrawerActivity activity;
    public final int action;

    public NewDrawerMenuClickListener(NewDrawerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NewDrawerActivity.onMenuHomeClick(activity, view);
                break;
            // Any value but 0, negatives included, calls onMenuExitClick.
            default:
                NewDrawerActivity.onMenuExitClick(activity, view);
                break;
        }
    }
}
