/*
 * Binds the premium_dailog layout, whose root is itself a CardView rather than a ConstraintLayout.
 * Two CardViews, two Guidelines, two TextViews and an ImageView are exposed as final fields. Both
 * inflate overloads route through bind, which looks up the seven ids in order. It returns only
 * when all seven are present and otherwise throws naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.dalronor.satellitemap.R;

public final class PremiumDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView headerTv2;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final CardView linearLayout2;

  private PremiumDialogBinding(@NonNull CardView rootView, @NonNull CardView cvCancel,
      @NonNull Guideline guideLine, @NonNull Guideline guideLineCenter, @NonNull TextView headerTv,
      @NonNull TextView headerTv2, @NonNull ImageView ivCross, @NonNull CardView linearLayout2) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.guideLine = guideLine;
    this.guideLineCenter = guideLineCenter;
    this.headerTv = headerTv;
    this.headerTv2 = headerTv2;
    this.ivCross = ivCross;
    this.linearLayout2 = linearLayout2;
  }

  /**
   * The root stays private and is reached only here. Every public field was found beneath it, so
   * this is the view to add to a container or show.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the CardView root instead of the parent,
    // which then only supplies layout parameters. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.premium_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cvCancel;
      CardView cvCancel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child. A layout missing either guideline fails
      // here just as a missing text view would.
      id = R.id.guideLine;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.headerTv2;
      TextView headerTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv2 == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      CardView linearLayout2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind throws ClassCastException when given any other root
      // type, for example a view inflated from a different layout.
      return new PremiumDialogBinding((CardView) rootView, cvCancel, guideLine, guideLineCenter,
          headerTv, headerTv2, ivCross, linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
