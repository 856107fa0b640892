/*
 * Binds the activity_satellite_info layout into thirty-one public final fields plus the private
 * root, covering layouts, text, image, card, scroll, web and plain views. Both inflate overloads
 * pass the inflated root to bind, which checks thirty children one by one and throws a
 * NullPointerException naming the first absent id. The one field not looked up is satelliteLayout,
 * which is the root itself cast to ConstraintLayout, so it shares an object with rootView. The
 * info view's id comes from the map library's resource class rather than the app's.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class SatelliteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised fields keep the names of their layout ids as they are; they are plain
   * TextViews like the tvSet ones below.
   */
  @NonNull
  public final TextView AlternateName;

  @NonNull
  public final TextView CountryOfRegion;

  @NonNull
  public final TextView Details;

  @NonNull
  public final TextView NoradID;

  @NonNull
  public final TextView SatelliteID;

  @NonNull
  public final CardView backLink;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView detailInfo;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout infoSatellite;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameSatellite;

  @NonNull
  public final NestedScrollView nestedLayout;

  @NonNull
  public final ImageView satelliteImage;

  @NonNull
  public final ImageView satelliteImageCustom;

  @NonNull
  public final CardView satelliteImageMainCard;

  /**
   * This is the same object as rootView, because bind assigns it from the root without a lookup or
   * a null check.
   */
  @NonNull
  public final ConstraintLayout satelliteLayout;

  @NonNull
  public final ImageView thumnail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSetAlternateName;

  @NonNull
  public final TextView tvSetCountryOfRegion;

  @NonNull
  public final TextView tvSetName;

  @NonNull
  public final TextView tvSetNoradID;

  @NonNull
  public final TextView tvSetSatelliteID;

  /**
   * Typed only as View, so callers must cast to reach anything beyond the base View API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView weatherDayItem;

  /**
   * Only stored here; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webViewFb;

  /**
   * Takes thirty-two parameters in the same order as the fields. bind is its only caller, so the
   * argument order there must match this list exactly. Many parameters share the TextView type, so
   * a swap would still compile.
   */
  private SatelliteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AlternateName, @NonNull TextView CountryOfRegion,
      @NonNull TextView Details, @NonNull TextView NoradID, @NonNull TextView SatelliteID,
      @NonNull CardView backLink, @NonNull ImageView bgImage, @NonNull CardView cvDetails,
      @NonNull CardView cvInfo, @NonNull TextView descriptionTextView, @NonNull TextView detailInfo,
      @NonNull TextView info, @NonNull ConstraintLayout infoSatellite,
      @NonNull ConstraintLayout mainCl, @NonNull TextView name, @NonNull TextView nameSatellite,
      @NonNull NestedScrollView nestedLayout, @NonNull ImageView satelliteImage,
      @NonNull ImageView satelliteImageCustom, @NonNull CardView satelliteImageMainCard,
      @NonNull ConstraintLayout satelliteLayout, @NonNull ImageView thumnail,
      @NonNull TextView tvDistance, @NonNull TextView tvSetAlternateName,
      @NonNull TextView tvSetCountryOfRegion, @NonNull TextView tvSetName,
      @NonNull TextView tvSetNoradID, @NonNull TextView tvSetSatelliteID, @NonNull View view,
      @NonNull TextView weatherDayItem, @NonNull WebView webViewFb) {
    this.rootView = rootView;
    this.AlternateName = AlternateName;
    this.CountryOfRegion = CountryOfRegion;
    this.Details = Details;
    this.NoradID = NoradID;
    this.SatelliteID = SatelliteID;
    this.backLink = backLink;
    this.bgImage = bgImage;
    this.cvDetails = cvDetails;
    this.cvInfo = cvInfo;
    this.descriptionTextView = descriptionTextView;
    this.detailInfo = detailInfo;
    this.info = info;
    this.infoSatellite = infoSatellite;
    this.mainCl = mainCl;
    this.name = name;
    this.nameSatellite = nameSatellite;
    this.nestedLayout = nestedLayout;
    this.satelliteImage = satelliteImage;
    this.satelliteImageCustom = satelliteImageCustom;
    this.satelliteImageMainCard = satelliteImageMainCard;
    this.satelliteLayout = satelliteLayout;
    this.thumnail = thumnail;
    this.tvDistance = tvDistance;
    this.tvSetAlternateName = tvSetAlternateName;
    this.tvSetCountryOfRegion = tvSetCountryOfRegion;
    this.tvSetName = tvSetName;
    this.tvSetNoradID = tvSetNoradID;
    this.tvSetSatelliteID = tvSetSatelliteID;
    this.view = view;
    this.weatherDayItem = weatherDayItem;
    this.webViewFb = webViewFb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is the same object as satelliteLayout.
    return rootView;
  }

  @NonNull
  public static SatelliteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout
    // parameters and attaching is done separately. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_satellite_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The thirty lookups run in the order of the field list. The first null causes a break out of
    // this block with id still holding that view's id, and none of the later lookups run.
    missingId: {
      id = R.id.AlternateName;
      TextView AlternateName = ViewBindings.findChildViewById(rootView, R.id.AlternateName);
      if (AlternateName == null) {
        break missingId;
      }

      id = R.id.CountryOfRegion;
      TextView CountryOfRegion = ViewBindings.findChildViewById(rootView, R.id.CountryOfRegion);
      if (CountryOfRegion == null) {
        break missingId;
      }

      id = R.id.Details;
      TextView Details = ViewBindings.findChildViewById(rootView, R.id.Details);
      if (Details == null) {
        break missingId;
      }

      id = R.id.NoradID;
      TextView NoradID = ViewBindings.findChildViewById(rootView, R.id.NoradID);
      if (NoradID == null) {
        break missingId;
      }

      id = R.id.SatelliteID;
      TextView SatelliteID = ViewBindings.findChildViewById(rootView, R.id.SatelliteID);
      if (SatelliteID == null) {
        break missingId;
      }

      id = R.id.backLink;
      CardView backLink = ViewBindings.findChildViewById(rootView, R.id.backLink);
      if (backLink == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, R.id.bgImage);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cvDetails;
      CardView cvDetails = ViewBindings.findChildViewById(rootView, R.id.cvDetails);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, R.id.cvInfo);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.detailInfo;
      TextView detailInfo = ViewBindings.findChildViewById(rootView, R.id.detailInfo);
      if (detailInfo == null) {
        break missingId;
      }

      // This id comes from the map library's R class, not the app's, so the layout's info view
      // must carry that library id. On failure, the error message shows the library's package in
      // the resource name.
      id = com.mapbox.maps.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, com.mapbox.maps.R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoSatellite;
      ConstraintLayout infoSatellite = ViewBindings.findChildViewById(rootView, R.id.infoSatellite);
      if (infoSatellite == null) {
        break missingId;
      }

      id = R.id.mainCl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, R.id.mainCl);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameSatellite;
      TextView nameSatellite = ViewBindings.findChildViewById(rootView, R.id.nameSatellite);
      if (nameSatellite == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      // The lookup is typed, so a view with this id that is not a NestedScrollView throws
      // ClassCastException instead of reaching the break.
      NestedScrollView nestedLayout = ViewBindings.findChildViewById(rootView, R.id.nestedLayout);
      if (nestedLayout == null) {
        break missingId;
      }

      id = R.id.satelliteImage;
      ImageView satelliteImage = ViewBindings.findChildViewById(rootView, R.id.satelliteImage);
      if (satelliteImage == null) {
        break missingId;
      }

      id = R.id.satelliteImageCustom;
      ImageView satelliteImageCustom = ViewBindings.findChildViewById(rootView, R.id.satelliteImageCustom);
      if (satelliteImageCustom == null) {
        break missingId;
      }

      id = R.id.satelliteImageMainCard;
      CardView satelliteImageMainCard = ViewBindings.findChildViewById(rootView, R.id.satelliteImageMainCard);
      if (satelliteImageMainCard == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so there is no null check and no id assignment,
      // and id still holds satelliteImageMainCard's id at this point. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout satelliteLayout = (ConstraintLayout) rootView;

      id = R.id.thumnail;
      ImageView thumnail = ViewBindings.findChildViewById(rootView, R.id.thumnail);
      if (thumnail == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tvDistance);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvSetAlternateName;
      TextView tvSetAlternateName = ViewBindings.findChildViewById(rootView, R.id.tvSetAlternateName);
      if (tvSetAlternateName == null) {
        break missingId;
      }

      id = R.id.tvSetCountryOfRegion;
      TextView tvSetCountryOfRegion = ViewBindings.findChildViewById(rootView, R.id.tvSetCountryOfRegion);
      if (tvSetCountryOfRegion == null) {
        break missingId;
      }

      id = R.id.tvSetName;
      TextView tvSetName = ViewBindings.findChildViewById(rootView, R.id.tvSetName);
      if (tvSetName == null) {
        break missingId;
      }

      id = R.id.tvSetNoradID;
      TextView tvSetNoradID = ViewBindings.findChildViewById(rootView, R.id.tvSetNoradID);
      if (tvSetNoradID == null) {
        break missingId;
      }

      id = R.id.tvSetSatelliteID;
      TextView tvSetSatelliteID = ViewBindings.findChildViewById(rootView, R.id.tvSetSatelliteID);
      if (tvSetSatelliteID == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any view type with this id satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.weatherDayItem;
      TextView weatherDayItem = ViewBindings.findChildViewById(rootView, R.id.weatherDayItem);
      if (weatherDayItem == null) {
        break missingId;
      }

      id = R.id.webViewFb;
      WebView webViewFb = ViewBindings.findChildViewById(rootView, R.id.webViewFb);
      if (webViewFb == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. rootView is cast a second time for the root
      // field, giving the same object as satelliteLayout.
      return new SatelliteInfoBinding((ConstraintLayout) rootView, AlternateName, CountryOfRegion,
          Details, NoradID, SatelliteID, backLink, bgImage, cvDetails, cvInfo, descriptionTextView,
          detailInfo, info, infoSatellite, mainCl, name, nameSatellite, nestedLayout, satelliteImage,
          satelliteImageCustom, satelliteImageMainCard, satelliteLayout, thumnail, tvDistance,
          tvSetAlternateName, tvSetCountryOfRegion, tvSetName, tvSetNoradID, tvSetSatelliteID, view,
          weatherDayItem, webViewFb);
    }
    // Only reached by a break. getResourceName maps the saved id to its package:id/entry name and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, for example a message
    // ending in id/webViewFb when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
