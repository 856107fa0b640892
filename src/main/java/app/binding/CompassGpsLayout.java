/*
 * Binds the activity_compass_gps screen: its ConstraintLayout root, nine direct child views, and
 * the bannerAd child wrapped in a nested BannerSmallLayout. bind looks the views up one at a time
 * in field order, recording each id before its lookup, so the first absent view stops the search
 * and its resource name goes into a NullPointerException. inflate builds the tree from the layout
 * and then defers to bind, so both routes apply the same checks and yield fully filled, final
 * fields.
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

import com.dalronor.satellitemap.R;
import com.dalronor.satellitemap.utilsPack.STVTextViewBold;

import androidx.viewbinding.ViewBindings;

public final class CompassGpsLayout {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final STVTextViewBold degreeTx;

  @NonNull
  public final ImageView imageCompassBack;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  private CompassGpsLayout(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull TextView address, @NonNull ImageView back, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull STVTextViewBold degreeTx,
      @NonNull ImageView imageCompassBack, @NonNull ImageView ivPremium,
      @NonNull ConstraintLayout topBar, @NonNull TextView topText) {
    this.rootView = rootView;
    this.addView = addView;
    this.address = address;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.degreeTx = degreeTx;
    this.imageCompassBack = imageCompassBack;
    this.ivPremium = ivPremium;
    this.topBar = topBar;
    this.topText = topText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassGpsLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassGpsLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attachment is the separate addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compass_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassGpsLayout bind(@NonNull View rootView) {
    int id;
    // Each step below sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that exact view.
    missingId: {
      id = R.id.addView;
      // addView is kept as a plain View with no cast, so any view type under that id is accepted.
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The banner subtree must itself hold adContainer; if it does not, BannerSmallLayout.bind
      // throws on its own and this method never reaches bannerID.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.degreeTx;
      // A view with id degreeTx that is not an STVTextViewBold throws ClassCastException here
      // rather than the missing-view message.
      STVTextViewBold degreeTx = (STVTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (degreeTx == null) {
        break missingId;
      }

      id = R.id.imageCompassBack;
      ImageView imageCompassBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCompassBack == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded; the root cast fails if the layout root is not
      // a ConstraintLayout.
      return new CompassGpsLayout((ConstraintLayout) rootView, addView, address, back,
          binding_bannerAd, bannerID, degreeTx, imageCompassBack, ivPremium, topBar, topText);
    }
    // For example, if back is absent, id is still R.id.back, so the message ends in id/back; views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
