/*
 * Routes each click to one of three static NewDrawerActivity header handlers, passing the activity
 * fixed at construction and the clicked view.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.NewDrawerActivity;

/**
 * Forwards a click to the {@link NewDrawerActivity} handler selected by {@code action}.
 */
public final class NewDrawerHeaderClickListener implements View.OnClickListener {
    public final NewDrawerActivity activity;
    public final int action;

    public NewDrawerHeaderClickListener(NewDrawerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NewDrawerActivity.onHeaderProfileClick(activity, view);
                break;
            case 1:
                NewDrawerActivity.onHeaderSettingsClick(activity, view);
                break;
            // Action 2 and every other value outside 0 and 1 call onHeaderCloseClick.
            default:
                NewDrawerActivity.onHeaderCloseClick(activity, view);
                break;
        }
    }
}
