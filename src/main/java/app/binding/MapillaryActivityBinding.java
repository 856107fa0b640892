/*
 * Collects the views of a layout into one object: a map view, two web views, animation and control
 * cards, images, a toolbar and a banner. inflate creates the layout from its resource and passes
 * the root to bind. bind finds each child in field order, wraps the banner and toolbar views in
 * their own bindings, and returns a fully populated instance. Lookups stop at the first missing
 * id, which is turned into its resource name and thrown in a NullPointerException. No partly
 * filled binding ever leaves bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.satellitemap.R;
import com.mapbox.maps.MapView;

import androidx.viewbinding.ViewBindings;

public final class MapillaryActivityBinding {
  /**
   * Private root of the tree; getRoot and getRootLayout both hand back this one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built in bind from the bannerAd view, not the view itself.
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
  public final TextView fullScreenText;

  @NonNull
  public final ImageView fullView;

  @NonNull
  public final LottieAnimationView icon2;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMaximize;

  /**
   * bind reads this from R.id.ivMinximize, so the layout id must keep that exact spelling for the
   * lookup to succeed.
   */
  @NonNull
  public final ImageView ivMinximize;

  @NonNull
  public final CardView lottiAnim;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * Typed as the map library's MapView; bind finds it under that library's id rather than an app
   * id.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final CardView myLocationBtn;

  @NonNull
  public final CardView showMap;

  @NonNull
  public final ImageView startStop;

  @NonNull
  public final ImageView startStop2;

  /**
   * Holds the result of ToolbarBinding.bind on the toolbar view, not the view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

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
   * Called only from bind once every view has been found, so each argument is non-null when it is
   * stored.
   */
  private MapillaryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull CardView cvMaximize, @NonNull CardView cvMinimize, @NonNull CardView cvPlay,
      @NonNull CardView cvPlay2, @NonNull CardView expand, @NonNull TextView fullScreenText,
      @NonNull ImageView fullView, @NonNull LottieAnimationView icon2, @NonNull ImageView ivMap,
      @NonNull ImageView ivMaximize, @NonNull ImageView ivMinximize, @NonNull CardView lottiAnim,
      @NonNull ConstraintLayout mapLayout, @NonNull MapView mapView,
      @NonNull CardView myLocationBtn, @NonNull CardView showMap, @NonNull ImageView startStop,
      @NonNull ImageView startStop2, @NonNull ToolbarBinding toolbar,
      @NonNull ImageButton twoThreeD, @NonNull MaterialCardView webLayout,
      @NonNull MaterialCardView webLayout2, @NonNull WebView webView,
      @NonNull WebView webView2) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.cvMaximize = cvMaximize;
    this.cvMinimize = cvMinimize;
    this.cvPlay = cvPlay;
    this.cvPlay2 = cvPlay2;
    this.expand = expand;
    this.fullScreenText = fullScreenText;
    this.fullView = fullView;
    this.icon2 = icon2;
    this.ivMap = ivMap;
    this.ivMaximize = ivMaximize;
    this.ivMinximize = ivMinximize;
    this.lottiAnim = lottiAnim;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.myLocationBtn = myLocationBtn;
    this.showMap = showMap;
    this.startStop = startStop;
    this.startStop2 = startStop2;
    this.toolbar = toolbar;
    this.twoThreeD = twoThreeD;
    this.webLayout = webLayout;
    this.webLayout2 = webLayout2;
    this.webView = webView;
    this.webView2 = webView2;
  }

  /**
   * Same object as getRootLayout, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller is responsible for placing getRoot() anywhere.
   */
  @NonNull
  public static MapillaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapillaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets parent supply layout params without adding the view; attaching is
    // a separate step so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_street_view_mapillary, parent, false);
    // attachToParent with a null parent fails at addView with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then searches rootView. The failure path names
   * whatever id holds, so the assignment must stay before each search.
   */
  @NonNull
  public static MapillaryActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The banner view is wrapped at once; if BannerSmallLayout.bind throws, the remaining
      // lookups never run.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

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

      id = R.id.fullScreenText;
      TextView fullScreenText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenText == null) {
        break missingId;
      }

      // The layout id is full_view while the field is fullView; this line is where the two names
      // are tied, so renaming the id in the layout must be mirrored here.
      id = R.id.full_view;
      ImageView fullView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.icon2;
      // Cast to the animation library's view class, so the layout must declare that class under
      // icon2 or a ClassCastException results.
      LottieAnimationView icon2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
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

      // This id comes from the map library's resources, not the app's R.id, so the layout must
      // declare the MapView with that library id.
      id = com.mapbox.maps.R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myLocationBtn;
      CardView myLocationBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.showMap;
      CardView showMap = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (showMap == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same nested pattern as the banner: the toolbar view must be found before
      // ToolbarBinding.bind wraps it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      // Both web views are required; a layout lacking either one makes bind throw, even when the
      // other is present.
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

      // Only reached when every lookup has returned a view; the root cast assumes a
      // ConstraintLayout root.
      return new MapillaryActivityBinding((ConstraintLayout) rootView, binding_bannerAd, bannerID,
          cvMaximize, cvMinimize, cvPlay, cvPlay2, expand, fullScreenText, fullView, icon2, ivMap,
          ivMaximize, ivMinximize, lottiAnim, mapLayout, mapView, myLocationBtn, showMap, startStop,
          startStop2, binding_toolbar, twoThreeD, webLayout, webLayout2, webView, webView2);
    }
    // If mapView is missing, id holds the map library's mapView id at the break, the message names
    // that id, and the lookups from myLocationBtn onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
