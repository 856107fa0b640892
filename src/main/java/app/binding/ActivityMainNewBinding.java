/*
 * Holds typed references to the views of the activity_main_new layout, so callers reach them as
 * fields instead of searching by id. Control starts in one of the two inflate methods, which build
 * the layout and hand its root to bind. bind looks up each required id in a fixed order, wraps the
 * two included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. If any lookup comes back null, bind throws instead of returning a partly filled
 * object, so a caller holding an instance can rely on every field being set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.satellitemap.R;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: all fields are final and assigned once in the constructor, so a freshly
 * inflated copy of the layout needs a fresh bind call rather than reusing an old binding.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; bind casts it to ConstraintLayout only
   * after all children are found, so a layout with another root type fails with ClassCastException
   * at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * Declared as plain View, so bind stores whatever view carries this id without any cast.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Not a view but the binding object built from the included view with id bannerAd; the banner's
   * inner views are reached through its own fields.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final MaterialCardView cvEarthMap;

  @NonNull
  public final MaterialCardView cvExploreSatellite;

  @NonNull
  public final MaterialCardView cvGpsCamera;

  @NonNull
  public final MaterialCardView cvDalroNor;

  @NonNull
  public final MaterialCardView cvLiveStreetView;

  @NonNull
  public final MaterialCardView cvSatelliteTracker;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivLiveStreet;

  @NonNull
  public final ImageView ivLiveStreet1;

  @NonNull
  public final RecyclerView mainRecycler;

  /**
   * Same pattern as bannerAd: the included view is wrapped by CustomMainToolbarBinding.bind, so
   * its children are reached through this object.
   */
  @NonNull
  public final CustomMainToolbarBinding mainToolbarLt;

  @NonNull
  public final TextView toolsTx;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvExplore1;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final TextView tvLiveStreet;

  @NonNull
  public final TextView tvLiveStreet1;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvStreet;

  private ActivityMainNewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull View addView, @NonNull LottieAnimationView animationView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull MaterialCardView cvEarthMap, @NonNull MaterialCardView cvExploreSatellite,
      @NonNull MaterialCardView cvGpsCamera, @NonNull MaterialCardView cvDalroNor,
      @NonNull MaterialCardView cvLiveStreetView, @NonNull MaterialCardView cvSatelliteTracker,
      @NonNull ImageView iv, @NonNull ImageView iv2, @NonNull ImageView ivLiveStreet,
      @NonNull ImageView ivLiveStreet1, @NonNull RecyclerView mainRecycler,
      @NonNull CustomMainToolbarBinding mainToolbarLt, @NonNull TextView toolsTx,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tvExp,
      @NonNull TextView tvExperience, @NonNull TextView tvExplore, @NonNull TextView tvExplore1,
      @NonNull TextView tvLd, @NonNull TextView tvLiveStreet, @NonNull TextView tvLiveStreet1,
      @NonNull TextView tvStr, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.adView = adView;
    this.addView = addView;
    this.animationView = animationView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.cvEarthMap = cvEarthMap;
    this.cvExploreSatellite = cvExploreSatellite;
    this.cvGpsCamera = cvGpsCamera;
    this.cvDalroNor = cvDalroNor;
    this.cvLiveStreetView = cvLiveStreetView;
    this.cvSatelliteTracker = cvSatelliteTracker;
    this.iv = iv;
    this.iv2 = iv2;
    this.ivLiveStreet = ivLiveStreet;
    this.ivLiveStreet1 = ivLiveStreet1;
    this.mainRecycler = mainRecycler;
    this.mainToolbarLt = mainToolbarLt;
    this.toolsTx = toolsTx;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvExp = tvExp;
    this.tvExperience = tvExperience;
    this.tvExplore = tvExplore;
    this.tvExplore1 = tvExplore1;
    this.tvLd = tvLd;
    this.tvLiveStreet = tvLiveStreet;
    this.tvLiveStreet1 = tvLiveStreet1;
    this.tvStr = tvStr;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, already cast to ConstraintLayout there; the
    // ViewBinding interface requires this method.
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with a parent and true, LayoutInflater.inflate would
    // return the parent instead of the layout root, and bind would then search from the wrong
    // view. The parent is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    // A true flag requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception comes only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Takes a root that is already inflated; lookups use ViewBindings.findChildViewById, which
   * searches the root's children rather than matching the root itself.
   */
  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first one missing.
    int id;
    // Labeled block: each failed check breaks out to the throw below, skipping the constructor
    // call, so a partly built binding is never returned.
    missingId: {
      id = R.id.adView;
      // The cast is not checked at compile time; if the layout puts a different view type under
      // this id, a ClassCastException is thrown here instead of the missing-view error.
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

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The included view is found and null-checked like the others, and only then handed to
      // BannerSmallLayout.bind, which resolves the views inside the include.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.cvEarthMap;
      MaterialCardView cvEarthMap = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvEarthMap == null) {
        break missingId;
      }

      id = R.id.cvExploreSatellite;
      MaterialCardView cvExploreSatellite = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvExploreSatellite == null) {
        break missingId;
      }

      id = R.id.cvGpsCamera;
      MaterialCardView cvGpsCamera = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGpsCamera == null) {
        break missingId;
      }

      id = R.id.cvDalroNor;
      MaterialCardView cvDalroNor = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDalroNor == null) {
        break missingId;
      }

      id = R.id.cvLiveStreetView;
      MaterialCardView cvLiveStreetView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLiveStreetView == null) {
        break missingId;
      }

      id = R.id.cvSatelliteTracker;
      MaterialCardView cvSatelliteTracker = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSatelliteTracker == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivLiveStreet;
      ImageView ivLiveStreet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStreet == null) {
        break missingId;
      }

      id = R.id.ivLiveStreet1;
      ImageView ivLiveStreet1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStreet1 == null) {
        break missingId;
      }

      id = R.id.mainRecycler;
      RecyclerView mainRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.mainToolbarLt;
      View mainToolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarLt == null) {
        break missingId;
      }
      // Same two-step pattern as bannerAd: find and null-check the included view first, then build
      // its binding from it.
      CustomMainToolbarBinding binding_mainToolbarLt = CustomMainToolbarBinding.bind(mainToolbarLt);

      id = R.id.toolsTx;
      TextView toolsTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolsTx == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvExplore1;
      TextView tvExplore1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplore1 == null) {
        break missingId;
      }

      id = R.id.tvLd;
      TextView tvLd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      id = R.id.tvLiveStreet;
      TextView tvLiveStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreet == null) {
        break missingId;
      }

      id = R.id.tvLiveStreet1;
      TextView tvLiveStreet1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreet1 == null) {
        break missingId;
      }

      id = R.id.tvStr;
      TextView tvStr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
        break missingId;
      }

      id = R.id.tvStreet;
      TextView tvStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root cast happens only here, and the two
      // included layouts go in as their binding objects, not as raw views.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, adView, addView, animationView,
          binding_bannerAd, bannerID, cvEarthMap, cvExploreSatellite, cvGpsCamera, cvDalroNor,
          cvLiveStreetView, cvSatelliteTracker, iv, iv2, ivLiveStreet, ivLiveStreet1, mainRecycler,
          binding_mainToolbarLt, toolsTx, tv, tv1, tvExp, tvExperience, tvExplore, tvExplore1, tvLd,
          tvLiveStreet, tvLiveStreet1, tvStr, tvStreet);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form; for
    // example, if cvGpsCamera is absent while every lookup before it succeeded, id still holds
    // R.id.cvGpsCamera and the message ends with id/cvGpsCamera.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never need a null check
    // on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
