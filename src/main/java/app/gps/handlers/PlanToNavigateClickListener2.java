/*
 * Holds a PlanToNavigateActivity and an action code, and on each click calls one of six static
 * handlers on that class with the activity and the clicked view.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity;

/**
 * Forwards a click to the {@link PlanToNavigateActivity} handler selected by {@code action}.
 */
public final class PlanToNavigateClickListener2 implements View.OnClickListener {
    public final PlanToNavigateActivity activity;
    /**
     * Fixed at construction, so one instance always calls the same handler and each button needs
     * its own listener.
     */
    public final int action;

    public PlanToNavigateClickListener2(PlanToNavigateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PlanToNavigateActivity.onClearTextClick(activity, view);
                break;
            case 1:
                PlanToNavigateActivity.onLocationPermissionClick(activity, view);
                break;
            case 2:
                PlanToNavigateActivity.onHideOptionsClick(activity, view);
                break;
            case 3:
                PlanToNavigateActivity.onTrafficClick(activity, view);
                break;
            case 4:
                PlanToNavigateActivity.onBackClick(activity, view);
                break;
            // Any action other than 0 to 4, e.g. 5 or -1, reaches onDarkStyleClick.
            default:
                PlanToNavigateActivity.onDarkStyleClick(activity, view);
                break;
        }
    }
}
