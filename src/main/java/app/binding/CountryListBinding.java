/*
 * Wraps the views of one screen layout so callers get typed references instead of repeated
 * lookups. inflate builds the view tree and hands its root to bind, or a caller passes an existing
 * root to bind directly. bind resolves each required child, builds nested bindings for the banner
 * and toolbar children, and throws on the first child that is absent. The object keeps only the
 * references it was built with.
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

public final class CountryListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A nested ToolbarBinding, so the toolbar child must be a ConstraintLayout that holds that
   * binding's own required children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CountryListBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull BannerSmallLayout bannerAd, @NonNull ConstraintLayout bannerID,
      @NonNull RecyclerView countryRecycler, @NonNull ImageView crossIcon,
      @NonNull EditText etSearchText, @NonNull CardView searchCard, @NonNull ImageView searchIcon,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addView = addView;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.countryRecycler = countryRecycler;
    this.crossIcon = crossIcon;
    this.etSearchText = etSearchText;
    this.searchCard = searchCard;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind to use. The
    // parent still supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_all_country_list_fm_gps, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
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
      // Bound as soon as its view is found, so anything this call throws escapes before bannerID
      // and the later children are checked.
      BannerSmallLayout bannerAd_binding = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.countryRecycler;
      RecyclerView countryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.etSearchText;
      EditText etSearchText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs last. If the toolbar lacks titleToolbar, for example, the exception thrown inside
      // ToolbarBinding names titleToolbar, not toolbar.
      ToolbarBinding toolbar_binding = ToolbarBinding.bind(toolbar);

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // every child was found.
      return new CountryListBinding((ConstraintLayout) rootView, addView, bannerAd_binding,
          bannerID, countryRecycler, crossIcon, etSearchText, searchCard, searchIcon,
          toolbar_binding);
    }
    // id still holds the first missing ID in the order above. With both searchCard and toolbar
    // absent it is R.id.searchCard, and the message ends with a name of the form
    // package:id/searchCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
