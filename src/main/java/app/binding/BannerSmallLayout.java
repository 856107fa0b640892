/*
 * Holds the two views of the gps_map_my_banner_small layout: its LinearLayout root and the
 * LinearLayout adContainer found beneath it. CompassGpsLayout and FmListCountryLayout call bind on
 * their bannerAd child, so a missing adContainer there surfaces as this class's exception, naming
 * adContainer rather than bannerAd.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class BannerSmallLayout {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private BannerSmallLayout(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSmallLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSmallLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent's layout params still apply, and
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.gps_map_my_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSmallLayout bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      // Casting null is allowed, so the null check after it still catches an absent view; a view
      // of another type throws ClassCastException here instead.
      LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, checked only by this cast.
      return new BannerSmallLayout((LinearLayout) rootView, adContainer);
    }
    // Reached only through the break, so id is R.id.adContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
