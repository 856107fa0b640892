/*
 * Binds the activity_fm_list_country screen: a ConstraintLayout root holding a country
 * RecyclerView, an empty-state ConstraintLayout noDataLt, an image, a banner area, and two
 * included subtrees bound through BannerSmallLayout and ToolbarBinding. bind checks the seven ids
 * in field order and stops at the first absent one, throwing with that id's resource name; inflate
 * only builds the tree and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class FmListCountryLayout {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final RecyclerView countryRadioRecycler;

  @NonNull
  public final ImageView img874;

  @NonNull
  public final ConstraintLayout noDataLt;

  @NonNull
  public final ToolbarBinding toolbar;

  private FmListCountryLayout(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull RecyclerView countryRadioRecycler, @NonNull ImageView img874,
      @NonNull ConstraintLayout noDataLt, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.countryRadioRecycler = countryRadioRecycler;
    this.img874 = img874;
    this.noDataLt = noDataLt;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmListCountryLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmListCountryLayout inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the manual addView below is the only attach step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fm_list_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmListCountryLayout bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so the throw after the block can report whichever one
    // broke out.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The nested bind needs adContainer inside the bannerAd subtree and throws on its own if
      // that is absent.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.countryRadioRecycler;
      RecyclerView countryRadioRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryRadioRecycler == null) {
        break missingId;
      }

      id = R.id.img874;
      ImageView img874 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img874 == null) {
        break missingId;
      }

      id = R.id.noDataLt;
      ConstraintLayout noDataLt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDataLt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View first, so its absence is reported here with
      // id/toolbar before ToolbarBinding is involved.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever ToolbarBinding.bind returns is what the toolbar field holds.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Both included subtrees are stored as their bindings, not as the raw views found above.
      return new FmListCountryLayout((ConstraintLayout) rootView, addView, binding_bannerAd,
          bannerID, countryRadioRecycler, img874, noDataLt, binding_toolbar);
    }
    // E.g. a layout without noDataLt ends here with id R.id.noDataLt, and the toolbar is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
