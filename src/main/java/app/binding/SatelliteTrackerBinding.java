/*
 * Binds the satellite tracker screen's layout into final fields covering its map, list, animation,
 * premium cards, text views and two included sub-layouts. inflate creates the tree and passes its
 * root to bind; bind walks the required ids in a fixed order, stops at the first absent one, and
 * calls the private constructor only when every lookup has succeeded. The two included layouts are
 * exposed as their own binding objects, so callers reach their children through bottomSheet and
 * bannerAd rather than through this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

import androidx.viewbinding.ViewBindings;

public final class SatelliteTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adView and addView are separate fields bound from distinct ids; the first must be a
   * LinearLayout while the second is kept as a plain View.
   */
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
  public final ImageView bgImage;

  /**
   * Holds the bottom sheet's own binding, built from the view found under R.id.bottomSheet; its
   * children are reached through that object.
   */
  @NonNull
  public final SatelliteBottomSheetBinding bottomSheet;

  @NonNull
  public final CardView cardPremiumSat;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView detailInfo;

  @NonNull
  public final ImageButton dropBtn;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout infoSatellite;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final CardView lottiAnim;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialButton moreInfo11;

  @NonNull
  public final CardView nameCard;

  @NonNull
  public final TextView nameSatellite;

  /**
   * bind casts the view with id spinner to RecyclerView, so the layout must declare a RecyclerView
   * under that id.
   */
  @NonNull
  public final RecyclerView spinner;

  @NonNull
  public final ImageView thumnail;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLd;

  /**
   * Private and reached only from bind; its parameters must be passed in the declared order, since
   * many share a type and a swap would still compile.
   */
  private SatelliteTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull View addView, @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull ImageView bgImage, @NonNull SatelliteBottomSheetBinding bottomSheet,
      @NonNull CardView cardPremiumSat, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView detailInfo, @NonNull ImageButton dropBtn, @NonNull TextView info,
      @NonNull ConstraintLayout infoSatellite, @NonNull ImageView ivPremium,
      @NonNull CardView lottiAnim, @NonNull MapView mapView, @NonNull MaterialButton moreInfo11,
      @NonNull CardView nameCard, @NonNull TextView nameSatellite, @NonNull RecyclerView spinner,
      @NonNull ImageView thumnail, @NonNull ConstraintLayout topBar, @NonNull TextView topText,
      @NonNull TextView tvDistance, @NonNull TextView tvLd) {
    this.rootView = rootView;
    this.adView = adView;
    this.addView = addView;
    this.animationView = animationView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.bgImage = bgImage;
    this.bottomSheet = bottomSheet;
    this.cardPremiumSat = cardPremiumSat;
    this.coordinatorLayout = coordinatorLayout;
    this.detailInfo = detailInfo;
    this.dropBtn = dropBtn;
    this.info = info;
    this.infoSatellite = infoSatellite;
    this.ivPremium = ivPremium;
    this.lottiAnim = lottiAnim;
    this.mapView = mapView;
    this.moreInfo11 = moreInfo11;
    this.nameCard = nameCard;
    this.nameSatellite = nameSatellite;
    this.spinner = spinner;
    this.thumnail = thumnail;
    this.topBar = topBar;
    this.topText = topText;
    this.tvDistance = tvDistance;
    this.tvLd = tvLd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatelliteTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_satellite_tracker, parent, false);
    // Requires a non-null parent when attachToParent is true; the view is added only after
    // inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteTrackerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      // The resource id is animation_view while the field is animationView; renaming either side
      // must keep them paired.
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
      // The nested binding is built immediately, so a failure inside the banner layout aborts
      // before bannerID and later ids are checked.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Same pattern as the banner: if the bottom sheet view exists but one of its own children is
      // missing, the exception comes from SatelliteBottomSheetBinding.bind and cardPremiumSat
      // onward are never looked up.
      SatelliteBottomSheetBinding binding_bottomSheet = SatelliteBottomSheetBinding.bind(bottomSheet);

      id = R.id.cardPremiumSat;
      CardView cardPremiumSat = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPremiumSat == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.detailInfo;
      TextView detailInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.dropBtn;
      ImageButton dropBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dropBtn == null) {
        break missingId;
      }

      // This id is read from com.mapbox.maps.R rather than the R used for the other lookups, so
      // the layout must tag the view with that package's info id.
      id = com.mapbox.maps.R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoSatellite;
      ConstraintLayout infoSatellite = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoSatellite == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.lottiAnim;
      CardView lottiAnim = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (lottiAnim == null) {
        break missingId;
      }

      // Also taken from com.mapbox.maps.R; the found view is cast to MapView, so a different view
      // type under that id raises ClassCastException.
      id = com.mapbox.maps.R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.more_info11;
      MaterialButton moreInfo11 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (moreInfo11 == null) {
        break missingId;
      }

      id = R.id.nameCard;
      CardView nameCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = R.id.nameSatellite;
      TextView nameSatellite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameSatellite == null) {
        break missingId;
      }

      id = R.id.spinner;
      RecyclerView spinner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.thumnail;
      ImageView thumnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumnail == null) {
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

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLd;
      TextView tvLd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      // Reached only when all ids resolved; the root is cast to ConstraintLayout here, so a root
      // of another type fails after the full walk.
      return new SatelliteTrackerBinding((ConstraintLayout) rootView, adView, addView,
          animationView, back, binding_bannerAd, bannerID, bgImage, binding_bottomSheet,
          cardPremiumSat, coordinatorLayout, detailInfo, dropBtn, info, infoSatellite, ivPremium,
          lottiAnim, mapView, moreInfo11, nameCard, nameSatellite, spinner, thumnail, topBar,
          topText, tvDistance, tvLd);
    }
    // Example: if every id up to tvDistance resolves but tvLd does not, id is R.id.tvLd and the
    // message ends with id/tvLd, as getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown as NullPointerException with the resource name appended, not returned as
    // null, so bind never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
