/*
 * Sends a click, with the stored NewDrawerActivity, to one of two static side handlers chosen by
 * the fixed action code.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.NewDrawerActivity;

/**
 * Forwards a click to the {@link NewDrawerActivity} handler selected by {@code action}.
 */
public final class NewDrawerSideClickListener implements View.OnClickListener {
    public final NewDrawerActivity activity;
    public final int action;

    public NewDrawerSideClickListener(NewDrawerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NewDrawerActivity.onSideHomeClick(activity, view);
                break;
            // Every action other than 0 reaches onSideMoreClick.
            default:
                NewDrawerActivity.onSideMoreClick(activity, view);
                break;
        }
    }
}
