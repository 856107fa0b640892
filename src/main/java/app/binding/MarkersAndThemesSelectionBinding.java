/*
 * Gives typed, ready-made references to the views of the markers-and-themes selection layout, so
 * callers can skip repeated id lookups. An instance comes from inflate, which builds the layout
 * and hands its root to bind, or from bind called directly on a view that is already inflated.
 * bind finds each required child by id in a fixed order, casts it to its declared type and wraps
 * the bannerAd child in a BannerSmallLayout binding. It then passes every reference to the private
 * constructor, or throws at the first missing child rather than returning a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once by the private constructor, so a binding never changes
 * after bind returns it.
 */
public final class MarkersAndThemesSelectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final CardView cardMarkers;

  @NonNull
  public final CardView cardThemes;

  @NonNull
  public final MaterialCardView cvExplore;

  @NonNull
  public final MaterialCardView cvSetMarker;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveStreet;

  /**
   * Private, so each instance comes from bind, which has already rejected any missing view before
   * calling here.
   */
  private MarkersAndThemesSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull ImageView back, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull CardView cardMarkers,
      @NonNull CardView cardThemes, @NonNull MaterialCardView cvExplore,
      @NonNull MaterialCardView cvSetMarker, @NonNull ImageView ivColor, @NonNull ImageView ivMarker,
      @NonNull ImageView ivPremium, @NonNull ConstraintLayout topBar, @NonNull TextView topText,
      @NonNull TextView tvExp, @NonNull TextView tvExplore, @NonNull TextView tvLive,
      @NonNull TextView tvLiveStreet) {
    this.rootView = rootView;
    this.addView = addView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.cardMarkers = cardMarkers;
    this.cardThemes = cardThemes;
    this.cvExplore = cvExplore;
    this.cvSetMarker = cvSetMarker;
    this.ivColor = ivColor;
    this.ivMarker = ivMarker;
    this.ivPremium = ivPremium;
    this.topBar = topBar;
    this.topText = topText;
    this.tvExp = tvExp;
    this.tvExplore = tvExplore;
    this.tvLive = tvLive;
    this.tvLiveStreet = tvLiveStreet;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static MarkersAndThemesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated layout gets no parent layout
    // params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkersAndThemesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // instead of the new layout's root, and bind needs that root; parent is still passed so the
    // root can get layout params from it.
    View root = inflater.inflate(R.layout.activity_markers_and_themes_selection, parent, false);
    // parent must be non-null whenever attachToParent is true, or this step throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkersAndThemesSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, with id
    // still holding the failing id. Because lookups run top to bottom, only the first absent view
    // is reported: if both back and topText are missing, the message names back.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.back;
      // A view found under this id but of another class fails this cast with ClassCastException,
      // not with the missing-view error.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // bannerAd is looked up as a plain View and only then handed to BannerSmallLayout.bind, so
      // the stored field is the nested binding.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.cardMarkers;
      CardView cardMarkers = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMarkers == null) {
        break missingId;
      }

      id = R.id.cardThemes;
      CardView cardThemes = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardThemes == null) {
        break missingId;
      }

      id = R.id.cvExplore;
      MaterialCardView cvExplore = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvExplore == null) {
        break missingId;
      }

      id = R.id.cvSetMarker;
      MaterialCardView cvSetMarker = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSetMarker == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ImageView ivColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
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

      id = R.id.tvExp;
      TextView tvExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvLiveStreet;
      TextView tvLiveStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreet == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails this cast even when
      // every child was found.
      return new MarkersAndThemesSelectionBinding((ConstraintLayout) rootView, addView, back,
          binding_bannerAd, bannerID, cardMarkers, cardThemes, cvExplore, cvSetMarker, ivColor,
          ivMarker, ivPremium, topBar, topText, tvExp, tvExplore, tvLive, tvLiveStreet);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry), so
    // the message names the view; an id the resources cannot resolve makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with an exception, so callers never receive an object
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
