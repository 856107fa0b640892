/*
 * Binds the rate-app dialog layout, whose root is a CardView, into final fields for its text
 * views, close icon, two plain View children and an included medium banner. inflate builds the
 * tree and hands its root to bind; bind resolves each child in order, wraps the banner in its own
 * binding, and only then constructs the object.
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
import androidx.viewbinding.ViewBinding;

import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class RateAppDialogBinding implements ViewBinding {
  /**
   * Unlike the other bindings here the root is a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the nested banner binding, not the raw included view.
   */
  @NonNull
  public final BannerMediumLayout adsbanner;

  @NonNull
  public final TextView dDescriptionTv;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView noTx;

  @NonNull
  public final View viewH;

  @NonNull
  public final View viewV;

  @NonNull
  public final TextView yesTx;

  private RateAppDialogBinding(@NonNull CardView rootView, @NonNull BannerMediumLayout adsbanner,
      @NonNull TextView dDescriptionTv, @NonNull ImageView ivCross, @NonNull TextView noTx,
      @NonNull View viewH, @NonNull View viewV, @NonNull TextView yesTx) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.dDescriptionTv = dDescriptionTv;
    this.ivCross = ivCross;
    this.noTx = noTx;
    this.viewH = viewH;
    this.viewV = viewV;
    this.yesTx = yesTx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog's own root; the caller's parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.adsbanner;
      View adsbanner = ViewBindings.findChildViewById(rootView, id);
      if (adsbanner == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so a fault inside the banner layout surfaces
      // first, even if dDescriptionTv or later views are also missing.
      BannerMediumLayout binding_adsbanner = BannerMediumLayout.bind(adsbanner);

      id = R.id.dDescriptionTv;
      TextView dDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dDescriptionTv == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.noTx;
      TextView noTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noTx == null) {
        break missingId;
      }

      id = R.id.viewH;
      // viewH and viewV are stored uncast, so any view type with these ids is accepted.
      View viewH = ViewBindings.findChildViewById(rootView, id);
      if (viewH == null) {
        break missingId;
      }

      id = R.id.viewV;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      id = R.id.yesTx;
      TextView yesTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesTx == null) {
        break missingId;
      }

      // Casting the root to CardView happens last; a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new RateAppDialogBinding((CardView) rootView, binding_adsbanner, dDescriptionTv,
          ivCross, noTx, viewH, viewV, yesTx);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
