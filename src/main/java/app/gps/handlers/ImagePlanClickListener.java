/*
 * Routes a click to one of six static handlers and passes the stored target and extra. Both are
 * cast to the types the chosen handler needs only when the click arrives.
 */
package app.gps.handlers;

import android.view.View;

import app.recipe.RecipeAdapter;

import app.adapter.GridAdapter;
import app.adapter.TopMainAdapter;
import app.model.GridMainModel;
import app.model.Data;
import app.nutrition.Hit;

import com.dalronor.satellitemap.activityPack.ImageFullViewActivity;
import com.dalronor.satellitemap.activityPack.PlanToNavigateActivity;
import com.dalronor.satellitemap.video.ui.PageViewHolder;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

/**
 * Forwards a click, with its extra argument, to the handler selected by {@code action}.
 */
public final class ImagePlanClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * Type follows action: String for 0, PointAnnotation for 1, GridMainModel for 2 and 3, Hit for
     * 4, and Data for any other value. Target is ImageFullViewActivity, PlanToNavigateActivity,
     * GridAdapter, TopMainAdapter, RecipeAdapter or PageViewHolder, in the same order.
     */
    public final Object extra;

    public ImagePlanClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ImageFullViewActivity.saveClick((ImageFullViewActivity) target, (String) extra, view);
                break;
            case 1:
                PlanToNavigateActivity.onBottomNavigateClick((PlanToNavigateActivity) target, (PointAnnotation) extra, view);
                break;
            case 2:
                GridAdapter.dispatchTouchItem((GridAdapter) target, (GridMainModel) extra, view);
                break;
            case 3:
                TopMainAdapter.onTopItemClick((TopMainAdapter) target, (GridMainModel) extra, view);
                break;
            case 4:
                RecipeAdapter.onItemClick((RecipeAdapter) target, (Hit) extra, view);
                break;
            // Reached by any action outside 0 to 4, so a mismatched target or extra throws
            // ClassCastException here.
            default:
                PageViewHolder.onLandmarkClick((PageViewHolder) target, (Data) extra, view);
                break;
        }
    }
}
