/*
 * Binds the layout R.layout.activity_three_sixty_street_view to typed fields: a VrPanoramaView, a
 * GL surface, a SpinKit spinner, a back card and a banner area. Both inflate overloads pass the
 * inflated root to bind. bind looks up each child in a fixed order, binds the included banner
 * through BannerSmallLayout.bind, and throws naming the first id it cannot find.
 */
package app.binding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class ThreeSixtyStreetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final CardView backLink;

  /**
   * Nested binding for the included banner layout found under R.id.bannerAd, not the raw view.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final GLSurfaceView glSurfaceViews;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final VrPanoramaView viewPanaroma;

  /**
   * Private; reached only through bind once all seven children have been found.
   */
  private ThreeSixtyStreetViewBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull CardView backLink, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull GLSurfaceView glSurfaceViews,
      @NonNull SpinKitView spinKit, @NonNull VrPanoramaView viewPanaroma) {
    this.rootView = rootView;
    this.addView = addView;
    this.backLink = backLink;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.glSurfaceViews = glSurfaceViews;
    this.spinKit = spinKit;
    this.viewPanaroma = viewPanaroma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeSixtyStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeSixtyStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the root rather than the parent; with
    // attachToParent true, parent must be non-null for the manual add.
    View root = inflater.inflate(R.layout.activity_three_sixty_street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeSixtyStreetViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.addView;
      // Kept as a plain View with no cast, so any widget type under this id passes.
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.backLink;
      CardView backLink = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backLink == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // BannerSmallLayout.bind may throw for its own missing children, so a failure can name an id
      // from the banner layout instead of this one.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.gl_surface_views;
      GLSurfaceView glSurfaceViews = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceViews == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.viewPanaroma;
      VrPanoramaView viewPanaroma = (VrPanoramaView) ViewBindings.findChildViewById(rootView, id);
      if (viewPanaroma == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException even after every child was found.
      return new ThreeSixtyStreetViewBinding((ConstraintLayout) rootView, addView, backLink,
          binding_bannerAd, bannerID, glSurfaceViews, spinKit, viewPanaroma);
    }
    // Example: if addView and backLink are found but bannerAd is not, id still holds
    // R.id.bannerAd, and the message ends with its resource name in the form package:id/bannerAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
