/*
 * Binds the activity_route_gps layout into final fields: a ConstraintLayout root whose views
 * include two nested ConstraintLayouts, an ImageView, a MaterialButton, five TextViews and a
 * MapView. inflate hands the inflated root to bind, which resolves the ten views in declaration
 * order and builds the holder only when all are found. Otherwise it throws a NullPointerException
 * that names the first absent id. The MapView is only referenced here, and nothing in this class
 * drives its lifecycle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

public final class RouteGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLtRoute;

  @NonNull
  public final MaterialButton btnNavigateScreen;

  @NonNull
  public final TextView destinationAddress;

  @NonNull
  public final TextView distanceRoute;

  @NonNull
  public final TextView distanceTime;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final MapView mapViewNaviRoute;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  /**
   * Private, so callers reach it only through bind, after every argument has been checked for
   * null.
   */
  private RouteGpsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomLtRoute, @NonNull MaterialButton btnNavigateScreen,
      @NonNull TextView destinationAddress, @NonNull TextView distanceRoute,
      @NonNull TextView distanceTime, @NonNull TextView distanceUnit,
      @NonNull MapView mapViewNaviRoute, @NonNull ConstraintLayout topBar,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLtRoute = bottomLtRoute;
    this.btnNavigateScreen = btnNavigateScreen;
    this.destinationAddress = destinationAddress;
    this.distanceRoute = distanceRoute;
    this.distanceTime = distanceTime;
    this.distanceUnit = distanceUnit;
    this.mapViewNaviRoute = mapViewNaviRoute;
    this.topBar = topBar;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout parameters from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the view. Adding happens only on the next line when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_route_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteGpsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each id assignment comes before its lookup, so after a break id holds exactly the view that
    // came back null, and all later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomLtRoute;
      ConstraintLayout bottomLtRoute = ViewBindings.findChildViewById(rootView, R.id.bottomLtRoute);
      if (bottomLtRoute == null) {
        break missingId;
      }

      id = R.id.btnNavigateScreen;
      MaterialButton btnNavigateScreen = ViewBindings.findChildViewById(rootView, R.id.btnNavigateScreen);
      if (btnNavigateScreen == null) {
        break missingId;
      }

      id = R.id.destinationAddress;
      TextView destinationAddress = ViewBindings.findChildViewById(rootView, R.id.destinationAddress);
      if (destinationAddress == null) {
        break missingId;
      }

      id = R.id.distanceRoute;
      TextView distanceRoute = ViewBindings.findChildViewById(rootView, R.id.distanceRoute);
      if (distanceRoute == null) {
        break missingId;
      }

      id = R.id.distanceTime;
      TextView distanceTime = ViewBindings.findChildViewById(rootView, R.id.distanceTime);
      if (distanceTime == null) {
        break missingId;
      }

      id = R.id.distanceUnit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, R.id.distanceUnit);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.mapViewNaviRoute;
      // The lookup result is typed by the local variable. If a view with this id exists but is not
      // a MapView, the assignment throws ClassCastException instead of breaking out.
      MapView mapViewNaviRoute = ViewBindings.findChildViewById(rootView, R.id.mapViewNaviRoute);
      if (mapViewNaviRoute == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, R.id.topText);
      if (topText == null) {
        break missingId;
      }

      // All ten lookups succeeded, so the only remaining failure is the root cast when the root is
      // not a ConstraintLayout.
      return new RouteGpsBinding((ConstraintLayout) rootView, back, bottomLtRoute,
          btnNavigateScreen, destinationAddress, distanceRoute, distanceTime, distanceUnit,
          mapViewNaviRoute, topBar, topText);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns the
    // integer id into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
