/*
 * Lets one listener class serve four PlanToNavigateActivity buttons. Each click is routed,
 * together with the stored activity and the clicked view, to a static handler chosen by the
 * selector given at construction.
 */
package app.gps.handlers;

import android.view.View;

import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity;

public final class PlanToNavigateClickListener implements View.OnClickListener {
    // Picks which PlanToNavigateActivity handler a click is forwarded to.
    public final int selector;
    public final PlanToNavigateActivity activity;

    /**
     * Arguments come as activity then selector; the selector is not range-checked.
     */
    public PlanToNavigateClickListener(PlanToNavigateActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                PlanToNavigateActivity.onPermissionCheckClick(this.activity, view);
                break;
            }
            case 1: {
                PlanToNavigateActivity.onSearchPlaceClick(this.activity, view);
                break;
            }
            case 2: {
                PlanToNavigateActivity.onGeoNameClick(this.activity, view);
                break;
            }
            // Selector 3 and all values outside 0 to 2 reach onStyleCardToggleClick.
            default: {
                PlanToNavigateActivity.onStyleCardToggleClick(this.activity, view);
            }
        }
    }
}
