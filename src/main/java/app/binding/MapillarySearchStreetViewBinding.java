/*
 * Gives typed, non-null access to the widgets of R.layout.activity_mapillary_search_steet_view.
 * Callers either call inflate, which builds that layout and hands the new tree to bind, or call
 * bind directly on a tree they already hold. bind resolves every required id in a fixed order. It
 * then either returns a fully populated instance or throws, naming the first id it could not find.
 * The bannerAd and toolbar slots hold bindings built from their own sub-trees rather than raw
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.google.android.material.card.MaterialCardView;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

/**
 * Instances never change once built: every field is final and set once by the private constructor.
 * The only caller of that constructor is bind, so no instance exists with a missing view.
 */
public final class MapillarySearchStreetViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds what BannerSmallLayout.bind returns for the view with id bannerAd, not that view itself.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final CardView cvMaximize;

  @NonNull
  public final CardView cvMinimize;

  @NonNull
  public final CardView cvPlay;

  @NonNull
  public final CardView cvPlay2;

  @NonNull
  public final CardView expand;

  @NonNull
  public final ImageView fullView;

  @NonNull
  public final LottieAnimationView icon2;

  @NonNull
  public final ImageView ivMaximize;

  @NonNull
  public final ImageView ivMinximize;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MaterialCardView label;

  @NonNull
  public final CardView lottiAnim;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final MapView mapViewSearch;

  @NonNull
  public final CardView myLocationBtn;

  @NonNull
  public final ImageView startStop;

  @NonNull
  public final ImageView startStop2;

  /**
   * Likewise holds the result of ToolbarBinding.bind on the toolbar view, not the view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final TextView tvStreetView;

  @NonNull
  public final ImageButton twoThreeD;

  @NonNull
  public final MaterialCardView webLayout;

  @NonNull
  public final MaterialCardView webLayout2;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView2;

  /**
   * The parameter order must match the single call in bind. Many parameters share a type such as
   * CardView or ImageView, so swapping two of them would still compile but put the wrong widget in
   * a field.
   */
  private MapillarySearchStreetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull LottieAnimationView animationView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull CardView cvMaximize, @NonNull CardView cvMinimize, @NonNull CardView cvPlay,
      @NonNull CardView cvPlay2, @NonNull CardView expand, @NonNull ImageView fullView,
      @NonNull LottieAnimationView icon2, @NonNull ImageView ivMaximize,
      @NonNull ImageView ivMinximize, @NonNull ImageView ivSearch, @NonNull MaterialCardView label,
      @NonNull CardView lottiAnim, @NonNull ConstraintLayout mapLayout,
      @NonNull MapView mapViewSearch, @NonNull CardView myLocationBtn,
      @NonNull ImageView startStop, @NonNull ImageView startStop2, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvLd, @NonNull TextView tvStreetView, @NonNull ImageButton twoThreeD,
      @NonNull MaterialCardView webLayout, @NonNull MaterialCardView webLayout2,
      @NonNull WebView webView, @NonNull WebView webView2) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.cvMaximize = cvMaximize;
    this.cvMinimize = cvMinimize;
    this.cvPlay = cvPlay;
    this.cvPlay2 = cvPlay2;
    this.expand = expand;
    this.fullView = fullView;
    this.icon2 = icon2;
    this.ivMaximize = ivMaximize;
    this.ivMinximize = ivMinximize;
    this.ivSearch = ivSearch;
    this.label = label;
    this.lottiAnim = lottiAnim;
    this.mapLayout = mapLayout;
    this.mapViewSearch = mapViewSearch;
    this.myLocationBtn = myLocationBtn;
    this.startStop = startStop;
    this.startStop2 = startStop2;
    this.toolbar = toolbar;
    this.tvLd = tvLd;
    this.tvStreetView = tvStreetView;
    this.twoThreeD = twoThreeD;
    this.webLayout = webLayout;
    this.webLayout2 = webLayout2;
    this.webView = webView;
    this.webView2 = webView2;
  }

  /**
   * Returns the view given to bind, which is the one a caller adds to the screen.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is built without a parent's layout parameters and is attached
   * nowhere, so the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static MapillarySearchStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapillarySearchStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned root is the layout's own top
    // view; parent, when non-null, only supplies layout parameters. Attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mapillary_search_steet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the tree has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each view is looked up under rootView in the listed order, and the first null ends the search,
   * so later ids are never examined. For example, if adView through cvMinimize are found but
   * cvPlay is not, id still holds R.id.cvPlay when the break lands, and that is the name reported.
   * A view whose class does not match its cast fails with ClassCastException instead.
   */
  @NonNull
  public static MapillarySearchStreetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block for the reporting code below, and a full pass leaves only
    // through the return, so reaching the code after the block means a lookup returned null.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      // Taken as a plain View with no cast because it is handed to BannerSmallLayout.bind rather
      // than stored.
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

      id = R.id.cvMaximize;
      CardView cvMaximize = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMaximize == null) {
        break missingId;
      }

      id = R.id.cvMinimize;
      CardView cvMinimize = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMinimize == null) {
        break missingId;
      }

      id = R.id.cvPlay;
      CardView cvPlay = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPlay == null) {
        break missingId;
      }

      id = R.id.cvPlay2;
      CardView cvPlay2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPlay2 == null) {
        break missingId;
      }

      id = R.id.expand;
      CardView expand = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.full_view;
      ImageView fullView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.icon2;
      LottieAnimationView icon2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.ivMaximize;
      ImageView ivMaximize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaximize == null) {
        break missingId;
      }

      id = R.id.ivMinximize;
      ImageView ivMinximize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinximize == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialCardView label = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lottiAnim;
      CardView lottiAnim = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (lottiAnim == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapViewSearch;
      MapView mapViewSearch = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapViewSearch == null) {
        break missingId;
      }

      id = R.id.myLocationBtn;
      CardView myLocationBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.startStop;
      ImageView startStop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startStop == null) {
        break missingId;
      }

      id = R.id.startStop2;
      ImageView startStop2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startStop2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Also uncast, since only ToolbarBinding.bind consumes it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar_binding = ToolbarBinding.bind(toolbar);

      id = R.id.tvLd;
      TextView tvLd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLd == null) {
        break missingId;
      }

      id = R.id.tvStreetView;
      TextView tvStreetView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreetView == null) {
        break missingId;
      }

      id = R.id.twoThreeD;
      ImageButton twoThreeD = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (twoThreeD == null) {
        break missingId;
      }

      id = R.id.webLayout;
      MaterialCardView webLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.webLayout2;
      MaterialCardView webLayout2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (webLayout2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView2;
      WebView webView2 = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view message.
      return new MapillarySearchStreetViewBinding((ConstraintLayout) rootView, adView,
          animationView, bannerAd_binding, bannerID, cvMaximize, cvMinimize, cvPlay, cvPlay2,
          expand, fullView, icon2, ivMaximize, ivMinximize, ivSearch, label, lottiAnim, mapLayout,
          mapViewSearch, myLocationBtn, startStop, startStop2, toolbar_binding, tvLd, tvStreetView,
          twoThreeD, webLayout, webLayout2, webView, webView2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing cvPlay
    // is reported with a name ending in id/cvPlay.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates out of bind and both inflate overloads without any
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
