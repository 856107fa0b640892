/*
 * Gives typed access to the views of the activity_tools layout. inflate builds the layout and
 * passes its root to bind; bind finds each required id in a fixed order, wraps the included banner
 * in its own binding, and the private constructor stores the results in final fields. A null from
 * any lookup ends bind with a NullPointerException naming that id, so a returned instance always
 * has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.satellitemap.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityToolsBinding implements ViewBinding {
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

  /**
   * Holds the binding built from the included banner view, not the view itself.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final CardView imgPremium;

  @NonNull
  public final ImageView imgPremiummm;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvLd;

  /**
   * Only bind calls this, after null-checking all twelve lookups.
   */
  private ActivityToolsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull View addView, @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull CardView imgPremium, @NonNull ImageView imgPremiummm,
      @NonNull RecyclerView mainRecycler, @NonNull ConstraintLayout topBar,
      @NonNull TextView topText, @NonNull TextView tvLd) {
    this.rootView = rootView;
    this.adView = adView;
    this.addView = addView;
    this.animationView = animationView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.imgPremium = imgPremium;
    this.imgPremiummm = imgPremiummm;
    this.mainRecycler = mainRecycler;
    this.topBar = topBar;
    this.topText = topText;
    this.tvLd = tvLd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; passing
    // parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    // Needs a non-null parent when true; the view is added before bind runs, so a lookup failure
    // leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first one missing.
    int id;
    // Each lookup that returns null breaks to the throw after this block, so the constructor is
    // never reached with a missing view.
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
      // Wrapped only after its own null check, so BannerSmallLayout.bind never receives null from
      // here.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      CardView imgPremium = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgPremiummm;
      ImageView imgPremiummm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPremiummm == null) {
        break missingId;
      }

      id = R.id.mainRecycler;
      RecyclerView mainRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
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

      id = R.id.tvLd;
      TextView tvLd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here; a root of a different type fails with
      // ClassCastException.
      return new ActivityToolsBinding((ConstraintLayout) rootView, adView, addView, animationView,
          back, binding_bannerAd, bannerID, imgPremium, imgPremiummm, mainRecycler, topBar, topText,
          tvLd);
    }
    // Example: if topBar is missing while the lookups before it succeeded, id was last set to
    // R.id.topBar, so the message ends with the resource name id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
