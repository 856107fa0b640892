/*
 * Binds the main screen layout to typed fields so that callers can reach its views without
 * repeated lookups. Both inflate overloads load R.layout.activity_main and pass the resulting tree
 * to bind. bind looks up each required child by id in a fixed order, binds the three included
 * sub-layouts through their own bind methods, and hands everything to the private constructor. An
 * instance exists only when every lookup succeeds; otherwise bind throws before any binding is
 * made. All fields are final and set once, so a binding reflects the tree it was built from and
 * never queries it again.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final View addView;

  /**
   * Holds a nested binding, not a raw view: bind wraps the included view found under
   * R.id.adsNative with SmallNativeAdBinding.bind.
   */
  @NonNull
  public final SmallNativeAdBinding adsNative;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Nested binding built by BannerSmallLayout.bind from the view found under R.id.bannerAd.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final CardView customMarkerCard;

  /**
   * Same object as the root view, not a separate child; bind fills it by casting rootView instead
   * of looking it up.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final CardView eBookCard;

  @NonNull
  public final CardView earthMapCard;

  /**
   * Guidelines are required lookups like any other child, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guid2;

  @NonNull
  public final Guideline guid22;

  @NonNull
  public final Guideline guid3;

  @NonNull
  public final Guideline guid33;

  @NonNull
  public final Guideline guid87;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageViewnew;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final RecyclerView mainRecycler;

  /**
   * Nested binding from CustomMainToolbarBinding.bind; the raw included view itself is not kept.
   */
  @NonNull
  public final CustomMainToolbarBinding mainToolbarLt;

  @NonNull
  public final CardView myLocationCard;

  @NonNull
  public final CardView navigationCard;

  /**
   * Unlike the other cards this one is cast to MaterialCardView, so the view under
   * R.id.satelliteMapCard must be of that type or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView satelliteMapCard;

  @NonNull
  public final CardView streetViewCard;

  @NonNull
  public final TextView toolsTx;

  @NonNull
  public final TextView tvLd;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull View addView, @NonNull SmallNativeAdBinding adsNative,
      @NonNull LottieAnimationView animationView, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull CardView customMarkerCard,
      @NonNull ConstraintLayout drawerLayout, @NonNull CardView eBookCard,
      @NonNull CardView earthMapCard, @NonNull Guideline guid2, @NonNull Guideline guid22,
      @NonNull Guideline guid3, @NonNull Guideline guid33, @NonNull Guideline guid87,
      @NonNull ImageView imageView8, @NonNull ImageView imageViewnew,
      @NonNull ConstraintLayout mainCl, @NonNull RecyclerView mainRecycler,
      @NonNull CustomMainToolbarBinding mainToolbarLt, @NonNull CardView myLocationCard,
      @NonNull CardView navigationCard, @NonNull MaterialCardView satelliteMapCard,
      @NonNull CardView streetViewCard, @NonNull TextView toolsTx, @NonNull TextView tvLd) {
    this.rootView = rootView;
    this.adView = adView;
    this.addView = addView;
    this.adsNative = adsNative;
    this.animationView = animationView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.customMarkerCard = customMarkerCard;
    this.drawerLayout = drawerLayout;
    this.eBookCard = eBookCard;
    this.earthMapCard = earthMapCard;
    this.guid2 = guid2;
    this.guid22 = guid22;
    this.guid3 = guid3;
    this.guid33 = guid33;
    this.guid87 = guid87;
    this.imageView8 = imageView8;
    this.imageViewnew = imageViewnew;
    this.mainCl = mainCl;
    this.mainRecycler = mainRecycler;
    this.mainToolbarLt = mainToolbarLt;
    this.myLocationCard = myLocationCard;
    this.navigationCard = navigationCard;
    this.satelliteMapCard = satelliteMapCard;
    this.streetViewCard = streetViewCard;
    this.toolsTx = toolsTx;
    this.tvLd = tvLd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from XML have no container to be built
   * for; use the three-argument form when the parent is known.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are generated for it, but attaching is left false
    // because inflate with attach true would return the parent rather than the root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails the block is left with id still
    // naming that view, which the failure path then reports.
    int id;
    // Labeled block: every missing view breaks out to the shared throw after the block, and only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // a view of another type under the id makes the cast throw ClassCastException instead.
      LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addView;
      // Kept as a plain View with no cast, so any widget type is accepted under this id.
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.adsNative;
      View adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }
      // Binding the include can itself throw if the included layout lacks one of its own views, so
      // a failure may name an id from the small native ad layout rather than from this one.
      SmallNativeAdBinding binding_adsNative = SmallNativeAdBinding.bind(adsNative);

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
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.customMarkerCard;
      CardView customMarkerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (customMarkerCard == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup or null check; a root of another
      // type fails here with ClassCastException.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.eBookCard;
      CardView eBookCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (eBookCard == null) {
        break missingId;
      }

      id = R.id.earthMapCard;
      CardView earthMapCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (earthMapCard == null) {
        break missingId;
      }

      id = R.id.guid2;
      Guideline guid2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guid2 == null) {
        break missingId;
      }

      id = R.id.guid22;
      Guideline guid22 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guid22 == null) {
        break missingId;
      }

      id = R.id.guid3;
      Guideline guid3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guid3 == null) {
        break missingId;
      }

      id = R.id.guid33;
      Guideline guid33 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guid33 == null) {
        break missingId;
      }

      id = R.id.guid87;
      Guideline guid87 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guid87 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageViewnew;
      ImageView imageViewnew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewnew == null) {
        break missingId;
      }

      id = R.id.mainCl;
      ConstraintLayout mainCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.mainRecycler;
      RecyclerView mainRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.mainToolbarLt;
      // Looked up as a plain View because only the binding built from it on the next step is
      // stored.
      View mainToolbarLt = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarLt == null) {
        break missingId;
      }
      CustomMainToolbarBinding binding_mainToolbarLt = CustomMainToolbarBinding.bind(mainToolbarLt);

      id = R.id.myLocationCard;
      CardView myLocationCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (myLocationCard == null) {
        break missingId;
      }

      id = R.id.navigationCard;
      CardView navigationCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (navigationCard == null) {
        break missingId;
      }

      id = R.id.satelliteMapCard;
      MaterialCardView satelliteMapCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapCard == null) {
        break missingId;
      }

      id = R.id.streetViewCard;
      CardView streetViewCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (streetViewCard == null) {
        break missingId;
      }

      id = R.id.toolsTx;
      TextView toolsTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolsTx == null) {
        break missingId;
      }

      id = R.id.tvLd;
      TextView tvLd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      // Reached only when every lookup passed; rootView is cast again for the private root field,
      // so rootView and drawerLayout refer to the same object.
      return new MainActivityBinding((ConstraintLayout) rootView, adView, addView,
          binding_adsNative, animationView, binding_bannerAd, bannerID, customMarkerCard,
          drawerLayout, eBookCard, earthMapCard, guid2, guid22, guid3, guid33, guid87, imageView8,
          imageViewnew, mainCl, mainRecycler, binding_mainToolbarLt, myLocationCard, navigationCard,
          satelliteMapCard, streetViewCard, toolsTx, tvLd);
    }
    // Example: if adView, addView and adsNative are found but animation_view is not, id still
    // holds R.id.animation_view, getResourceName gives a name of the form
    // package:id/animation_view, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
