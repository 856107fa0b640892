/*
 * Wraps the street view menu screen layout in one object, with option cards, labels, images, an
 * animation view, an ad container and a banner area. The inflate overloads build the tree from
 * R.layout.activity_street_view and pass its root to bind. bind looks up twenty children by ID in
 * a fixed order and nests the banner in a BannerSmallLayout binding. It then passes all of them,
 * in constructor order, to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID in that order, and no binding is created.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class StreetViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the ad container child, looked up by the adView ID and cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout adView;

  /**
   * This is bound to the animation_view resource ID, so errors for it name animation_view rather
   * than animationView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  /**
   * This holds the nested binding built from the bannerAd child, through which the banner's own
   * views are reached.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final MaterialCardView cvExplore;

  @NonNull
  public final MaterialCardView cvExplore360;

  @NonNull
  public final MaterialCardView cvLiveStreetView;

  @NonNull
  public final MaterialCardView cvThreeSixtyView;

  @NonNull
  public final CardView imgPremium;

  @NonNull
  public final ImageView imgPremiummm;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLiveStreet;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final TextView tvLiveStreet;

  @NonNull
  public final TextView tvStreet;

  /**
   * Only bind calls this, after every lookup has passed its null check. Its parameter order must
   * match the argument list in bind, because several parameters share a type. For example,
   * cvExplore and cvExplore360 are both MaterialCardView, and swapping them would still compile.
   */
  private StreetViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull MaterialCardView cvExplore, @NonNull MaterialCardView cvExplore360,
      @NonNull MaterialCardView cvLiveStreetView, @NonNull MaterialCardView cvThreeSixtyView,
      @NonNull CardView imgPremium, @NonNull ImageView imgPremiummm, @NonNull ImageView iv,
      @NonNull ImageView ivLiveStreet, @NonNull ConstraintLayout topBar,
      @NonNull TextView topText, @NonNull TextView tvExperience, @NonNull TextView tvExplore,
      @NonNull TextView tvLd, @NonNull TextView tvLiveStreet, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.cvExplore = cvExplore;
    this.cvExplore360 = cvExplore360;
    this.cvLiveStreetView = cvLiveStreetView;
    this.cvThreeSixtyView = cvThreeSixtyView;
    this.imgPremium = imgPremium;
    this.imgPremiummm = imgPremiummm;
    this.iv = iv;
    this.ivLiveStreet = ivLiveStreet;
    this.topBar = topBar;
    this.topText = topText;
    this.tvExperience = tvExperience;
    this.tvExplore = tvExplore;
    this.tvLd = tvLd;
    this.tvLiveStreet = tvLiveStreet;
    this.tvStreet = tvStreet;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and has no parent layout parameters; the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the next lines attach it only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the ID whose lookup returned null, and the code after the
    // block reports it.
    missingId: {
      // The lookups follow the order of the constructor parameters. If both adView and tvStreet
      // are missing, only adView is reported, because it is checked first.
      id = R.id.adView;
      LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The resource ID is animation_view while the variable is animationView; only the resource
      // name shows up in an error.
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
      // The nested banner binding is built right away, before bannerID and the fifteen lookups
      // after it run.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.cvExplore;
      // Each MaterialCardView cast relies on the layout declaring that type for the ID; any other
      // card type throws ClassCastException.
      MaterialCardView cvExplore = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvExplore == null) {
        break missingId;
      }

      id = R.id.cvExplore360;
      MaterialCardView cvExplore360 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvExplore360 == null) {
        break missingId;
      }

      id = R.id.cvLiveStreetView;
      MaterialCardView cvLiveStreetView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLiveStreetView == null) {
        break missingId;
      }

      id = R.id.cvThreeSixtyView;
      MaterialCardView cvThreeSixtyView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvThreeSixtyView == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      // imgPremium is cast to CardView and imgPremiummm to ImageView; these are two separate IDs
      // with different types.
      CardView imgPremium = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgPremiummm;
      ImageView imgPremiummm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPremiummm == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLiveStreet;
      ImageView ivLiveStreet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStreet == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar is a separate ConstraintLayout child, distinct from the root returned by getRoot().
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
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

      id = R.id.tvStreet;
      TextView tvStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups succeed. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new StreetViewBinding((ConstraintLayout) rootView, adView, animationView, back,
          binding_bannerAd, bannerID, cvExplore, cvExplore360, cvLiveStreetView, cvThreeSixtyView,
          imgPremium, imgPremiummm, iv, ivLiveStreet, topBar, topText, tvExperience, tvExplore,
          tvLd, tvLiveStreet, tvStreet);
    }
    // This is reached only through a break; getResourceName converts the failed numeric ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
