/*
 * Gives typed, non-null access to the widgets of R.layout.activity_traffic_lights. inflate builds
 * that layout and delegates to bind, which can also be called on a tree the caller already has.
 * bind checks each required id in turn and either returns an instance whose fields all refer to
 * found views or throws, naming the first id it could not find. The bannerAd slot holds a
 * BannerSmallLayout built from its sub-tree. addView, view1 and view2 are kept as plain View, so a
 * view of any class satisfies them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

/**
 * All fields are final and assigned once by the private constructor, and bind is its only caller,
 * so every field of an instance refers to a view that was found.
 */
public final class TrafficLightsBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * Typed as View, so whatever widget carries this id is accepted without a cast.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backLink;

  /**
   * Holds the binding returned by BannerSmallLayout.bind, not the raw view with id bannerAd.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final ImageButton btnCurrent;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final CardView cvTraffic;

  @NonNull
  public final EditText etLocationTx;

  @NonNull
  public final ImageView ivTraffic;

  @NonNull
  public final MapView mapViewTraffic;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final TextView tvLiveTraffic;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ImageButton twoThreeD;

  /**
   * view1 and view2 are plain View like addView, so a lookup for them can fail only by being
   * absent, never by class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments must arrive in this exact order from bind; several share a type such as TextView or
   * ImageView, so a transposition would compile and mislabel widgets.
   */
  private TrafficLightsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull View addView, @NonNull LottieAnimationView animationView,
      @NonNull ImageView backLink, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull ImageButton btnCurrent,
      @NonNull ImageView crossIcon, @NonNull CardView cvTraffic, @NonNull EditText etLocationTx,
      @NonNull ImageView ivTraffic, @NonNull MapView mapViewTraffic, @NonNull CardView searchCard,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout topBar, @NonNull TextView topText,
      @NonNull TextView tvFast, @NonNull TextView tvLd, @NonNull TextView tvLiveTraffic,
      @NonNull TextView tvSlow, @NonNull TextView tvUpdate, @NonNull ImageButton twoThreeD,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.adView = adView;
    this.addView = addView;
    this.animationView = animationView;
    this.backLink = backLink;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.btnCurrent = btnCurrent;
    this.crossIcon = crossIcon;
    this.cvTraffic = cvTraffic;
    this.etLocationTx = etLocationTx;
    this.ivTraffic = ivTraffic;
    this.mapViewTraffic = mapViewTraffic;
    this.searchCard = searchCard;
    this.searchIcon = searchIcon;
    this.topBar = topBar;
    this.topText = topText;
    this.tvFast = tvFast;
    this.tvLd = tvLd;
    this.tvLiveTraffic = tvLiveTraffic;
    this.tvSlow = tvSlow;
    this.tvUpdate = tvUpdate;
    this.twoThreeD = twoThreeD;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficLightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root attributes get no parent layout parameters, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficLightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root; a non-null parent only supplies
    // layout parameters. When attachToParent is true, parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_traffic_lights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and stop at the first null. For example, if adView through
   * crossIcon are found but cvTraffic is absent, id holds R.id.cvTraffic when control leaves the
   * block, and that id is the one named in the exception. A found view of the wrong class throws
   * ClassCastException at its cast instead.
   */
  @NonNull
  public static TrafficLightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control reaches the statements after this block only through a break, that is, only when
    // some lookup returned null.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backLink;
      ImageView backLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backLink == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      // Left uncast because it is passed to BannerSmallLayout.bind rather than stored.
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      BannerSmallLayout bannerAd_binding = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.btnCurrent;
      ImageButton btnCurrent = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.cvTraffic;
      CardView cvTraffic = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTraffic == null) {
        break missingId;
      }

      id = R.id.etLocationTx;
      EditText etLocationTx = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLocationTx == null) {
        break missingId;
      }

      id = R.id.ivTraffic;
      ImageView ivTraffic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.mapViewTraffic;
      MapView mapViewTraffic = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewTraffic == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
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

      id = R.id.tvFast;
      TextView tvFast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvLd;
      TextView tvLd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      id = R.id.tvLiveTraffic;
      TextView tvLiveTraffic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTraffic == null) {
        break missingId;
      }

      id = R.id.tvSlow;
      TextView tvSlow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.twoThreeD;
      ImageButton twoThreeD = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (twoThreeD == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a non-ConstraintLayout root
      // surfaces as ClassCastException here.
      return new TrafficLightsBinding((ConstraintLayout) rootView, adView, addView, animationView,
          backLink, bannerAd_binding, bannerID, btnCurrent, crossIcon, cvTraffic, etLocationTx,
          ivTraffic, mapViewTraffic, searchCard, searchIcon, topBar, topText, tvFast, tvLd,
          tvLiveTraffic, tvSlow, tvUpdate, twoThreeD, view1, view2);
    }
    // Converts the failing numeric id into its package:type/entry resource name, e.g. one ending
    // in id/cvTraffic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
