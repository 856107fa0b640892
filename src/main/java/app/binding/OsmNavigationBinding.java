/*
 * Wraps only the root of the activity_osm_navigation layout and exposes no child views; inflate
 * and bind just produce a binding holding that root as a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalronor.satellitemap.R;

public final class OsmNavigationBinding {
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;

    }

    private OsmNavigationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static OsmNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static OsmNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_osm_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static OsmNavigationBinding bind(@NonNull View rootView) {
        // The explicit check keeps a binding from ever holding a null root; a non-null root that
        // is not a ConstraintLayout throws ClassCastException from the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new OsmNavigationBinding((ConstraintLayout) rootView);
        }
    }
}
