/*
 * Gathers every child view of the navigation-planning layout into one object of final, typed
 * references; two of them are nested bindings for included sub-layouts. The inflate overloads
 * build the tree from the layout resource and pass its root to bind. bind looks up each child in a
 * fixed order, wraps the two included views through their own bind methods, and hands all results
 * to the private constructor. If any lookup comes back null, bind stops there and throws a
 * NullPointerException carrying that id's resource name, so callers get either a complete instance
 * or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

public final class PlanToNavigateBinding {
  /**
   * Private root, reachable only through getRoot; bind casts it to ConstraintLayout only after
   * every child lookup has succeeded, so a root of another class surfaces as a ClassCastException
   * only when all children are present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CvToolbar;

  @NonNull
  public final LinearLayout adView;

  /**
   * Typed only as View because bind stores it without a cast, so any view class carrying this id
   * is accepted; the same holds for view3.
   */
  @NonNull
  public final View addView;

  /**
   * Looked up under the resource id animation_view, which differs in spelling from this field, so
   * renaming the id in the layout means changing that lookup, not this name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  /**
   * Holds a nested binding rather than a view; bind builds it by passing the view found under the
   * bannerAd id to BannerSmallLayout.bind.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  /**
   * Holds a nested binding built by passing the view found under the bottomSheet id to
   * NavigationBottomSheetBinding.bind, so its children are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final NavigationBottomSheetBinding bottomSheet;

  @NonNull
  public final ImageView btnCurrent;

  @NonNull
  public final TextView btnMidPoint;

  @NonNull
  public final CardView btnNavigate;

  @NonNull
  public final ImageButton btnStreetViewMapillary;

  @NonNull
  public final ImageView btnStyle;

  @NonNull
  public final TextView btnTraffic;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final ImageView currentIcon;

  @NonNull
  public final MaterialCardView destinationCard;

  @NonNull
  public final ConstraintLayout distLayout;

  /**
   * Bound as a plain TextView despite its et prefix, unlike etDestinationLocationTx, so EditText
   * methods are not available on it without a cast.
   */
  @NonNull
  public final TextView etCurrentLocationTx;

  @NonNull
  public final EditText etDestinationLocationTx;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayoutDot;

  @NonNull
  public final CardView mapLayoutOptions;

  @NonNull
  public final MapView mapViewPlanNavigate;

  @NonNull
  public final MaterialButton navigateBtn;

  @NonNull
  public final MaterialButton nearMePlacesBtn;

  @NonNull
  public final ImageView nightMapStyle;

  @NonNull
  public final ImageView normalMapStyle;

  @NonNull
  public final TextView otherLocationTx;

  @NonNull
  public final ImageView pinkMarker;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MaterialCardView startLocationCard;

  @NonNull
  public final ImageView streetMapStyle;

  @NonNull
  public final CardView styleCard;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalDistanceCar;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final ImageButton twoThreeD;

  @NonNull
  public final TextView tx2;

  @NonNull
  public final TextView txStyle;

  @NonNull
  public final View view3;

  /**
   * Argument order must match the call at the end of bind position by position. Many neighbours
   * share a type, such as runs of ImageView and TextView, so a swap would still compile and
   * quietly bind the wrong views to the wrong fields.
   */
  private PlanToNavigateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CvToolbar, @NonNull LinearLayout adView, @NonNull View addView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull NavigationBottomSheetBinding bottomSheet, @NonNull ImageView btnCurrent,
      @NonNull TextView btnMidPoint, @NonNull CardView btnNavigate,
      @NonNull ImageButton btnStreetViewMapillary, @NonNull ImageView btnStyle,
      @NonNull TextView btnTraffic, @NonNull ImageButton btnZoomIn, @NonNull ImageButton btnZoomOut,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView crossIcon, @NonNull ImageView currentIcon,
      @NonNull MaterialCardView destinationCard, @NonNull ConstraintLayout distLayout,
      @NonNull TextView etCurrentLocationTx, @NonNull EditText etDestinationLocationTx,
      @NonNull ImageView ivCross, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearLayoutDot, @NonNull CardView mapLayoutOptions,
      @NonNull MapView mapViewPlanNavigate, @NonNull MaterialButton navigateBtn,
      @NonNull MaterialButton nearMePlacesBtn, @NonNull ImageView nightMapStyle,
      @NonNull ImageView normalMapStyle, @NonNull TextView otherLocationTx,
      @NonNull ImageView pinkMarker, @NonNull ProgressBar progressBar2,
      @NonNull ImageView searchIcon, @NonNull MaterialCardView startLocationCard,
      @NonNull ImageView streetMapStyle, @NonNull CardView styleCard,
      @NonNull ConstraintLayout topBar, @NonNull TextView topText,
      @NonNull TextView totalDistance, @NonNull TextView totalDistanceCar, @NonNull TextView tvLd,
      @NonNull ImageButton twoThreeD, @NonNull TextView tx2, @NonNull TextView txStyle,
      @NonNull View view3) {
    // Each field is assigned exactly once here and is final, so the references never change for
    // the life of the instance.
    this.rootView = rootView;
    this.CvToolbar = CvToolbar;
    this.adView = adView;
    this.addView = addView;
    this.animationView = animationView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.bottomSheet = bottomSheet;
    this.btnCurrent = btnCurrent;
    this.btnMidPoint = btnMidPoint;
    this.btnNavigate = btnNavigate;
    this.btnStreetViewMapillary = btnStreetViewMapillary;
    this.btnStyle = btnStyle;
    this.btnTraffic = btnTraffic;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.crossIcon = crossIcon;
    this.currentIcon = currentIcon;
    this.destinationCard = destinationCard;
    this.distLayout = distLayout;
    this.etCurrentLocationTx = etCurrentLocationTx;
    this.etDestinationLocationTx = etDestinationLocationTx;
    this.ivCross = ivCross;
    this.linear = linear;
    this.linearLayoutDot = linearLayoutDot;
    this.mapLayoutOptions = mapLayoutOptions;
    this.mapViewPlanNavigate = mapViewPlanNavigate;
    this.navigateBtn = navigateBtn;
    this.nearMePlacesBtn = nearMePlacesBtn;
    this.nightMapStyle = nightMapStyle;
    this.normalMapStyle = normalMapStyle;
    this.otherLocationTx = otherLocationTx;
    this.pinkMarker = pinkMarker;
    this.progressBar2 = progressBar2;
    this.searchIcon = searchIcon;
    this.startLocationCard = startLocationCard;
    this.streetMapStyle = streetMapStyle;
    this.styleCard = styleCard;
    this.topBar = topBar;
    this.topText = topText;
    this.totalDistance = totalDistance;
    this.totalDistanceCar = totalDistanceCar;
    this.tvLd = tvLd;
    this.twoThreeD = twoThreeD;
    this.tx2 = tx2;
    this.txStyle = txStyle;
    this.view3 = view3;
  }

  /**
   * Returns the view passed to bind, which is the freshly inflated layout root when the instance
   * came from inflate.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanToNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Caller must pass a non-null parent whenever attachToParent is true, since the attach step
   * calls addView on it directly.
   */
  @NonNull
  public static PlanToNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is left
    // to the explicit addView below so it happens before bind runs.
    View root = inflater.inflate(R.layout.activity_plan_to_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: lookups search the views below it, and the final
   * constructor call casts it to ConstraintLayout.
   */
  @NonNull
  public static PlanToNavigateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: the success path returns from inside it, and every break lands after it with
    // id still holding the id of the failed lookup. Lookups run in the order written, so the first
    // missing one wins; for example, if both tvLd and tx2 are absent, the thrown message names
    // tvLd, because its lookup is reached first and breaks before tx2 is tried.
    missingId: {
      id = R.id.CvToolbar;
      // A view that exists under this id but is of another class throws ClassCastException at this
      // cast, not the missing-view exception below; every cast lookup behaves the same way.
      ConstraintLayout CvToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (CvToolbar == null) {
        break missingId;
      }

      id = R.id.adView;
      LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addView;
      // No cast, so only absence is checked; a view of any class passes.
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      // The resource id uses animation_view while the field is animationView, so this lookup is
      // the only link between the two spellings.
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
      // Bound immediately after the included view is found, before the remaining ids are checked,
      // so any exception thrown by BannerSmallLayout.bind propagates before later lookups run and
      // before the missing-view handling below.
      BannerSmallLayout bindingBannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Same pattern as the banner: the included view is wrapped at once, and any exception from
      // NavigationBottomSheetBinding.bind escapes bind directly instead of producing the
      // missing-view message.
      NavigationBottomSheetBinding bindingBottomSheet = NavigationBottomSheetBinding.bind(bottomSheet);

      id = R.id.btnCurrent;
      ImageView btnCurrent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btnMidPoint;
      TextView btnMidPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMidPoint == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      CardView btnNavigate = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnStreetViewMapillary;
      ImageButton btnStreetViewMapillary = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStreetViewMapillary == null) {
        break missingId;
      }

      id = R.id.btnStyle;
      ImageView btnStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnStyle == null) {
        break missingId;
      }

      id = R.id.btnTraffic;
      TextView btnTraffic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTraffic == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageButton btnZoomIn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageButton btnZoomOut = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.currentIcon;
      ImageView currentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (currentIcon == null) {
        break missingId;
      }

      id = R.id.destinationCard;
      MaterialCardView destinationCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (destinationCard == null) {
        break missingId;
      }

      id = R.id.distLayout;
      ConstraintLayout distLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (distLayout == null) {
        break missingId;
      }

      id = R.id.etCurrentLocationTx;
      TextView etCurrentLocationTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etCurrentLocationTx == null) {
        break missingId;
      }

      id = R.id.etDestinationLocationTx;
      // Only this location field is cast to EditText; changing its class in the layout to a plain
      // TextView would fail at this cast.
      EditText etDestinationLocationTx = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDestinationLocationTx == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayoutDot;
      LinearLayout linearLayoutDot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDot == null) {
        break missingId;
      }

      id = R.id.mapLayoutOptions;
      CardView mapLayoutOptions = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutOptions == null) {
        break missingId;
      }

      id = R.id.mapViewPlanNavigate;
      // The map view is found and stored like any other child; bind does nothing beyond keeping
      // the reference.
      MapView mapViewPlanNavigate = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewPlanNavigate == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      MaterialButton navigateBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.nearMePlacesBtn;
      MaterialButton nearMePlacesBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nearMePlacesBtn == null) {
        break missingId;
      }

      id = R.id.nightMapStyle;
      ImageView nightMapStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nightMapStyle == null) {
        break missingId;
      }

      id = R.id.normalMapStyle;
      ImageView normalMapStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (normalMapStyle == null) {
        break missingId;
      }

      id = R.id.otherLocationTx;
      TextView otherLocationTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherLocationTx == null) {
        break missingId;
      }

      id = R.id.pinkMarker;
      ImageView pinkMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinkMarker == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.startLocationCard;
      MaterialCardView startLocationCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (startLocationCard == null) {
        break missingId;
      }

      id = R.id.streetMapStyle;
      ImageView streetMapStyle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (streetMapStyle == null) {
        break missingId;
      }

      id = R.id.styleCard;
      CardView styleCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (styleCard == null) {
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

      id = R.id.totalDistance;
      TextView totalDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalDistanceCar;
      TextView totalDistanceCar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceCar == null) {
        break missingId;
      }

      id = R.id.tvLd;
      TextView tvLd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      id = R.id.twoThreeD;
      ImageButton twoThreeD = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (twoThreeD == null) {
        break missingId;
      }

      id = R.id.tx2;
      TextView tx2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tx2 == null) {
        break missingId;
      }

      id = R.id.txStyle;
      TextView txStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txStyle == null) {
        break missingId;
      }

      id = R.id.view3;
      // Last lookup; when it succeeds, control falls through to the constructor call, and no break
      // is left that could reach the code after the block.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast happens only here, after all children are found, and the two nested bindings
      // are passed in place of the raw views found for bannerAd and bottomSheet.
      return new PlanToNavigateBinding((ConstraintLayout) rootView, CvToolbar, adView, addView,
          animationView, back, bindingBannerAd, bannerID, bindingBottomSheet, btnCurrent,
          btnMidPoint, btnNavigate, btnStreetViewMapillary, btnStyle, btnTraffic, btnZoomIn,
          btnZoomOut, constraintLayout, coordinatorLayout, crossIcon, currentIcon, destinationCard,
          distLayout, etCurrentLocationTx, etDestinationLocationTx, ivCross, linear, linearLayoutDot,
          mapLayoutOptions, mapViewPlanNavigate, navigateBtn, nearMePlacesBtn, nightMapStyle,
          normalMapStyle, otherLocationTx, pinkMarker, progressBar2, searchIcon, startLocationCard,
          streetMapStyle, styleCard, topBar, topText, totalDistance, totalDistanceCar, tvLd,
          twoThreeD, tx2, txStyle, view3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so callers that want to handle a layout lacking a
    // required child must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
