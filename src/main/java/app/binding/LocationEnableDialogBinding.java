/*
 * Gives typed access to the dialog_location_enable_request layout, a CardView root with two
 * TextViews, an AppCompatImageView and a MaterialButton below it. Inflation and bind follow one
 * path: bind requires all four children below the root, casts each, and builds an instance whose
 * fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalronor.satellitemap.R;
import androidx.viewbinding.ViewBindings;

public final class LocationEnableDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dDescriptionTv;

  @NonNull
  public final TextView dTitleTv;

  /**
   * Cast to AppCompatImageView in bind, so the layout must supply that class or a subclass under
   * image87.
   */
  @NonNull
  public final AppCompatImageView image87;

  @NonNull
  public final MaterialButton locationYesTx;

  private LocationEnableDialogBinding(@NonNull CardView rootView, @NonNull TextView dDescriptionTv,
      @NonNull TextView dTitleTv, @NonNull AppCompatImageView image87,
      @NonNull MaterialButton locationYesTx) {
    this.rootView = rootView;
    this.dDescriptionTv = dDescriptionTv;
    this.dTitleTv = dTitleTv;
    this.image87 = image87;
    this.locationYesTx = locationYesTx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationEnableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationEnableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name differs from this class's name; false is passed so the card, not parent,
    // is returned, and attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_enable_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationEnableDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Ids are tried in alphabetical order and a miss breaks out with id on the failing child; if
    // dTitleTv and locationYesTx are both absent, dTitleTv is reported.
    missingId: {
      id = R.id.dDescriptionTv;
      TextView dDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dTitleTv;
      TextView dTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dTitleTv == null) {
        break missingId;
      }

      id = R.id.image87;
      AppCompatImageView image87 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image87 == null) {
        break missingId;
      }

      id = R.id.locationYesTx;
      MaterialButton locationYesTx = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (locationYesTx == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found.
      return new LocationEnableDialogBinding((CardView) rootView, dDescriptionTv, dTitleTv,
          image87, locationYesTx);
    }
    // Reached only through break; the message carries the full resource name, ending e.g. in
    // ":id/image87".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
