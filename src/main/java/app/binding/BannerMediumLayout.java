/*
 * Wraps an inflated gps_my_bannar_medium tree so the caller gets its LinearLayout root and the
 * child LinearLayout adContainer as typed fields. Either inflate the layout, which always goes on
 * to bind, or call bind on a tree that is already built; bind throws if adContainer cannot be
 * found.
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

public final class BannerMediumLayout {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private BannerMediumLayout(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMediumLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMediumLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params here,
    // and attaching is done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gps_my_bannar_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMediumLayout bind(@NonNull View rootView) {
    int id;
    // Labelled block: the only way out without returning is the break, which lands on the throw
    // below with id still set to the lookup that failed.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when
      // adContainer was found.
      return new BannerMediumLayout((LinearLayout) rootView, adContainer);
    }
    // getResourceName gives the package:type/name form, e.g. the message ends in id/adContainer
    // for a missing container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
