/*
 * Gives typed access to the views of the satellite_bottom_sheet layout through public fields. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each required
 * child in order, casts it and hands them all to the private constructor. The first lookup that
 * returns null stops the process with a NullPointerException naming that id. The constraint field
 * is the root view itself, so the root is reachable both through getRoot and through that public
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once, so a binding stays tied to the view tree it was created
 * from.
 */
public final class SatelliteBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field name matches the id bind uses to find it, the capitalised ones included, except
     * moreInfo, whose id is more_info.
     */
    @NonNull
    public final TextView CategoryCaption;

    @NonNull
    public final TextView CurrentDistance;

    @NonNull
    public final TextView Height;

    @NonNull
    public final TextView LunchDate;

    @NonNull
    public final TextView LunchDateValue;

    @NonNull
    public final TextView SatelliteID;

    @NonNull
    public final TextView SatelliteName;

    @NonNull
    public final TextView SatelliteNameValue;

    @NonNull
    public final MaterialButton btnStreetView;

    @NonNull
    public final TextView categoryValue;

    /**
     * The same object as rootView, because bind passes the root for both. Changes made through
     * either affect one view.
     */
    @NonNull
    public final ConstraintLayout constraint;

    /**
     * Still a required lookup even though a Guideline only positions other views. Removing it from
     * the layout makes bind throw.
     */
    @NonNull
    public final Guideline guid2;

    @NonNull
    public final TextView info;

    @NonNull
    public final MaterialButton moreInfo;

    @NonNull
    public final TextView setCurrentDistance;

    @NonNull
    public final TextView setHeight;

    @NonNull
    public final TextView setSatelliteID;

    @NonNull
    public final View view2;

    /**
     * Reachable only from bind, after every argument is known to be non-null. Most parameters are
     * TextViews, so the argument order in bind's return must match this list or fields silently
     * receive the wrong views.
     */
    private SatelliteBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView CategoryCaption, @NonNull TextView CurrentDistance,
            @NonNull TextView Height, @NonNull TextView LunchDate,
            @NonNull TextView LunchDateValue, @NonNull TextView SatelliteID,
            @NonNull TextView SatelliteName, @NonNull TextView SatelliteNameValue,
            @NonNull MaterialButton btnStreetView, @NonNull TextView categoryValue,
            @NonNull ConstraintLayout constraint, @NonNull Guideline guid2, @NonNull TextView info,
            @NonNull MaterialButton moreInfo, @NonNull TextView setCurrentDistance,
            @NonNull TextView setHeight, @NonNull TextView setSatelliteID, @NonNull View view2) {
        this.rootView = rootView;
        this.CategoryCaption = CategoryCaption;
        this.CurrentDistance = CurrentDistance;
        this.Height = Height;
        this.LunchDate = LunchDate;
        this.LunchDateValue = LunchDateValue;
        this.SatelliteID = SatelliteID;
        this.SatelliteName = SatelliteName;
        this.SatelliteNameValue = SatelliteNameValue;
        this.btnStreetView = btnStreetView;
        this.categoryValue = categoryValue;
        this.constraint = constraint;
        this.guid2 = guid2;
        this.info = info;
        this.moreInfo = moreInfo;
        this.setCurrentDistance = setCurrentDistance;
        this.setHeight = setHeight;
        this.setSatelliteID = setSatelliteID;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SatelliteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SatelliteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root suitable layout params. The
        // call still returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.satellite_bottom_sheet, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SatelliteBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the error path after this block, with id still holding the
        // failed identifier. For instance, if Height is missing, the three earlier lookups
        // succeed, the break fires at Height, and the message names that resource.
        missingId: {
            id = R.id.CategoryCaption;
            // A found view of another type causes ClassCastException here, not the missing-view
            // error.
            TextView CategoryCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (CategoryCaption == null) {
                break missingId;
            }

            id = R.id.CurrentDistance;
            TextView CurrentDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (CurrentDistance == null) {
                break missingId;
            }

            id = R.id.Height;
            TextView Height = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (Height == null) {
                break missingId;
            }

            id = R.id.LunchDate;
            TextView LunchDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (LunchDate == null) {
                break missingId;
            }

            id = R.id.LunchDateValue;
            TextView LunchDateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (LunchDateValue == null) {
                break missingId;
            }

            id = R.id.SatelliteID;
            TextView SatelliteID = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (SatelliteID == null) {
                break missingId;
            }

            id = R.id.SatelliteName;
            TextView SatelliteName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (SatelliteName == null) {
                break missingId;
            }

            id = R.id.SatelliteNameValue;
            TextView SatelliteNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (SatelliteNameValue == null) {
                break missingId;
            }

            id = R.id.btnStreetView;
            MaterialButton btnStreetView = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnStreetView == null) {
                break missingId;
            }

            id = R.id.categoryValue;
            TextView categoryValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryValue == null) {
                break missingId;
            }

            // No lookup is made for the root. ViewBindings.findChildViewById searches only beneath
            // the root, so the root itself is reused as constraint. This step can never reach the
            // error path.
            ConstraintLayout constraint = (ConstraintLayout) rootView;

            id = R.id.guid2;
            Guideline guid2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guid2 == null) {
                break missingId;
            }

            // This id comes from the Mapbox resource class, not the app's own. The lookup succeeds
            // only if a child in this layout carries that id, and a failure reports the Mapbox
            // resource name.
            id = com.mapbox.maps.R.id.info;
            TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.more_info;
            MaterialButton moreInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (moreInfo == null) {
                break missingId;
            }

            id = R.id.setCurrentDistance;
            TextView setCurrentDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (setCurrentDistance == null) {
                break missingId;
            }

            id = R.id.setHeight;
            TextView setHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (setHeight == null) {
                break missingId;
            }

            id = R.id.setSatelliteID;
            TextView setSatelliteID = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (setSatelliteID == null) {
                break missingId;
            }

            id = R.id.view2;
            // Fetched as a plain View with no cast, so any view type with this id is accepted.
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            return new SatelliteBottomSheetBinding((ConstraintLayout) rootView, CategoryCaption,
                    CurrentDistance, Height, LunchDate, LunchDateValue, SatelliteID, SatelliteName,
                    SatelliteNameValue, btnStreetView, categoryValue, constraint, guid2, info,
                    moreInfo, setCurrentDistance, setHeight, setSatelliteID, view2);
        }
        // Reached only by a break. getResourceName converts the failing id into a readable name,
        // so the exception message identifies which required view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
