/*
 * Wraps the FM country play screen layout in one object, so callers reach each child view through
 * a typed field instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_fm_list_country_play_gps and pass its root to bind. bind resolves each child
 * by ID, casts it, and wraps the banner child in its own BannerSmallLayout binding. It then hands
 * everything to the private constructor. If the layout lacks any required child, bind throws a
 * NullPointerException, so no binding is ever built from a partial tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.view.JcPlayerView;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class FmListCountryPlayBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final CardView backLink;

  /**
   * This is not a raw view: bind wraps the bannerAd child in a nested BannerSmallLayout binding,
   * so the banner's inner views are reached through this object.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final TextView channelNameFm;

  @NonNull
  public final TextView countryNameFm;

  @NonNull
  public final Guideline guid874;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final JcPlayerView jcPlayerRadio;

  @NonNull
  public final RecyclerView playFmRecyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only bind calls this, and only after each looked-up view has passed its null check; the
   * constructor just stores references and does no checks of its own.
   */
  private FmListCountryPlayBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull CardView backLink, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull TextView channelNameFm,
      @NonNull TextView countryNameFm, @NonNull Guideline guid874, @NonNull ImageView headImg,
      @NonNull JcPlayerView jcPlayerRadio, @NonNull RecyclerView playFmRecyclerView,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addView = addView;
    this.backLink = backLink;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.channelNameFm = channelNameFm;
    this.countryNameFm = countryNameFm;
    this.guid874 = guid874;
    this.headImg = headImg;
    this.jcPlayerRadio = jcPlayerRadio;
    this.playFmRecyclerView = playFmRecyclerView;
    this.topLayout = topLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmListCountryPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmListCountryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is passed only
    // so the root gets layout parameters suited to it, and the next lines do the attaching. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fm_list_country_play_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmListCountryPlayBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id keeps the ID of the lookup in progress, so after a break it still names the view that was
    // not found, and that is the ID the error message reports.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first in
      // the sequence is named. For example, with both channelNameFm and topLayout absent, the
      // message names channelNameFm.
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.backLink;
      // Each cast assumes the layout declares this ID with that view type; a mismatch throws
      // ClassCastException rather than the missing-view error.
      CardView backLink = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backLink == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // BannerSmallLayout.bind runs on the banner view as soon as it is found, before any of the
      // IDs below are checked.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.channelNameFm;
      TextView channelNameFm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelNameFm == null) {
        break missingId;
      }

      id = R.id.countryNameFm;
      TextView countryNameFm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryNameFm == null) {
        break missingId;
      }

      id = R.id.guid874;
      Guideline guid874 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guid874 == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.jcPlayerRadio;
      JcPlayerView jcPlayerRadio = (JcPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (jcPlayerRadio == null) {
        break missingId;
      }

      id = R.id.playFmRecyclerView;
      RecyclerView playFmRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playFmRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeds. The root itself is cast to
      // ConstraintLayout, so bind also requires the passed-in root to be one.
      return new FmListCountryPlayBinding((ConstraintLayout) rootView, addView, backLink,
          binding_bannerAd, bannerID, channelNameFm, countryNameFm, guid874, headImg, jcPlayerRadio,
          playFmRecyclerView, topLayout);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
