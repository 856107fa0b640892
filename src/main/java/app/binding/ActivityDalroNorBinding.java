/*
 * Holds typed references to the views of one inflated screen layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by id, stops at the first one that
 * is absent, and creates an instance only when all of them are found. The banner subtree is
 * wrapped in its own BannerSmallLayout binding instead of being kept as a raw view. Every field is
 * final and set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDalroNorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final View addView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final ConstraintLayout btnMyLocation;

  @NonNull
  public final ConstraintLayout btnTrafficMap;

  @NonNull
  public final MaterialCardView dalroNorCard;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLd;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * calling this.
   */
  private ActivityDalroNorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull View addView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull ConstraintLayout btnMyLocation, @NonNull ConstraintLayout btnTrafficMap,
      @NonNull MaterialCardView dalroNorCard, @NonNull ImageView ivPremium,
      @NonNull ConstraintLayout topBar, @NonNull TextView topText, @NonNull TextView tv,
      @NonNull TextView tvLd) {
    this.rootView = rootView;
    this.adView = adView;
    this.addView = addView;
    this.animationView = animationView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.btnMyLocation = btnMyLocation;
    this.btnTrafficMap = btnTrafficMap;
    this.dalroNorCard = dalroNorCard;
    this.ivPremium = ivPremium;
    this.topBar = topBar;
    this.topText = topText;
    this.tv = tv;
    this.tvLd = tvLd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalroNorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalroNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent is still used to build
    // the root's layout params, and inflate then returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_gps_navigation, parent, false);
    if (attachToParent) {
      // Attaches by hand only when asked; passing a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalroNorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view for
    // the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside
    // the block runs only when all fourteen children are found.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null when no view with this id lies under rootView. The cast
      // throws ClassCastException if the view it finds has another type.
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
      // The nested binding is built immediately, before the later ids are checked, so an error
      // inside it comes up ahead of any view missing further down.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      ConstraintLayout btnMyLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnTrafficMap;
      ConstraintLayout btnTrafficMap = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTrafficMap == null) {
        break missingId;
      }

      id = R.id.dalroNorCard;
      MaterialCardView dalroNorCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (dalroNorCard == null) {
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

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvLd;
      TextView tvLd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      // rootView is cast last, so a root that is not a ConstraintLayout gets through every lookup
      // and fails only here.
      return new ActivityDalroNorBinding((ConstraintLayout) rootView, adView, addView,
          animationView, back, binding_bannerAd, bannerID, btnMyLocation, btnTrafficMap,
          dalroNorCard, ivPremium, topBar, topText, tv, tvLd);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
