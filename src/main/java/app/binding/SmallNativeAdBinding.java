/*
 * Binds the small native ad layout, whose root is a NativeAdView from the Google Mobile Ads
 * library, to typed fields for its headline, body, icon, rating, price, store, advertiser and
 * call-to-action views. The inflate overloads load R.layout.small_native_layout_whi and hand the
 * root to bind. bind finds each required child in a fixed order and throws, naming the first one
 * that is absent. MainActivityBinding reaches this class through its adsNative field by calling
 * bind on the included view it found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class SmallNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * Always the same object as the root view; bind sets it from rootView directly, so this field
   * and getRoot() are interchangeable.
   */
  @NonNull
  public final NativeAdView adViewUnified;

  @NonNull
  public final CardView cardtop;

  @NonNull
  public final CardView rLayouDownLoadButton;

  @NonNull
  public final TextView textView15;

  /**
   * Private; only bind calls it, after confirming that every required view exists.
   */
  private SmallNativeAdBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull TextView adPrice, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull NativeAdView adViewUnified, @NonNull CardView cardtop,
      @NonNull CardView rLayouDownLoadButton, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adViewUnified = adViewUnified;
    this.cardtop = cardtop;
    this.rLayouDownLoadButton = rLayouDownLoadButton;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because inflate with attach true would return the parent instead of the
    // root; the root is added by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.small_native_layout_whi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the failure path after the block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      // A null result means the child is absent and ends the block; a wrong widget type under the
      // id throws ClassCastException from the cast instead.
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, and a root that is not a
      // NativeAdView fails with ClassCastException.
      NativeAdView adViewUnified = (NativeAdView) rootView;

      id = R.id.cardtop;
      CardView cardtop = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardtop == null) {
        break missingId;
      }

      id = R.id.rLayouDownLoadButton;
      CardView rLayouDownLoadButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rLayouDownLoadButton == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeed; the root is cast again for the
      // private field, so it and adViewUnified share one object.
      return new SmallNativeAdBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adPrice, adStars, adStore, adViewUnified, cardtop,
          rLayouDownLoadButton, textView15);
    }
    // Example: if ad_advertiser through ad_price are found but ad_stars is not, id holds
    // R.id.ad_stars when the block breaks, and the message ends with its name in the form
    // package:id/ad_stars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
