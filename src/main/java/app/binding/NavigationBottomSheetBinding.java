/*
 * Wraps the navigation bottom sheet layout in one object, with an image card, distance and address
 * text, and a start-navigation button. The inflate overloads build the tree from
 * R.layout.navigation_bottom_sheet and pass its root to bind. bind looks up each child by ID in a
 * fixed order and then calls the private constructor. Unlike the other lookups, the constraint
 * field is not looked up: it is the root itself, so getRoot() and constraint return the same
 * object.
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

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class NavigationBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCenter;

  @NonNull
  public final CardView cardLine;

  /**
   * This is the same object as rootView; bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView distance;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView locationAddressTx;

  @NonNull
  public final MaterialButton navigateBtnStart;

  @NonNull
  public final ImageView placeImage;

  /**
   * Only bind calls this, and it passes the root twice: once as rootView and once as constraint.
   */
  private NavigationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCenter, @NonNull CardView cardLine,
      @NonNull ConstraintLayout constraint, @NonNull TextView distance,
      @NonNull CardView imageCard, @NonNull TextView locationAddressTx,
      @NonNull MaterialButton navigateBtnStart, @NonNull ImageView placeImage) {
    this.rootView = rootView;
    this.bottomCenter = bottomCenter;
    this.cardLine = cardLine;
    this.constraint = constraint;
    this.distance = distance;
    this.imageCard = imageCard;
    this.locationAddressTx = locationAddressTx;
    this.navigateBtnStart = navigateBtnStart;
    this.placeImage = placeImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the caller must attach getRoot() itself, for example as a
    // bottom sheet's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. attachToParent then decides whether the next line adds
    // it, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.navigation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so the error code after the block can name whichever view
    // was absent.
    missingId: {
      // The lookups run in this order; with bottomCenter and placeImage both missing, only
      // bottomCenter is reported.
      id = R.id.bottomCenter;
      ConstraintLayout bottomCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCenter == null) {
        break missingId;
      }

      id = R.id.cardLine;
      CardView cardLine = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLine == null) {
        break missingId;
      }

      // No lookup and no null check are done for constraint: the root is cast directly. A root
      // that is not a ConstraintLayout throws ClassCastException here, before distance and the
      // later views are checked.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.locationAddressTx;
      TextView locationAddressTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTx == null) {
        break missingId;
      }

      id = R.id.navigateBtnStart;
      // The cast needs navigateBtnStart to be declared as a MaterialButton in the layout; any
      // other type throws ClassCastException.
      MaterialButton navigateBtnStart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (navigateBtnStart == null) {
        break missingId;
      }

      id = R.id.placeImage;
      ImageView placeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed; the root is cast again for the
      // rootView parameter.
      return new NavigationBottomSheetBinding((ConstraintLayout) rootView, bottomCenter, cardLine,
          constraint, distance, imageCard, locationAddressTx, navigateBtnStart, placeImage);
    }
    // This is reached only through a break; getResourceName gives the readable name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
