/*
 * Binds the activity_street_view_main_view layout: a ConstraintLayout root with nine required
 * children, two of them included blocks wrapped in BannerSmallLayout and ToolbarBinding. Both
 * inflate overloads end in bind, which resolves the ids in declaration order and builds each
 * nested binding as soon as its view is found. bind throws naming the first missing id, so a
 * returned StreetViewMainBinding has every field set.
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

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class StreetViewMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addView is typed as a plain View, so bind accepts any view type under that id.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final TextView countryNameTx;

  @NonNull
  public final ImageView mainStreetView;

  @NonNull
  public final MaterialButton onMapViewBtn;

  @NonNull
  public final TextView placeNameTx;

  @NonNull
  public final MaterialButton threeDViewBtn;

  @NonNull
  public final ToolbarBinding toolbar;

  private StreetViewMainBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull TextView countryNameTx, @NonNull ImageView mainStreetView,
      @NonNull MaterialButton onMapViewBtn, @NonNull TextView placeNameTx,
      @NonNull MaterialButton threeDViewBtn, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.countryNameTx = countryNameTx;
    this.mainStreetView = mainStreetView;
    this.onMapViewBtn = onMapViewBtn;
    this.placeNameTx = placeNameTx;
    this.threeDViewBtn = threeDViewBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root rather than the parent; the
    // parent only supplies layout parameters. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_street_view_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewMainBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      // bannerAd is passed to BannerSmallLayout.bind immediately after it is found. An exception
      // from that call is therefore raised before bannerID and the later ids are checked.
      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.countryNameTx;
      TextView countryNameTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryNameTx == null) {
        break missingId;
      }

      id = R.id.mainStreetView;
      ImageView mainStreetView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainStreetView == null) {
        break missingId;
      }

      // onMapViewBtn and threeDViewBtn are cast to MaterialButton. A plain Button under either id
      // makes bind throw ClassCastException instead of the missing-view error.
      id = R.id.onMapViewBtn;
      MaterialButton onMapViewBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (onMapViewBtn == null) {
        break missingId;
      }

      id = R.id.placeNameTx;
      TextView placeNameTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeNameTx == null) {
        break missingId;
      }

      id = R.id.threeDViewBtn;
      MaterialButton threeDViewBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (threeDViewBtn == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so its nested ToolbarBinding.bind runs only after the
      // other eight views are known to exist.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new StreetViewMainBinding((ConstraintLayout) rootView, addView, binding_bannerAd,
          bannerID, countryNameTx, mainStreetView, onMapViewBtn, placeNameTx, threeDViewBtn,
          binding_toolbar);
    }
    // Example: with addView present but bannerAd absent, id holds R.id.bannerAd, the exception
    // names it, and BannerSmallLayout.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
