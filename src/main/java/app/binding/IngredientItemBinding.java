/*
 * Holds typed references to a card root and three text views, so callers need no per-view lookups.
 * inflate builds the card from its layout resource and hands the root to bind. bind finds each
 * required child by id and either returns a filled binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dalronor.satellitemap.R;

import androidx.viewbinding.ViewBindings;

public final class IngredientItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ingredientName;

  @NonNull
  public final TextView ingredientQuantity;

  @NonNull
  public final TextView ingredientWeight;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private IngredientItemBinding(@NonNull CardView rootView, @NonNull TextView ingredientName,
      @NonNull TextView ingredientQuantity, @NonNull TextView ingredientWeight) {
    this.rootView = rootView;
    this.ingredientName = ingredientName;
    this.ingredientQuantity = ingredientQuantity;
    this.ingredientWeight = ingredientWeight;
  }

  @NonNull
  public View getRoot() {
    return getRootCard();
  }

  @NonNull
  public CardView getRootCard() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflater has no parent from which to derive the
   * root's layout params.
   */
  @NonNull
  public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params and the attach happens
    // separately below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sample_ingredients_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ingredientName;
      TextView ingredientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientName == null) {
        break missingId;
      }

      id = R.id.ingredientQuantity;
      TextView ingredientQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientQuantity == null) {
        break missingId;
      }

      id = R.id.ingredientWeight;
      TextView ingredientWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientWeight == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a CardView fails here with a
      // ClassCastException rather than the missing-view message.
      return new IngredientItemBinding((CardView) rootView, ingredientName, ingredientQuantity,
          ingredientWeight);
    }
    // If ingredientQuantity is absent, id still holds R.id.ingredientQuantity and the weight
    // lookup never runs, so the message names only that first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
