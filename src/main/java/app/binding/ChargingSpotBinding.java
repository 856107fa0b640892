/*
 * Gives typed, final access to the child views of one inflated screen layout, so callers reach
 * each widget through a field instead of repeated lookups. Either inflate builds the view tree and
 * passes its root to bind, or a caller hands bind a tree it inflated itself. bind resolves each
 * required child and binds the included banner through its own binding class. Only then does it
 * call the private constructor, so an instance exists only when every lookup succeeded; a missing
 * child or a root that is not a ConstraintLayout stops construction with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

import androidx.viewbinding.ViewBindings;

public final class ChargingSpotBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View: bind stores whatever view carries this id without a cast, so its
   * concrete type may change in the layout.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the included banner's own binding object rather than a View, built by
   * BannerSmallLayout.bind from the child found under this id.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final ConstraintLayout bottomCenter;

  @NonNull
  public final CardView cardLine;

  @NonNull
  public final CardView cardPremiumNav;

  @NonNull
  public final ConstraintLayout chargeBottom;

  @NonNull
  public final CardView currentLoc;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView etSearchText;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView locationAddressTx;

  @NonNull
  public final MapView mapViewCharging;

  @NonNull
  public final MaterialButton navigateBtn;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  /**
   * Private so that instances come only from bind after its null checks; the argument order must
   * match the call at the end of bind, since several parameters share a type and a swap would
   * still compile.
   */
  private ChargingSpotBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull ImageView back, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull ConstraintLayout bottomCenter,
      @NonNull CardView cardLine, @NonNull CardView cardPremiumNav,
      @NonNull ConstraintLayout chargeBottom, @NonNull CardView currentLoc,
      @NonNull TextView distance, @NonNull TextView etSearchText, @NonNull CardView imageCard,
      @NonNull TextView locationAddressTx, @NonNull MapView mapViewCharging,
      @NonNull MaterialButton navigateBtn, @NonNull ImageView placeImage,
      @NonNull CardView searchCard, @NonNull ConstraintLayout topBar, @NonNull TextView topText) {
    this.rootView = rootView;
    this.addView = addView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.bottomCenter = bottomCenter;
    this.cardLine = cardLine;
    this.cardPremiumNav = cardPremiumNav;
    this.chargeBottom = chargeBottom;
    this.currentLoc = currentLoc;
    this.distance = distance;
    this.etSearchText = etSearchText;
    this.imageCard = imageCard;
    this.locationAddressTx = locationAddressTx;
    this.mapViewCharging = mapViewCharging;
    this.navigateBtn = navigateBtn;
    this.placeImage = placeImage;
    this.searchCard = searchCard;
    this.topBar = topBar;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the inflater has no container to build layout
   * params from, and the root's layout_ attributes are not applied until it is added to one.
   */
  @NonNull
  public static ChargingSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent only supplies layout
    // params, and inflate then returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_charging_spot_electric_gps, parent, false);
    // Attachment is done by hand after inflation; attachToParent true with a null parent throws on
    // this call before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingSpotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found; e.g. if addView and back resolve but bannerAd does not, id equals R.id.bannerAd and
      // the lookups after it never run.
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.back;
      // The cast assumes the layout declares this id on an ImageView; a child of another type
      // fails here with ClassCastException, not with the missing-view message.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The nested binding is built right after the null check; any failure inside that bind
      // propagates as its own exception and skips the rest of this block.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.bottomCenter;
      ConstraintLayout bottomCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCenter == null) {
        break missingId;
      }

      id = R.id.cardLine;
      CardView cardLine = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLine == null) {
        break missingId;
      }

      id = R.id.cardPremiumNav;
      CardView cardPremiumNav = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPremiumNav == null) {
        break missingId;
      }

      id = R.id.chargeBottom;
      ConstraintLayout chargeBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chargeBottom == null) {
        break missingId;
      }

      id = R.id.currentLoc;
      CardView currentLoc = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (currentLoc == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.etSearchText;
      TextView etSearchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.locationAddressTx;
      TextView locationAddressTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTx == null) {
        break missingId;
      }

      id = R.id.mapViewCharging;
      MapView mapViewCharging = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewCharging == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      MaterialButton navigateBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.placeImage;
      ImageView placeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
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

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ChargingSpotBinding((ConstraintLayout) rootView, addView, back, binding_bannerAd,
          bannerID, bottomCenter, cardLine, cardPremiumNav, chargeBottom, currentLoc, distance,
          etSearchText, imageCard, locationAddressTx, mapViewCharging, navigateBtn, placeImage,
          searchCard, topBar, topText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, e.g. one ending in id/bannerAd, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
