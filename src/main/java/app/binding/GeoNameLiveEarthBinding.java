/*
 * Wraps the place-name search screen layout in one object: a search card with an edit field, its
 * container, two icons, a divider, a result list and a banner area. The inflate overloads build
 * the tree from R.layout.activity_geo_name_live_earth and pass its root to bind. bind finds each
 * child by ID in a fixed order, nests the banner in its own BannerSmallLayout binding, and then
 * calls the private constructor. A missing child stops binding with a NullPointerException that
 * names the absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class GeoNameLiveEarthBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the nested banner binding built from the bannerAd child, not the child view itself.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, once all nine lookups have succeeded, so the stored references come from
   * the same inflated tree as rootView.
   */
  private GeoNameLiveEarthBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull CardView cardViewSearch, @NonNull ImageView delIcon, @NonNull View dividerView,
      @NonNull ImageView doneIcon, @NonNull EditText editText,
      @NonNull ConstraintLayout editTextContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.cardViewSearch = cardViewSearch;
    this.delIcon = delIcon;
    this.dividerView = dividerView;
    this.doneIcon = doneIcon;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoNameLiveEarthBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without parent layout parameters; the caller attaches
    // getRoot() where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoNameLiveEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, it is added on the
    // next line, which needs a non-null parent or it throws.
    View root = inflater.inflate(R.layout.activity_geo_name_live_earth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoNameLiveEarthBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the constructor call to the error code below, with id still holding
    // the failed lookup.
    missingId: {
      // bannerAd is checked first, so a layout missing both it and recyclerView is reported as
      // missing bannerAd.
      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The nested binding is built at once, before bannerID and the later views are looked up.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.cardViewSearch;
      CardView cardViewSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.delIcon;
      ImageView delIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.doneIcon;
      ImageView doneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      // If editText is declared as a different view type in the layout, this cast throws
      // ClassCastException instead of reaching the missing-ID message.
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      ConstraintLayout editTextContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout for this cast to succeed.
      return new GeoNameLiveEarthBinding((ConstraintLayout) rootView, binding_bannerAd, bannerID,
          cardViewSearch, delIcon, dividerView, doneIcon, editText, editTextContainer, recyclerView);
    }
    // getResourceName converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
