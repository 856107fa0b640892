/*
 * Binds the dialog_location_request layout, whose root is a CardView holding three TextViews, into
 * final fields. inflate delegates to bind, which checks each child in order and throws a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class DialogLocationRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dDescriptionTv;

  @NonNull
  public final TextView dTitleTv;

  @NonNull
  public final TextView yesTx;

  private DialogLocationRequestBinding(@NonNull CardView rootView,
      @NonNull TextView dDescriptionTv, @NonNull TextView dTitleTv, @NonNull TextView yesTx) {
    this.rootView = rootView;
    this.dDescriptionTv = dDescriptionTv;
    this.dTitleTv = dTitleTv;
    this.yesTx = yesTx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationRequestBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The lookup order is dDescriptionTv, dTitleTv, yesTx, so if two are missing only the earlier
    // one is reported.
    missingId: {
      id = R.id.dDescriptionTv;
      TextView dDescriptionTv = ViewBindings.findChildViewById(rootView, R.id.dDescriptionTv);
      if (dDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dTitleTv;
      TextView dTitleTv = ViewBindings.findChildViewById(rootView, R.id.dTitleTv);
      if (dTitleTv == null) {
        break missingId;
      }

      id = R.id.yesTx;
      TextView yesTx = ViewBindings.findChildViewById(rootView, R.id.yesTx);
      if (yesTx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a CardView.
      return new DialogLocationRequestBinding((CardView) rootView, dDescriptionTv, dTitleTv, yesTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the message, for example the prefix followed by a resource name ending in
    // id/yesTx.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
