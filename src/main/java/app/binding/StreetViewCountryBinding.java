/*
 * Binds the activity_street_view_country_wise_gps layout: a ConstraintLayout root holding twelve
 * required children, one of them an included block wrapped in BannerSmallLayout. inflate creates
 * the tree and hands it to bind, which resolves the ids in declaration order. bind returns a
 * StreetViewCountryBinding only when every id was found; otherwise it throws a
 * NullPointerException naming the first missing one.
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

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class StreetViewCountryBinding {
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
   * bannerAd holds the object returned by BannerSmallLayout.bind for the included view, not the
   * view itself.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final RecyclerView countryStreetRecycler;

  @NonNull
  public final CardView imgPremium;

  @NonNull
  public final ImageView imgPremiummm;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvLd;

  private StreetViewCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull View addView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull RecyclerView countryStreetRecycler, @NonNull CardView imgPremium,
      @NonNull ImageView imgPremiummm, @NonNull ConstraintLayout topBar,
      @NonNull TextView topText, @NonNull TextView tvLd) {
    this.rootView = rootView;
    this.adView = adView;
    this.addView = addView;
    this.animationView = animationView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.countryStreetRecycler = countryStreetRecycler;
    this.imgPremium = imgPremium;
    this.imgPremiummm = imgPremiummm;
    this.topBar = topBar;
    this.topText = topText;
    this.tvLd = tvLd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate hands back the layout's own root, with the parent only lending
    // layout parameters. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_street_view_country_wise_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewCountryBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // adView and addView are distinct ids. addView is kept as a plain View with no cast, so any
      // view type with that id is accepted.
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      // The id constant is animation_view while the field is animationView, so a missing view is
      // reported under the underscore name.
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
      // The found view is passed straight to BannerSmallLayout.bind. Anything that call throws
      // propagates before bannerID and the remaining ids are checked.
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      // countryStreetRecycler is only located here; this class sets no adapter or layout manager
      // on it.
      id = R.id.countryStreetRecycler;
      RecyclerView countryStreetRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryStreetRecycler == null) {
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

      // Argument order must match the constructor's parameter list. Several pairs share a type
      // (the ConstraintLayouts bannerID and topBar, the ImageViews back and imgPremiummm, the
      // TextViews topText and tvLd), so swapping either member of a pair would still compile.
      return new StreetViewCountryBinding((ConstraintLayout) rootView, adView, addView,
          animationView, back, binding_bannerAd, bannerID, countryStreetRecycler, imgPremium,
          imgPremiummm, topBar, topText, tvLd);
    }
    // Example: if the first five views exist but bannerID is missing, id holds R.id.bannerID here
    // and the message ends with its resource name. The six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
