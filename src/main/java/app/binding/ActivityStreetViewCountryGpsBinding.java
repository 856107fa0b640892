/*
 * Binds a screen made of a toolbar, a country RecyclerView and a banner slot. The toolbar and
 * banner each come from an included subtree and are wrapped in their own nested bindings. bind
 * checks each id in order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityStreetViewCountryGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final RecyclerView countryNameRecycler;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityStreetViewCountryGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addView, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull RecyclerView countryNameRecycler,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.countryNameRecycler = countryNameRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetViewCountryGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetViewCountryGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout root; attachment, if wanted, is
    // done just below.
    View root = inflater.inflate(R.layout.activity_street_view_country_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetViewCountryGpsBinding bind(@NonNull View rootView) {
    // Holds the current id, so the thrown message names the first view not found.
    int id;
    // Five lookups run in order; any null result breaks to the throw instead of building the
    // instance.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The nested bind runs at once, before bannerID and later ids are checked.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.countryNameRecycler;
      RecyclerView countryNameRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryNameRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Replaces the raw toolbar view with its nested binding before construction.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast comes after every lookup, so a wrong root type fails here rather than with a
      // missing-id error.
      return new ActivityStreetViewCountryGpsBinding((ConstraintLayout) rootView, addView,
          binding_bannerAd, bannerID, countryNameRecycler, binding_toolbar);
    }
    // Reports the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
