/*
 * Binds the views of the activity_all_country_name_gps layout to typed, non-null fields, so
 * callers can reach each child without their own lookups. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which looks up every required child by ID and constructs the object only when all
 * of them are found. The banner child is wrapped in its own BannerSmallLayout binding instead of
 * being kept as a raw view. Every field is final, so an instance points at the same views for as
 * long as it is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

/**
 * Holds one reference per required child plus the root. Every field is assigned once in the
 * private constructor, so an instance can only come from bind.
 */
public final class ActivityAllCountryNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final ImageView back;

  /**
   * A nested binding for the banner rather than a plain View; the banner's own children are
   * reached through this object.
   */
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
  public final ImageView ivPremium;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the NonNull annotations
   * hold for all arguments.
   */
  private ActivityAllCountryNameBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull ImageView back, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull RecyclerView countryRecycler,
      @NonNull ImageView crossIcon, @NonNull EditText etSearchText, @NonNull ImageView ivPremium,
      @NonNull CardView searchCard, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout topBar, @NonNull TextView topText) {
    this.rootView = rootView;
    this.addView = addView;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.countryRecycler = countryRecycler;
    this.crossIcon = crossIcon;
    this.etSearchText = etSearchText;
    this.ivPremium = ivPremium;
    this.searchCard = searchCard;
    this.searchIcon = searchIcon;
    this.topBar = topBar;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCountryNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCountryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params are built for that
    // container. Attaching is left to the next step, so the third argument stays false even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_country_name_gps, parent, false);
    // With attachToParent true the parent must be non-null despite its Nullable annotation, or
    // parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCountryNameBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block serves as an early exit. Each lookup stores its ID in id before
    // searching, so a break leaves id holding the first view that was not found, and the code
    // after the block reports it. Lookups run in field order: if back and topText are both
    // missing, the error names back.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.back;
      // findChildViewById searches the descendants of rootView. The result is cast to the field's
      // type, so an element of a different class under this ID fails with ClassCastException
      // before the null check is reached.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // This method only checks that the banner view itself exists. Resolving the banner's inner
      // children is left to BannerSmallLayout.bind.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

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

      id = R.id.ivPremium;
      ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root class
      // throws ClassCastException here even when every child was found.
      return new ActivityAllCountryNameBinding((ConstraintLayout) rootView, addView, back,
          binding_bannerAd, bannerID, countryRecycler, crossIcon, etSearchText, ivPremium,
          searchCard, searchIcon, topBar, topText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name so
    // the message names the missing view; it throws Resources.NotFoundException if the ID has no
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
