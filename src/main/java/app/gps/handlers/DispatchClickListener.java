/*
 * Routes a click to one of six static handlers on activities and adapters, chosen by action, and
 * passes the stored target and extra along with the view. Both objects are cast only when the
 * click arrives. A target or extra of the wrong type for its action therefore fails with
 * ClassCastException at click time, not at construction.
 */
package app.gps.handlers;

import android.view.View;

import app.adapter.BottomItemAdapter;
import app.adapter.BottomItemAdapter2;
import app.adapter.ToolsMainAdapter;
import app.model.GridMainModel;

import com.dalronor.satellitemap.activityPack.ImageFullViewActivity;
import com.dalronor.satellitemap.activityPack.MainActivity;
import com.dalronor.satellitemap.activityPack.MainNewActivity;

/**
 * Forwards a click, with its extra argument, to the handler selected by {@code action}.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its type also follows action: ImageFullViewActivity, MainActivity, MainNewActivity,
     * BottomItemAdapter and BottomItemAdapter2 for 0 to 4, and ToolsMainAdapter otherwise.
     */
    public final Object target;
    /**
     * Type follows action: String for 0, androidx.appcompat.app.AlertDialog for 1 and 2, GridMainModel for
     * everything else.
     */
    public final Object extra;

    public DispatchClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ImageFullViewActivity.shareClick((ImageFullViewActivity) target, (String) extra, view);
                break;
            case 1:
                MainActivity.onUpdateClick((MainActivity) target, (androidx.appcompat.app.AlertDialog) extra, view);
                break;
            case 2:
                MainNewActivity.forwardUpdateDialogClick((MainNewActivity) target, (androidx.appcompat.app.AlertDialog) extra, view);
                break;
            case 3:
                BottomItemAdapter.bindItemClick((BottomItemAdapter) target, (GridMainModel) extra, view);
                break;
            case 4:
                BottomItemAdapter2.dispatchTouchItem((BottomItemAdapter2) target, (GridMainModel) extra, view);
                break;
            // Any action above 4 or below 0 lands here, e.g. action 7 with a ToolsMainAdapter
            // target and a GridMainModel extra.
            default:
                ToolsMainAdapter.onToolItemClick((ToolsMainAdapter) target, (GridMainModel) extra, view);
                break;
        }
    }
}
