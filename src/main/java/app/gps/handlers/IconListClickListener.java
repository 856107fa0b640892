/*
 * Routes a click, together with a stored int, either to IconListActivity's marker save handler or
 * to ImageAdapter's click handler.
 */
package app.gps.handlers;

import android.view.View;

import app.adapter.ImageAdapter;

import com.dalronor.satellitemap.activityPack.IconListActivity;
import com.dalronor.satellitemap.activityPack.IconListActivity.MarkerClickListener;

/**
 * Forwards a click, with the item position, to the handler selected by {@code action}.
 */
public final class IconListClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final int arg;

    /**
     * Takes arg first, then action and target. Swapping the two ints still compiles but picks the
     * wrong handler or passes the wrong value.
     */
    public IconListClickListener(int arg, int action, Object target) {
        this.action = action;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MarkerClickListener.markerSaveClick((IconListActivity) target, arg, view);
                break;
            // Every action but 0 treats target as an ImageAdapter.
            default:
                ImageAdapter.dispatchImageClick((ImageAdapter) target, arg, view);
                break;
        }
    }
}
